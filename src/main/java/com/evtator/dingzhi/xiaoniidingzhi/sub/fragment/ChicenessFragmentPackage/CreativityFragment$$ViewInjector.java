/*
 * Binds the three views CreativityFragment uses. inject looks up each required id in the source
 * view, casts it to the field's type and stores it on the target. reset sets the same fields back
 * to null. Each description string names the field in the error raised when a view is missing or
 * has the wrong type.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGridView;

public class CreativityFragment$$ViewInjector<T extends CreativityFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_shopping_up, "field 'newShoppingUp'");
    target.newShoppingUp = (MyGridView) finder.castView(view, R.id.new_shopping_up, "field 'newShoppingUp'");
    view = finder.findRequiredView(source, R.id.sc_scrollview, "field 'scScrollview'");
    target.scScrollview = (PullToRefreshScrollView) finder.castView(view, R.id.sc_scrollview, "field 'scScrollview'");
    view = finder.findRequiredView(source, R.id.home_input_info, "field 'home_input_info'");
    target.home_input_info = (LinearLayout) finder.castView(view, R.id.home_input_info, "field 'home_input_info'");
  }

  /**
   * Called through ButterKnife.reset when the fragment's view is destroyed, so code that runs
   * later must expect these fields to be null.
   */
  @Override public void reset(T target) {
    target.newShoppingUp = null;
    target.scScrollview = null;
    target.home_input_info = null;
  }
}
