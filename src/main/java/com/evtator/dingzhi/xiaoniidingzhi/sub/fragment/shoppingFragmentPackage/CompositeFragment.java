/*
 * Shows a paged product list for the category stored under "CategoryID" in the "test" preferences,
 * with the saved keywords sent on every request, and opens ProductDatailsActivity when a row is
 * tapped. initView wires the pull layout, sends the first request through initData and attaches an
 * adapter over the shared list. Each loadData reply appends its rows to that list and is kept in
 * comBean. onLoadMore reads comBean to decide whether another page exists. Both pull actions run
 * through a Handler after 500 ms and close the gesture before any reply arrives.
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

public class CompositeFragment extends Fragment {
    private ListView composite_listView;
    private View inflate;
    private String seach;
    /**
     * Page last requested by load-more. It is reset to 1 by a refresh and only raised after a
     * reply with at least 10 rows, so the first load-more after a refresh asks for page "2".
     */
    int pageindex = 1;
    /**
     * Rows shared with the adapter: replies append to it, a refresh clears it, and item clicks
     * index into it by position.
     */
    List<OfficeMakeFragmentBean.DataBean> list = new ArrayList<>();
    /**
     * Last parsed reply, kept even when its message is not the success text. It is null until the
     * first reply arrives.
     */
    private OfficeMakeFragmentBean comBean;
    private OffcemakeFragmentBeanAdapter offcemakeFragmentBeanAdapter;
    private PullToRefreshLayout refresh_view;
    private String categoryID;


    public static CompositeFragment getFragment() {
        CompositeFragment fragment = new CompositeFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.composite_fragment, null);
        initView();
        return inflate;
    }

    private void initView() {
        composite_listView = (ListView) inflate.findViewById(R.id.composite_listView);
        refresh_view = (PullToRefreshLayout) inflate.findViewById(R.id.refresh_view);
        refresh_view.setOnPullListener(new MyPullListener());
        // The refresh layout's pullable child replaces the list found by id, and this is the view
        // that gets the adapter and the click listener.
        composite_listView = (ListView) refresh_view.getPullableView();
        // The saved search keywords are read before the first request is sent, so every page is
        // fetched with the same keywords.
        seach = PreferenceUtils.getPrefString(getActivity(), "Seach", "");
        // initData only sends the request. The adapter is built over the same list right after,
        // and the reply later fills that list and notifies this adapter.
        initData();
        offcemakeFragmentBeanAdapter = new OffcemakeFragmentBeanAdapter(getActivity(), list);
        composite_listView.setAdapter(offcemakeFragmentBeanAdapter);
    }

    private void initData() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("test", Context.MODE_PRIVATE);
        categoryID = sharedPreferences.getString("CategoryID", "");
        loadData(categoryID, "", seach);

    }

    /**
     * Puts the list parameters on top of the common set from ParamsUtils and posts them to
     * COMPOSIT_LIST, with sorttype "1" and desctype "2" fixed. An empty lastnumber requests the
     * first page.
     */
    private void loadData(final String categoryid, String lastnumber, String keywords) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("categoryid", categoryid);
        map.put("pageindex", lastnumber);
        map.put("keywords", keywords);
        map.put("sorttype", "1");
        map.put("desctype", "2");
        OkHttpUtils.post().url(CommonUrl.COMPOSIT_LIST).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                comBean = gson.fromJson(response, OfficeMakeFragmentBean.class);

                // Rows are kept only when the message equals this exact success text. Any other
                // message leaves the list as it was, though comBean still holds the reply.
                if (comBean.getMessage().equals("获取成功")) {
                    list.addAll(comBean.getData());
                    offcemakeFragmentBeanAdapter.notifyDataSetChanged();
                }

                // Set again on every reply, replacing the previous listener. It reads list at
                // click time, so it sees the current rows.
                composite_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent();
                        // Position i indexes list directly, the same list the adapter was given,
                        // and String.valueOf turns each field into text for the extras.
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

    public class MyPullListener implements PullToRefreshLayout.OnPullListener {

        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {

            // Runs after a 500 ms delay so the pull animation is visible.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {



                    // A refresh clears the existing rows, resets the page counter and requests
                    // the first page again.
                    pageindex = 1;
                    list.clear();
                    offcemakeFragmentBeanAdapter.notifyDataSetChanged();
                    loadData(categoryID, "", seach);

                    // refreshFinish is called without waiting for the reply, so the header never
                    // stays spinning.
                    pullToRefreshLayout.refreshFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 500);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {


                    // Fewer than 10 rows in the last reply is treated as the final page: a toast
                    // is shown and nothing is sent. For example, 7 rows stop paging, while 10 rows
                    // move pageindex from 1 to 2 and request page "2".
                    if (comBean != null && comBean.getData().size() < 10) {
                        Toast.makeText(getActivity(), "已加载全部", Toast.LENGTH_SHORT).show();
                    } else {
                        if (comBean != null) {
                            if (comBean.getData().size() > 0) {
                                pageindex++;
                                loadData(categoryID, String.valueOf(pageindex),seach);
                            } else {
                                loadData(categoryID, "", seach);
                            }
                        } else {
                            // No reply has arrived yet, so the first page is requested again.
                            loadData(categoryID, "", seach);
                        }
                    }

                    // The footer is closed right away, before the request above replies.
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }.sendEmptyMessageDelayed(0, 500);
        }
    }

}
