/*
 * Hosts a single-page ViewPager holding a SchemeFragment, a back button and a cart entry with a
 * pulsing count badge. onCreate sets the layout and injects the views. For a logged-in user it
 * also requests the user's info, so the badge can show the cart count. initVIew then builds the
 * pager and starts the badge's endless fade animation. Tapping the cart entry opens the cart when
 * logged in and the login screen otherwise.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.ShowUserInfoBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.NewShopppingCartActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation.SchemeFragment;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//购物分类页面
public class ShoppingClassfiyActivity extends AppCompatActivity {


    @InjectView(R.id.shoppingClassify)
    ViewPager shoppingClassify;
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.onClick_photos)
    ImageView onClickPhotos;
    FragmentPagerAdapter adapter;
    @InjectView(R.id.unreadMessage)
    TextView unreadMessage;
    @InjectView(R.id.rl2)
    RelativeLayout rl2;
    /**
     * Pages served by the adapter. initVIew adds the only page, so the pager has one item.
     */
    List<Fragment> mList = new ArrayList<>();

    private AlphaAnimation animationFadeIn;
    private AlphaAnimation animationFadeOut;

    /**
     * Length of each half of the badge pulse, so one full fade-out plus fade-in cycle takes 3000
     * ms.
     */
    private final int BREATH_INTERVAL_TIME = 1500;//ms




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_classfiy);
        // Replaces the layout set on the line above, so the ids injected next come from
        // activity_shopping_classify.
        setContentView(R.layout.activity_shopping_classify);
        ButterKnife.inject(this);

        // The badge starts hidden either way, and only a logged-in user triggers loadUserInfo,
        // which may reveal it. The value of App.isLogin is sent as the user id.
        if (App.login(this)) {
            unreadMessage.setVisibility(View.GONE);
            loadUserInfo(App.isLogin(this));
        } else {
            unreadMessage.setVisibility(View.GONE);
        }

        initVIew();

        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at tap time, so logging in later takes effect without
                // recreating this screen.
                if (!App.login(ShoppingClassfiyActivity.this)) {
                    ToastUtls.showToast(ShoppingClassfiyActivity.this, "请先登录！ ", 3);
                    startActivity(new Intent(ShoppingClassfiyActivity.this, LoginActicity.class));
                    return;
                }
                startActivity(new Intent(ShoppingClassfiyActivity.this, NewShopppingCartActivity.class));
            }
        });
    }

    //初始化
    private void initVIew() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SchemeFragment sf = new SchemeFragment();
        //装载Fragment
        mList.add(sf);
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pages come straight from mList, so position must stay below mList.size().
                return mList.get(position);
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        };
        shoppingClassify.setAdapter(adapter);

        // Opacity moves between 0.5 and 1.0, so the badge never fades out completely.
        animationFadeIn = new AlphaAnimation(0.5f, 1.0f);
        animationFadeIn.setDuration(BREATH_INTERVAL_TIME);
        animationFadeOut = new AlphaAnimation(1.0f, 0.5f);
        animationFadeOut.setDuration(BREATH_INTERVAL_TIME);

        // Each animation starts the other when it ends, giving an endless fade-out, fade-in loop.
        // It keeps running even while the badge is GONE.
        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                unreadMessage.startAnimation(animationFadeOut);
            }
        });

        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                unreadMessage.startAnimation(animationFadeIn);
            }
        });
        // The loop starts with the fade-out, from full to half opacity.
        unreadMessage.startAnimation(animationFadeOut);

    }

    //  此处加载购物车列表的数量
    public void loadUserInfo(String userid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);

        PostFormBuilder post = OkHttpUtils.post()
                .url(CommonUrl.GET_USERINFOR_PAI);
        post.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                ShowUserInfoBean showUserInfoBean = gson.fromJson(response, ShowUserInfoBean.class);
                if (showUserInfoBean.isResult()) {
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
}
