/*
 * Binds the views of BrowseFollowImageViewActivity's layout to its package-visible fields, and
 * clears them again. inject looks up each id in the given source through the ButterKnife Finder,
 * casts the view to the field's declared type and assigns it. reset nulls the same sixteen fields.
 * inject needs the activity's content view to be set first, because every lookup is a required one
 * and a missing id fails the whole injection rather than leaving that field null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.FloatViewPager;

public class BrowseFollowImageViewActivity$$ViewInjector<T extends BrowseFollowImageViewActivity> implements ButterKnife.Injector<T> {
  /**
   * Fields are filled in lookup order. The last string argument names the field and is only used
   * to describe the failure when a view is absent or of the wrong type.
   */
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // backgroundView is declared as a plain View, so it is assigned without a castView check,
    // unlike every other field here.
    view = finder.findRequiredView(source, R.id.background_view, "field 'backgroundView'");
    target.backgroundView = view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    // castView checks the found view against the field's type, so a layout whose viewPager is not
    // a FloatViewPager fails here instead of at a later use.
    target.viewPager = (FloatViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.closeIv, "field 'closeIv'");
    target.closeIv = (ImageView) finder.castView(view, R.id.closeIv, "field 'closeIv'");
    view = finder.findRequiredView(source, R.id.browseHeader, "field 'browseHeader'");
    target.browseHeader = (ImageView) finder.castView(view, R.id.browseHeader, "field 'browseHeader'");
    view = finder.findRequiredView(source, R.id.browseName, "field 'browseName'");
    target.browseName = (TextView) finder.castView(view, R.id.browseName, "field 'browseName'");
    view = finder.findRequiredView(source, R.id.browseMotto, "field 'browseMotto'");
    target.browseMotto = (TextView) finder.castView(view, R.id.browseMotto, "field 'browseMotto'");
    view = finder.findRequiredView(source, R.id.browseAttention, "field 'browseAttention'");
    target.browseAttention = (TextView) finder.castView(view, R.id.browseAttention, "field 'browseAttention'");
    view = finder.findRequiredView(source, R.id.present, "field 'present'");
    target.present = (TextView) finder.castView(view, R.id.present, "field 'present'");
    view = finder.findRequiredView(source, R.id.imageNumber, "field 'imageNumber'");
    target.imageNumber = (TextView) finder.castView(view, R.id.imageNumber, "field 'imageNumber'");
    view = finder.findRequiredView(source, R.id.customSame, "field 'customSame'");
    target.customSame = (TextView) finder.castView(view, R.id.customSame, "field 'customSame'");
    // The underscored resource id maps to the camel-case field yfTitleLayout, and yf_bottom_layout
    // maps to yfBottomLayout the same way below.
    view = finder.findRequiredView(source, R.id.yf_title_layout, "field 'yfTitleLayout'");
    target.yfTitleLayout = (LinearLayout) finder.castView(view, R.id.yf_title_layout, "field 'yfTitleLayout'");
    view = finder.findRequiredView(source, R.id.browseDownload, "field 'browseDownload'");
    target.browseDownload = (LinearLayout) finder.castView(view, R.id.browseDownload, "field 'browseDownload'");
    view = finder.findRequiredView(source, R.id.browseCollection, "field 'browseCollection'");
    target.browseCollection = (LinearLayout) finder.castView(view, R.id.browseCollection, "field 'browseCollection'");
    view = finder.findRequiredView(source, R.id.browseShare, "field 'browseShare'");
    target.browseShare = (LinearLayout) finder.castView(view, R.id.browseShare, "field 'browseShare'");
    view = finder.findRequiredView(source, R.id.yf_bottom_layout, "field 'yfBottomLayout'");
    target.yfBottomLayout = (LinearLayout) finder.castView(view, R.id.yf_bottom_layout, "field 'yfBottomLayout'");
    view = finder.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout'");
    target.constraintLayout = (ConstraintLayout) finder.castView(view, R.id.constraintLayout, "field 'constraintLayout'");
  }

  /**
   * Clears the same sixteen fields that inject set, so the target stops holding its views.
   * Afterwards every view field of the activity reads as null.
   */
  @Override 
  public void reset(T target) {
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
