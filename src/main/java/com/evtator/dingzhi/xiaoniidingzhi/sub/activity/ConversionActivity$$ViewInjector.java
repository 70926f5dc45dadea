/*
 * Binds the twelve views that ConversionActivity reads as fields, and clears them again. inject
 * looks up each id in the source through the ButterKnife Finder and casts the found view to the
 * field's declared type. reset sets the same twelve fields back to null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;

/**
 * The type bound T lets the Injector write the activity's package-visible fields directly, so
 * those fields cannot be made private without breaking these assignments.
 */
public class ConversionActivity$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ConversionActivity> implements ButterKnife.Injector<T> {
  /**
   * Every view here is required. findRequiredView fails with an error naming the field in its
   * description string when the id is absent from the source, so injection stops at that view
   * rather than leaving a null field behind.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the raw View, then castView checks it against the field's type. A view
    // of another class, such as a TextView under an ImageView field, is reported with the same
    // field description.
    view = finder.findRequiredView(source, R.id.conversionUserHeaderImage, "field 'conversionUserHeaderImage'");
    target.conversionUserHeaderImage = finder.castView(view, R.id.conversionUserHeaderImage, "field 'conversionUserHeaderImage'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
    view = finder.findRequiredView(source, R.id.jifen_tv, "field 'jifenTv'");
    target.jifenTv = finder.castView(view, R.id.jifen_tv, "field 'jifenTv'");
    view = finder.findRequiredView(source, R.id.integration, "field 'integration'");
    target.integration = finder.castView(view, R.id.integration, "field 'integration'");
    view = finder.findRequiredView(source, R.id.conversion_present, "field 'conversionPresent'");
    target.conversionPresent = finder.castView(view, R.id.conversion_present, "field 'conversionPresent'");
    view = finder.findRequiredView(source, R.id.sc_scrollview, "field 'scScrollview'");
    target.scScrollview = finder.castView(view, R.id.sc_scrollview, "field 'scScrollview'");
    view = finder.findRequiredView(source, R.id.showName, "field 'showName'");
    target.showName = finder.castView(view, R.id.showName, "field 'showName'");
    view = finder.findRequiredView(source, R.id.noHaveShopping, "field 'noHaveShopping'");
    target.noHaveShopping = finder.castView(view, R.id.noHaveShopping, "field 'noHaveShopping'");
    view = finder.findRequiredView(source, R.id.point_detail, "field 'pointDetail'");
    target.pointDetail = finder.castView(view, R.id.point_detail, "field 'pointDetail'");
    view = finder.findRequiredView(source, R.id.for_record, "field 'forRecord'");
    target.forRecord = finder.castView(view, R.id.for_record, "field 'forRecord'");
    view = finder.findRequiredView(source, R.id.topback_getGift, "field 'topback_getGift'");
    target.topback_getGift = finder.castView(view, R.id.topback_getGift, "field 'topback_getGift'");
    view = finder.findRequiredView(source, R.id.whatGetPoint, "field 'whatGetPoint'");
    target.whatGetPoint = finder.castView(view, R.id.whatGetPoint, "field 'whatGetPoint'");
  }

  /**
   * Nulls the same fields in the same order as inject, so the activity no longer holds the views.
   * Any field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.conversionUserHeaderImage = null;
    target.jifen = null;
    target.jifenTv = null;
    target.integration = null;
    target.conversionPresent = null;
    target.scScrollview = null;
    target.showName = null;
    target.noHaveShopping = null;
    target.pointDetail = null;
    target.forRecord = null;
    target.topback_getGift = null;
    target.whatGetPoint = null;
  }
}
