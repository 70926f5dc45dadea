/*
 * Shows the goods found for a keyword passed in the "keyWord" extra, with pull-to-refresh and
 * load-more. The first time the window gains focus, an automatic refresh starts. The refresh and
 * load-more callbacks call loadData after a short delay. loadData posts the keyword and a paging
 * cursor, stores the parsed response in dataBean, and fills the shared list arr that the adapter
 * draws from. Load-more takes the last goods ID of the most recent response as its cursor. Tapping
 * a row opens the product details screen for that item.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.SeachRequestBeanAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.SearchResultBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SeachRequestActivity extends AppCompatActivity {

    private ImageView seach_request_back;
    private ListView seach_list;
    /**
     * The adapter is built on this same list object, so it must be changed in place with clear and
     * addAll; assigning a new list would leave the ListView showing stale rows.
     */
    private List<SearchResultBean.DataBean> arr = new ArrayList<>();
    private SeachRequestBeanAdapter seachRequestBeanAdapter;
    /**
     * Holds only the latest page returned, not the whole list, so load-more reads its cursor from
     * here rather than from arr.
     */
    private SearchResultBean dataBean;
    private LinearLayout home_input_info;
    /**
     * Makes sure the automatic refresh runs only once, even though window focus can change many
     * times.
     */
    private boolean isFirstIn = true;
    private String keyWord;
    private PullToRefreshLayout ptrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_request);
        //界面控件的初始化
        initView();
    }

    private void initView() {
        //获取传递过来的数值
       keyWord = getIntent().getStringExtra("keyWord");
        //控件获取
        seach_list = (ListView) findViewById(R.id.seach_list);
        ptrl = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        seach_request_back = (ImageView) findViewById(R.id.seach_request_back);
        //设置下拉监听
        ptrl.setOnPullListener(new MyPullListener());
        // Replaces the earlier lookup with the view the refresh layout actually scrolls, so the
        // adapter and the row click listener are attached to that list.
        seach_list = (ListView) ptrl.getPullableView();
        //输入信息
        home_input_info = (LinearLayout) findViewById(R.id.home_input_info);
        // Must come after both lookups above, because initData attaches click listeners to
        // seach_request_back and home_input_info.
        initData();

        seachRequestBeanAdapter = new SeachRequestBeanAdapter(this,arr);
        seach_list.setAdapter(seachRequestBeanAdapter);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 一开始监听到头部刷新，自动刷新
        if (isFirstIn) {
            ptrl.autoRefresh();
            isFirstIn = false;
        }
    }
    private void initData() {
        //返回键
        seach_request_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //跳转界面
        home_input_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SeachRequestActivity.this, SearchActivity.class));
                finish();
            }
        });
    }

    /**
     * An empty lastnumber means a fresh load from the start; any other value asks for the items
     * after that goods ID. A failed request does nothing, leaving arr and dataBean as they were.
     */
    private void loadData(String keywords, final String lastnumber) {
        Map<String, String> map = ParamsUtils.getParams();
        //初始化内容
        map.put("keywords", keywords);
        map.put("lastnumber", lastnumber);
        OkHttpUtils.post().url(CommonUrl.ALL).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                dataBean = gson.fromJson(response, SearchResultBean.class);
                if (dataBean.getMessage().equals("获取成功")) {
                    //从头加载时先清空旧数据
                    if (lastnumber == null || lastnumber.isEmpty()) {
                        arr.clear();
                    }
                    arr.addAll(dataBean.getData());
                    // Both branches notify the adapter, so a fresh load that returns nothing
                    // redraws an empty list before the toast appears.
                    if (arr.size() > 0) {
                        seachRequestBeanAdapter.notifyDataSetChanged();

                    } else {
                        seachRequestBeanAdapter.notifyDataSetChanged();
                        Toast.makeText(SeachRequestActivity.this, "暂无此商品", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });
        //跳转事件
        seach_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.putExtra("goodsId", String.valueOf(arr.get(i).getGoodsID()));
                intent.putExtra("image",String.valueOf(arr.get(i).getPictureImg()));
                intent.putExtra("goodsname", String.valueOf(arr.get(i).getGoodsName()));
                intent.setClass(SeachRequestActivity.this, ProductDatailsActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 下拉刷新
     */
    public class MyPullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // The Handler is created on the UI thread, so loadData and refreshFinish run there two
            // seconds after the pull.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    loadData(keyWord, "");
                    // 千万别忘了告诉控件刷新完毕了哦！

                    pullToRefreshLayout.refreshFinish(0);

                }
            }.sendEmptyMessageDelayed(0, 2000);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            // 加载操作
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // For example, if the last page ended with goods ID 57, the next request sends
                    // lastnumber "57". An empty last page shows the all-loaded toast instead. With
                    // no response yet, loading starts from the beginning.
                    if (dataBean != null) {
                        if (dataBean.getData().size() > 0) {
                            loadData(keyWord, String.valueOf(dataBean.getData().get(dataBean.getData().size()-1).getGoodsID()));
                        } else {
                            Toast.makeText(SeachRequestActivity.this, "已加载全部数据", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        loadData(keyWord, "");
                    }

                    // 千万别忘了告诉控件加载完毕了哦！
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }
}
