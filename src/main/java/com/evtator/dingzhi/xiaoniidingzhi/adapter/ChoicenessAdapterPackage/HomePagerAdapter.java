/*
 * Supplies a view pager with three pages in fixed order, AttentionFragment, FindFragment and
 * InSeasonFragment, held in a list the adapter owns. setdData rebuilds that list with fresh
 * fragment instances, and getItem and getCount read only from it, so setdData must be called
 * before the pager asks for pages; until then the count is zero.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.ChoicenessAdapterPackage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage.AttentionFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage.FindFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage.InSeasonFragment;

import java.util.ArrayList;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> recomendFragmentList = new ArrayList<Fragment>();
    int count = 3;
    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 重新填充页面列表
     */
    public void setdData(int type){
        // Clearing first keeps the list at exactly three entries however often this runs, instead
        // of appending a second set.
        recomendFragmentList.clear();
        for (int i = 0; i < count; i++) {
            switch (i) {
                case 0:
                    AttentionFragment fg = new AttentionFragment();
                    recomendFragmentList.add(fg);
                    break;
                case 1:
                    FindFragment findFragment = new FindFragment();
                    recomendFragmentList.add(findFragment);
                    break;
                case 2:
                    InSeasonFragment inSeasonFragment = new InSeasonFragment();
                    recomendFragmentList.add(inSeasonFragment);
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
        // POSITION_NONE makes the pager drop every existing page on notifyDataSetChanged and ask
        // getItem again, so the new instances from setdData replace the old ones.
        return POSITION_NONE;
    }
}
