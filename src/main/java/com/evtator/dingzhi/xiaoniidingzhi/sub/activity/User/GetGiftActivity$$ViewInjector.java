/*
 * Binds each view field of GetGiftActivity to the view with the matching resource id inside
 * `source`, and `reset` clears those same fields to null again. For each field, `inject` finds the
 * view with `findRequiredView`, then casts it to the field's declared type with `castView`. The
 * quoted field description goes into the error that ButterKnife raises when a view is absent or of
 * the wrong type. The lookup searches an inflated hierarchy, so `inject` has to run after the
 * activity's layout is set.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.view.View;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class GetGiftActivity$$ViewInjector<T extends com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.GetGiftActivity> implements butterknife.ButterKnife.Injector<T> {
  /**
   * `source` is the object searched, here the activity itself. Each lookup and cast pair fills one
   * field in the same order that `reset` clears them. A missing id fails at the first absent view,
   * so fields after it stay unassigned.
   */
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is needed only until it has been cast
    // into its field.
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.order_address, "field 'orderAddress'");
    target.orderAddress = finder.castView(view, R.id.order_address, "field 'orderAddress'");
    view = finder.findRequiredView(source, R.id.confirm_order_header2, "field 'confirmOrderHeader2'");
    target.confirmOrderHeader2 = finder.castView(view, R.id.confirm_order_header2, "field 'confirmOrderHeader2'");
    view = finder.findRequiredView(source, R.id.goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.goods_produce, "field 'goodsProduce'");
    target.goodsProduce = finder.castView(view, R.id.goods_produce, "field 'goodsProduce'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
    target.goodsPrice = finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
    view = finder.findRequiredView(source, R.id.goods_tv1, "field 'goodsTv1'");
    target.goodsTv1 = finder.castView(view, R.id.goods_tv1, "field 'goodsTv1'");
    view = finder.findRequiredView(source, R.id.goods_nums, "field 'goodsNums'");
    target.goodsNums = finder.castView(view, R.id.goods_nums, "field 'goodsNums'");
    view = finder.findRequiredView(source, R.id.goods_address, "field 'goodsAddress'");
    target.goodsAddress = finder.castView(view, R.id.goods_address, "field 'goodsAddress'");
    view = finder.findRequiredView(source, R.id.show_point, "field 'showPoint'");
    target.showPoint = finder.castView(view, R.id.show_point, "field 'showPoint'");
    view = finder.findRequiredView(source, R.id.show_invoice, "field 'showInvoice'");
    target.showInvoice = finder.castView(view, R.id.show_invoice, "field 'showInvoice'");
    view = finder.findRequiredView(source, R.id.goods_piao, "field 'goodsPiao'");
    target.goodsPiao = finder.castView(view, R.id.goods_piao, "field 'goodsPiao'");
    // The commit row is looked up as a plain view and cast to the field's LinearLayout type, which
    // the activity uses only as a click target.
    view = finder.findRequiredView(source, R.id.getCommit, "field 'getCommit'");
    target.getCommit = finder.castView(view, R.id.getCommit, "field 'getCommit'");
  }

  /**
   * Nulls every field that `inject` set, so the target holds no view references after the
   * hierarchy is torn down. Calling it twice is harmless, and it does not touch any view.
   */
  @Override public void reset(T target) {
    target.name = null;
    target.phone = null;
    target.orderAddress = null;
    target.confirmOrderHeader2 = null;
    target.goodsImage = null;
    target.goodsProduce = null;
    target.goodsPrice = null;
    target.goodsTv1 = null;
    target.goodsNums = null;
    target.goodsAddress = null;
    target.showPoint = null;
    target.showInvoice = null;
    target.goodsPiao = null;
    target.getCommit = null;
  }
}
