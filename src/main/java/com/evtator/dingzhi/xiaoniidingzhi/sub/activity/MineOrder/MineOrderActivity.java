/*
 * Shows the user's orders in five tabs, each backed by a fragment in a ViewPager. onCreate reads
 * the "name" and "CalcelPay" extras before initView. initView builds the pager through initData
 * and only then picks a starting tab, because the tabs exist only after setupWithViewPager. A
 * "name" of "1", "2" or "3" selects tab 1, 2 or 3. A "CalcelPay" extra equal to "CalcelPay"
 * selects tab 1, and because it is applied after the name check, it overrides that choice.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.AllOrderFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.AllWaitForRecevivingFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.HavenCancelFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.HavenCompleteFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.WaitForReciveFragment;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends AppCompatActivity {

    private TabLayout mine_order_tab;
    private ViewPager mine_order_vp;
    /**
     * The order of this list fixes the page order, and getItem hands back these same instances by
     * index.
     */
    List<Fragment> mList = new ArrayList<>();
    FragmentPagerAdapter adapter;
    private ImageView back;
    private String name;
    private String calcelPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        AppManager.getAppManager().addActivity(this);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        calcelPay = intent.getStringExtra("CalcelPay");
        initView();
    }

    private void initView() {
        mine_order_tab = (TabLayout) findViewById(R.id.mine_order_tab);
        mine_order_vp = (ViewPager) findViewById(R.id.mine_order_vp);
        back = (ImageView) findViewById(R.id.back);
        initData();
        // TextUtils.isEmpty also guards against the extra being absent, which would be null.
        if(!TextUtils.isEmpty(calcelPay)){
            if(calcelPay.equals("CalcelPay")){
                mine_order_tab.getTabAt(1).select();
            }
        }
    }

    private void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        AllWaitForRecevivingFragment fragment1 = new AllWaitForRecevivingFragment();
        AllOrderFragment fragment2 = new AllOrderFragment();
        WaitForReciveFragment fragment3 = new WaitForReciveFragment();
        HavenCompleteFragment fragment4 = new HavenCompleteFragment();
        HavenCancelFragment fragment5 = new HavenCancelFragment();
        mList.add(fragment1);
        mList.add(fragment2);
        mList.add(fragment3);
        mList.add(fragment4);
        mList.add(fragment5);
        // FragmentPagerAdapter calls getItem only for pages its FragmentManager does not already
        // hold, so each page keeps its fragment instance while the activity lives.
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
        mine_order_vp.setAdapter(adapter);
        // setupWithViewPager makes one tab per page; the adapter supplies no page titles, so the
        // labels are set by index right after.
        mine_order_tab.setupWithViewPager(mine_order_vp);
        mine_order_tab.getTabAt(0).setText("全部");
        mine_order_tab.getTabAt(1).setText("待付款");
        mine_order_tab.getTabAt(2).setText("待收货");
        mine_order_tab.getTabAt(3).setText("已完成");
        mine_order_tab.getTabAt(4).setText("已取消");
        // A null name, or any value other than "1" to "3", leaves tab 0 selected.
        if (name != null) {
            if (name.equals("1")) {
                Log.d("", "" + name);
                mine_order_tab.getTabAt(1).select();
            } else if (name.equals("2")) {
                mine_order_tab.getTabAt(2).select();
            } else if (name.equals("3")) {
                mine_order_tab.getTabAt(3).select();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
