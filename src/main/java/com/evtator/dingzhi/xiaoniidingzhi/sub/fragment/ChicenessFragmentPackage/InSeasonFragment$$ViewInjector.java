/*
 * Binds the fragment's two views: inject looks up each required view by id in the source and casts
 * it into its field, and reset sets both fields back to null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

import android.view.View;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class InSeasonFragment$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage.InSeasonFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.seach_list, "field 'seachList'");
    target.seachList = finder.castView(view, R.id.seach_list, "field 'seachList'");
  }

  /**
   * Reached through ButterKnife.reset, which the fragment calls from onDestroyView.
   */
  @Override public void reset(T target) {
    target.refreshView = null;
    target.seachList = null;
  }
}
