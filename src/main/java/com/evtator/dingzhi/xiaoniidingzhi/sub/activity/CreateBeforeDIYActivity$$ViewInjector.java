/*
 * Connects the nine view fields of CreateBeforeDIYActivity to the views with matching resource
 * ids, and later clears them. inject looks up each id in the source, then casts the view to the
 * field's declared type and assigns it. The text passed with each id names the field, so a missing
 * view can be reported by field. reset sets every field back to null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class CreateBeforeDIYActivity$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.activity.CreateBeforeDIYActivity>
    implements ButterKnife.Injector<T> {
  /**
   * Each of the nine ids is required. Every view is looked up and then cast to the type of its
   * target field, such as ImageView for ivBg and TextView for positiveTV, before it is stored.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.ivBg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.CreateDiyAddImage, "field 'CreateDiyAddImage'");
    target.CreateDiyAddImage = finder.castView(view, R.id.CreateDiyAddImage, "field 'CreateDiyAddImage'");
    view = finder.findRequiredView(source, R.id.showFn, "field 'showFn'");
    target.showFn = finder.castView(view, R.id.showFn, "field 'showFn'");
    view = finder.findRequiredView(source, R.id.flZone, "field 'flZone'");
    target.flZone = finder.castView(view, R.id.flZone, "field 'flZone'");
    view = finder.findRequiredView(source, R.id.flRoot, "field 'flRoot'");
    target.flRoot = finder.castView(view, R.id.flRoot, "field 'flRoot'");
    view = finder.findRequiredView(source, R.id.Back, "field 'Back'");
    target.Back = finder.castView(view, R.id.Back, "field 'Back'");
    view = finder.findRequiredView(source, R.id.diyShoppingName, "field 'diyShoppingName'");
    target.diyShoppingName = finder.castView(view, R.id.diyShoppingName, "field 'diyShoppingName'");
    view = finder.findRequiredView(source, R.id.positiveTV, "field 'positiveTV'");
    target.positiveTV = finder.castView(view, R.id.positiveTV, "field 'positiveTV'");
    view = finder.findRequiredView(source, R.id.negativeTV, "field 'negativeTV'");
    target.negativeTV = finder.castView(view, R.id.negativeTV, "field 'negativeTV'");
  }

  /**
   * Nulls all nine fields that inject filled, so the target stops referencing the views.
   */
  @Override public void reset(T target) {
    target.ivBg = null;
    target.CreateDiyAddImage = null;
    target.showFn = null;
    target.flZone = null;
    target.flRoot = null;
    target.Back = null;
    target.diyShoppingName = null;
    target.positiveTV = null;
    target.negativeTV = null;
  }
}
