/*
 * Hosts a screen whose frame swaps between two child fragments under a title, with a breathing
 * badge showing the shopping cart count. onCreateView binds the views, registers for EventBus
 * events and builds the first state through initView, which opens the CreativityFragment child
 * and, when logged in, fetches the count through loadUserInfo. The scanner icon toggles between
 * the two children; aBoolean records which one is visible, and the back key, title, icon and the
 * activity's bottom bar follow it. Sticky "ADDCART" string events refetch the count, and
 * onDestroyView undoes the binding and the registration.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.ShowUserInfoBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.NewShopppingCartActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.SearchActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage.CreativityFragment;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//自有展示框
public class CustomizationFragment extends Fragment implements View.OnClickListener {
    /**
     * Assigned by ButterKnife.inject in onCreateView and set back to null in onDestroyView, so
     * these are usable only while the view exists.
     */
    @InjectView(R.id.czt_scanner)
    ImageView cztScanner;
    @InjectView(R.id.show_title)
    TextView show_title;
    @InjectView(R.id.alone_my_frame)
    FrameLayout aloneMyFrame;
    @InjectView(R.id.home_input_info)
    LinearLayout homeInputInfo;
    @InjectView(R.id.rl2)
    RelativeLayout rl2;
    @InjectView(R.id.unreadMessage)
    TextView unreadMessage;
    /**
     * Created on first use in setPosition and afterwards only hidden or shown, so each child stays
     * in the frame once added; fragment1 belongs to position 0, fragment2 to position 1.
     */
    private SchemeFragment fragment1;
    private CreativityFragment fragment2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to come before initView, which reads the injected fields straight away.
        View inflate = inflater.inflate(R.layout.coustomezation_fragment, null);
        ButterKnife.inject(this, inflate);
        // With a sticky subscriber, registering delivers the latest String posted with postSticky
        // at once, so a stored "ADDCART" reloads the count each time the view is created.
        EventBus.getDefault().register(this);
        initView();
        //设置按键监听
        inflate.setFocusableInTouchMode(true);
        inflate.setOnKeyListener(backlistener);
        return inflate;
    }

    private void initView() {
        cztScanner.setOnClickListener(this);
        homeInputInfo.setOnClickListener(this);
        rl2.setOnClickListener(this);
        // Starts on position 1, which matches the default false of aBoolean.
        setPosition(1);

        // App.login decides whether the badge is shown and the count fetched; App.isLogin supplies
        // the value sent as userid.
        if (App.login(getActivity())) {
            unreadMessage.setVisibility(View.VISIBLE);
            loadUserInfo(App.isLogin(getActivity()));
        } else {
            unreadMessage.setVisibility(View.GONE);
        }

        // Each animation starts the other in onAnimationEnd, so once started they loop without
        // end, moving the badge alpha between 0.5 and 1.0 with each half lasting 1500 ms, a full
        // breath of 3000 ms.
        animationFadeIn = new AlphaAnimation(0.5f, 1.0f);
        animationFadeIn.setDuration(BREATH_INTERVAL_TIME);
        animationFadeOut = new AlphaAnimation(1.0f, 0.5f);
        animationFadeOut.setDuration(BREATH_INTERVAL_TIME);

        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                unreadMessage.startAnimation(animationFadeOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                unreadMessage.startAnimation(animationFadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // start the breathing animation of the cart badge
        unreadMessage.startAnimation(animationFadeOut);
    }

    private void setPosition(int position) {
        // Uses the activity's fragment manager and puts both children into alone_my_frame; each
        // call hides whatever children exist, then adds or shows the chosen one in the same
        // transaction.
        FragmentManager fragment = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragment.beginTransaction();
        hideFragment(fragmentTransaction);
        // Any other position commits only the hides. Example: setPosition(0) after startup hides
        // fragment2, creates fragment1 and adds it; a later setPosition(1) hides fragment1 and
        // shows the existing fragment2.
        switch (position) {
            case 0:
                if (fragment1 == null) {
                    fragment1 = SchemeFragment.getFragment();
                    fragmentTransaction.add(R.id.alone_my_frame, fragment1);
                } else {
                    fragmentTransaction.show(fragment1);
                }
                break;
            case 1:
                if (fragment2 == null) {
                    fragment2 = CreativityFragment.getFragment();
                    fragmentTransaction.add(R.id.alone_my_frame, fragment2);
                    // The title is set here only when the child is first added; later returns to
                    // position 1 set it in onClick and in the back listener.
                    show_title.setText("好物推荐");
                } else {
                    fragmentTransaction.show(fragment2);
                }
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * @param fragmentTransaction 首先隐藏所有Fragment的
     */
    public void hideFragment(FragmentTransaction fragmentTransaction) {
        if (fragment1 != null) {
            fragmentTransaction.hide(fragment1);
        }
        if (fragment2 != null) {
            fragmentTransaction.hide(fragment2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_input_info:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.rl2://点击购物车
                if (App.login(getActivity())) {
                    startActivity(new Intent(getActivity(), NewShopppingCartActivity.class));
                } else {
                    ToastUtls.showToast(getActivity(), "请先登录！", Toast.LENGTH_SHORT);
                    Intent intent = new Intent(getActivity(), LoginActicity.class);
                    startActivity(intent);
                }
                break;
            case R.id.czt_scanner:
                // aBoolean is true while position 0 is showing, so each tap flips between the
                // children and keeps title, icon and the bottom bar of MainActivity in step.
                if (!aBoolean) {
                    setPosition(0);
                    aBoolean = true;
                    MainActivity.foot.setVisibility(View.GONE);//切换时隐藏底部导航
                    show_title.setText("商品分类");
                    cztScanner.setImageResource(R.mipmap.topback3x);
                } else {
                    setPosition(1);
                    aBoolean = false;
                    MainActivity.foot.setVisibility(View.VISIBLE);//切换时显示底部导航
                    show_title.setText("好物推荐");
                    cztScanner.setImageResource(R.mipmap.list3x);
                }
                break;
        }
    }

    /**
     * Runs on the main thread, so it may touch views; only the "ADDCART" string reloads the count,
     * and it does not check login first.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType) {
        if ("ADDCART".equals(insType)) {
            loadUserInfo(App.isLogin(getActivity()));
        }
    }

    /**
     * Changed only by onClick and backlistener.
     */
    boolean aBoolean;
    private View.OnKeyListener backlistener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // 表示按返回键 时的操作
            if (event.getAction() == KeyEvent.ACTION_DOWN)  //按下
            {
                // Back is consumed only while position 0 is showing; when position 1 is already
                // showing, it is passed on to the activity.
                if (keyCode == KeyEvent.KEYCODE_BACK && aBoolean) {
                    setPosition(1);
                    aBoolean = false;
                    MainActivity.foot.setVisibility(View.VISIBLE);//返回时显示底部导航
                    show_title.setText("好物推荐");
                    cztScanner.setImageResource(R.mipmap.list3x);
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Reads the TabLayout's private mTabStrip field by reflection and gives each tab an equal
     * share of the width (width 0, weight 1) with the given side margins and no padding. Dips
     * convert through the system display metrics, so leftDip 8 at density 2.0 gives 16 px.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Length of each fade half in milliseconds; as an instance field it is set before initView
     * reads it.
     */
    private final int BREATH_INTERVAL_TIME = 1500;
    /**
     * 透明度动画 用于未读消息提示
     */
    private AlphaAnimation animationFadeIn, animationFadeOut;

    /**
     * Posts the shared parameters from ParamsUtils plus userid to the user info URL; the reply
     * arrives later and only updates the badge, while an error leaves the badge as it is.
     */
    public void loadUserInfo(String userid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        OkHttpUtils
                .post()
                .url(CommonUrl.GET_USERINFOR_PAI)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        ShowUserInfoBean showUserInfoBean = gson.fromJson(response, ShowUserInfoBean.class);
                        // The badge only changes when the response parses with data, result is
                        // true and the view still exists.
                        if (showUserInfoBean != null && showUserInfoBean.getData() != null
                                && showUserInfoBean.isResult() && unreadMessage != null) {
                            // A count of 3 shows the badge with "3"; a count of 0 or below hides
                            // it.
                            if (showUserInfoBean.getData().getShoppingCartCount() > 0) {
                                unreadMessage.setVisibility(View.VISIBLE);
                                unreadMessage.setText(String.valueOf(showUserInfoBean.getData().getShoppingCartCount()));
                            } else {
                                unreadMessage.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After reset unreadMessage is null, which is why a late network reply checks it;
        // unregistering stops events from reaching a view that no longer exists.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}
