/*
 * Supplies the main bottom-navigation pager with three pages, ChoicenessFragment, NewMadeFragment
 * and MineFragment, which setdData builds into the adapter's list. getCount returns the fixed
 * count of 3 rather than the list size, so setdData must run before the pager is given this
 * adapter, or getItem would index an empty list and throw IndexOutOfBoundsException.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.MainAdapterPackage;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation.ChoicenessFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation.MineFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation.NewMadeFragment;

import java.util.ArrayList;

public class MainAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> recomendFragmentList = new ArrayList<Fragment>();
    /**
     * Drives both the build loop and getCount, so it must match the number of cases in setdData.
     */
    int count = 3;

    public MainAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 重新填充底部导航页面列表
     */
    public void setdData() {
        recomendFragmentList.clear();
        for (int i = 0; i < count; i++) {
            switch (i) {
                case 0:
                    ChoicenessFragment fg = new ChoicenessFragment();
                    recomendFragmentList.add(fg);
                    break;
                case 1:
                    NewMadeFragment cfg = new NewMadeFragment();
                    recomendFragmentList.add(cfg);
                    break;
                case 2:
                    MineFragment mineFragment = new MineFragment();
                    recomendFragmentList.add(mineFragment);
                    break;
            }
        }
    }

    @Override
    public Parcelable saveState() {
        // Returning null means this adapter hands no page state back to the framework for later
        // restoration.
        return null;
    }

    @Override
    public Fragment getItem(int arg0) {
        return recomendFragmentList.get(arg0);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as changed, so calling notifyDataSetChanged after setdData makes
        // the pager take the new fragments from getItem.
        return POSITION_NONE;
    }
}
