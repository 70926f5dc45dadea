/*
 * Binds the five views that ShoppingClassfiyActivity declares with @InjectView. inject finds each
 * id in source, casts the view to the field type and assigns it. reset sets the same fields back
 * to null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class ShoppingClassfiyActivity$$ViewInjector<T extends ShoppingClassfiyActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so the layout set by the activity must contain all five ids. A
   * missing one fails here, with the quoted field name in the message.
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

  @Override public void reset(T target) {
    target.shoppingClassify = null;
    target.back = null;
    target.onClickPhotos = null;
    target.unreadMessage = null;
    target.rl2 = null;
  }
}
