/*
 * Lists products of the stored category in a pull-to-refresh view and starts
 * ProductDatailsActivity for a tapped row. onCreateView reads the category and the "RadioButton3"
 * counter from preferences, then initView sends the first request and attaches an adapter over the
 * shared list. Every loadData reply adds its rows to that list and is kept in comBean. onLoadMore
 * reads comBean to decide between asking for the next page, asking for the first page again, or
 * stopping. Both pull handlers wait 500 ms in a Handler and end the gesture before the reply comes
 * back.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.shoppingFragmentPackage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage.OffcemakeFragmentBeanAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.OfficeMakeFragmentBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.ProductDatailsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Sales-sorted variant of the product list. Every request, pulls included, uses sorttype "3" in
 * the direction chosen by the stored counter.
 */
public class SalesFramgnet extends Fragment {
    private ListView composite_listView;
    private View inflate;
    /**
     * Page last requested by load-more. A refresh sets it to 1, and it is raised only after a
     * reply with at least 10 rows.
     */
    int pageindex = 1;
    List<OfficeMakeFragmentBean.DataBean> list = new ArrayList<>();
    /**
     * Most recent parsed reply, kept even when the message is not the success text. It is null
     * before the first reply arrives.
     */
    private OfficeMakeFragmentBean comBean;
    private OffcemakeFragmentBeanAdapter offcemakeFragmentBeanAdapter;
    private PullToRefreshLayout refresh_view;
    private String categoryID;
    /**
     * Counter read as text whose parity picks the direction. Integer.parseInt runs on it at each
     * use, so it must parse as an integer.
     */
    private String radioButton3;
    private String seach;


    public static SalesFramgnet getFragment() {
        SalesFramgnet fragment = new SalesFramgnet();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.composite_fragment, null);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("test", Context.MODE_PRIVATE);
        categoryID = sharedPreferences.getString("CategoryID", "");
        radioButton3 = PreferenceUtils.getPrefString(getActivity(), "RadioButton3", "");
        seach = PreferenceUtils.getPrefString(getActivity(), "Seach", "");
        initView();
        return inflate;
    }

    private void initView() {
        composite_listView = (ListView) inflate.findViewById(R.id.composite_listView);
        refresh_view = (PullToRefreshLayout) inflate.findViewById(R.id.refresh_view);
        refresh_view.setOnPullListener(new MyPullListener());
        composite_listView = (ListView) refresh_view.getPullableView();
        // For example, a stored "2" is even and gives desctype "1", and "5" is odd and gives "2".
        // The first page is sent with an empty page index and empty keywords.
        if (Integer.parseInt(radioButton3) % 2 == 0) {
            loadData(categoryID, "1", "", "", "3");
        } else {
            loadData(categoryID, "2", "", "", "3");
        }
        // Built after the request has been sent. The reply appends to this same list and then
        // notifies this adapter.
        offcemakeFragmentBeanAdapter = new OffcemakeFragmentBeanAdapter(getActivity(), list);
        composite_listView.setAdapter(offcemakeFragmentBeanAdapter);

    }

    /**
     * Unlike CompositeFragment's version, desctype is the second argument and sorttype the last.
     * The values go on top of ParamsUtils' common parameters and are posted to COMPOSIT_LIST.
     */
    private void loadData(String categoryid, String desctype, String lastnumber, String keywords, String sorttype) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("categoryid", categoryid);
        map.put("desctype", desctype);
        map.put("pageindex", lastnumber);
        map.put("keywords", keywords);
        map.put("sorttype", sorttype);
        OkHttpUtils.post().url(CommonUrl.COMPOSIT_LIST).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                comBean = gson.fromJson(response, OfficeMakeFragmentBean.class);

                // Rows are appended only when the message is exactly this success text, but
                // comBean keeps the reply either way.
                if (comBean.getMessage().equals("获取成功")) {
                    list.addAll(comBean.getData());
                    offcemakeFragmentBeanAdapter.notifyDataSetChanged();
                }

                // Set anew on every reply, replacing the earlier listener. It reads list when
                // clicked, so it always matches the rows now held.
                composite_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent();
                        // The click position is an index into list, the same list the adapter
                        // wraps, and String.valueOf turns each field into an extra string.
                        intent.putExtra("goodsId", String.valueOf(list.get(i).getGoodsID()));

                        intent.putExtra("goodsname", String.valueOf(list.get(i).getGoodsName()));
                        intent.putExtra("GoodsTitle", String.valueOf(list.get(i).getGoodsTitle()));
                        intent.putExtra("GoodsNo", String.valueOf(list.get(i).getGoodsNo()));
                        intent.setClass(getActivity(), ProductDatailsActivity.class);
                        startActivity(intent);
                    }
                });

            }
        });
    }

    /** The direction initView chose from the stored counter: "1" when even, "2" when odd. */
    private String desctype() {
        return Integer.parseInt(radioButton3) % 2 == 0 ? "1" : "2";
    }

    public class MyPullListener implements PullToRefreshLayout.OnPullListener {

        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {

            new Handler() {
                @Override
                public void handleMessage(Message msg) {

                    // A refresh keeps the sort and direction of the initial load and replaces the
                    // current rows.
                    list.clear();
                    offcemakeFragmentBeanAdapter.notifyDataSetChanged();
                    pageindex = 1;
                    loadData(categoryID, desctype(), "", "", "3");

                    pullToRefreshLayout.refreshFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 500);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {

                    // Fewer than 10 rows in the last reply means the final page: a toast, and no
                    // request. For example, 9 rows stop here, while 10 rows move pageindex from 1
                    // to 2 and ask for page "2".
                    if (comBean != null && comBean.getData().size() < 10) {
                        Toast.makeText(getActivity(), "已加载全部", Toast.LENGTH_SHORT).show();
                    } else {
                        if (comBean != null) {
                            if (comBean.getData().size() > 0) {
                                pageindex++;
                                // The next page uses the current direction and empty keywords,
                                // like the other requests made from this listener.
                                loadData(categoryID, desctype(), String.valueOf(pageindex), "", "3");
                            } else {
                                loadData(categoryID, desctype(), "", "", "3");
                            }
                        } else {
                            // Nothing has been received yet, so the first page is requested again.
                            loadData(categoryID, desctype(), "", "", "3");
                        }
                    }

                    // The footer is closed at once rather than when the request above replies.
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 500);
        }
    }

}
