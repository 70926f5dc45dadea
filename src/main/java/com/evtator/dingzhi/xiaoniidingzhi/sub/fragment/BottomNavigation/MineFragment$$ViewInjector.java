/*
 * Binds the views of the fragment's inflated layout onto the matching fields of a MineFragment,
 * and clears them again. ButterKnife.inject(this, inflate) in MineFragment.onCreateView drives
 * inject, and ButterKnife.reset(this) in onDestroyView drives reset. inject looks each id up under
 * the root view through the Finder, casts it and stores it in the field of the same name. The two
 * methods must stay paired, so every field set in inject is nulled in reset. Both lists must track
 * the @InjectView fields of MineFragment. inject has to finish before MineFragment.initListener
 * runs, because that method calls setOnClickListener on these fields.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation;

import android.view.View;

import butterknife.ButterKnife;

import com.evtator.dingzhi.xiaoniidingzhi.R;

/**
 * The bound T extends MineFragment lets the injector assign the fragment's fields directly. For
 * that reason those fields are package-private and cannot be made private without breaking this
 * class.
 */
public class MineFragment$$ViewInjector<T extends MineFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the root View handed to ButterKnife.inject, and the one local view holds each lookup
   * before it is cast. findRequiredView throws an exception that names the field description when
   * the id is absent from the layout. A layout that drops one of these ids therefore makes
   * onCreateView fail instead of leaving a null field behind.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.location_city_name, "field 'locationCityName'");
    // castView casts to the declared type of the field being assigned. If the layout's view has a
    // different class, for example a TextView where a LinearLayout field is declared, it fails
    // here with an exception naming the field.
    target.locationCityName = finder.castView(view, R.id.location_city_name, "field 'locationCityName'");
    view = finder.findRequiredView(source, R.id.produce_scanner, "field 'produceScanner'");
    target.produceScanner = finder.castView(view, R.id.produce_scanner, "field 'produceScanner'");
    view = finder.findRequiredView(source, R.id.mine_setting, "field 'mineSetting'");
    target.mineSetting = finder.castView(view, R.id.mine_setting, "field 'mineSetting'");
    view = finder.findRequiredView(source, R.id.mine_header_image, "field 'mineHeaderImage'");
    target.mineHeaderImage = finder.castView(view, R.id.mine_header_image, "field 'mineHeaderImage'");
    view = finder.findRequiredView(source, R.id.mine_nick_name, "field 'mineNickName'");
    target.mineNickName = finder.castView(view, R.id.mine_nick_name, "field 'mineNickName'");
    view = finder.findRequiredView(source, R.id.mine_collect_number, "field 'mineCollectNumber'");
    target.mineCollectNumber = finder.castView(view, R.id.mine_collect_number, "field 'mineCollectNumber'");
    view = finder.findRequiredView(source, R.id.mine_attention, "field 'mineAttention'");
    target.mineAttention = finder.castView(view, R.id.mine_attention, "field 'mineAttention'");
    view = finder.findRequiredView(source, R.id.mine_Integral_number, "field 'mineIntegralNumber'");
    target.mineIntegralNumber = finder.castView(view, R.id.mine_Integral_number, "field 'mineIntegralNumber'");
    view = finder.findRequiredView(source, R.id.mine_integral, "field 'mineIntegral'");
    target.mineIntegral = finder.castView(view, R.id.mine_integral, "field 'mineIntegral'");
    view = finder.findRequiredView(source, R.id.mine_shop_all_order, "field 'mineShopAllOrder'");
    target.mineShopAllOrder = finder.castView(view, R.id.mine_shop_all_order, "field 'mineShopAllOrder'");
    view = finder.findRequiredView(source, R.id.mine_shop_wait_money, "field 'mineShopWaitMoney'");
    target.mineShopWaitMoney = finder.castView(view, R.id.mine_shop_wait_money, "field 'mineShopWaitMoney'");
    view = finder.findRequiredView(source, R.id.textView23, "field 'textView23'");
    target.textView23 = finder.castView(view, R.id.textView23, "field 'textView23'");
    view = finder.findRequiredView(source, R.id.mine_shop_wait_getGoods, "field 'mineShopWaitGetGoods'");
    target.mineShopWaitGetGoods = finder.castView(view, R.id.mine_shop_wait_getGoods, "field 'mineShopWaitGetGoods'");
    view = finder.findRequiredView(source, R.id.mine_shop_wait_accomplish, "field 'mineShopWaitAccomplish'");
    target.mineShopWaitAccomplish = finder.castView(view, R.id.mine_shop_wait_accomplish, "field 'mineShopWaitAccomplish'");
    view = finder.findRequiredView(source, R.id.mine_shop_after_sale, "field 'mineShopAfterSale'");
    target.mineShopAfterSale = finder.castView(view, R.id.mine_shop_after_sale, "field 'mineShopAfterSale'");
    // The field names follow MineFragment exactly, including mixed styles such as
    // mine_get_discount and GradeIv. The quoted description only feeds the failure message, so
    // renaming a field means changing both the assignment and that string.
    view = finder.findRequiredView(source, R.id.mine_get_discount, "field 'mine_get_discount'");
    target.mine_get_discount = finder.castView(view, R.id.mine_get_discount, "field 'mine_get_discount'");
    view = finder.findRequiredView(source, R.id.mine_get_present, "field 'mine_get_present'");
    target.mine_get_present = finder.castView(view, R.id.mine_get_present, "field 'mine_get_present'");
    view = finder.findRequiredView(source, R.id.mine_point_conversion, "field 'minePointConversion'");
    target.minePointConversion = finder.castView(view, R.id.mine_point_conversion, "field 'minePointConversion'");
    view = finder.findRequiredView(source, R.id.GradeIv, "field 'GradeIv'");
    target.GradeIv = finder.castView(view, R.id.GradeIv, "field 'GradeIv'");
    view = finder.findRequiredView(source, R.id.GradeName, "field 'GradeName'");
    target.GradeName = finder.castView(view, R.id.GradeName, "field 'GradeName'");
    // mineScrollView is cast to the custom TranslucentScrollView type, so the layout must use that
    // class for this id.
    view = finder.findRequiredView(source, R.id.mineScrollView, "field 'mineScrollView'");
    target.mineScrollView = finder.castView(view, R.id.mineScrollView, "field 'mineScrollView'");
    // MineFragment.initListener looks R.id.top_mine up again into zoomView, so both references
    // point to this same view.
    view = finder.findRequiredView(source, R.id.top_mine, "field 'top_mine'");
    target.top_mine = finder.castView(view, R.id.top_mine, "field 'top_mine'");
    view = finder.findRequiredView(source, R.id.vip_lv, "field 'vipLv'");
    target.vipLv = finder.castView(view, R.id.vip_lv, "field 'vipLv'");
    view = finder.findRequiredView(source, R.id.AllClick, "field 'AllClick'");
    target.AllClick = finder.castView(view, R.id.AllClick, "field 'AllClick'");
    view = finder.findRequiredView(source, R.id.MineOnLineService, "field 'MineOnLineService'");
    target.MineOnLineService = finder.castView(view, R.id.MineOnLineService, "field 'MineOnLineService'");
    view = finder.findRequiredView(source, R.id.lvWorks, "field 'lvWorks'");
    target.lvWorks = finder.castView(view, R.id.lvWorks, "field 'lvWorks'");
    view = finder.findRequiredView(source, R.id.worksTv, "field 'worksTv'");
    target.worksTv = finder.castView(view, R.id.worksTv, "field 'worksTv'");
    view = finder.findRequiredView(source, R.id.ImageMessage, "field 'ImageMessage'");
    target.ImageMessage = finder.castView(view, R.id.ImageMessage, "field 'ImageMessage'");
    view = finder.findRequiredView(source, R.id.createWorker, "field 'createWorker'");
    target.createWorker = finder.castView(view, R.id.createWorker, "field 'createWorker'");
    // The id is settingImage in lower case while the field is SettingImage. The lookup uses the
    // id; the field name appears only in the message.
    view = finder.findRequiredView(source, R.id.settingImage, "field 'SettingImage'");
    target.SettingImage = finder.castView(view, R.id.settingImage, "field 'SettingImage'");
    view = finder.findRequiredView(source, R.id.allOrder, "field 'allOrder'");
    target.allOrder = finder.castView(view, R.id.allOrder, "field 'allOrder'");
  }

  /**
   * Nulls each field set by inject, in the same order, so the fragment holds no references into
   * the destroyed view tree after onDestroyView. Any code that reaches these fields after this
   * point sees null.
   */
  @Override public void reset(T target) {
    target.locationCityName = null;
    target.produceScanner = null;
    target.mineSetting = null;
    target.mineHeaderImage = null;
    target.mineNickName = null;
    target.mineCollectNumber = null;
    target.mineAttention = null;
    target.mineIntegralNumber = null;
    target.mineIntegral = null;
    target.mineShopAllOrder = null;
    target.mineShopWaitMoney = null;
    target.textView23 = null;
    target.mineShopWaitGetGoods = null;
    target.mineShopWaitAccomplish = null;
    target.mineShopAfterSale = null;
    target.mine_get_discount = null;
    target.mine_get_present = null;
    target.minePointConversion = null;
    target.GradeIv = null;
    target.GradeName = null;
    target.mineScrollView = null;
    target.top_mine = null;
    target.vipLv = null;
    target.AllClick = null;
    target.MineOnLineService = null;
    target.lvWorks = null;
    target.worksTv = null;
    target.ImageMessage = null;
    target.createWorker = null;
    target.SettingImage = null;
    target.allOrder = null;
  }
}
