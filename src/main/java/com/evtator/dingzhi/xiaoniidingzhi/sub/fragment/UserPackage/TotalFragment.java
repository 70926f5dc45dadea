/*
 * Shows the user's point records in a pull-to-refresh list, requested with categoryid "1" and
 * typeid "0". onCreateView binds the views, initListener sets the pull listener, grabs the
 * pullable list and triggers a refresh, and initView then attaches the adapter. Pull-down clears
 * the rows and requests from the start after 500 ms. Pull-up waits one second, then asks for
 * records after the last ID of the latest response. Each response is parsed with Gson and appended
 * to the shared list.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableListView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage.TotalAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.AllPointBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TotalFragment extends Fragment {
    private PullableListView seach_list;
    private PullToRefreshLayout refresh_view;
    private View inflate;
    private ListView myList;
    /**
     * Shared with the adapter, which renders it directly; responses append and refreshes clear.
     */
    private List<AllPointBean.DataBean> list=new ArrayList<>();
    private TotalAdapter totalAdapter;
    private TextView show_bt;
    /**
     * Holds only the most recent response; null until one arrives, which makes load-more show the
     * toast.
     */
    private AllPointBean allPointBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.total_fragment, null);
        show_bt = (TextView) inflate.findViewById(R.id.show_bt);
        refresh_view = ((PullToRefreshLayout) inflate.findViewById(R.id.refresh_view));
        seach_list = (PullableListView) inflate.findViewById(R.id.seach_list);
        // Runs first because it assigns myList, which initView needs for setAdapter.
        initListener();
        initView();
        return inflate;
    }
    public void initListener() {
        refresh_view.setOnPullListener(new MyPullListener());
        myList = (ListView) refresh_view.getPullableView();
        // The refresh triggered here does its work after the 500 ms Handler delay, after initView
        // has created the adapter it notifies.
        refresh_view.autoRefresh();
    }

    private void initView() {
        totalAdapter = new TotalAdapter(getActivity(), list);
        myList.setAdapter(totalAdapter);
        list.clear();
    }
    /**
     * lastnumber is empty for a fresh load or a record ID for the next page; categoryid is always
     * "1".
     */
    private void loadData(String userID, String typeid,String number) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userID);
        params.put("categoryid", "1");
        params.put("typeid", typeid);
        params.put("lastnumber",number);
        PostFormBuilder formBuilder = OkHttpUtils.post().url(CommonUrl.MINE_INTEGRAL).params(params);
        formBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                allPointBean = gson.fromJson(response, AllPointBean.class);
                // A false result leaves the list and the empty view unchanged.
                if (allPointBean.isResult()) {
                    list.addAll(allPointBean.getData());
                    // Counts all rows held, so an empty later page keeps existing rows visible
                    // rather than switching to show_bt.
                    if (list.size() > 0) {
                        totalAdapter.notifyDataSetChanged();
                    } else {
                        // Only when the list is still empty after this reply, for example a first
                        // load returning no records.
                        myList.setVisibility(View.GONE);
                        show_bt.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    public class MyPullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // 下拉刷新操作
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // 千万别忘了告诉控件刷新完毕了哦！
                    list.clear();
                    totalAdapter.notifyDataSetChanged();
                    loadData(App.isLogin(getActivity()),"0","");
                    // Ends the pull animation immediately after sending, without waiting for the
                    // reply.
                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 500);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            // 加载操作
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Uses the last record of the latest page as the cursor; with 20 records
                    // ending at ID 130, the next request sends "130".
                    if (allPointBean != null && allPointBean.getData().size() > 0) {
                        loadData(App.isLogin(getActivity()),"0",allPointBean.getData().get(allPointBean.getData().size() - 1).getID() + "");
                    } else {
                        ToastUtls.showToast(getActivity(), "已加载全部", 0);
                    }
                    // Ends the load-more animation in both branches once the delayed message runs.
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }
}
