/*
 * Lists gift records holding goods name, picture, point count, delivery address and a send flag,
 * fetched from CommonUrl.GETGIFT_POINT into a pull-to-refresh list. Tapping a record opens a
 * detail screen. ButterKnife injects the views first, then initView installs the pull listener and
 * starts an auto refresh, initData binds the adapter to Mylist, and initListener wires the back
 * button and item taps. Mylist is the one list shared by the adapter, the click handler and every
 * response, and each response appends to it. Refresh empties it and fetches from the start, while
 * load-more sends the previous page's last ID as the cursor.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableListView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.PointForCoverAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.PointGetGiftBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PointsForCoverActivity extends AppCompatActivity {
    @InjectView(R.id.topback)
    ImageView topback;
    @InjectView(R.id.seach_list)
    PullableListView seachList;
    private ListView listView;
    private PointForCoverAdapter conversionAdapter;
    /**
     * Owned by this activity and handed to the adapter; responses append to it, refresh clears it,
     * and item clicks index it by position.
     */
    List<PointGetGiftBean.DataBean> Mylist = new ArrayList<>();
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout ptrl;
    /**
     * Most recent parsed response; onLoadMore reads the ID of its last item as the next cursor.
     */
    private PointGetGiftBean pointGetGiftBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_for_cover);
        ButterKnife.inject(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        ptrl.setOnPullListener(new MyPullListener());
        listView = (ListView) ptrl.getPullableView();
        // If this reaches onRefresh, that work runs 500 ms later through a Handler, by which time
        // initData has created conversionAdapter, which the refresh uses.
        ptrl.autoRefresh();
    }

    private void initData() {
        conversionAdapter = new PointForCoverAdapter(Mylist, this);
        listView.setAdapter(conversionAdapter);
        Mylist.clear();
    }

    private void initListener() {
        topback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(PointsForCoverActivity.this, GiftDetailsActivity.class);
                // Position i indexes Mylist, the adapter's data, so the tapped row and the record
                // match. The address extra joins province, city, getCountryName and receiver
                // address with no separator.
                intent.putExtra("ReC_Name", Mylist.get(i).getAddressModel().getReciever());
                intent.putExtra("ReC_Address", Mylist.get(i).getAddressModel().getProvinceName() + Mylist.get(i).getAddressModel().getCityName() + Mylist.get(i).getAddressModel().getCountryName() + Mylist.get(i).getAddressModel().getRecieverAddress());
                intent.putExtra("ReC_Phone", Mylist.get(i).getAddressModel().getPhone());
                intent.putExtra("Goods_Name", Mylist.get(i).getGoodsName());
                intent.putExtra("Goods_Image", Mylist.get(i).getPictureImg());
                // The numeric point count is converted with String.valueOf, so the detail screen
                // receives it as a String.
                intent.putExtra("Goods_point", String.valueOf(Mylist.get(i).getPointCount()));
                intent.putExtra("IsSend", Mylist.get(i).isIsSend());
                intent.putExtra("Time", Mylist.get(i).getAddTime());
                startActivity(intent);

            }
        });
    }

    /**
     * Posts userid and lastnumber, which is empty for the first page and otherwise the last loaded
     * ID. A parsed reply whose result is true is appended to Mylist, and the adapter is notified
     * only when that page has items; errors are ignored.
     */
    public void getConversion(String name, String lastnumber) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", name);
        params.put("lastnumber", lastnumber);
        OkHttpUtils.post().url(CommonUrl.GETGIFT_POINT).params(params).build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        pointGetGiftBean = gson.fromJson(response, PointGetGiftBean.class);
                        if (pointGetGiftBean.isResult()) {
                            // Appending keeps earlier pages, so load-more grows the list, and
                            // refresh relies on its own earlier clear.
                            Mylist.addAll(pointGetGiftBean.getData());
                            if (pointGetGiftBean.getData().size() > 0) {
                                conversionAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Both callbacks defer their work through a new Handler and report finish right after sending
     * the request, not when the reply arrives.
     */
    public class MyPullListener implements PullToRefreshLayout.OnPullListener {

        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // 下拉刷新操作
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // 千万别忘了告诉控件刷新完毕了哦！
                    Mylist.clear();
                    conversionAdapter.notifyDataSetChanged();
                    // The list is cleared before the reply arrives and the adapter is told at
                    // once, so an empty or failed reply leaves an empty list.
                    getConversion(App.isLogin(PointsForCoverActivity.this), "");
                    // Called right after the request is sent, so the indicator closes before the
                    // data arrives.
                    pullToRefreshLayout.refreshFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 500);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            // 加载操作
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Depends on the previous response: if no response or no data has arrived
                    // yet, it is treated as no more data. An empty last page means no more
                    // data.
                    if (pointGetGiftBean == null || pointGetGiftBean.getData() == null
                            || pointGetGiftBean.getData().size() <= 0) {
                        ToastUtls.showToast(PointsForCoverActivity.this, "已加载全部", 0);
                    } else {
                        // For example, if the previous page ended with an item whose ID is 57,
                        // this request sends lastnumber "57".
                        getConversion(App.isLogin(PointsForCoverActivity.this), "" + String.valueOf(pointGetGiftBean.getData().get(pointGetGiftBean.getData().size() - 1).getID()));
                    }
                    // 千万别忘了告诉控件加载完毕了哦！
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }

    }

}
