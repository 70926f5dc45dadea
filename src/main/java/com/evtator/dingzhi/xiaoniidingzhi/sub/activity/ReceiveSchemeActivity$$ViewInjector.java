/*
 * Binds the five view fields of ReceiveSchemeActivity to views looked up by id in a given source,
 * and clears them again; ButterKnife.inject calls inject from the activity's onCreate.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;

public class ReceiveSchemeActivity$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ReceiveSchemeActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is fetched with findRequiredView, so a layout missing any of the five ids fails the
   * whole injection instead of leaving one field null. The quoted field name only labels that
   * failure, and also the castView failure when the view has a different type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.onClick_scanner, "field 'onClickScanner'");
    target.onClickScanner = (ImageView) finder.castView(view, R.id.onClick_scanner, "field 'onClickScanner'");
    view = finder.findRequiredView(source, R.id.onClick_photos, "field 'onClickPhotos'");
    target.onClickPhotos = (ImageView) finder.castView(view, R.id.onClick_photos, "field 'onClickPhotos'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = (NoScrollListView) finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.sc_scrollview, "field 'scScrollview'");
    target.scScrollview = (PullToRefreshScrollView) finder.castView(view, R.id.sc_scrollview, "field 'scScrollview'");
    view = finder.findRequiredView(source, R.id.SchemeTitle, "field 'SchemeTitle'");
    target.SchemeTitle = (TextView) finder.castView(view, R.id.SchemeTitle, "field 'SchemeTitle'");
  }

  /**
   * Sets all five fields back to null so the views are no longer held. Listeners the activity
   * attached to those views are left as they are.
   */
  @Override public void reset(T target) {
    target.onClickScanner = null;
    target.onClickPhotos = null;
    target.contentView = null;
    target.scScrollview = null;
    target.SchemeTitle = null;
  }
}
