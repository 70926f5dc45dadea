/*
 * Lists the user's orders for status 11, fetched by form POST in pages that continue after the id
 * of the last order received. Most state is static so that the static MineOrderList callback can
 * reach it: the context, the list view, the last parsed response, the rows and the adapter. The
 * first page is requested when the view is built and each time the fragment is shown again. A pull
 * refresh asks for the first 20 rows, and a load-more continues from the last row of the previous
 * response. Tapping a row opens the order details screen.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MineOrderAdapterPackage.WaitFroReceVice2Adapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.WaitForReciveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.OrderinfoDetailsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 全部订单
 */
public class AllOrderFragment extends Fragment {
    private boolean isPrepared;
    private View inflate;
    private boolean mHasLoadedOnce;
    private String loginBean;
    /**
     * Static so the static callback can start the details screen. onAttach sets it to the
     * attaching activity.
     */
    static Context context;
    /**
     * Holds the last parsed response whether or not its message matched. onLoadMore reads its size
     * and its last order id to choose the next page.
     */
    static WaitForReciveBean waitFrorecivBean;
    static ListView wait_for_list;
    static PullToRefreshLayout ptrl;
    /**
     * Rows for the visible list. A first page replaces them, a later page appends to them, and
     * they are cleared when the fragment is hidden or shown and right after the first request is
     * queued.
     */
    static List<WaitForReciveBean.DataBean> list = new ArrayList<>();
    /**
     * Built over list in initView, and attached to wait_for_list on each successful response.
     */
    static WaitFroReceVice2Adapter waitFroReceViceAdapter;
    private boolean isFirst = true;

    public static AllOrderFragment getFragment() {
        AllOrderFragment fragment = new AllOrderFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.wait_for_receving, null);
        // The stored login value, or empty when none is saved. It is sent as userid in every
        // request from this fragment.
        loginBean = PreferenceUtils.getPrefString(getActivity(), "LoginBean", "");
        initView();
        isPrepared = true;
        return inflate;
    }

    private void initView() {
        wait_for_list = (ListView) inflate.findViewById(R.id.wait_for_list);
        ptrl = ((PullToRefreshLayout) inflate.findViewById(R.id.refresh_view));
        ptrl.setOnPullListener(new MyPullListener());
        // Replaces the view found by id just above. Requests and clicks use this one.
        wait_for_list = (ListView) ptrl.getPullableView();
        // Queues the first 10 rows with an empty lastnumber. Its callback reads the adapter from
        // the static field assigned on the next line.
        MineOrderList(loginBean, "11", "10", "");
        waitFroReceViceAdapter = new WaitFroReceVice2Adapter(getActivity(), list);
        list.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Emptying the list here means the next response rebuilds the view from scratch. The
        // adapter is told at once, and the first page is requested again when shown.
        list.clear();
        if (waitFroReceViceAdapter != null) {
            waitFroReceViceAdapter.notifyDataSetChanged();
        }
        if (!hidden) {
            MineOrderList(loginBean, "11", "10", "");
        }
    }

    /**
     * Queues one request with the user id, the status, the page size, and the order id to continue
     * after (empty for the first page). onError does nothing, so a failed request leaves the rows
     * as they were.
     */
    public static void MineOrderList(String userid, String status, String pageSize, String lastnumber) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userid);
        params.put("status", status);
        params.put("pagesize", pageSize);
        params.put("lastnumber", lastnumber);
        PostFormBuilder post = OkHttpUtils.post();
        post.url(CommonUrl.MINE_ORDER_LIST)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        waitFrorecivBean = gson.fromJson(response, WaitForReciveBean.class);
                        // Only a response whose message equals this fixed text changes the rows.
                        // waitFrorecivBean already holds the response either way.
                        if (waitFrorecivBean.getMessage().equals("获取成功")) {
                            // A first page (no lastnumber) replaces the rows, so that a reload
                            // after a cancel or delete shows each order once.
                            if (lastnumber.isEmpty()) {
                                list.clear();
                            }
                            list.addAll(waitFrorecivBean.getData());
                            // initView never attaches the adapter, so rows first appear when this
                            // line runs.
                            wait_for_list.setAdapter(waitFroReceViceAdapter);
                            waitFroReceViceAdapter.notifyDataSetChanged();
                        }
                        // Set on every parsed response, matched or not. Position i indexes list
                        // directly because the adapter reads that same list.
                        wait_for_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent(context, OrderinfoDetailsActivity.class);
                                Bundle bl = new Bundle();
                                // The order's goods list is cast to Serializable for the bundle.
                                // The order id and the status go along as strings.
                                bl.putSerializable("SHOPPING", (Serializable) list.get(i).getMGoodsList());
                                intent.putExtra("orderid", String.valueOf(list.get(i).getOrderID()));
                                intent.putExtra("state", String.valueOf(list.get(i).getOrderStatus()));
                                intent.putExtras(bl);
                                context.startActivity(intent);
                            }
                        });
                    }
                });
    }

    /**
     * 设置加载更多和刷新
     */
    public class MyPullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // Runs 1000 ms after the pull. refreshFinish is called once the request is queued, not
            // when it is answered.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // 千万别忘了告诉控件刷新完毕了哦！
                    // A refresh re-queries from the top with a page size of 20, which
                    // replaces the current list.
                    MineOrderList(loginBean, "11", "20", "");
                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // 千万别忘了告诉控件加载完毕了哦！
                    if (waitFrorecivBean != null && waitFrorecivBean.getData().size() < 10) {
                        Toast.makeText(getActivity(), "已加载全部", Toast.LENGTH_SHORT).show();

                    } else {
                        // Before any response has been parsed, the first page is requested
                        // instead, and it replaces the rows.
                        if (waitFrorecivBean != null) {
                            MineOrderList(loginBean, "11", "20", String.valueOf(waitFrorecivBean.getData().get(waitFrorecivBean.getData().size() - 1).getOrderID()));
                        } else
                            MineOrderList(loginBean, "11", "20", "");
                    }

                    // Called whether a request was sent or a toast was shown.
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }
}
