/*
 * Binds the six view fields of AllFindActivity to views in its layout by resource id, and clears
 * them again. inject looks up each id in the source, casts the view to the field's type and
 * assigns it. reset sets the same six fields back to null, so the activity must call inject before
 * it uses any of them.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableListView;
import com.evtator.dingzhi.xiaoniidingzhi.R;

public class AllFindActivity$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.activity.AllFindActivity> implements ButterKnife.Injector<T> {

  /**
   * Each lookup goes through findRequiredView, so a missing id fails here, reported with the
   * quoted field description, instead of leaving the field null. castView then checks the view's
   * type against the field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.allFindBack, "field 'allFindBack'");
    target.allFindBack = (ImageView) finder.castView(view, R.id.allFindBack, "field 'allFindBack'");
    view = finder.findRequiredView(source, R.id.whoFind, "field 'whoFind'");
    target.whoFind = (TextView) finder.castView(view, R.id.whoFind, "field 'whoFind'");
    view = finder.findRequiredView(source, R.id.allFind, "field 'allFind'");
    target.allFind = (PullableListView) finder.castView(view, R.id.allFind, "field 'allFind'");
    view = finder.findRequiredView(source, R.id.refreshView, "field 'refreshView'");
    target.refreshView = (PullToRefreshLayout) finder.castView(view, R.id.refreshView, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.back_top, "field 'backTop'");
    target.backTop = (ImageView) finder.castView(view, R.id.back_top, "field 'backTop'");
    view = finder.findRequiredView(source, R.id.showRight, "field 'showRight'");
    target.showRight = (ImageView) finder.castView(view, R.id.showRight, "field 'showRight'");
  }

  /**
   * Drops the view references; any of these fields read after this call is null.
   */
  @Override public void reset(T target) {
    target.allFindBack = null;
    target.whoFind = null;
    target.allFind = null;
    target.refreshView = null;
    target.backTop = null;
    target.showRight = null;
  }
}
