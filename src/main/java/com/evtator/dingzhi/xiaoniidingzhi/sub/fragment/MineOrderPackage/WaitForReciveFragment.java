/*
 * Shows orders with status "12" in a pull-to-refresh list and opens the detail screen for a tapped
 * row. Unlike the other two lists, all of its state belongs to the instance, and MineOrderList is
 * an instance method, so the callback updates this fragment's own rows and adapter and uses
 * getActivity(). Each successful response appends its rows without clearing them. onRefresh
 * therefore empties the list before requesting again, and onLoadMore passes the last order ID of
 * the previous response as lastnumber.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage;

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
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MineOrderAdapterPackage.WaitFroReceVice3Adapter;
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

public class WaitForReciveFragment extends Fragment {
    private ListView wait_for_list;
    private PullToRefreshLayout ptrl;
    private View inflate;
    private WaitFroReceVice3Adapter waitFroReceViceAdapter;
    /**
     * Holds only the most recent response; onLoadMore uses its row count and last order ID.
     */
    private WaitForReciveBean waitFrorecivBean;
    private List<WaitForReciveBean.DataBean> list = new ArrayList<>();
    private String loginBean;
    //获取Fragment实例
    public static WaitForReciveFragment getFragment() {
        WaitForReciveFragment waitForReciveFragment = new WaitForReciveFragment();
        return waitForReciveFragment;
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
        wait_for_list = (ListView) inflate.findViewById(R.id.wait_for_list);
        ptrl = (PullToRefreshLayout) inflate.findViewById(R.id.refresh_view);
        ptrl.setOnPullListener(new MyPullListener());
        wait_for_list = (ListView) ptrl.getPullableView();
        // The first load sends both pagesize and lastnumber empty for status "12".
        MineOrderList(loginBean, "12", "", "");
        waitFroReceViceAdapter = new WaitFroReceVice3Adapter(getActivity(), list);
        wait_for_list.setAdapter(waitFroReceViceAdapter);
        // Runs after the adapter is attached and before the asynchronous response, so the list
        // starts empty and the first response's rows are the first ones shown.
        list.clear();

    }

    /**
     * 订单显示
     */
    private void MineOrderList(String userid, String status, String pagesize, String lastnumber) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("status", status);
        map.put("pagesize", pagesize);
        map.put("lastnumber", lastnumber);
        OkHttpUtils.post().url(CommonUrl.MINE_ORDER_LIST).params(map).build().execute(
                new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        waitFrorecivBean = gson.fromJson(response, WaitForReciveBean.class);
                        if (waitFrorecivBean.getMessage().equals("获取成功")) {
                            // Rows are always appended here, even for a first page, so a refresh
                            // that did not clear the list first would show orders twice.
                            list.addAll(waitFrorecivBean.getData());
                            waitFroReceViceAdapter.notifyDataSetChanged();
                        }
                        wait_for_list.post(new Runnable() {
                            @Override
                            public void run() {
                                waitFroReceViceAdapter.notifyDataSetChanged();
                            }
                        });
                        // The listener is replaced on every response; it reads the row by position
                        // from the instance list and starts the detail screen through the
                        // fragment.
                        wait_for_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getActivity(), OrderinfoDetailsActivity.class);
                                Bundle bl = new Bundle();
                                bl.putSerializable("SHOPPING", (Serializable) list.get(position).getMGoodsList());
                                intent.putExtra("orderid", String.valueOf(list.get(position).getOrderID()));
                                intent.putExtra("state", String.valueOf(list.get(position).getOrderStatus()));
                                intent.putExtras(bl);
                                startActivity(intent);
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
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Clearing and notifying before the request empties the screen while it waits;
                    // the request then uses a single space as lastnumber.
                    list.clear();
                    waitFroReceViceAdapter.notifyDataSetChanged();
                    MineOrderList(loginBean, "12", "20", " ");
                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Example: a last page of 7 rows shows "已加载全部" and sends nothing; a page of 20
                    // ending with ID 88 requests the next rows with lastnumber "88".
                    if (waitFrorecivBean != null && waitFrorecivBean.getData().size() < 10) {
                        Toast.makeText(getActivity(), "已加载全部", Toast.LENGTH_SHORT).show();
                    } else {
                        if (waitFrorecivBean != null) {
                            MineOrderList(loginBean, "12", "20", String.valueOf(waitFrorecivBean.getData().get(waitFrorecivBean.getData().size() - 1).getOrderID()));
                        } else {
                            // With no response yet, the same single-space lastnumber as onRefresh
                            // is sent, and the resulting rows are appended.
                            MineOrderList(loginBean, "12", "20", " ");
                        }
                    }
                    // Load-more is reported as SUCCEED right after the request is sent or the
                    // toast is shown, before any response arrives.
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }
}
