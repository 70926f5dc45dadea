/*
 * Shows a grid of products for tag 13, fetched by form POST in pages numbered from 1. The
 * pull-to-refresh control drives loading. A refresh empties list and asks for page 1, and a
 * load-more raises pageindex and asks for that page. Each successful, non-empty response is
 * appended to list, which the adapter reads directly. A generation counter lets a refresh ignore
 * responses to requests sent before it, and tapping a cell opens the product details screen for
 * that row.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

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
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableGridView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage.InSeasonAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.SecondNewHomeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.ProductDatailsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 时令
 */
public class InSeasonFragment extends Fragment {

    @InjectView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @InjectView(R.id.seach_list)
    PullableGridView seachList;
    private GridView newListView;
    private InSeasonAdapter inSeasonAdapter;
    private SecondNewHomeBean secondNewHomeBean2;
    /**
     * The adapter is built over this same list, so rows added here show after
     * notifyDataSetChanged, and a tapped position indexes straight into it.
     */
    List<SecondNewHomeBean.DataBean> list = new ArrayList<>();
    /**
     * The page load-more last asked for. A refresh sets it back to 1, and a failed request for
     * that page lowers it again.
     */
    int pageindex = 1;
    /**
     * Goes up by one on each refresh; responses to requests sent before the latest refresh are
     * dropped.
     */
    private int loadGeneration = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.in_season, null);
        // Injection must run before initView, because initView reads refreshView at once.
        ButterKnife.inject(this, inflate);
        initView();
        initData();
        return inflate;
    }

    private void initView() {
        refreshView.setOnPullListener(new MyPullListener());
        //默认加载一页的数据
        newListView = (GridView) refreshView.getPullableView();
        refreshView.autoRefresh();
    }

    private void initData() {
        loadNewData("1");
        inSeasonAdapter = new InSeasonAdapter(getActivity(), list);
        newListView.setAdapter(inSeasonAdapter);
        // Emptied after the adapter is created over it, so the grid starts blank and gets rows
        // only through onResponse.
        list.clear();
        /**
         * 跳转详情页
         */
        newListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), ProductDatailsActivity.class);
                // The goods id and the name are sent as strings.
                intent.putExtra("goodsId", String.valueOf(list.get(i).getGoodsID()));
                intent.putExtra("image", list.get(i).getPictureImg());
                intent.putExtra("goodsname", String.valueOf(list.get(i).getGoodsName()));
                startActivity(intent);
            }
        });

    }

    private void loadNewData(final String lastnumber) {
        // Captures the counter when the request is sent. Example: page 2 is sent at generation 0,
        // then a refresh raises the counter to 1, so the late page-2 response returns early
        // instead of being added after the new page 1.
        final int generation = loadGeneration;
        Map<String, String> params = ParamsUtils.getParams();
        params.put("tagid", "13");
        params.put("pageindex", lastnumber);
        PostFormBuilder post = OkHttpUtils.post();
        post.url(CommonUrl.JINGXUAN_API)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back only when the failed request was for the page pageindex
                        // points at and that page is above 1, so the next load-more asks for it
                        // again. Example: pageindex is 3 and the request for "3" fails, so
                        // pageindex becomes 2 and the next load-more sends 3.
                        if (String.valueOf(pageindex).equals(lastnumber) && pageindex > 1) {
                            pageindex--;
                        }
                        ToastUtls.showToast(getActivity(), "加载失败！", 0);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        Gson gson = new Gson();
                        secondNewHomeBean2 = gson.fromJson(response, SecondNewHomeBean.class);
                        // Only a true result is used. An empty data array shows a toast and leaves
                        // the list as it was.
                        if (secondNewHomeBean2.isResult()) {
                            if (secondNewHomeBean2.getData().size() > 0) {
                                list.addAll(secondNewHomeBean2.getData());
                                inSeasonAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtls.showToast(getActivity(), "已加载全部！", 0);
                            }

                        }


                    }
                });
    }

    /**
     * 设置加载更多和刷新
     */
    public class MyPullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // Runs 500 ms after the pull. The control is told the refresh succeeded once the
            // request is queued, not when its response arrives.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // 千万别忘了告诉控件刷新完毕了哦！
                    loadGeneration++;
                    // The generation is raised before the list is cleared, so a response still in
                    // flight cannot refill it. pageindex can be reset after the call because the
                    // request uses the literal "1".
                    list.clear();
                    loadNewData("1");
                    pageindex = 1;
                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 500);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Raised before the request so it names the page being asked for: from 1 it
                    // asks for page 2. This runs 1000 ms after the pull, and loadmoreFinish also
                    // does not wait for the response.
                    pageindex++;
                    int lastnumber = pageindex;
                    loadNewData(String.valueOf(lastnumber));
                    // 千万别忘了告诉控件加载完毕了哦！
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets refreshView and seachList to null through the injector's reset.
        ButterKnife.reset(this);
    }
}
