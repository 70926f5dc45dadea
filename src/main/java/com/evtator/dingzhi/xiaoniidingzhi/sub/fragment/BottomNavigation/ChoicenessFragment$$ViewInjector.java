/*
 * Binds the views of ChoicenessFragment's layout to its seven view fields, and clears them again.
 * inject looks up each id inside source with findRequiredView, which throws with the quoted field
 * description when the id is absent. It then uses castView to cast the view to the field's
 * declared type. reset sets the same seven fields back to null, so the fragment keeps no views
 * once its layout is gone.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.ColumnHorizontalScrollView;

public class ChoicenessFragment$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation.ChoicenessFragment> implements ButterKnife.Injector<T> {
  /**
   * Binds in the order written, so a missing id stops at that field and leaves every later field
   * unassigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linearLayout_choiceness_header_in, "field 'linearLayoutChoicenessHeaderIn'");
    target.linearLayoutChoicenessHeaderIn = finder.castView(view, R.id.linearLayout_choiceness_header_in, "field 'linearLayoutChoicenessHeaderIn'");
    view = finder.findRequiredView(source, R.id.choiceness_header_scrollView, "field 'choicenessHeaderScrollView'");
    target.choicenessHeaderScrollView = finder.castView(view, R.id.choiceness_header_scrollView, "field 'choicenessHeaderScrollView'");
    view = finder.findRequiredView(source, R.id.choiceness_vp, "field 'choicenessVp'");
    target.choicenessVp = finder.castView(view, R.id.choiceness_vp, "field 'choicenessVp'");
    view = finder.findRequiredView(source, R.id.onClick_scanner, "field 'onClickScanner'");
    target.onClickScanner = finder.castView(view, R.id.onClick_scanner, "field 'onClickScanner'");
    view = finder.findRequiredView(source, R.id.onClick_photos, "field 'onClickPhotos'");
    target.onClickPhotos = finder.castView(view, R.id.onClick_photos, "field 'onClickPhotos'");
    view = finder.findRequiredView(source, R.id.unreadMessage, "field 'unreadMessage'");
    target.unreadMessage = finder.castView(view, R.id.unreadMessage, "field 'unreadMessage'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
  }

  /**
   * Must cover every field set in inject, so a new binding there needs a matching null here.
   */
  @Override public void reset(T target) {
    target.linearLayoutChoicenessHeaderIn = null;
    target.choicenessHeaderScrollView = null;
    target.choicenessVp = null;
    target.onClickScanner = null;
    target.onClickPhotos = null;
    target.unreadMessage = null;
    target.rl2 = null;
  }
}
