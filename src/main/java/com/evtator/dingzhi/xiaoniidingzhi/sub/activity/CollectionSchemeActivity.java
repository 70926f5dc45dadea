/*
 * Lists the user's saved schemes in a two-column staggered grid inside a pull-to-refresh scroll
 * view, one server page at a time. init requests page 1, wires the adapter over the shared list
 * and sets both pull directions: pull-down empties list and reloads page 1, pull-up advances
 * pageindex and requests that page. loadServeData replaces list on page 1 and appends otherwise,
 * and steps pageindex back when a later page fails. A sticky SUCCEED string on the default
 * EventBus also reloads page 1; the subscription lasts from onCreate to onDestroy.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.CollectionSchemeAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.CollectionSchemeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏的方案
 */

public class CollectionSchemeActivity extends AppCompatActivity implements View.OnClickListener {
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.sc_scrollview)
    PullToRefreshScrollView scScrollview;
    private CollectionSchemeAdapter collectionSchemeAdapter;
    private CollectionSchemeBean madeSchemeUniversalBean;
    /**
     * Last page requested, starting at 1; pull-up increments it before requesting, and a failed
     * load of that page decrements it again.
     */
    int pageindex = 1;
    List<CollectionSchemeBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_scheme);
        ButterKnife.inject(this);
        // Registered before init, so a sticky SUCCEED posted earlier is delivered during this call
        // and starts a page-1 load before init's own.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectionSchemeActivity.this.finish();
            }
        });
        // A user who is not logged in is sent as userid 0.
        if (App.login(this)) {
            loadServeData(App.isLogin(this),"1");
        }else{
            loadServeData("0","1");
        }
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        collectionSchemeAdapter = new CollectionSchemeAdapter(this, list);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(collectionSchemeAdapter);
        collectionSchemeAdapter.setOnItemClickListener(new CollectionSchemeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int ppostion) {
                Intent intent = new Intent(CollectionSchemeActivity.this, MyDiscoverDetitlsActivity.class);
                // The detail screen receives the item's find id as a string together with its
                // motto.
                intent.putExtra("findId", String.valueOf(list.get(ppostion).getFindID()));
                intent.putExtra("Motto", list.get(ppostion).getMotto());
                startActivity(intent);
            }
        });
        // BOTH enables pull-down and pull-up, the two callbacks below.
        scScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置下拉刷新. 当用户下拉列表到顶部,并且释放之后,会触发
        scScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            // 下拉重新加载第一页
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ScrollView> refreshView) {
                list.clear();
                collectionSchemeAdapter.notifyDataSetChanged();
                pageindex = 1;
                if (App.login(CollectionSchemeActivity.this)) {
                    loadServeData(App.isLogin(CollectionSchemeActivity.this),"1");
                }else{
                    loadServeData("0","1");
                }
                // FinishRefresh closes the header after about half a second, whether or not the
                // response has arrived.
                new FinishRefresh().execute();
            }

            // 上拉代表往底部添加数据
            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ScrollView> refreshView) {
                // Example: after pages 1 and 2 are loaded, pageindex goes from 2 to 3 and page 3
                // is requested; if that request fails, onError sets pageindex back to 2 so the
                // next pull-up asks for 3 again.
                pageindex++;
                if (App.login(CollectionSchemeActivity.this)) {
                    loadServeData(App.isLogin(CollectionSchemeActivity.this),String.valueOf(pageindex));
                }else{
                    loadServeData("0",String.valueOf(pageindex));
                }
                new FinishRefresh().execute();
            }
        });
    }

    /**
     * Runs on the main thread; any other string posted to the bus is ignored here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String Type) {
        if ("SUCCEED".equals(Type)) {
            list.clear();
            pageindex = 1;
            if (App.login(this)) {
                loadServeData(App.isLogin(this),"1");
            }else{
                loadServeData("0","1");
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 收藏的方案
     */
    public void loadServeData(String name,String page) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", name);
        map.put("pageindex", page);
        OkHttpUtils
                .post()
                .url(CommonUrl.COLLECTIONSCHEMELIST)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int s) {
                        // Rolls back only for a later page that is still the newest one requested:
                        // page "1" never changes pageindex, and if another pull-up has since moved
                        // pageindex to 4, a failure of page 3 leaves it at 4.
                        if (!"1".equals(page) && String.valueOf(pageindex).equals(page)) {
                            pageindex--;
                        }
                        ToastUtls.showToast(CollectionSchemeActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(final String response, int s) {
                        Gson gson = new Gson();
                        madeSchemeUniversalBean = gson.fromJson(response, CollectionSchemeBean.class);
                        if (madeSchemeUniversalBean.isResult()) {
                            // Clearing here makes any page-1 response replace the list rather than
                            // add to it.
                            if ("1".equals(page)) {
                                list.clear();
                            }
                            // A null data field marks the end of the pages; the toast shows and
                            // the grid is still notified.
                            if (madeSchemeUniversalBean.getData() == null) {
                                ToastUtls.showToast(CollectionSchemeActivity.this, "已加载全部！", Toast.LENGTH_SHORT);
                            } else {
                                list.addAll(madeSchemeUniversalBean.getData());
                            }
                            collectionSchemeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    //停止刷新控件
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The half-second sleep runs on a background thread, and onPostExecute then calls
                // onRefreshComplete on the main thread, where view calls must happen.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            scScrollview.onRefreshComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and calling this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
