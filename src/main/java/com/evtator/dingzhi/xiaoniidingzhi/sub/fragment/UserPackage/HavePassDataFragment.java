/*
 * Lists the user's coupons that have status "3", using the same pull-both-ways scroll view and
 * paging scheme as the unused-coupon list. onCreateView reads the stored user id, and initView
 * builds HaveDataDiscountAdapter over the shared list and sends the first-page request. The latest
 * response, held in noUseDisCountBean, decides each pull. A page of more than 10 items allows a
 * pull-down reload or a pull-up append keyed on the last CouponID. FinishRefresh ends every pull
 * after about one second.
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
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage.HaveDataDiscountAdapter;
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

public class HavePassDataFragment extends Fragment{
    private View inflate;
    private HaveDataDiscountAdapter haveNOUseDiscountAdapter;
    private ListView no_use_discount_list;
    private ImageView no_discount_use;
    private String loginBean;
    /**
     * Shared with the adapter. Pages are appended to it, and it is cleared only before the first
     * page is reloaded.
     */
    private List<NoUseDisCountBean.DataBean> list;
    /**
     * Null until the first response arrives, then replaced by each later response.
     */
    private NoUseDisCountBean noUseDisCountBean;
    private PullToRefreshScrollView sc_scrollview;

    /**
     * Returns a new instance with no arguments set.
     */
    public static HavePassDataFragment getFragment(){
        HavePassDataFragment havePassDataFragment = new HavePassDataFragment();
        return havePassDataFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.haveno_usediscount, null);
        // Read before initView, because initView sends the first request with this value as
        // userid.
        loginBean = PreferenceUtils.getPrefString(getActivity(), "LoginBean", "");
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
        list = new ArrayList<>();
        haveNOUseDiscountAdapter = new HaveDataDiscountAdapter(getActivity(),list);
        // The request is sent before the listeners are registered. A pull before its response
        // arrives finds noUseDisCountBean null and only ends the refresh.
        loaDiscountData(loginBean, "");
        initData();
    }

    private void initData() {
        sc_scrollview.setMode(PullToRefreshBase.Mode.BOTH);
        sc_scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // When the latest page has 10 or fewer items, a pull-down only shows the toast.
                // For example, 12 items clears the list and reloads the first page.
                if (noUseDisCountBean == null || noUseDisCountBean.getData().size() <= 10) {
                    Toast.makeText(getActivity(), "已加载全部", Toast.LENGTH_SHORT).show();
                    new FinishRefresh().execute();
                } else {
                    // The list is cleared before the first page is reloaded, so repeated
                    // pull-downs do not append duplicate rows.
                    list.clear();
                    haveNOUseDiscountAdapter.notifyDataSetChanged();
                    loaDiscountData(loginBean,"");
                    new FinishRefresh().execute();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // When no answer has arrived yet, or the latest page has 10 or fewer items, a
                // pull-up empties the list and reloads the first page. This differs from
                // pull-down, which loads nothing in those cases.
                if (noUseDisCountBean == null || noUseDisCountBean.getData().size() <= 10) {
                    list.clear();
                    haveNOUseDiscountAdapter.notifyDataSetChanged();
                    loaDiscountData(loginBean,"");
                    Toast.makeText(getActivity(), "已加载全部", Toast.LENGTH_SHORT).show();
                    new FinishRefresh().execute();
                } else {
                    // The cursor is the CouponID of the last item in the latest page. For example,
                    // a last CouponID of 88 sends lastnumber "88", and the result is appended.
                    loaDiscountData(loginBean, noUseDisCountBean.getData().get((noUseDisCountBean.getData().size() - 1)).getCouponID()+"");
                    new FinishRefresh().execute();
                }
            }
        });
    }

    /**
     * Posts userid, a fixed status "3" and lastnumber. An empty couponID asks for the first page.
     */
    private void loaDiscountData(String loginBean, String couponID) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", loginBean);
        params.put("status", "3");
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
                        // Every parse replaces noUseDisCountBean, so the size checks in both pull
                        // handlers use the newest answer, whatever its message.
                        noUseDisCountBean = gson.fromJson(response, NoUseDisCountBean.class);
                        // Only this exact message text counts as success. Any other message leaves
                        // list and the image as they are.
                        if(noUseDisCountBean.getMessage().equals("获取成功")){
                            if(noUseDisCountBean.getData().size()==0){
                                no_discount_use.setVisibility(View.VISIBLE);
                            }else {
                                no_discount_use.setVisibility(View.GONE);
                                // Rows are appended, so an appended page follows the rows already
                                // shown. Binding the adapter again makes the ListView read them.
                                list.addAll(noUseDisCountBean.getData());
                                no_use_discount_list.setAdapter(haveNOUseDiscountAdapter);
                            }
                        }
                    }

                    ;
                });
    }

    /**
     * Sleeps for 1000 ms on a background thread, then calls onRefreshComplete on the main thread.
     * The timing does not depend on when the network response arrives.
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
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
