package com.evtator.dingzhi.xiaoniidingzhi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evtator.dingzhi.xiaoniidingzhi.AppTestBase;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ConversionActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.GiftDetailsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MyDiscoverDetitlsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.PointsForCoverActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.AboutEvtaTorActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.GiftDetilsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.ManageShoppingAddressActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.MineSettfingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.WhatGetPointActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.GetDiscountActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.GetGiftActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.GetTheGiftActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.IntegralActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.MessageActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.MessageList2Activity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.MyApproveActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.MyDiscountCouponActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.RegisterActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.RegisterAgreementActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation.ChoicenessFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage.DisbursementFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage.HaveNoUseDiscountFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage.HavePassDataFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage.HaveUseDiscountFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage.IncomeFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.UserPackage.TotalFragment;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Coupons, the points mall and ledger, the monthly gift, messages and info pages. */
public class PointsMessageJobsTest extends AppTestBase {

    /** Seeded: 13800000002 is not certified and has one unused coupon; 13800000005 is not certified. */
    private static final String SECOND = "13800000002";
    private static final String UNCERTIFIED = "13800000005";

    /** Logs in on the real login screen with a seeded phone; returns the main screen on tab 我的. */
    private static MainActivity mineOf(String phone) {
        MainActivity main = startLoggedIn(phone);
        click(main, R.id.main_tab3);
        return main;
    }

    private static void clearStarted() {
        while (nextStarted() != null) {
            // the screens asked for before (e.g. a permission request) are not under test
        }
    }

    /** Texts under a view once the frames after a reply have laid out its rows. */
    private static List<String> shown(View v) {
        pass(100);
        return texts(v);
    }

    /** A finger dragging the view down by 600 px and letting go. */
    private static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, 210, 410, 610};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 50, ys[i], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 610, 0));
        settle();
    }

    private static View row(Activity a, int listId, int pos) {
        pass(100);
        return ((AdapterView<?>) a.findViewById(listId)).getChildAt(pos);
    }

    private static void tapRow(Activity a, int listId, int pos) {
        pass(100);
        AdapterView<?> list = (AdapterView<?>) a.findViewById(listId);
        if (!list.performItemClick(list.getChildAt(pos), pos, list.getItemIdAtPosition(pos))) {
            throw new AssertionError("nothing handles a tap on row " + pos);
        }
        settle();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int count(Fragment f, int listId) {
        ListView list = (ListView) f.getView().findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** The number in a tab label such as "未使用(3)". */
    private static int labelled(Activity a, int id) {
        String t = text(a, id);
        return Integer.parseInt(t.substring(t.indexOf('(') + 1, t.indexOf(')')));
    }

    private static int points(Activity a, int id) {
        return Integer.parseInt(text(a, id).replace(",", "").trim());
    }

    private static String loaded(Activity a, int webId) {
        return shadowOf((WebView) a.findViewById(webId)).getLastLoadedUrl();
    }

    @Test
    public void myCouponsAreListedByStatus() {
        MainActivity main = mineOf(PHONE);
        click(main, R.id.mine_get_discount);
        MyDiscountCouponActivity coupons = follow(MyDiscountCouponActivity.class);
        HaveNoUseDiscountFragment unused = fragment(coupons, HaveNoUseDiscountFragment.class);
        assertEquals(labelled(coupons, R.id.discount_radio_bt1), count(unused, R.id.no_use_discount_list));

        click(coupons, R.id.discount_radio_bt2);
        HaveUseDiscountFragment used = fragment(coupons, HaveUseDiscountFragment.class);
        assertEquals(labelled(coupons, R.id.discount_radio_bt2), count(used, R.id.no_use_discount_list));
        List<String> shown = shown(used.getView());
        assertTrue(shown.toString(), shown.contains("满500.0可用") && shown.contains("已使用"));
        assertFalse(unused.isVisible());

        click(coupons, R.id.discount_radio_bt3);
        HavePassDataFragment expired = fragment(coupons, HavePassDataFragment.class);
        assertEquals(labelled(coupons, R.id.discount_radio_bt3), count(expired, R.id.no_use_discount_list));
        shown = shown(expired.getView());
        assertTrue(shown.toString(), shown.contains("2017-08-31") && shown.contains("已过期"));
        assertFalse(shown.contains("满500.0可用"));
    }

    @Test
    public void aCouponClaimedInTheCentreShowsAmongMine() {
        MainActivity main = mineOf(SECOND);
        click(main, R.id.mine_get_discount);
        MyDiscountCouponActivity coupons = follow(MyDiscountCouponActivity.class);
        int before = labelled(coupons, R.id.discount_radio_bt1);
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.get_discount).getVisibility());
        click(coupons, R.id.get_discount);
        GetDiscountActivity centre = follow(GetDiscountActivity.class);
        String threshold = text(row(centre, R.id.get_discount_list, 0), R.id.discount_tre);
        tapRow(centre, R.id.get_discount_list, 0);
        assertEquals("领取成功", toast());
        assertTrue(centre.isFinishing());

        click(main, R.id.mine_get_discount);
        coupons = follow(MyDiscountCouponActivity.class);
        assertEquals(before + 1, labelled(coupons, R.id.discount_radio_bt1));
        List<String> mine = shown(fragment(coupons, HaveNoUseDiscountFragment.class).getView());
        assertTrue(mine.toString(), mine.contains(threshold));
    }

    @Test
    public void redeemingAGiftSpendsPointsAndIsRecorded() {
        MainActivity main = mineOf(PHONE);
        click(main, R.id.mine_point_conversion);
        ConversionActivity mall = follow(ConversionActivity.class);
        int before = points(mall, R.id.integration);
        View bag = row(mall, R.id.conversion_present, 0);
        assertEquals("定制帆布袋", text(bag, R.id.getPresentProduceTv));
        click(bag.findViewById(R.id.atOnceGet));
        GiftDetilsActivity gift = follow(GiftDetilsActivity.class);
        click(gift, R.id.getGiftDetailsCommit);
        GetGiftActivity confirm = follow(GetGiftActivity.class);
        assertEquals("王小明", text(confirm, R.id.name));
        click(confirm, R.id.getCommit);
        assertEquals("兑换成功", toast());
        assertTrue(confirm.isFinishing());
        assertEquals(before - 500, points(mall, R.id.integration));

        click(mall, R.id.for_record);
        PointsForCoverActivity records = follow(PointsForCoverActivity.class);
        pass(600);
        tapRow(records, R.id.seach_list, 0);
        GiftDetailsActivity record = follow(GiftDetailsActivity.class);
        List<String> shown = shown(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("定制帆布袋") && shown.contains("等待发货") && shown.contains("-500"));
    }

    @Test
    public void aGiftDearerThanMyPointsCannotBeRedeemed() {
        MainActivity main = mineOf(PHONE);
        click(main, R.id.mine_point_conversion);
        ConversionActivity mall = follow(ConversionActivity.class);
        View flask = row(mall, R.id.conversion_present, 2);
        assertEquals("不锈钢保温杯", text(flask, R.id.getPresentProduceTv));
        assertTrue(points(mall, R.id.integration) < 1500);
        assertEquals("积分不足", text(flask, R.id.atOnceGet));
        clearStarted();
        flask.findViewById(R.id.atOnceGet).performClick();
        settle();
        assertNull(nextStarted());

        tapRow(mall, R.id.conversion_present, 2);
        GiftDetilsActivity gift = follow(GiftDetilsActivity.class);
        assertEquals("http://user.giftshop.example/giftdetail.aspx?goodsid=703", loaded(gift, R.id.gift_details_web));
        assertEquals("积分不足", text(gift, R.id.getGiftDetailsCommit));
        gift.findViewById(R.id.getGiftDetailsCommit).performClick();
        settle();
        assertNull(nextStarted());
    }

    @Test
    public void theLedgerShowsAllIncomeAndExpenditure() {
        MainActivity main = mineOf(PHONE);
        click(main, R.id.mine_integral);
        IntegralActivity ledger = follow(IntegralActivity.class);
        pass(600);
        List<String> all = shown(fragment(ledger, TotalFragment.class).getView());
        List<String> income = texts(fragment(ledger, IncomeFragment.class).getView());
        DisbursementFragment spentPage = fragment(ledger, DisbursementFragment.class);
        List<String> spent = texts(spentPage.getView());
        assertTrue(all.toString(), all.contains("+  1000") && all.contains("-  800"));
        assertTrue(income.toString(), income.contains("+  1000") && !income.contains("-  800"));
        assertTrue(spent.toString(), spent.contains("-  800") && !spent.contains("+  1000"));

        // pulled down, the page shows the same rows again, not twice
        int rows = count(spentPage, R.id.seach_list);
        pass(1500);
        pullDown(spentPage.getView().findViewById(R.id.refresh_view));
        pass(600);
        assertEquals(rows, count(spentPage, R.id.seach_list));
    }

    @Test
    public void aCertifiedUserClaimsThisMonthsGift() {
        MainActivity main = mineOf(PHONE);
        click(main, R.id.mine_get_present);
        GetTheGiftActivity gift = follow(GetTheGiftActivity.class);
        assertEquals("当前状态:已认证", text(gift, R.id.approve_state));
        click(gift, R.id.get_gift_img);
        Intent pick = nextStarted();
        ManageShoppingAddressActivity addresses = launch(ManageShoppingAddressActivity.class, pick);
        tapRow(addresses, R.id.manager, 0);
        assertTrue(addresses.isFinishing());
        shadowOf(gift).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        settle();
        assertEquals("领取成功", toast());

        click(main, R.id.mine_get_present);
        gift = follow(GetTheGiftActivity.class);
        assertFalse(gift.findViewById(R.id.get_gift_img).isClickable());
        assertTrue(shown(gift.getWindow().getDecorView()).contains("已领取"));
    }

    @Test
    public void anUncertifiedUserIsAskedToCertifyInstead() {
        MainActivity main = mineOf(UNCERTIFIED);
        click(main, R.id.mine_get_present);
        GetTheGiftActivity gift = follow(GetTheGiftActivity.class);
        assertEquals("当前状态:未认证", text(gift, R.id.approve_state));
        clearStarted();
        click(gift, R.id.get_gift_img);
        assertNull(nextStarted());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否认证", text(ask.getWindow().getDecorView(), R.id.setting_content));
        click(ask.findViewById(R.id.ok));
        assertEquals(MyApproveActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void readingACategoryClearsItsUnreadMark() {
        MainActivity main = mineOf(PHONE);
        click(main, R.id.ImageMessage);
        MessageActivity messages = follow(MessageActivity.class);
        View talk = row(messages, R.id.message_list, 0);
        assertEquals("互动消息", text(talk, R.id.message_tv));
        assertEquals(View.VISIBLE, talk.findViewById(R.id.MunreadMessage).getVisibility());
        tapRow(messages, R.id.message_list, 0);
        MessageList2Activity list = follow(MessageList2Activity.class);
        assertEquals("互动消息", text(list, R.id.title));
        assertTrue(shown(list.getWindow().getDecorView()).contains("李设计 评论了你的动态"));
        tapRow(list, R.id.message2_list, 0);
        Intent post = nextStarted();
        assertEquals(MyDiscoverDetitlsActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("1003", post.getStringExtra("findId"));

        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        assertTrue(list.isFinishing());
        talk = row(messages, R.id.message_list, 0);
        assertEquals("互动消息", text(talk, R.id.message_tv));
        assertEquals(View.GONE, talk.findViewById(R.id.MunreadMessage).getVisibility());
    }

    @Test
    public void pullingUpANoticeListAddsOnlyTheNoticesNotYetShown() {
        click(mineOf(PHONE), R.id.ImageMessage);
        tapRow(follow(MessageActivity.class), R.id.message_list, 1);
        MessageList2Activity list = follow(MessageList2Activity.class);
        assertEquals("系统通知", text(list, R.id.title));
        ListView rows = (ListView) list.findViewById(R.id.message2_list);
        assertEquals(10, rows.getAdapter().getCount());
        pullUp((PullToRefreshScrollView) list.findViewById(R.id.sc_scrollview));
        assertEquals(10, rows.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.isAll).getVisibility());
    }

    @Test
    public void messagesNeedALogin() {
        MainActivity main = launch(MainActivity.class);
        ChoicenessFragment home = fragment(main, ChoicenessFragment.class);
        click(home.getView().findViewById(R.id.onClick_photos));
        assertEquals("请先登录！", toast());
        assertEquals(LoginActicity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void infoPagesOpenTheirPages() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab3);
        LoginActicity login = follow(LoginActicity.class);
        click(login, R.id.login_bg_rg);
        RegisterActivity register = follow(RegisterActivity.class);
        click(register, R.id.xieyi);
        RegisterAgreementActivity agreement = follow(RegisterAgreementActivity.class);
        assertEquals("http://agreement.example/newsdetail.aspx?id=113", loaded(agreement, R.id.agument));

        main = mineOf(PHONE);
        click(main, R.id.vip_lv);
        WhatGetPointActivity vip = follow(WhatGetPointActivity.class);
        assertEquals("http://user.shop.example/newsdetail.aspx?id=145", loaded(vip, R.id.about_xn_webview));
        click(main, R.id.mine_point_conversion);
        ConversionActivity mall = follow(ConversionActivity.class);
        click(mall, R.id.whatGetPoint);
        WhatGetPointActivity how = follow(WhatGetPointActivity.class);
        assertEquals("http://user.shop.example/newsdetail.aspx?id=144", loaded(how, R.id.about_xn_webview));
        click(main, R.id.settingImage);
        MineSettfingActivity settings = follow(MineSettfingActivity.class);
        click(settings, R.id.setting_about);
        AboutEvtaTorActivity about = follow(AboutEvtaTorActivity.class);
        assertEquals("http://user.shop.example/newsdetail.aspx?id=140", loaded(about, R.id.about_xn_webview));
    }
}
