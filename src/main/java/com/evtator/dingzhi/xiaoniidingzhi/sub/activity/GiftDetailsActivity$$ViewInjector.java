/*
 * Binds the views of GiftDetailsActivity's layout to its fields, and clears them again. inject
 * looks up each required id in the given source and assigns it, cast to the field's declared type,
 * to the matching field of the target. reset sets the same eighteen fields back to null.
 * ButterKnife.inject(this) in the activity's onCreate reaches inject, so the layout must already
 * be set by then, or every lookup fails.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class GiftDetailsActivity$$ViewInjector<T extends GiftDetailsActivity> implements ButterKnife.Injector<T> {
  /**
   * The finder decides how ids are resolved against source; for an activity the source is the
   * activity itself. Lookups run in a fixed order, and the first id absent from the layout stops
   * injection, leaving later fields unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is missing, and the quoted
    // field description is used in that failure's message.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    // castView converts the found View to the field's type, for example ImageView here, and
    // reports the same field description if the cast does not fit.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.title2, "field 'title2'");
    target.title2 = finder.castView(view, R.id.title2, "field 'title2'");
    view = finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
    target.imageView5 = finder.castView(view, R.id.imageView5, "field 'imageView5'");
    view = finder.findRequiredView(source, R.id.receive_people, "field 'receivePeople'");
    target.receivePeople = finder.castView(view, R.id.receive_people, "field 'receivePeople'");
    view = finder.findRequiredView(source, R.id.receive_people_phone, "field 'receivePeoplePhone'");
    target.receivePeoplePhone = finder.castView(view, R.id.receive_people_phone, "field 'receivePeoplePhone'");
    view = finder.findRequiredView(source, R.id.recev_address, "field 'recevAddress'");
    target.recevAddress = finder.castView(view, R.id.recev_address, "field 'recevAddress'");
    view = finder.findRequiredView(source, R.id.order_details_iamge, "field 'orderDetailsIamge'");
    target.orderDetailsIamge = finder.castView(view, R.id.order_details_iamge, "field 'orderDetailsIamge'");
    view = finder.findRequiredView(source, R.id.order_shopping_details, "field 'orderShoppingDetails'");
    target.orderShoppingDetails = finder.castView(view, R.id.order_shopping_details, "field 'orderShoppingDetails'");
    view = finder.findRequiredView(source, R.id.order_shopping_prizeorder_shopping_prize, "field 'orderShoppingPrizeorderShoppingPrize'");
    target.orderShoppingPrizeorderShoppingPrize = finder.castView(view, R.id.order_shopping_prizeorder_shopping_prize, "field 'orderShoppingPrizeorderShoppingPrize'");
    view = finder.findRequiredView(source, R.id.order_shopping_alone_price, "field 'orderShoppingAlonePrice'");
    target.orderShoppingAlonePrice = finder.castView(view, R.id.order_shopping_alone_price, "field 'orderShoppingAlonePrice'");
    view = finder.findRequiredView(source, R.id.order_shopping_number, "field 'orderShoppingNumber'");
    target.orderShoppingNumber = finder.castView(view, R.id.order_shopping_number, "field 'orderShoppingNumber'");
    view = finder.findRequiredView(source, R.id.express_money, "field 'expressMoney'");
    target.expressMoney = finder.castView(view, R.id.express_money, "field 'expressMoney'");
    // view6 is declared as plain View, so the found view is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.view6, "field 'view6'");
    target.view6 = view;
    view = finder.findRequiredView(source, R.id.order_all_prize, "field 'orderAllPrize'");
    target.orderAllPrize = finder.castView(view, R.id.order_all_prize, "field 'orderAllPrize'");
    view = finder.findRequiredView(source, R.id.deduct_point, "field 'deductPoint'");
    target.deductPoint = finder.castView(view, R.id.deduct_point, "field 'deductPoint'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
    target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
    // The root layout is bound last; it is cast to LinearLayout to match its field.
    view = finder.findRequiredView(source, R.id.activity_orderinfo_details, "field 'activityOrderinfoDetails'");
    target.activityOrderinfoDetails = finder.castView(view, R.id.activity_orderinfo_details, "field 'activityOrderinfoDetails'");
  }

  /**
   * Nulls every field that inject set, so the target no longer holds these view references; after
   * this, any use of them before a new inject throws NullPointerException.
   */
  @Override public void reset(T target) {
    target.back = null;
    target.title1 = null;
    target.title2 = null;
    target.imageView5 = null;
    target.receivePeople = null;
    target.receivePeoplePhone = null;
    target.recevAddress = null;
    target.orderDetailsIamge = null;
    target.orderShoppingDetails = null;
    target.orderShoppingPrizeorderShoppingPrize = null;
    target.orderShoppingAlonePrice = null;
    target.orderShoppingNumber = null;
    target.expressMoney = null;
    target.view6 = null;
    target.orderAllPrize = null;
    target.deductPoint = null;
    target.payType = null;
    target.activityOrderinfoDetails = null;
  }
}
