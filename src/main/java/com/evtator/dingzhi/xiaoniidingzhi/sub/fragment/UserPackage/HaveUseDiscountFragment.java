/*
 * Shows the logged-in user's coupon list, requested with status "2", inside a pull-to-refresh
 * scroll view. onCreateView reads the stored login value, and initView binds the views, builds the
 * adapter over the shared list, requests the first page and then wires the pull listeners in
 * initData. Each response is parsed with Gson. On the expected success message its items are
 * appended to the list, or the empty image is shown. Pulls either clear and reload from the start
 * or ask for the next page by the last coupon ID. FinishRefresh ends the pull animation after one
 * second, whether or not the request has returned.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage.HaveUseDiscountAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.NoUseDisCountBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HaveUseDiscountFragment extends Fragment {
    private ListView no_use_discount_list;
    private ImageView no_discount_use;
    /**
     * Same instance the adapter renders; responses append to it and reloads clear it.
     */
    private List<NoUseDisCountBean.DataBean> list;
    /**
     * Latest parsed response only, null until the first reply arrives; its item count and last
     * item decide what each pull does.
     */
    private NoUseDisCountBean noUseDisCountBean;
    private View inflate;
    /**
     * Value stored under "LoginBean", sent as userid; defaults to an empty string when nothing is
     * stored.
     */
    private String loginBean;
    private HaveUseDiscountAdapter haveNOUseDiscountAdapter;
    private PullToRefreshScrollView sc_scrollview;

    public static HaveUseDiscountFragment getFragment() {
        HaveUseDiscountFragment haveUseDiscountFragment = new HaveUseDiscountFragment();
        return haveUseDiscountFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.haveno_usediscount, null);
        // Read before initView because initView sends the first request with it.
        loginBean = PreferenceUtils.getPrefString(getActivity(), "LoginBean", "");
        initView();
        return inflate;
    }

    private void initView() {
        no_use_discount_list = (ListView) inflate.findViewById(R.id.no_use_discount_list);
        no_discount_use = (ImageView) inflate.findViewById(R.id.no_discount_use);
        no_use_discount_list = (ListView) inflate.findViewById(R.id.no_use_discount_list);
        no_discount_use = (ImageView) inflate.findViewById(R.id.no_discount_use);
        sc_scrollview = (PullToRefreshScrollView) inflate.findViewById(R.id.sc_scrollview);
        sc_scrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        sc_scrollview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        sc_scrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        list = new ArrayList<>();
        // The adapter wraps this exact list, so items added later by onResponse show once the
        // adapter is set or notified.
        haveNOUseDiscountAdapter = new HaveUseDiscountAdapter(getActivity(), list);
        // Empty lastnumber, the same value both pull paths use when they reload from the top.
        loaDiscountData(loginBean,"");
        initData();
    }

    /**
     * Posts userid, a fixed status of "2" and lastnumber, which is either empty or the ID of the
     * last coupon already received.
     */
    private void loaDiscountData(String loginBean,String lastnumber) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", loginBean);
        params.put("status", "2");
        params.put("lastnumber", lastnumber);
        PostFormBuilder formBuilder = OkHttpUtils.post().url(CommonUrl.DISCOUNT_LIST).params(params);
        formBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                noUseDisCountBean = gson.fromJson(response, NoUseDisCountBean.class);
                // Nothing changes unless the message text equals this exact string.
                if (noUseDisCountBean.getMessage().equals("获取成功")) {
                    // An empty page shows the empty image and leaves rows already in the list
                    // untouched.
                    if (noUseDisCountBean.getData().size() == 0) {
                        no_discount_use.setVisibility(View.VISIBLE);
                    } else {
                        no_discount_use.setVisibility(View.GONE);
                        list.addAll(noUseDisCountBean.getData());
                        // The adapter is set again on every non-empty page, which makes the list
                        // view redraw from the shared list.
                        no_use_discount_list.setAdapter(haveNOUseDiscountAdapter);
                    }
                }
            }
        });
    }
    private void initData() {
        // BOTH enables pull-down and pull-up, which reach the two callbacks below.
        sc_scrollview.setMode(PullToRefreshBase.Mode.BOTH);
        sc_scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Threshold of 10 on the latest page. With 8 items, or before any reply, only the
                // toast shows. With 12 items the list is cleared and reloaded.
                if (noUseDisCountBean == null || noUseDisCountBean.getData().size() <= 10) {
                    Toast.makeText(getActivity(), "已加载全部", Toast.LENGTH_SHORT).show();
                    new FinishRefresh().execute();
                } else {
                    // Clearing and notifying first removes old rows at once; the reload then
                    // refills the list.
                    list.clear();
                    haveNOUseDiscountAdapter.notifyDataSetChanged();
                    loaDiscountData(loginBean,"");
                    new FinishRefresh().execute();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Pull-up with at most 10 items restarts from the top instead of paging.
                if (noUseDisCountBean == null || noUseDisCountBean.getData().size() <= 10) {
                    list.clear();
                    haveNOUseDiscountAdapter.notifyDataSetChanged();
                    loaDiscountData(loginBean,"");
                    Toast.makeText(getActivity(), "已加载全部", Toast.LENGTH_SHORT).show();
                    new FinishRefresh().execute();
                } else {
                    // Pages by the last coupon of the latest page. If it holds 15 coupons and the
                    // last has ID 342, lastnumber is "342" and the new items are appended.
                    loaDiscountData(loginBean,String.valueOf(noUseDisCountBean.getData().get(noUseDisCountBean.getData().size()-1).getCouponID()));
                    new FinishRefresh().execute();
                }

            }
        });
    }
    // Waits a second in the background, then ends the refresh animation
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread, so the one-second wait does not block the UI.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the UI thread, where the scroll view can be told the refresh
            // is done.
            sc_scrollview.onRefreshComplete();
        }

    }
}
