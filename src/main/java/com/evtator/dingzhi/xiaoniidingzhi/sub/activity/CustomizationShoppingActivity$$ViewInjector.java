/*
 * Connects the five view fields of CustomizationShoppingActivity to their views by resource id,
 * and clears them again. inject finds each required view and casts it to the field's type. The
 * field onClickPhotos is bound from the id onClick_photos, so the field and id names differ. reset
 * nulls every field.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class CustomizationShoppingActivity$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.activity.CustomizationShoppingActivity>
    implements ButterKnife.Injector<T> {
  /**
   * The description string names the field rather than the id, so a failure on onClick_photos is
   * reported as onClickPhotos.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shoppingClassify, "field 'shoppingClassify'");
    target.shoppingClassify = finder.castView(view, R.id.shoppingClassify, "field 'shoppingClassify'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.onClick_photos, "field 'onClickPhotos'");
    target.onClickPhotos = finder.castView(view, R.id.onClick_photos, "field 'onClickPhotos'");
    view = finder.findRequiredView(source, R.id.unreadMessage, "field 'unreadMessage'");
    target.unreadMessage = finder.castView(view, R.id.unreadMessage, "field 'unreadMessage'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
  }

  /**
   * Clears all five references set by inject.
   */
  @Override public void reset(T target) {
    target.shoppingClassify = null;
    target.back = null;
    target.onClickPhotos = null;
    target.unreadMessage = null;
    target.rl2 = null;
  }
}
