/*
 * Binds and releases the view fields of HotFragment by resource ID through ButterKnife: inject
 * finds each required view in source and casts it to the field's type, and reset nulls the same
 * four fields.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage;

import android.view.View;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class HotFragment$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage.HotFragment> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The last argument names the field in the error ButterKnife raises when the ID is absent from
    // source.
    view = finder.findRequiredView(source, R.id.seach_list, "field 'seach_list'");
    target.seach_list = finder.castView(view, R.id.seach_list, "field 'seach_list'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'ptrl'");
    target.ptrl = finder.castView(view, R.id.refresh_view, "field 'ptrl'");
    view = finder.findRequiredView(source, R.id.back_top, "field 'backTop'");
    target.backTop = finder.castView(view, R.id.back_top, "field 'backTop'");
    view = finder.findRequiredView(source, R.id.linearlayout1, "field 'linearlayout1'");
    target.linearlayout1 = finder.castView(view, R.id.linearlayout1, "field 'linearlayout1'");
  }

  /**
   * Nulling the fields lets the dropped views be collected while the fragment itself lives on.
   */
  @Override public void reset(T target) {
    target.seach_list = null;
    target.ptrl = null;
    target.backTop = null;
    target.linearlayout1 = null;
  }
}
