/*
 * Shows a paged list of point records in a pull-to-refresh list. onCreateView finds the views and
 * registers MyPullListener before initView builds TotalAdapter over the shared list field. A
 * pull-down clears list and asks for the first page. A pull-up asks for the page after the last ID
 * in the latest response. loadData appends each successful page to list, and allPointBean keeps
 * the latest parsed response, which supplies the next cursor.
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
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DisbursementFragment extends Fragment{

    private ListView myList;
    private View inflate;
    private PullToRefreshLayout refresh_view;
    private PullableListView seach_list;
    private TextView show_bt;
    /**
     * Null until the first response arrives. Each response replaces it, and onLoadMore reads its
     * last item's ID as the cursor.
     */
    private AllPointBean allPointBean;//数据类
    /**
     * The adapter reads this same list object, which is changed in place, so the view shows
     * changes only after notifyDataSetChanged.
     */
    private List<AllPointBean.DataBean> list = new ArrayList<>();
    private TotalAdapter totalAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.total_fragment, null);
        show_bt = (TextView) inflate.findViewById(R.id.show_bt);
        refresh_view = (PullToRefreshLayout) inflate.findViewById(R.id.refresh_view);
        seach_list = (PullableListView) inflate.findViewById(R.id.seach_list);
        initListener();
        initView();
        return inflate;
    }

    /**
     * 添加监听
     */
    public void initListener() {
        refresh_view.setOnPullListener(new MyPullListener());
        // myList is the pullable child cast to ListView. initView sets the adapter on it, so this
        // assignment must run before initView.
        myList = (ListView) refresh_view.getPullableView();

        // Any refresh work in MyPullListener is posted with a 500 ms delay. initView runs before
        // then, so totalAdapter exists when that work reads it.
        refresh_view.autoRefresh();
    }



    private void initView() {

        totalAdapter = new TotalAdapter(getActivity(),list);
        myList.setAdapter(totalAdapter);
        // A fragment instance keeps its fields when its view is created again, so list may still
        // hold rows from an earlier view; clearing it starts the new view empty.
        list.clear();
    }


    /**
     * 加载数据
     */
    private void loadData(String userid, String typeid, String lastnumber) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userid);
        params.put("categoryid", "1");
        params.put("typeid", typeid);
        params.put("lastnumber", lastnumber);

        //Post请求接口
        OkHttpUtils.post().url(CommonUrl.MINE_INTEGRAL).params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Every parsed response replaces allPointBean, including one whose result
                        // is false, so the next load-more cursor comes from the newest answer.
                        allPointBean = gson.fromJson(response, AllPointBean.class);
                        if (allPointBean.isResult() == true) {
                            list.addAll(allPointBean.getData());
                            // list holds all pages loaded so far. For example, a load-more that
                            // returns 0 rows after 20 are shown leaves the size at 20, so the list
                            // stays visible.
                            if (list.size() > 0) {
                                totalAdapter.notifyDataSetChanged();


                            } else {
                                // The list is hidden and show_bt is shown only when no rows have
                                // loaded since the last clear.
                                myList.setVisibility(View.GONE);
                                show_bt.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    ;
                });
    }

    /**
     * Runs both pull actions on the main thread through delayed Handler messages. Each action
     * reports success to the layout as soon as its request is sent.
     */
    public class MyPullListener implements PullToRefreshLayout.OnPullListener {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            // 下拉刷新操作
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // An empty lastnumber requests the first page. The list is cleared first, so
                    // a refresh replaces the rows instead of adding to them.
                    list.clear();
                    totalAdapter.notifyDataSetChanged();
                    // The refreshFinish call that follows runs right after the request is queued,
                    // so the refresh indicator stops before the rows arrive.
                    loadData(App.isLogin(getActivity()),"2","");
                    // 千万别忘了告诉控件刷新完毕了哦！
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
                    //刷新到底获取其他数据
                    if (allPointBean != null && allPointBean.getData().size() > 0) {
                        // The next page is appended to the rows already shown.
                        // The cursor is the ID of the last item on the previous page. For example,
                        // if the last row has ID 57, then lastnumber="57".
                        loadData(App.isLogin(getActivity()), "2", allPointBean.getData().get(allPointBean.getData().size() - 1).getID()+"");
                    } else {
                        // Reached before any response, or when the latest page was empty. A
                        // non-empty page always allows another request, so the end is known only
                        // after an empty answer.
                        ToastUtls.showToast(getActivity(), "已加载全部", 0);
                    }
                    // 千万别忘了告诉控件加载完毕了哦！
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        }

    }

}
