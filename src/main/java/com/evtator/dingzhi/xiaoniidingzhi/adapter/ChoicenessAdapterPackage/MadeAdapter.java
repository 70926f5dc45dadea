/*
 * Supplies a view pager with two pages, AddMadeSchemeFragment then AttentionFragment, from a list
 * that setdData refills with new instances. getItem and getCount read only that list, so the count
 * is zero until setdData runs.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.ChoicenessAdapterPackage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation.AddMadeSchemeFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage.AttentionFragment;

import java.util.ArrayList;

public class MadeAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> recomendFragmentList = new ArrayList<Fragment>();
    int count = 2;
    public MadeAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 重新填充页面列表
     */
    public void setdData(){
        // Cleared first so repeated calls replace the two pages rather than append to them, which
        // would give a count of four after a second call.
        recomendFragmentList.clear();
        for (int i = 0; i < count; i++) {
            switch (i) {
                case 0:
                    AddMadeSchemeFragment fg = new AddMadeSchemeFragment();
                    recomendFragmentList.add(fg);
                    break;
                case 1:
                    AttentionFragment cfg = new AttentionFragment();
                    recomendFragmentList.add(cfg);
                    break;
            }
        }
    }

    @Override
    public Fragment getItem(int arg0) {
        return recomendFragmentList.get(arg0);
    }

    @Override
    public int getCount() {
        return recomendFragmentList == null ? 0 : recomendFragmentList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone lets notifyDataSetChanged rebuild the pager from the
        // refilled list.
        return POSITION_NONE;
    }
}
