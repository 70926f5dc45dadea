/*
 * Shows a pull-to-refresh list of orders with status "21" and opens the detail screen for a tapped
 * row. It works like the cancelled-order list: the context, adapter, last response, list view and
 * rows are static, and MineOrderList merges each successful page into that list. Here pages are
 * always 10 rows, and failures show a toast. Both pulls wait 2 s before sending their request, and
 * load-more continues as long as the last page was not empty.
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
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MineOrderAdapterPackage.WaitFroReceVice5Adapter;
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

public class HavenCompleteFragment extends Fragment {
    static ListView wait_for_list2;
    private PullToRefreshLayout ptrl;
    private View inflate;
    private String loginBean;
    private boolean isFirst = true;
    /**
     * Created in initView; the static callback depends on it, so a response must not arrive before
     * initView has assigned it.
     */
    static WaitFroReceVice5Adapter waitFroReceViceAdapter;
    static WaitForReciveBean waitFrorecivBean;
    /**
     * Holds every page appended; a first page replaces it, and initView clears it after the first
     * request.
     */
    static List<WaitForReciveBean.DataBean> list = new ArrayList<>();
    /**
     * Assigned in onAttach; both the error toast and the detail intent use it.
     */
    static Context context;

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.wait_for_receving, null);
        loginBean = PreferenceUtils.getPrefString(getActivity(), "LoginBean", "");
        initView();
        return inflate;
    }

    private void initView() {
        wait_for_list2 = (ListView) inflate.findViewById(R.id.wait_for_list);
        ptrl = (PullToRefreshLayout) inflate.findViewById(R.id.refresh_view);
        ptrl.setOnPullListener(new MyPullListener());
        wait_for_list2 = (ListView) ptrl.getPullableView();
        // The first load requests 10 rows for status "21" with an empty lastnumber, so its
        // response replaces the rows.
        MineOrderList(loginBean, "21", "10", "");
        waitFroReceViceAdapter = new WaitFroReceVice5Adapter(getActivity(), list);
        wait_for_list2.setAdapter(waitFroReceViceAdapter);
        // Clears rows kept in the static list by an earlier instance before any response is
        // merged.
        list.clear();
    }

    /**
     * 订单显示
     */

    public static void MineOrderList(String userid, String status, String pagesize, String lastnumber) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("status", status);
        map.put("pagesize", pagesize);
        map.put("lastnumber", lastnumber);
        OkHttpUtils.post().url(CommonUrl.MINE_ORDER_LIST).params(map).build().execute(
                new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The rows stay unchanged on failure, and the static context shows a short
                        // toast.
                        Toast.makeText(context, "网络正在休息。。。", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        waitFrorecivBean = gson.fromJson(response, WaitForReciveBean.class);
                        // Only the "获取成功" message changes the rows; any other response still
                        // reaches the posted notify and the new click listener below.
                        if (waitFrorecivBean.getMessage().equals("获取成功")) {
                            // A first page (no lastnumber) replaces the rows, so that a reload
                            // after a cancel or delete shows each order once.
                            if (lastnumber.isEmpty()) {
                                list.clear();
                            }
                            list.addAll(waitFrorecivBean.getData());
                            waitFroReceViceAdapter.notifyDataSetChanged();
                        }
                        // The posted notify runs on every response, even when the rows were not
                        // changed.
                        wait_for_list2.post(new Runnable() {
                            @Override
                            public void run() {
                                waitFroReceViceAdapter.notifyDataSetChanged();
                            }
                        });
                        wait_for_list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(context, OrderinfoDetailsActivity.class);
                                Bundle bl = new Bundle();

                                // Rows are read from the static list by position, so the tapped
                                // row matches what the adapter shows.
                                bl.putSerializable("SHOPPING", (Serializable) list.get(position).getMGoodsList());
                                intent.putExtra("orderid", String.valueOf(list.get(position).getOrderID()));
                                intent.putExtra("state", String.valueOf(list.get(position).getOrderStatus()));
                                intent.putExtras(bl);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
        );

    }

    public class MyPullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // Waits 2 s, then ends as SUCCEED whatever the result.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Refreshing fetches the first 10 again; a first page replaces the rows shown.
                    MineOrderList(loginBean, "21", "10", "");
                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 2000);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            // Like onRefresh, it waits 2 s, sends the request and reports SUCCEED without waiting
            // for the response.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (waitFrorecivBean != null) {
                        // Any non-empty last page asks for more. Example: a page of 3 rows ending
                        // with ID 40 sends lastnumber "40"; an empty page shows "已加载全部" instead.
                        if (waitFrorecivBean.getData().size() > 0) {
                            MineOrderList(loginBean, "21", "10", String.valueOf(waitFrorecivBean.getData().get(waitFrorecivBean.getData().size() - 1).getOrderID()));
                        } else {
                            Toast.makeText(getActivity(), "已加载全部", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // With no earlier response, the first page is requested, and it replaces
                        // the rows.
                        MineOrderList(loginBean, "21", "10", "");
                    }

                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 2000);
        }
    }
}
