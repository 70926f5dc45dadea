package com.evtator.dingzhi.xiaoniidingzhi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.AppTestBase;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.AreaBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.WaitForReciveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ShoppingCartBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean.AddressListViewBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean.ManagerInVoiceBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.ConfirmOrderActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.ForDisCountActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.MineOrderActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.OrderinfoDetailsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.AddAddressActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.AddCityNameActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.AddCountryNameActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.AddProvinceNameActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.AddedValueActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.EdInvoiceActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.EditAddressActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.ManageInvoiceActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.ManageShoppingAddressActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.MineSettfingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.PlainInvoiceActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.NewShopppingCartActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.pay.PayMoneyActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation.ChoicenessFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.AllOrderFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.AllWaitForRecevivingFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.HavenCancelFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.HavenCompleteFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;


/** The cart, placing and paying an order, my orders, addresses and invoices. */
public class CartOrderJobsTest extends AppTestBase {

    /** The main account's user id, as the login screen stores it. */
    private static final String USER = "11";

    // ------------------------------------------------------------------

    @Test
    public void cartChangesCountsTotalsAndDeletes() {
        MainActivity main = startLoggedIn();
        int line = addToCart(605, 60502);
        NewShopppingCartActivity cart = openCart(main);
        ListView list = (ListView) cart.findViewById(R.id.list_shopping_cart);
        int pos = positionOf(list, line);
        View row = row(list, pos);
        int qty = quantity(line);

        click(row.findViewById(R.id.shoppign_num_add));
        assertEquals(qty + 1, quantity(line));
        row = row(list, pos);
        assertEquals(String.valueOf(qty + 1), text(row, R.id.shopping_num));

        click(row.findViewById(R.id.shoppping_cart_item_cx));
        ShoppingCartBean.DataBean bean = (ShoppingCartBean.DataBean) list.getAdapter().getItem(pos);
        assertEquals("结算(1)", text(cart, R.id.tv_settlement));
        assertEquals("  ￥" + new java.text.DecimalFormat("0.00").format(bean.getGoodsPrice() * (qty + 1)),
                text(cart, R.id.tv_show_price));

        click(cart, R.id.bt_header_right);
        assertEquals("完成", text(cart, R.id.bt_header_right));
        click(cart, R.id.tv_settlement);
        assertEquals("删除成功", toast());
        assertEquals(-1, quantity(line));
        assertEquals(-1, positionOf(list, line));
        assertEquals("编辑", text(cart, R.id.bt_header_right));
    }

    @Test
    public void cartIsLoginGatedAndRefusesBadCounts() {
        MainActivity main = launch(MainActivity.class);
        View tab1 = fragment(main, ChoicenessFragment.class).getView();
        click(((ViewGroup) tab1.findViewById(R.id.linearLayout_choiceness_header_in)).getChildAt(2));
        click(tab1.findViewById(R.id.onClick_photos));
        assertEquals("请先登录！", toast());
        submitLogin(follow(LoginActicity.class), PHONE, PASSWORD);
        main = follow(MainActivity.class);

        int line = addToCart(606, 60602);
        NewShopppingCartActivity cart = openCart(main);
        click(cart, R.id.tv_settlement);
        assertEquals("请选择商品", toast());
        assertEquals(null, nextStarted());

        ListView list = (ListView) cart.findViewById(R.id.list_shopping_cart);
        int qty = quantity(line);
        click(row(list, positionOf(list, line)).findViewById(R.id.shopping_num_subtract));
        assertEquals("亲，不能少于最少起订量哦！", toast());
        assertEquals(qty, quantity(line));

        api(CommonUrl.DELE_SHOPPING_API, "userid", USER, "idlist", line + ",");
        click(row(list, positionOf(list, line)).findViewById(R.id.shoppign_num_add));
        assertEquals("数量更新失败", toast());
    }

    // ------------------------------------------------------------------

    @Test
    public void placeOrderWithChosenAddressAndInvoice() {
        MainActivity main = startLoggedIn();
        int line = addToCart(604, 60402);
        String who = "收货人" + new Random().nextInt(100000);
        int address = addAddress(who);
        ConfirmOrderActivity confirm = checkOut(openCart(main), line);
        assertEquals(1, ((ListView) confirm.findViewById(R.id.confrim_order_listview)).getAdapter().getCount());
        assertTrue(text(confirm, R.id.order_all_jiage), text(confirm, R.id.order_all_jiage).matches("￥[1-9][0-9]*\\.[0-9]{2}"));

        click(confirm, R.id.confirm_order_header2);
        ManageShoppingAddressActivity pick = follow(ManageShoppingAddressActivity.class);
        ListView addresses = (ListView) pick.findViewById(R.id.manager);
        for (int i = 0; i < addresses.getAdapter().getCount(); i++) {
            if (((AddressListViewBean.DataBean) addresses.getAdapter().getItem(i)).getID() == address) {
                tapRow(addresses, i);
            }
        }
        confirm = follow(ConfirmOrderActivity.class);
        assertEquals(who, text(confirm, R.id.name));
        String total = text(confirm, R.id.order_all_jiage);

        click(confirm, R.id.goods_piao);
        ManageInvoiceActivity invoices = follow(ManageInvoiceActivity.class);
        ListView invoiceList = (ListView) invoices.findViewById(R.id.manage_invoice_listVIew);
        tapRow(invoiceList, 0);
        String title = ((ManagerInVoiceBean.DataBean) invoiceList.getAdapter().getItem(0)).getInvoiceTitle();
        invoices.finish();

        // the order's remark field, not the one of the same id in each goods row
        ((TextView) find(confirm.getWindow().getDecorView(), R.id.goods_sp, confirm.findViewById(R.id.confrim_order_listview)))
                .setText("请用顺丰");
        click(confirm, R.id.ok_pay);
        assertEquals("提交订单成功", toast());
        PayMoneyActivity pay = follow(PayMoneyActivity.class);
        JsonObject order = newestOrder("11");
        assertEquals("订单编号：" + order.get("OrderID").getAsInt(), text(pay, R.id.pay_order_id));
        assertEquals(total, "￥" + new java.text.DecimalFormat("0.00").format(order.get("MoneyPayable").getAsDouble()));
        assertEquals(who, order.getAsJsonObject("AddressModel").get("Reciever").getAsString());
        assertEquals("请用顺丰", order.get("RemarkOrder").getAsString());
        assertEquals(title, order.get("OrderInvoice").getAsString());
        assertEquals(-1, quantity(line));
    }

    // ------------------------------------------------------------------

    @Test
    public void couponLowersTheOrderTotal() {
        MainActivity main = startLoggedIn();
        int line = addToCart(601, 60101);
        ConfirmOrderActivity confirm = checkOut(openCart(main), line);
        double before = money(text(confirm, R.id.order_all_jiage));

        click(confirm, R.id.get_discount);
        ForDisCountActivity coupons = follow(ForDisCountActivity.class);
        ListView list = (ListView) coupons.findViewById(R.id.use_discount_list);
        tapRow(list, 0);
        confirm = follow(ConfirmOrderActivity.class);
        String dec = text(confirm, R.id.conf_get_discount_tv);
        assertTrue(dec, dec.matches("满[0-9.]+元减[0-9.]+元"));
        double off = Double.parseDouble(dec.replaceAll(".*减([0-9.]+)元", "$1"));
        assertEquals(before - off, money(text(confirm, R.id.order_all_jiage)), 0.001);

        click(confirm, R.id.ok_pay);
        assertEquals("提交订单成功", toast());
        JsonObject order = newestOrder("11");
        assertEquals(off, order.get("MoneyCoupon").getAsDouble(), 0.001);
        assertEquals(before - off, order.get("MoneyPayable").getAsDouble(), 0.001);
        follow(PayMoneyActivity.class);
        line = addToCart(601, 60101);
        assertEquals("", text(checkOut(openCart(main), line), R.id.conf_get_discount_tv));
    }

    // ------------------------------------------------------------------

    @Test
    public void payingLeavesTheOrderUnpaid() {
        int order = placeOrder("付款人", "");
        MainActivity main = startLoggedIn();
        click(main, R.id.mine_shop_wait_money);
        MineOrderActivity orders = follow(MineOrderActivity.class);
        ListView list = (ListView) fragment(orders, AllOrderFragment.class).getView().findViewById(R.id.wait_for_list);
        View row = row(list, orderRow(list, order));
        assertEquals("去付款", text(row, R.id.ok_receive));

        click(row.findViewById(R.id.ok_receive));
        PayMoneyActivity pay = follow(PayMoneyActivity.class);
        assertEquals("订单编号：" + order, text(pay, R.id.pay_order_id));
        assertEquals("支付金额：¥" + api(CommonUrl.ORDER_API, "userid", USER, "orderid", "" + order)
                .getAsJsonObject("Data").get("MoneyPaid").getAsDouble(), text(pay, R.id.pay_amount));
        click(pay, R.id.pay_commit);
        assertEquals("订单未支付", toast());
        assertTrue(text(pay, R.id.pay_state), text(pay, R.id.pay_state).startsWith("订单状态：订单未支付"));
        assertEquals(11, orderStatus(order));
    }

    // ------------------------------------------------------------------

    @Test
    public void cancelThenDeleteAnOrderFromMyOrders() {
        int order = placeOrder("取消人", "");
        MainActivity main = startLoggedIn();
        click(main, R.id.mine_shop_all_order);
        MineOrderActivity orders = follow(MineOrderActivity.class);
        ListView list = (ListView) fragment(orders, AllWaitForRecevivingFragment.class).getView().findViewById(R.id.seach_list);
        View row = row(list, orderRow(list, order));
        assertEquals("取消订单", text(row, R.id.wuliu));

        click(row.findViewById(R.id.wuliu));
        confirmDialog();
        assertEquals("取消成功", toast());
        assertEquals(20, orderStatus(order));
        assertEquals(1, rowsOf(list, order));
        assertEquals("删除订单", text(row(list, orderRow(list, order)), R.id.ok_receive));

        click(((ViewGroup) ((ViewGroup) orders.findViewById(R.id.mine_order_tab)).getChildAt(0)).getChildAt(4));
        list = (ListView) fragment(orders, HavenCancelFragment.class).getView().findViewById(R.id.wait_for_list);
        click(row(list, orderRow(list, order)).findViewById(R.id.ok_receive));
        confirmDialog();
        assertEquals("删除成功", toast());
        assertEquals(-1, orderStatus(order));
        assertEquals(0, rowsOf(list, order));
    }

    @Test
    public void aCompletedOrderIsDeletedFromTheCompletedTab() {
        click(startLoggedIn(), R.id.mine_shop_all_order);
        MineOrderActivity orders = follow(MineOrderActivity.class);
        click(((ViewGroup) ((ViewGroup) orders.findViewById(R.id.mine_order_tab)).getChildAt(0)).getChildAt(3));
        ListView list = (ListView) fragment(orders, HavenCompleteFragment.class).getView().findViewById(R.id.wait_for_list);
        View row = row(list, orderRow(list, 3003));
        assertEquals("删除订单", text(row, R.id.ok_receive));
        click(row.findViewById(R.id.ok_receive));
        confirmDialog();
        assertEquals("删除成功", toast());
        assertEquals(-1, orderStatus(3003));
    }

    // ------------------------------------------------------------------

    @Test
    public void orderDetailsShowTheOrderAndCancelIt() {
        int order = placeOrder("详情人", "下午送");
        MainActivity main = startLoggedIn();
        click(main, R.id.allOrder);
        MineOrderActivity orders = follow(MineOrderActivity.class);
        ListView list = (ListView) fragment(orders, AllWaitForRecevivingFragment.class).getView().findViewById(R.id.seach_list);
        tapRow(list, orderRow(list, order));
        OrderinfoDetailsActivity details = follow(OrderinfoDetailsActivity.class);
        JsonObject o = api(CommonUrl.ORDER_API, "userid", USER, "orderid", "" + order).getAsJsonObject("Data");
        assertEquals("等待付款", text(details, R.id.title1));
        assertEquals("收货人：详情人", text(details, R.id.receive_people));
        assertEquals("￥" + new java.text.DecimalFormat("0.00").format(o.get("MoneyPayable").getAsDouble()), text(details, R.id.order_all_prize));
        assertEquals("未付款", text(details, R.id.pay_type));
        assertEquals(o.get("OrderCode").getAsString(), text(details, R.id.order_no));
        assertEquals("下午送", text(details, R.id.buy_shaopping_spacke));
        assertEquals(1, ((ViewGroup) details.findViewById(R.id.shoppingDetailsItem)).getChildCount());

        click(details, R.id.go_cancle);
        confirmDialog();
        assertEquals("取消成功", toast());
        assertEquals(20, orderStatus(order));
    }

    // ------------------------------------------------------------------

    @Test
    public void addEditDefaultAndDeleteAnAddress() {
        String who = "新地址" + new Random().nextInt(100000);
        MainActivity main = startLoggedIn();
        click(main, R.id.settingImage);
        MineSettfingActivity settings = follow(MineSettfingActivity.class);
        click(settings, R.id.setting_address);
        click(follow(ManageShoppingAddressActivity.class), R.id.manage_add_address);
        AddAddressActivity add = follow(AddAddressActivity.class);
        type(add, R.id.add_consignee, who);
        type(add, R.id.add_consignee_phone, "13911112222");
        click(add, R.id.add_ed_address4);
        pickArea(follow(AddProvinceNameActivity.class), R.id.ProvinceName_list, "浙江省");
        pickArea(follow(AddCityNameActivity.class), R.id.CityName_list, "杭州市");
        pickArea(follow(AddCountryNameActivity.class), R.id.CountryName_list, "上城区");
        add = follow(AddAddressActivity.class);
        assertEquals("浙江省杭州市上城区", text(add, R.id.add_tv_map));
        assertEquals(who, text(add, R.id.add_consignee));
        type(add, R.id.add_consignee_detail_address, "湖滨路8号");
        click(add, R.id.add_address_ok);
        JsonObject mine = address(who);
        assertTrue(mine.get("IsDefault").getAsBoolean());
        assertEquals("上城区", mine.get("CountryName").getAsString());

        ManageShoppingAddressActivity manage = follow(ManageShoppingAddressActivity.class);
        ListView list = (ListView) manage.findViewById(R.id.manager);
        View row = row(list, 0);
        assertEquals(who, text(row, R.id.address_name));
        assertEquals("浙江省杭州市上城区湖滨路8号", text(row, R.id.produce_address));

        click(row(list, 1).findViewById(R.id.cx));
        assertEquals("设置成功", toast());
        assertFalse(address(who).get("IsDefault").getAsBoolean());
        int pos = addressRow(list, mine.get("ID").getAsInt());
        assertTrue(pos > 0);

        click(row(list, pos).findViewById(R.id.address_ed));
        EditAddressActivity edit = follow(EditAddressActivity.class);
        assertEquals(who, text(edit, R.id.consignee));
        type(edit, R.id.consignee, who + "改");
        click(edit, R.id.ed_address_ok);
        assertEquals("修改成功", toast());
        JsonObject edited = address(who + "改");
        assertEquals("上城区", edited.get("CountryName").getAsString());
        assertEquals("湖滨路8号", edited.get("RecieverAddress").getAsString());

        click(row(list, addressRow(list, mine.get("ID").getAsInt())).findViewById(R.id.address_dele));
        confirmDialog();
        assertEquals(null, address(who + "改"));
        assertEquals(-1, addressRow(list, mine.get("ID").getAsInt()));
    }

    // ------------------------------------------------------------------

    @Test
    public void addEditDefaultAndDeleteAnInvoice() {
        String title = "单位" + new Random().nextInt(100000);
        MainActivity main = startLoggedIn();
        int line = addToCart(602, 60201);
        ConfirmOrderActivity confirm = checkOut(openCart(main), line);
        click(confirm, R.id.goods_piao);
        click(follow(ManageInvoiceActivity.class), R.id.add_invoice);
        chooseItem(1);
        PlainInvoiceActivity plain = follow(PlainInvoiceActivity.class);
        click(plain, R.id.unit);
        type(plain, R.id.inputs_nuit, title);
        click(plain, R.id.isSetting_invoice);
        click(plain, R.id.ok_add);
        assertEquals("添加成功", toast());
        JsonObject mine = invoice(title);
        assertTrue(mine.get("InvoiceType").getAsBoolean());
        assertTrue(mine.get("IsDefault").getAsBoolean());
        int id = mine.get("ID").getAsInt();

        // the list the add screen opens at once may be loaded before the add is answered
        follow(ManageInvoiceActivity.class).finish();
        click(confirm, R.id.goods_piao);
        ListView list = (ListView) follow(ManageInvoiceActivity.class).findViewById(R.id.manage_invoice_listVIew);
        int other = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ManagerInVoiceBean.DataBean b = (ManagerInVoiceBean.DataBean) list.getAdapter().getItem(i);
            if (!b.isIsAppreciation()) {
                View row = row(list, i);
                assertEquals(b.getInvoiceTitle(), text(row, R.id.comment_compeny));
                assertEquals(b.isIsDefault(), ((CheckBox) row.findViewById(R.id.comment_cx)).isChecked());
                other = b.getID() != id ? i : other;
            }
        }
        View row = row(list, other);
        assertTrue(row.findViewById(R.id.comment_checkbox).isClickable());
        click(row.findViewById(R.id.comment_checkbox));
        assertEquals("设置成功", toast());
        assertFalse(invoice(title).get("IsDefault").getAsBoolean());

        click(row(list, invoiceRow(list, id)).findViewById(R.id.comment_ed));
        EdInvoiceActivity edit = follow(EdInvoiceActivity.class);
        assertEquals(title, text(edit, R.id.inputs_nuit));
        type(edit, R.id.inputs_nuit, title + "改");
        click(edit, R.id.ok_add);
        assertEquals("修改成功", toast());
        assertEquals(id, invoice(title + "改").get("ID").getAsInt());
        assertEquals(title + "改", text(row(list, invoiceRow(list, id)), R.id.comment_compeny));

        click(row(list, invoiceRow(list, id)).findViewById(R.id.comment_dele));
        confirmDialog();
        assertEquals(null, invoice(title + "改"));
        assertEquals(-1, invoiceRow(list, id));
    }

    @Test
    public void smallOrderHasNoCouponAndTheVatFormChecksItsFields() {
        MainActivity main = startLoggedIn();
        int line = addToCart(607, 60701);
        ConfirmOrderActivity confirm = checkOut(openCart(main), line);
        click(confirm, R.id.get_discount);
        ForDisCountActivity coupons = follow(ForDisCountActivity.class);
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.discount_use).getVisibility());
        assertEquals(View.GONE, coupons.findViewById(R.id.use_discount_list).getVisibility());
        click(coupons, R.id.back);
        confirm = follow(ConfirmOrderActivity.class);

        int invoices = api(CommonUrl.AINVOICE_LISTVIEW_API, "userid", USER).getAsJsonArray("Data").size();
        click(confirm, R.id.goods_piao);
        click(follow(ManageInvoiceActivity.class), R.id.add_invoice);
        chooseItem(0);
        AddedValueActivity vat = follow(AddedValueActivity.class);
        click(vat, R.id.ok_add);
        assertEquals("单位名称不能为空", toast());
        type(vat, R.id.company_name, "某某公司");
        click(vat, R.id.ok_add);
        assertEquals("识别号不能为空", toast());
        assertEquals(invoices, api(CommonUrl.AINVOICE_LISTVIEW_API, "userid", USER).getAsJsonArray("Data").size());
    }

    // ------------------------------------------------------------------ helpers

    private static int invoiceRow(ListView list, int id) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ManagerInVoiceBean.DataBean) list.getAdapter().getItem(i)).getID() == id) {
                return i;
            }
        }
        return -1;
    }

    /** Chooses an item of the list dialog shown last. */
    private static void chooseItem(int which) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getListView().performItemClick(null, which, which);
        settle();
    }

    private static void pickArea(Activity picker, int listId, String name) {
        ListView list = (ListView) picker.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((AreaBean.DataBean) list.getAdapter().getItem(i)).getName())) {
                tapRow(list, i);
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    private static int addressRow(ListView list, int id) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((AddressListViewBean.DataBean) list.getAdapter().getItem(i)).getID() == id) {
                return i;
            }
        }
        return -1;
    }

    private static double money(String shown) {
        return Double.parseDouble(shown.replace("￥", ""));
    }

    /** The list position of the order's row, failing when it is not listed. */
    private static int orderRow(ListView list, int order) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (((WaitForReciveBean.DataBean) list.getAdapter().getItem(i)).getOrderID() == order) {
                return i;
            }
        }
        throw new AssertionError("order " + order + " not listed");
    }

    private static int rowsOf(ListView list, int order) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            n += ((WaitForReciveBean.DataBean) list.getAdapter().getItem(i)).getOrderID() == order ? 1 : 0;
        }
        return n;
    }

    /** Chooses the cart line and checks out. */
    private static ConfirmOrderActivity checkOut(NewShopppingCartActivity cart, int line) {
        ListView list = (ListView) cart.findViewById(R.id.list_shopping_cart);
        click(row(list, positionOf(list, line)).findViewById(R.id.shoppping_cart_item_cx));
        click(cart, R.id.tv_settlement);
        return follow(ConfirmOrderActivity.class);
    }

    /** Opens the cart as a user does: tab 精选, its page 当季, the cart icon. */
    private static NewShopppingCartActivity openCart(MainActivity main) {
        click(main, R.id.main_tab1);
        View tab1 = fragment(main, ChoicenessFragment.class).getView();
        ViewGroup header = (ViewGroup) tab1.findViewById(R.id.linearLayout_choiceness_header_in);
        click(header.getChildAt(2));
        click(tab1.findViewById(R.id.onClick_photos));
        return follow(NewShopppingCartActivity.class);
    }

    /** Taps the list row at a position, as a finger on it would. */
    private static void tapRow(ListView list, int pos) {
        View v = row(list, pos);
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        settle();
    }

    /** The view with this id under root, not looking inside skip. */
    private static View find(View root, int id, View skip) {
        if (root == skip) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), id, skip);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Presses the positive button ("确定") of the dialog shown last. */
    private static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", d != null && d.isShowing());
        click(d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list position of the cart line with this id, or -1. */
    private static int positionOf(ListView list, int lineId) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (((ShoppingCartBean.DataBean) list.getAdapter().getItem(i)).getID() == lineId) {
                return i;
            }
        }
        return -1;
    }

    /** The row view shown for a list position, scrolled into sight. */
    private static View row(ListView list, int pos) {
        assertTrue("no row " + pos, pos >= 0);
        list.setSelection(pos);
        pass(50);
        View v = list.getChildAt(pos - list.getFirstVisiblePosition());
        assertNotNull(v);
        return v;
    }

    // ------------------------------------------------------------------ the backend, for setup and checks

    /** Puts goods in the main account's cart on the server; returns the cart line id. */
    private static int addToCart(int goodsId, int skuId) {
        api(CommonUrl.ADD_SHOPPING_CART, "userid", USER, "goodsid", "" + goodsId, "goodsskuid", "" + skuId);
        for (JsonElement e : api(CommonUrl.SHOPPING_CART_API, "userid", USER).getAsJsonArray("Data")) {
            if (e.getAsJsonObject().get("GoodsSkuID").getAsInt() == skuId) {
                return e.getAsJsonObject().get("ID").getAsInt();
            }
        }
        throw new AssertionError("not in the cart: " + skuId);
    }

    /** The quantity of a cart line on the server, -1 when it is gone. */
    private static int quantity(int lineId) {
        for (JsonElement e : api(CommonUrl.SHOPPING_CART_API, "userid", USER).getAsJsonArray("Data")) {
            if (e.getAsJsonObject().get("ID").getAsInt() == lineId) {
                return e.getAsJsonObject().get("Quantity").getAsInt();
            }
        }
        return -1;
    }

    /** Places an order (status 11) on the server for one cart line; returns the order id. */
    private static int placeOrder(String receiver, String remark) {
        int line = addToCart(603, 60301);
        return api(CommonUrl.SUMBIT_ORDER_API, "userid", USER, "addressid", "" + addAddress(receiver), "idlist", line + ",",
                "invoiceid", "0", "remark", remark, "couponid", "0", "isdiyorder", "0").get("Data").getAsInt();
    }

    private static JsonObject newestOrder(String status) {
        return api(CommonUrl.MINE_ORDER_LIST, "userid", USER, "status", status).getAsJsonArray("Data").get(0).getAsJsonObject();
    }

    /** The order's status on the server, -1 when it is gone. */
    private static int orderStatus(int order) {
        JsonObject o = api(CommonUrl.ORDER_API, "userid", USER, "orderid", "" + order);
        return o.get("Result").getAsBoolean() ? o.getAsJsonObject("Data").get("OrderStatus").getAsInt() : -1;
    }

    /** The main account's address with this receiver on the server, or null. */
    private static JsonObject address(String receiver) {
        for (JsonElement e : api(CommonUrl.DELFULT_ADDRESS_API, "userid", USER).getAsJsonArray("Data")) {
            if (e.getAsJsonObject().get("Reciever").getAsString().equals(receiver)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The main account's invoice with this title on the server, or null. */
    private static JsonObject invoice(String title) {
        for (JsonElement e : api(CommonUrl.AINVOICE_LISTVIEW_API, "userid", USER).getAsJsonArray("Data")) {
            if (e.getAsJsonObject().get("InvoiceTitle").getAsString().equals(title)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds an address (not the default) to the main account on the server; returns its id. */
    private static int addAddress(String receiver) {
        return api(CommonUrl.ADD_ADDRESS_API, "userid", USER, "receivername", receiver, "receiverphone", "13900000000",
                "provinceid", "330000", "cityid", "330100", "countryid", "330102", "address", "湖滨路8号", "isdefault", "0")
                .getAsJsonObject("Data").get("ID").getAsInt();
    }

    private static JsonObject api(String url, String... kv) {
        try {
            StringBuilder q = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url + q).openConnection();
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void selectingTheWholeCartShowsEveryLineChecked() {
        MainActivity main = startLoggedIn();
        addToCart(601, 60101);
        addToCart(605, 60502);
        NewShopppingCartActivity cart = openCart(main);
        ListView list = (ListView) cart.findViewById(R.id.list_shopping_cart);
        int n = list.getAdapter().getCount();
        click(find(cart.getWindow().getDecorView(), R.id.shoppping_cart_item_cx, list));
        assertEquals("结算(" + n + ")", text(cart, R.id.tv_settlement));
        for (int i = 0; i < n; i++) {
            assertTrue("line " + i, ((CheckBox) row(list, i).findViewById(R.id.shoppping_cart_item_cx)).isChecked());
        }

        click(row(list, 0).findViewById(R.id.shoppping_cart_item_cx));
        assertEquals("结算(" + (n - 1) + ")", text(cart, R.id.tv_settlement));
    }

    @Test
    public void theVatFormKeepsItsInputAfterAFailedCheckAndSavesTheDefaultFlag() {
        String company = "增值" + new Random().nextInt(100000);
        String before = "";
        for (JsonElement e : api(CommonUrl.AINVOICE_LISTVIEW_API, "userid", USER).getAsJsonArray("Data")) {
            before = e.getAsJsonObject().get("IsDefault").getAsBoolean() ? e.getAsJsonObject().get("ID").getAsString() : before;
        }
        MainActivity main = startLoggedIn();
        int line = addToCart(602, 60201);
        ConfirmOrderActivity confirm = checkOut(openCart(main), line);
        click(confirm, R.id.goods_piao);
        click(follow(ManageInvoiceActivity.class), R.id.add_invoice);
        chooseItem(0);
        AddedValueActivity vat = follow(AddedValueActivity.class);
        type(vat, R.id.company_name, company);
        type(vat, R.id.company_number, "913301001234567");
        type(vat, R.id.company_register_address, "杭州市湖滨路8号");
        type(vat, R.id.company_register_callNumber, "057188886666");
        type(vat, R.id.blank_name, "工商银行");
        vat.findViewById(R.id.isSetting_invoice).performClick();
        click(vat, R.id.ok_add);
        assertEquals("银行账号不能为空", toast());
        assertFalse(vat.isFinishing());
        assertEquals(company, text(vat, R.id.company_name));
        type(vat, R.id.blank_nphone, "6222020200001234");
        click(vat, R.id.ok_add);
        assertEquals("添加成功", toast());
        JsonObject mine = invoice(company);
        assertTrue(mine.get("IsDefault").getAsBoolean());
        follow(ManageInvoiceActivity.class);

        api(CommonUrl.SETTING_AINVOICE_DEFULT_API, "id", before);
        api(CommonUrl.DELE_AINVOICE, "id", mine.get("ID").getAsString());
    }

    @Test
    public void theAddressFormKeepsTheDetailTypedBeforeTheRegionIsPicked() {
        String who = "详址" + new Random().nextInt(100000);
        String before = api(CommonUrl.DELFULT, "userid", USER).getAsJsonObject("Data").get("ID").getAsString();
        MainActivity main = startLoggedIn();
        click(main, R.id.settingImage);
        click(follow(MineSettfingActivity.class), R.id.setting_address);
        click(follow(ManageShoppingAddressActivity.class), R.id.manage_add_address);
        AddAddressActivity add = follow(AddAddressActivity.class);
        type(add, R.id.add_consignee, who);
        type(add, R.id.add_consignee_phone, "13911112222");
        type(add, R.id.add_consignee_detail_address, "湖滨路9号");
        click(add, R.id.add_ed_address4);
        pickArea(follow(AddProvinceNameActivity.class), R.id.ProvinceName_list, "浙江省");
        pickArea(follow(AddCityNameActivity.class), R.id.CityName_list, "杭州市");
        pickArea(follow(AddCountryNameActivity.class), R.id.CountryName_list, "上城区");
        add = follow(AddAddressActivity.class);
        assertEquals("湖滨路9号", text(add, R.id.add_consignee_detail_address));
        click(add, R.id.add_address_ok);
        JsonObject mine = address(who);
        assertEquals("湖滨路9号", mine.get("RecieverAddress").getAsString());
        follow(ManageShoppingAddressActivity.class);

        api(CommonUrl.DEFULT_API, "id", before);
        api(CommonUrl.DELE_ADDRESS_API, "id", mine.get("ID").getAsString());
    }
}
