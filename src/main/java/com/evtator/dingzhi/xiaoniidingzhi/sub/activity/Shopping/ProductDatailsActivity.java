/*
 * Product details screen that hosts a "商品" tab and a "详情" tab in a ViewPager and shows the user's
 * cart item count as a pulsing badge on the cart icon. On a fresh start it copies the incoming
 * goods id, image, number and name into the "ProductDatailsActivity" preferences before building
 * the views. The badge count comes from a user info request made at start-up and again whenever
 * the sticky "ADDCART" event arrives, which the cart screen posts after settlement. Tapping the
 * cart opens the cart screen when signed in and the login screen otherwise.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ShoppingFragmentBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.ShowUserInfoBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.shoppingFragmentPackage.DetailsFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.shoppingFragmentPackage.ShoppingFragment;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *@类的用处：  商品详情页
 */

public class ProductDatailsActivity extends AppCompatActivity{

    private String goodsId;

    private ImageView back; // 返回键
    private TextView unreadMessage; // 购物车上显示未读消息的个数
    private String goodsname;

    private TabLayout product_datails_tablayout;
    private ViewPager product_datails_tablayout_viewPager;
    private RelativeLayout rl2;


    private ImageView produce_share;
    private ShoppingFragmentBean shoppingFragmentBean;
    List<ShoppingFragmentBean.DataBean> list =new ArrayList<>();

    private String image;  // 商品图片
    private String goodsNo; //  商品的No
    private String goodsTitle; //  从购物车中点击item跳转界面来的商品标题
    /**
     * Duration in milliseconds of each half of the badge pulse.
     */
    private final int BREATH_INTERVAL_TIME = 1500;
    private AlphaAnimation animationFadeIn;
    private AlphaAnimation animationFadeOut;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Registered before the views are built; if a sticky "ADDCART" event was posted earlier,
        // EventBus delivers it at registration and a badge request is sent for it.
        EventBus.getDefault().register(this);
                //判断app被系统回收时是否要从bundle中恢复
        if (savedInstanceState != null) {
            setContentView(R.layout.activity_product_datails);
            initView();
        } else {
            //正常初始化
            setContentView(R.layout.activity_product_datails);
            Intent intent= getIntent();
            goodsId = intent.getStringExtra("goodsId");
            goodsname = intent.getStringExtra("goodsname");
            goodsTitle = intent.getStringExtra("GoodsTitle");
            image = intent.getStringExtra("image");
            goodsNo = intent.getStringExtra("GoodsNo");
            // Written with commit(), so the values are stored before initView creates the
            // fragments.
            SharedPreferences mySharePreferences=getSharedPreferences("ProductDatailsActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = mySharePreferences.edit();
            editor.putString("goodsId",goodsId);
            editor.putString("image",image);
            editor.putString("goodsNo",goodsNo);
            editor.putString("goodsName",goodsname);
            //提交当前数据
            editor.commit();
            initView();
        }
    }

    private void initView() {
        product_datails_tablayout = (TabLayout) findViewById(R.id.product_datails_tablayout);
        product_datails_tablayout_viewPager = (ViewPager) findViewById(R.id.product_datails_tablayout_viewPager);
        rl2 = (RelativeLayout) findViewById(R.id.rl2);
        back = (ImageView) findViewById(R.id.back);
        unreadMessage = (TextView) findViewById(R.id.unreadMessage);
        initData();
        // 加载用户信息
        loadUserInfo(App.isLogin(this));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String insType) {
        // Any other string posted on the bus is ignored.
        if("ADDCART".equals(insType)){
            loadUserInfo(App.isLogin(this));
        }
    }

    private void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果登录存在
                if (App.login(ProductDatailsActivity.this)) {
                     // Reached only when App.login reports a signed-in user.
                     startActivity(new Intent(ProductDatailsActivity.this,NewShopppingCartActivity.class));
                }else {
                    // 不存在就前往登录界面进行登录操作
                    ToastUtls.showToast(ProductDatailsActivity.this, "请先登录！", 3);
                    startActivity(new Intent(ProductDatailsActivity.this, LoginActicity.class));
                }
            }
        });
        // Tab order follows the list order: position 0 is the shopping fragment and position 1 the
        // details fragment.
        ShoppingFragment shoppingFragment = new ShoppingFragment();
        DetailsFragment detailsFragment = new DetailsFragment();
        mList.add(shoppingFragment);
        mList.add(detailsFragment);
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mList.get(position);
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        };

        product_datails_tablayout_viewPager.setAdapter(adapter);
        product_datails_tablayout.setupWithViewPager(product_datails_tablayout_viewPager);
        // setupWithViewPager creates one tab per adapter page, so tabs 0 and 1 exist here.
        product_datails_tablayout.getTabAt(0).setText("商品");
        product_datails_tablayout.getTabAt(1).setText("详情");
        // Deferred with post, so the margin change runs after the current setup work on the main
        // thread has finished.
        product_datails_tablayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(product_datails_tablayout, 20, 20);
            }
        });
        count();
    }

    private void count() {
        // The two animations start each other when they end, so the badge fades between full and
        // half opacity in an endless loop of 1.5 seconds each way. The first run is a fade-out.
        animationFadeIn = new AlphaAnimation(0.5f, 1.0f);
        animationFadeIn.setDuration(BREATH_INTERVAL_TIME);
        animationFadeOut = new AlphaAnimation(1.0f, 0.5f);
        animationFadeOut.setDuration(BREATH_INTERVAL_TIME);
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
        unreadMessage.startAnimation(animationFadeOut);
    }
    /**
     * @类的用处： 从服务器端获取数据
     */
    private void loadData(String id) {

        // On the message "获取成功" the returned data item is appended to list; other responses are
        // ignored.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("goodsid", id);
        OkHttpUtils
                .post()
                .url(CommonUrl.SHOPPING_DEL_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        shoppingFragmentBean = gson.fromJson(response, ShoppingFragmentBean.class);
                           if (shoppingFragmentBean.getMessage().equals("获取成功")){
                                   list.add(shoppingFragmentBean.getData());
                           }
                    }
                });
    }

    //通过反射调整 TabLayout 指示器的左右边距
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private "mTabStrip" field by reflection to reach the layout that holds
        // the tab views.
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
        // Converts dp to pixels with the system display metrics; for example, 20 dp on a screen of
        // density 2.0 gives 40 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip, and the left and
            // right margins then shrink each tab inside its share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }



    /**
     * Built in initData; it serves the two tab pages held in mList.
     */
    FragmentPagerAdapter adapter;
    List<Fragment> mList = new ArrayList<>();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }




    /**
     * 获取用户信息
     *
     * @param userid 用户Id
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
                    public void onError(Call call, Exception e, int id) {
                    }
                    // 获取成功返回Gson 解析的数据
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        ShowUserInfoBean showUserInfoBean = gson.fromJson(response, ShowUserInfoBean.class);
                        // Only a true result changes the badge; otherwise the badge keeps its
                        // current state.
                        if (showUserInfoBean.isResult()) {
                            // A count of zero or less hides the badge; a positive count shows it
                            // with the count.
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
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus stops delivering "ADDCART" to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
