/*
 * Shows a pull-to-refresh list of orders fetched from the order-list endpoint with status "20",
 * and opens an order's detail screen when a row is tapped. onCreateView reads the stored
 * "LoginBean" string. initView then sends the first request, attaches the adapter to the static
 * row list and clears that list. MineOrderList posts the query; when the response message is
 * "获取成功", it merges the rows into the list and refreshes the adapter. MyPullListener requests the
 * first page again on pull-down, and on pull-up asks for the rows after the last order ID of the
 * previous response. The context, adapter, last response, list view and rows are static, so
 * MineOrderList can run without an instance, and each new view replaces them.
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
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MineOrderAdapterPackage.WaitFroReceVice4Adapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.WaitForReciveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.OrderinfoDetailsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HavenCancelFragment extends Fragment {
    private PullToRefreshLayout ptrl;
    private View inflate;
    private String loginBean;
    /**
     * Set in onAttach and used by the row click listener to build and start the detail intent;
     * being static, it holds whichever activity attached last.
     */
    public static Context context;
    static WaitFroReceVice4Adapter waitFroReceViceAdapter;
    /**
     * Last parsed response only; onLoadMore reads its row count and last order ID to choose the
     * next request.
     */
    static WaitForReciveBean waitFrorecivBean;
    static ListView wait_for_list1;
    /**
     * Rows from every page are appended here; a first page replaces them, and initView clears
     * them after the first request has been sent.
     */
    static List<WaitForReciveBean.DataBean> listall = new ArrayList<>();

    /**
     * Runs before onCreateView, so the static callback already has a Context when the first
     * response arrives.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.wait_for_receving, null);
        // The stored login string is sent as "userid"; it is "" when nothing has been saved under
        // "LoginBean".
        loginBean = PreferenceUtils.getPrefString(getActivity(), "LoginBean", "");
        initView();
        return inflate;
    }

    private void initView() {
        wait_for_list1 = (ListView) inflate.findViewById(R.id.wait_for_list);
        ptrl = (PullToRefreshLayout) inflate.findViewById(R.id.refresh_view);
        ptrl.setOnPullListener(new MyPullListener());
        // The list view is fetched again from the pull layout, so the view the layout scrolls is
        // the one that receives the adapter.
        wait_for_list1 = (ListView) ptrl.getPullableView();
        // The first load asks for 10 rows with an empty lastnumber; its callback uses the adapter
        // that is created on the next line.
        MineOrderList(loginBean, "20", "10", "");
        waitFroReceViceAdapter = new WaitFroReceVice4Adapter(getActivity(), listall);
        wait_for_list1.setAdapter(waitFroReceViceAdapter);
        // Removes rows left in the static list by an earlier instance of this fragment, so the
        // adapter starts empty until a response fills it.
        listall.clear();
    }

    /**
     * 订单显示
     */
    public static void MineOrderList(String userid, String status, String pagesize, String lastnumber) {
        // ParamsUtils supplies the shared base parameters, and the four query keys are added on
        // top of them.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("status", status);
        map.put("pagesize", pagesize);
        map.put("lastnumber", lastnumber);
        OkHttpUtils.post().url(CommonUrl.MINE_ORDER_LIST).params(map).build().execute(
                new StringCallback() {

                    // A failed request changes nothing: the rows stay as they are, and the
                    // listener still reports SUCCEED to the pull layout.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The response is stored in the shared field, so the next onLoadMore sees
                        // only this page, not all the rows gathered so far.
                        waitFrorecivBean = gson.fromJson(response, WaitForReciveBean.class);
                        // Any other message leaves the rows unchanged, but the click listener
                        // below is still installed.
                        if (waitFrorecivBean.getMessage().equals("获取成功")) {
                            // A first page (no lastnumber) replaces the rows, so that a reload
                            // after a cancel or delete shows each order once.
                            if (lastnumber.isEmpty()) {
                                listall.clear();
                            }
                            listall.addAll(waitFrorecivBean.getData());
                            waitFroReceViceAdapter.notifyDataSetChanged();
                            // A second notify is posted to the list view's message queue, so it
                            // runs after the current pass on the UI thread.
                            wait_for_list1.post(new Runnable() {
                                @Override
                                public void run() {
                                    waitFroReceViceAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                        //订单列表点击后跳转到订单详情界面
                        wait_for_list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(context, OrderinfoDetailsActivity.class);
                                Bundle bl = new Bundle();
                                // The goods list goes into the bundle under "SHOPPING", and the
                                // order ID and status are passed as strings for the detail screen.
                                bl.putSerializable("SHOPPING", (Serializable) listall.get(position).getMGoodsList());
                                //传递订单id以及订单状态值
                                intent.putExtra("orderid", String.valueOf(listall.get(position).getOrderID()));
                                intent.putExtra("state", String.valueOf(listall.get(position).getOrderStatus()));
                                intent.putExtras(bl);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
        );

    }

    //下拉刷新实现类
    public class MyPullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // The 1000 ms delay keeps the refresh animation on screen; refreshFinish is called
            // right after the request is sent, not when it returns.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // A first page of 20 is requested again and replaces the rows in the list.
                    MineOrderList(loginBean, "20", "20", "");
                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (waitFrorecivBean != null) {
                        // Only a last page of at least 10 rows asks for more. For example, a page
                        // of 9 shows "all loaded".
                        if (waitFrorecivBean.getData().size() >= 10) {
                            // Example: if the last page ended with order ID 57, the next request
                            // sends lastnumber "57" and its rows are appended.
                            MineOrderList(loginBean, "20", "20", String.valueOf(waitFrorecivBean.getData().get(waitFrorecivBean.getData().size() - 1).getOrderID()));
                        } else {
                            Toast.makeText(getActivity(), "已加载全部", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // With no earlier response, a first page is requested instead, and it
                        // replaces the rows.
                        MineOrderList(loginBean, "20", "20", "");
                    }
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }
}
