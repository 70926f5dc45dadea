/*
 * Binds MadeFragment's five view fields from an inflated layout and clears them again. inject
 * looks up each id and casts the view to the field's declared type, and reset sets the same five
 * fields back to null. MadeFragment calls inject from onCreateView and reset from onDestroyView,
 * so the fields hold views only between those two calls.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;

public class MadeFragment$$ViewInjector<T extends MadeFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup goes through findRequiredView, which ButterKnife fails with an exception when the
   * id is absent from source. The description string names the field in that message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.onClick_scanner, "field 'onClickScanner'");
    target.onClickScanner = (ImageView) finder.castView(view, R.id.onClick_scanner, "field 'onClickScanner'");
    view = finder.findRequiredView(source, R.id.onClick_photos, "field 'onClickPhotos'");
    target.onClickPhotos = (ImageView) finder.castView(view, R.id.onClick_photos, "field 'onClickPhotos'");
    view = finder.findRequiredView(source, R.id.lvAddScheme, "field 'lvAddScheme'");
    target.lvAddScheme = (LinearLayout) finder.castView(view, R.id.lvAddScheme, "field 'lvAddScheme'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = (NoScrollListView) finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.sc_scrollview, "field 'scScrollview'");
    target.scScrollview = (PullToRefreshScrollView) finder.castView(view, R.id.sc_scrollview, "field 'scScrollview'");
  }

  /**
   * Nulls every field that inject set, so callbacks arriving after the view is gone see null
   * rather than a detached view.
   */
  @Override public void reset(T target) {
    target.onClickScanner = null;
    target.onClickPhotos = null;
    target.lvAddScheme = null;
    target.contentView = null;
    target.scScrollview = null;
  }
}
