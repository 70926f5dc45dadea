/*
 * Binds three views for PointsForCoverActivity. inject looks up each required view by id in the
 * source, casts it to the target field's type and assigns it, and reset sets those same three
 * fields back to null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableListView;
import com.evtator.dingzhi.xiaoniidingzhi.R;

public class PointsForCoverActivity$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.activity.PointsForCoverActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.topback, "field 'topback'");
    target.topback = finder.castView(view, R.id.topback, "field 'topback'");
    view = finder.findRequiredView(source, R.id.seach_list, "field 'seachList'");
    target.seachList = finder.castView(view, R.id.seach_list, "field 'seachList'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'ptrl'");
    target.ptrl = finder.castView(view, R.id.refresh_view, "field 'ptrl'");
  }

  @Override public void reset(T target) {
    target.topback = null;
    target.seachList = null;
    target.ptrl = null;
  }
}
