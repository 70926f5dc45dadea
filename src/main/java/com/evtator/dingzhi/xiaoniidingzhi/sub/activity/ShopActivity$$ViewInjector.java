/*
 * Binds the views of ShopActivity's inflated layout to its fields, and clears them again, in the
 * form ButterKnife's Injector interface expects. inject looks up each id in the source through the
 * finder. castView then converts the view to the type declared on the matching field. The quoted
 * string names the field for error messages. reset nulls the same thirteen fields, so the activity
 * no longer holds references to its views.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGridView;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;
import com.youth.banner.Banner;

public class ShopActivity$$ViewInjector<T extends ShopActivity> implements ButterKnife.Injector<T>{
  /**
   * Each field is filled by a pair of calls: a required lookup by id, then a cast to the field's
   * type. The single local view is reused for every pair, so each lookup must stay directly before
   * its own cast. A missing id makes findRequiredView fail with the quoted field name.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopBack, "field 'shopBack'");
    target.shopBack = finder.castView(view, R.id.shopBack, "field 'shopBack'");
    view = finder.findRequiredView(source, R.id.share1, "field 'share1'");
    target.share1 = finder.castView(view, R.id.share1, "field 'share1'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.call_phone, "field 'callPhone'");
    target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
    view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
    // view1 is declared as a plain View, so it is assigned without a castView step.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.shop_address, "field 'shopAddress'");
    target.shopAddress = finder.castView(view, R.id.shop_address, "field 'shopAddress'");
    view = finder.findRequiredView(source, R.id.down_2, "field 'down2'");
    target.down2 = finder.castView(view, R.id.down_2, "field 'down2'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.body_down_1, "field 'bodyDown1'");
    target.bodyDown1 = finder.castView(view, R.id.body_down_1, "field 'bodyDown1'");
    view = finder.findRequiredView(source, R.id.shop_shopping, "field 'shopShopping'");
    target.shopShopping = finder.castView(view, R.id.shop_shopping, "field 'shopShopping'");
    view = finder.findRequiredView(source, R.id.shopWorks, "field 'shopWorks'");
    target.shopWorks = finder.castView(view, R.id.shopWorks, "field 'shopWorks'");
    view = finder.findRequiredView(source, R.id.sc_scrollview, "field 'scScrollview'");
    target.scScrollview = finder.castView(view, R.id.sc_scrollview, "field 'scScrollview'");
  }

  /**
   * Nulls exactly the fields that inject set, so the two lists must be kept in step when a binding
   * is added or removed.
   */
  @Override public void reset(T target) {
    target.shopBack = null;
    target.share1 = null;
    target.banner = null;
    target.callPhone = null;
    target.view1 = null;
    target.shopAddress = null;
    target.down2 = null;
    target.linearLayout = null;
    target.name = null;
    target.bodyDown1 = null;
    target.shopShopping = null;
    target.shopWorks = null;
    target.scScrollview = null;
  }
}
