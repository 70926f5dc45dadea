/*
 * Lists all of the user's orders, fetched by form POST with no status parameter, in pages that
 * continue after the id of the last order received. Static fields hold the context, the list view,
 * the last parsed response, the rows and the adapter so that the static MineOrderList callback can
 * update them. Building the view attaches the adapter once and requests 10 rows. A pull refresh
 * asks for the first 20 rows, a load-more asks for 10 more after the previous response's last row,
 * and tapping a row opens the order details screen.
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
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MineOrderAdapterPackage.WaitFroReceViceAdapter;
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
public class AllWaitForRecevivingFragment extends Fragment {
    private PullToRefreshLayout ptrl;
    private View inflate;
    private String loginBean;
    /**
     * Static so the static callback can start the details screen. onAttach sets it.
     */
    static Context mContext;
    /**
     * Kept whether or not its message matched. onLoadMore reads its size and its last order id.
     */
    static WaitForReciveBean waitFrorecivBean;
    static ListView seach_list;
    /**
     * A first page replaces these rows and a later page appends to them. initView empties them
     * right after queuing the first request.
     */
    static List<WaitForReciveBean.DataBean> list = new ArrayList<>();
    static WaitFroReceViceAdapter waitFroReceViceAdapter;
    private boolean isFirst = true;

    public static AllWaitForRecevivingFragment getFragment() {

        AllWaitForRecevivingFragment fragment = new AllWaitForRecevivingFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.wait_for_all, null);
        // The stored login value, or empty if none is saved. It is sent as userid in every request
        // from this fragment.
        loginBean = PreferenceUtils.getPrefString(getActivity(), "LoginBean", "");
        initView();
        return inflate;
    }

    private void initView() {
        seach_list = (ListView) inflate.findViewById(R.id.seach_list);
        ptrl = ((PullToRefreshLayout) inflate.findViewById(R.id.refresh_view));
        ptrl.setOnPullListener(new MyPullListener());
        // Replaces the view found by id. The adapter and the click handler go on this one.
        seach_list = (ListView) ptrl.getPullableView();
        MineOrderList(loginBean, "", "10");
        waitFroReceViceAdapter = new WaitFroReceViceAdapter(getActivity(), list);
        // The adapter is attached once here, so responses only need notifyDataSetChanged.
        seach_list.setAdapter(waitFroReceViceAdapter);
        list.clear();
    }

    /**
     * Queues one request with the user id, the order id to continue after (empty for the first
     * page) and the page size. onError does nothing, so a failed request leaves the rows
     * unchanged.
     */
    public static void MineOrderList(String userid, String lastnumber, String pagesize) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userid);
        params.put("lastnumber", lastnumber);
        params.put("pagesize", pagesize);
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
                        if (waitFrorecivBean.getMessage().equals("获取成功")) {
                            // A first page (no lastnumber) replaces the rows, so that a reload
                            // after a cancel or delete shows each order once.
                            if (lastnumber.isEmpty()) {
                                list.clear();
                            }
                            list.addAll(waitFrorecivBean.getData());
                            waitFroReceViceAdapter.notifyDataSetChanged();
                        }
                        // Set on every parsed response. Position i indexes list directly because
                        // the adapter reads that same list.
                        seach_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent(mContext, OrderinfoDetailsActivity.class);
                                Bundle bl = new Bundle();
                                // The goods list travels as a Serializable bundle extra, alongside
                                // the order id and the status as strings.
                                bl.putSerializable("SHOPPING", (Serializable) list.get(i).getMGoodsList());
                                intent.putExtra("orderid", String.valueOf(list.get(i).getOrderID()));
                                intent.putExtra("state", String.valueOf(list.get(i).getOrderStatus()));
                                intent.putExtras(bl);
                                mContext.startActivity(intent);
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
            // Runs 1000 ms after the pull. refreshFinish follows as soon as the request is queued.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // 千万别忘了告诉控件刷新完毕了哦！
                    // The refresh re-requests from the top with 20 rows, which replace
                    // what is shown.
                    MineOrderList(loginBean, "", "20");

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
                        // Before any response has been parsed, the first 10 rows are requested,
                        // and they replace the current rows.
                        if (waitFrorecivBean != null) {
                            if (waitFrorecivBean.getData().size() > 0) {
                                MineOrderList(loginBean, String.valueOf(waitFrorecivBean.getData().get(waitFrorecivBean.getData().size() - 1).getOrderID()), "10");
                            } else {
                                Toast.makeText(mContext, "已加载全部", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            MineOrderList(loginBean, "", "10");
                        }

                    }

                    // Runs whether a request was sent or a toast was shown.
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }
}
