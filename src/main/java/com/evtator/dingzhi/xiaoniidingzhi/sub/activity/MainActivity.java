/*
 * Runs the app's main screen: a three-page pager with a bottom bar of three tabs. Each tab is
 * built from parallel id arrays. A tap or the launching intent's "id" extra picks the page and
 * recolours the tabs through tabSelect. The third tab opens only when App.login allows it;
 * otherwise the login screen opens. Pressing back once shows a hint, and a second press within two
 * seconds exits through AppManager. onResume and onPause report this screen to MobclickAgent as
 * one named page.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.MainAdapterPackage.MainAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean.UserBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.MessaageEvenBus;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.view.ControlScrollViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("ALL")
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    private ControlScrollViewPager viewPager;
    private MainAdapter mAdapter;

    /**
     * tabID, imgID and tab_txt are parallel arrays read by tab position, and initView reads them
     * for every index below tabView.length. Each of these arrays must therefore hold at least
     * three entries, one per tab.
     */
    private int[] tabID = new int[]{R.id.main_tab1, R.id.main_tab2, R.id.main_tab3};
    private int[] imgID = new int[]{R.drawable.tab_1, R.drawable.tab_2, R.drawable.tab_3};
    private int[] tab_txt = new int[]{R.string.main_tab_1, R.string.main_tab_2, R.string.main_tab_3};
    //TAB RESOURCE
    private View[] tabView = new View[3];
    private ImageView[] tabImg = new ImageView[3];
    private TextView[] tabTxt = new TextView[3];

    //LOGIN
    private String loginBean;

    /**
     * SHOW FOOT
     */
    public static LinearLayout foot;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always takes the hint branch, because the current time minus 0 is far above 2000.
     */
    private long mExitTime;
    boolean aBoolean = false;
    /**
     * The same name must go to onPageStart and onPageEnd so MobclickAgent pairs the two calls as
     * one page visit.
     */
    private final String mPageName = "AnalyticsHome";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
        MobclickAgent.setDebugMode(true);
        // SDK在统计Fragment时，需要关闭Activity自带的页面统计，
        // 然后在每个页面中重新集成页面统计的代码(包括调用了 onResume 和 onPause 的Activity)。
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // The static field makes the bar reachable from other classes without this activity, and
        // each onCreate overwrites it with the newest instance's view.
        foot = (LinearLayout) findViewById(R.id.foot);
        UserBean.getInstance();
        // initView looks up views in the layout, so it must run after setContentView.
        initView();
    }

    private void initView() {
        // Each tab view must contain children with ids tab_img and tab_txt, which are looked up
        // inside that tab rather than in the whole window.
        for (int i = 0; i < tabView.length; i++) {
            tabView[i] = findViewById(tabID[i]);
            tabImg[i] = (ImageView) tabView[i].findViewById(R.id.tab_img);
            tabTxt[i] = (TextView) tabView[i].findViewById(R.id.tab_txt);
            tabImg[i].setImageResource(imgID[i]);
            tabTxt[i].setText(tab_txt[i]);
            tabView[i].setOnClickListener(this);
        }

        viewPager = (ControlScrollViewPager) findViewById(R.id.main_control);
        // With three pages, a limit of 3 keeps every page alive while another one is shown.
        viewPager.setOffscreenPageLimit(3);
        mAdapter = new MainAdapter(getSupportFragmentManager());
        mAdapter.setdData();
        viewPager.setAdapter(mAdapter);

        // A missing extra gives -1. Only 1 or 2 select that tab, and anything else opens tab 0;
        // unlike a tap, id 2 here skips the login check.
        int id = getIntent().getIntExtra("id", -1);
        if (id == 2) {
            setCheck(id);
        } else if (id == 1) {
            setCheck(id);
        } else {
            tabSelect(0);
        }
    }

    private void setCheck(int id) {
        tabSelect(id);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessaageEvenBus messageEvent) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_tab1:
                tabSelect(0);
                break;
            case R.id.main_tab2:
                tabSelect(1);
                break;
            case R.id.main_tab3:
                // If the user is not logged in, the pager stays on its current page and the tab
                // colours are left unchanged.
                if (App.login(MainActivity.this)) {
                    tabSelect(2);
                } else {
                    Intent intent = new Intent(MainActivity.this, LoginActicity.class);
                    // The login screen is told which tab was wanted through the extra main_tab.
                    intent.putExtra("main_tab", 2);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Jumps to the page without a scroll animation, then repaints every tab. The chosen one gets
     * colorSaleBlack and the selected state for its image; every other tab gets editextColor and
     * is deselected.
     */
    private void tabSelect(int id) {
        viewPager.setCurrentItem(id, false);
        for (int i = 0; i < tabView.length; i++) {
            if (i == id) {
                tabTxt[i].setTextColor(ContextCompat
                        .getColor(MainActivity.this, R.color.colorSaleBlack));
                tabImg[i].setSelected(true);
            } else {
                tabTxt[i].setTextColor(ContextCompat
                        .getColor(MainActivity.this, R.color.editextColor));
                tabImg[i].setSelected(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the hint and stores 10000. A press at 11500 ms is
            // 1500 apart, which is not above 2000, so the app exits. A press at 13000 ms instead
            // would show the hint again.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtls.showToast(this, "再按一次退出程序", Toast.LENGTH_SHORT);
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this);
            }
            // Returning true consumes the back key on both branches, so the default handling never
            // finishes this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // The page starts here and ends in onPause, so the reported duration covers only the time
        // the screen is in the foreground.
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);

    }

}
