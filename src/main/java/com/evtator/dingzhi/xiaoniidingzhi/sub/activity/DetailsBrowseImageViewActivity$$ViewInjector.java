/*
 * Binds the detail-browse activity's views for ButterKnife. inject looks up each required view by
 * its resource id in the source and assigns it, cast to the field's type where needed, to the
 * matching field on the target. reset sets all sixteen fields back to null. inject must run before
 * the activity reads any of these fields, and the description strings name the field in any error
 * the finder raises.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

// Generated code from Butter Knife. Do not modify!
public class DetailsBrowseImageViewActivity$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.activity.DetailsBrowseImageViewActivity> implements ButterKnife.Injector<T> {
  /**
   * The single view local is reused for each lookup. findRequiredView fails when an id is absent
   * from the source, so each of these sixteen ids must exist in the inflated layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.background_view, "field 'backgroundView'");
    // backgroundView is declared as a plain View, so it is assigned without the castView step the
    // other fields go through.
    target.backgroundView = view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    // castView converts to the field's declared type, here FloatViewPager. A layout widget whose
    // type does not match the field shows up as an error at this point rather than later.
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.closeIv, "field 'closeIv'");
    target.closeIv = finder.castView(view, R.id.closeIv, "field 'closeIv'");
    view = finder.findRequiredView(source, R.id.browseHeader, "field 'browseHeader'");
    target.browseHeader = finder.castView(view, R.id.browseHeader, "field 'browseHeader'");
    view = finder.findRequiredView(source, R.id.browseName, "field 'browseName'");
    target.browseName = finder.castView(view, R.id.browseName, "field 'browseName'");
    view = finder.findRequiredView(source, R.id.browseMotto, "field 'browseMotto'");
    target.browseMotto = finder.castView(view, R.id.browseMotto, "field 'browseMotto'");
    view = finder.findRequiredView(source, R.id.browseAttention, "field 'browseAttention'");
    target.browseAttention = finder.castView(view, R.id.browseAttention, "field 'browseAttention'");
    view = finder.findRequiredView(source, R.id.present, "field 'present'");
    target.present = finder.castView(view, R.id.present, "field 'present'");
    view = finder.findRequiredView(source, R.id.imageNumber, "field 'imageNumber'");
    target.imageNumber = finder.castView(view, R.id.imageNumber, "field 'imageNumber'");
    view = finder.findRequiredView(source, R.id.customSame, "field 'customSame'");
    target.customSame = finder.castView(view, R.id.customSame, "field 'customSame'");
    view = finder.findRequiredView(source, R.id.yf_title_layout, "field 'yfTitleLayout'");
    target.yfTitleLayout = finder.castView(view, R.id.yf_title_layout, "field 'yfTitleLayout'");
    view = finder.findRequiredView(source, R.id.browseDownload, "field 'browseDownload'");
    target.browseDownload = finder.castView(view, R.id.browseDownload, "field 'browseDownload'");
    view = finder.findRequiredView(source, R.id.browseCollection, "field 'browseCollection'");
    target.browseCollection = finder.castView(view, R.id.browseCollection, "field 'browseCollection'");
    view = finder.findRequiredView(source, R.id.browseShare, "field 'browseShare'");
    target.browseShare = finder.castView(view, R.id.browseShare, "field 'browseShare'");
    view = finder.findRequiredView(source, R.id.yf_bottom_layout, "field 'yfBottomLayout'");
    target.yfBottomLayout = finder.castView(view, R.id.yf_bottom_layout, "field 'yfBottomLayout'");
    view = finder.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout'");
    target.constraintLayout = finder.castView(view, R.id.constraintLayout, "field 'constraintLayout'");
  }

  /**
   * Clears every field that inject set, so the target no longer holds the views after reset.
   */
  @Override public void reset(T target) {
    target.backgroundView = null;
    target.viewPager = null;
    target.closeIv = null;
    target.browseHeader = null;
    target.browseName = null;
    target.browseMotto = null;
    target.browseAttention = null;
    target.present = null;
    target.imageNumber = null;
    target.customSame = null;
    target.yfTitleLayout = null;
    target.browseDownload = null;
    target.browseCollection = null;
    target.browseShare = null;
    target.yfBottomLayout = null;
    target.constraintLayout = null;
  }
}
