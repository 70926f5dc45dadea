/*
 * Shows a user's coupons in three tabs (unused, used, expired), each a fragment stacked in one
 * frame and switched by radio buttons. onCreate reads the stored login value from preferences,
 * then initView binds the views, fires two independent POST requests and shows the first tab. One
 * request returns per-status counts that relabel the tabs; the other returns the unused-coupon
 * list, whose total drives the "get coupons" entry. Fragments are created only when first needed
 * and found again by tag, so a tab switch hides every known fragment and then adds or shows only
 * the chosen one in a single transaction.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.NoUseDisCountBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.StatisticsBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage.HaveNoUseDiscountFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage.HavePassDataFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage.HaveUseDiscountFragment;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class MyDiscountCouponActivity extends AppCompatActivity {

    /**
     * Tab buttons whose layout labels are replaced with counts once the statistics request
     * succeeds.
     */
    private RadioButton discount_radio_bt1;
    private RadioButton discount_radio_bt2;
    private RadioButton discount_radio_bt3;
    /**
     * Each tab fragment stays null until it is first shown or recovered by tag from the fragment
     * manager.
     */
    private HaveNoUseDiscountFragment haveNoUseDiscountFragment;
    private HaveUseDiscountFragment haveUseDiscountFragment;
    private HavePassDataFragment havePassDataFragment;
    private FrameLayout alone_my_frame;
    private ImageView back;
    /**
     * Entry to GetDiscountActivity; it is hidden when the unused-coupon total comes back as zero.
     */
    private LinearLayout get_discount;
    /**
     * Value stored under the "LoginBean" preference key and sent as "userid" in both requests; it
     * is an empty string when nothing is stored.
     */
    private String loginBean;
    private TextView get_discount_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_discount_coupon);
        AppManager.getAppManager().addActivity(this);
        // Must be read before initView, because initView issues the requests that send it.
        loginBean = PreferenceUtils.getPrefString(this, "LoginBean", "");
        initView();
    }

    /**
     * // 实例化
     */
    private void initView() {
        discount_radio_bt1 = (RadioButton) findViewById(R.id.discount_radio_bt1);
        discount_radio_bt2 = (RadioButton) findViewById(R.id.discount_radio_bt2);
        discount_radio_bt3 = (RadioButton) findViewById(R.id.discount_radio_bt3);
        back = (ImageView) findViewById(R.id.back);
        get_discount= (LinearLayout) findViewById(R.id.get_discount);
        get_discount_number= (TextView) findViewById(R.id.get_discount_number);
        // Both requests are asynchronous and may finish in either order; each callback writes to
        // different views, so the order does not affect the result.
        loaDiscountStatic(loginBean);
        loaDiscountData(loginBean);
        // Tab 0 is shown by default before initData attaches the click listeners.
        setPosition(0);
        initData();
    }


    /**
     * // 初始化数据
     */
    private void initData() {

        discount_radio_bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPosition(0);
            }
        });
        discount_radio_bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPosition(1);
            }
        });
        discount_radio_bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPosition(2);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opening the claim screen also finishes this one, so going back from there does not
        // return to this list.
        get_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(MyDiscountCouponActivity.this,GetDiscountActivity.class));
                finish();
            }
        });

    }

    /**
     * Maps index 0, 1 or 2 to the fragment tagged "discount_tab_0", "discount_tab_1" or
     * "discount_tab_2"; any other index hides every fragment and shows none.
     */
    private void setPosition(int i) {
        // 首先得到fragment的管理器
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the manager can already hold fragments under these tags
        // while the fields are null; looking them up first keeps a second copy from being added on
        // top.
        if (haveNoUseDiscountFragment == null) {
            haveNoUseDiscountFragment = (HaveNoUseDiscountFragment) fragmentManager.findFragmentByTag("discount_tab_0");
        }
        if (haveUseDiscountFragment == null) {
            haveUseDiscountFragment = (HaveUseDiscountFragment) fragmentManager.findFragmentByTag("discount_tab_1");
        }
        if (havePassDataFragment == null) {
            havePassDataFragment = (HavePassDataFragment) fragmentManager.findFragmentByTag("discount_tab_2");
        }
        // 开启第一个事物
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 首先隐藏全部fragment
        hideFragment(fragmentTransaction);
        // hideFragment has just hidden all known fragments, including the target, and show
        // re-reveals it within the same transaction. Example: the first tap on tab 1 finds
        // haveUseDiscountFragment null, so it creates the fragment and adds it with tag
        // "discount_tab_1"; later taps only show it.
        switch (i) {
            case 0:
                if (haveNoUseDiscountFragment == null) {
                    haveNoUseDiscountFragment = HaveNoUseDiscountFragment.getFragment();
                    fragmentTransaction.add(R.id.alone_my_frame, haveNoUseDiscountFragment, "discount_tab_0");
                } else {
                    fragmentTransaction.show(haveNoUseDiscountFragment);
                }
                break;
            case 1:
                if (haveUseDiscountFragment == null) {
                    haveUseDiscountFragment = HaveUseDiscountFragment.getFragment();
                    fragmentTransaction.add(R.id.alone_my_frame, haveUseDiscountFragment, "discount_tab_1");
                } else {
                    fragmentTransaction.show(haveUseDiscountFragment);
                }
                break;
            case 2:
                if (havePassDataFragment == null) {
                    havePassDataFragment = HavePassDataFragment.getFragment();
                    fragmentTransaction.add(R.id.alone_my_frame, havePassDataFragment, "discount_tab_2");
                } else {
                    fragmentTransaction.show(havePassDataFragment);
                }
                break;
        }
        // Hide, add and show are applied together when this transaction runs, so no frame shows
        // two tabs at once.
        fragmentTransaction.commit();
    }

    /**
     * 隐藏所有的fragment
     *
     * @param fragmentTransaction
     */
    public void hideFragment(FragmentTransaction fragmentTransaction) {

        if (haveNoUseDiscountFragment != null) {
            fragmentTransaction.hide(haveNoUseDiscountFragment);
        }
        if (haveUseDiscountFragment != null) {
            fragmentTransaction.hide(haveUseDiscountFragment);
        }
        if (havePassDataFragment != null) {
            fragmentTransaction.hide(havePassDataFragment);
        }
    }
    /**
     * 一开始获取优惠卷数量
     * @param loginBean
     */
    private void loaDiscountStatic(String loginBean) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", loginBean);   //  我的优惠卷静态数据
        OkHttpUtils
                .post()
                .url(CommonUrl.DISCOUNT_STATISTICS)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Gson gson=new Gson();
                        StatisticsBean statisticsBean=gson.fromJson(s,StatisticsBean.class);
                        // The labels change only when the result flag is true; otherwise the
                        // layout's own texts remain.
                        if(statisticsBean.isResult()){
                            discount_radio_bt1.setText("未使用("+String.valueOf(statisticsBean.getData().get(0))+")");
                            discount_radio_bt2.setText("已使用("+String.valueOf(statisticsBean.getData().get(1))+")");
                            discount_radio_bt3.setText("已过期("+String.valueOf(statisticsBean.getData().get(2))+")");
                        }

                    }
                });
    }

    /**
     * Requests the coupon list with status "1"; only the returned total is used here, and the
     * items are not shown by this activity.
     */
    private void  loaDiscountData(String loginBean){
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", loginBean);
        params.put("status","1");
        OkHttpUtils
                .post()
                .url(CommonUrl.DISCOUNT_LIST)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Gson gson=new Gson();
                        NoUseDisCountBean noUseDisCountBean=gson.fromJson(s,NoUseDisCountBean.class);
                        if(noUseDisCountBean.isResult()){
                            // A total of zero hides the whole entry; any other total is written
                            // into the number view, so a total of 5 shows "5".
                            if(noUseDisCountBean.getTotal()==0){
                                get_discount.setVisibility(View.GONE);
                            }else{
                                get_discount_number.setText(String.valueOf(noUseDisCountBean.getTotal()));
                            }

                        }

                    }
                });
    }
}
