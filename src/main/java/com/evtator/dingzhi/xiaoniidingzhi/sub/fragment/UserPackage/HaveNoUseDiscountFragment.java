/*
 * Lists the user's coupons that have status "1" in a scroll view that can be pulled in both
 * directions. initView reads the stored user id, builds the adapter over the shared list and sends
 * the first-page request before it registers the pull listeners. noUseDisCountBean holds the
 * latest response, and its item count and last CouponID decide whether a pull reloads, appends or
 * only reports the end. Every pull starts FinishRefresh, which ends the refresh about one second
 * later, whether or not the response has arrived.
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
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage.HaveNOUseDiscountAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.NoUseDisCountBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HaveNoUseDiscountFragment extends Fragment{
    private View inflate;
    private HaveNOUseDiscountAdapter haveNOUseDiscountAdapter;
    private ListView no_use_discount_list;
    private ImageView no_discount_use;
    private String loginBean;
    /**
     * Shared with the adapter. Pages are appended to it in loaDiscountData, and it is cleared
     * before the first page is reloaded.
     */
    private List<NoUseDisCountBean.DataBean> list;
    /**
     * Null until the first response arrives. Each response replaces it, so both pull handlers act
     * on the newest page only.
     */
    private NoUseDisCountBean noUseDisCountBean;
    private PullToRefreshScrollView sc_scrollview;

    /**
     * Returns a new instance with no arguments set.
     */
    public static HaveNoUseDiscountFragment getFragment(){
        HaveNoUseDiscountFragment haveNoUseDiscountFragment = new HaveNoUseDiscountFragment();
        return haveNoUseDiscountFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.haveno_usediscount, null);
        initView();
        return inflate;
    }

    private void initView() {
        no_use_discount_list = (ListView) inflate.findViewById(R.id.no_use_discount_list);
        no_discount_use = (ImageView) inflate.findViewById(R.id.no_discount_use);
        sc_scrollview = (PullToRefreshScrollView) inflate.findViewById(R.id.sc_scrollview);
        sc_scrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");// 设置上次刷新的文字描述
        sc_scrollview.getLoadingLayoutProxy().setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        sc_scrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");// 下拉到一定距离，提示手指放开

        // The stored "LoginBean" string, or "" if none is stored, is sent as userid.
        loginBean = PreferenceUtils.getPrefString(getActivity(), "LoginBean", "");
        list = new ArrayList<>();
        haveNOUseDiscountAdapter = new HaveNOUseDiscountAdapter(getActivity(),list);
        // The first request is sent before the refresh listeners exist. A pull before its response
        // arrives finds noUseDisCountBean null and loads the first page again.
        loaDiscountData(loginBean, "");
        initData();
    }

    private void initData() {
        // BOTH turns on pull-down and pull-up, and OnRefreshListener2 receives a separate callback
        // for each direction.
        sc_scrollview.setMode(PullToRefreshBase.Mode.BOTH);
        sc_scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // A page of 10 or fewer items is treated as the whole set. For example, 8 items
                // shows "已加载全部", and 12 items, or no answer yet, reloads the first page.
                if (noUseDisCountBean != null && noUseDisCountBean.getData().size() <= 10) {
                    Toast.makeText(getActivity(), "已加载全部", Toast.LENGTH_SHORT).show();
                    new FinishRefresh().execute();
                } else {
                    // list is cleared and the first page is reloaded, so its rows replace the
                    // existing ones.
                    list.clear();
                    haveNOUseDiscountAdapter.notifyDataSetChanged();
                    loaDiscountData(loginBean,"");
                    new FinishRefresh().execute();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Before any response has arrived, a pull-up reloads the first page and does not
                // append.
                if (noUseDisCountBean == null) {
                    list.clear();
                    haveNOUseDiscountAdapter.notifyDataSetChanged();
                    loaDiscountData(loginBean, "");
                    new FinishRefresh().execute();
                    return;
                }
                // A latest page of 10 or fewer items counts as the end. For example, with 7 items
                // the list is emptied, the first page is requested again and the toast is shown.
                if (noUseDisCountBean.getData().size() <= 10) {
                    list.clear();
                    haveNOUseDiscountAdapter.notifyDataSetChanged();
                    loaDiscountData(loginBean,"");
                    Toast.makeText(getActivity(), "已加载全部", Toast.LENGTH_SHORT).show();
                    new FinishRefresh().execute();
                } else {
                    // Appends the next page. For example, if the latest page has 15 items and the
                    // last one has CouponID 320, lastnumber is sent as "320".
                    loaDiscountData(loginBean, noUseDisCountBean.getData().get((noUseDisCountBean.getData().size() - 1)).getCouponID()+"");
                    new FinishRefresh().execute();
                }
            }
        });
    }

    /**
     * Posts userid, a fixed status "1" and lastnumber. An empty couponID asks for the first page.
     */
    private void loaDiscountData(String loginBean, String couponID) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", loginBean);
        params.put("status", "1");
        params.put("lastnumber", couponID);

        //Post请求接口
        OkHttpUtils.post().url(CommonUrl.DISCOUNT_LIST).params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //Gson解析
                        Gson gson = new Gson();
                        // The new parse replaces the field even when the message is not the
                        // success text, so a failed answer still changes what the next pull does.
                        noUseDisCountBean = gson.fromJson(response, NoUseDisCountBean.class);
                        // Success is recognised only by an exact match on this message text.
                        if(noUseDisCountBean.getMessage().equals("获取成功")){
                            // An empty page shows the no-coupon image and leaves list unchanged,
                            // including any rows loaded earlier.
                            if(noUseDisCountBean.getData().size()==0){
                                no_discount_use.setVisibility(View.VISIBLE);
                            }else {
                                no_discount_use.setVisibility(View.GONE);
                                list.addAll(noUseDisCountBean.getData());
                                // The adapter is first bound here, on the first non-empty page.
                                // Binding it again on later pages makes the ListView read list
                                // again, with the added rows.
                                no_use_discount_list.setAdapter(haveNOUseDiscountAdapter);
                            }
                        }
                    }

                    ;
                });
    }

    /**
     * doInBackground sleeps for 1000 ms off the main thread. onPostExecute then runs on the main
     * thread, where it may touch the view.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // After an interrupt the stack trace is printed, and onPostExecute still ends the
                // refresh.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // 更新界面
            sc_scrollview.onRefreshComplete();
        }

    }
}
