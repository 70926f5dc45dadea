package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage.DisbursementFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage.IncomeFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage.TotalFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细: the points ledger in three tabs, all records, income and expenditure, one fragment
 * each.
 */
public class IntegralActivity extends AppCompatActivity {

    private TabLayout integral_tab;
    private ViewPager integral_vp;
    private TextView integral_back;
    private List<Fragment> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    private void initView() {
        integral_back = (TextView) findViewById(R.id.integral_back);
        integral_tab = (TabLayout) findViewById(R.id.integral_tab);
        integral_vp = (ViewPager) findViewById(R.id.integral_vp);
        integral_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The order of mList must match the tab titles below: 全部, 收入, 支出.
        mList.add(new TotalFragment());
        mList.add(new IncomeFragment());
        mList.add(new DisbursementFragment());
        integral_vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mList.get(position);
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        });
        // Keeps all three pages, so switching tabs does not reload a ledger.
        integral_vp.setOffscreenPageLimit(mList.size());
        integral_tab.setupWithViewPager(integral_vp);
        integral_tab.getTabAt(0).setText("全部");
        integral_tab.getTabAt(1).setText("收入");
        integral_tab.getTabAt(2).setText("支出");
    }
}
