package com.evtator.dingzhi.xiaoniidingzhi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.PopupWindow;

import com.evtator.dingzhi.xiaoniidingzhi.AppTestBase;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.CustomizationShoppingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.ConfirmOrderActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.AloneProductListViewActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.NewShopppingCartActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.ProductDatailsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.SeachRequestActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.SearchActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ShoppingClassfiyActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.MyFollowShoppingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Browsing goods, search, product details, follow, spec popup, cart and buy now. */
public class ShoppingJobsTest extends AppTestBase {

    // ------------------------------------------------------------------ helpers

    /** Taps row position of a list or grid, as a finger on that row would. */
    private static void clickItem(AdapterView<?> list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (!list.performItemClick(row, position, list.getItemIdAtPosition(position))) {
            throw new AssertionError("nothing handles a tap on row " + position);
        }
        settle();
    }

    private static AdapterView<?> list(Activity a, int id) {
        return (AdapterView<?>) a.findViewById(id);
    }

    private static AdapterView<?> list(View root, int id) {
        return (AdapterView<?>) root.findViewById(id);
    }

    /** The first text of each row of a list or grid, as its adapter draws the rows. */
    private static List<String> names(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(texts(list.getAdapter().getView(i, null, list)).get(0));
        }
        return out;
    }

    /** Scrolls a pull-to-refresh layout's content to its end and pulls it up past the footer. */
    private static void pullUp(View layout, AdapterView<?> content) {
        content.setSelection(content.getCount() - 1);
        pass(100);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        for (int k = 1; k <= 10; k++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, 50, 300 - 25 * k, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, 50, 0));
        settle();
    }

    /** Lets a screen's pager pages appear and their first requests (and half-second refreshes) end. */
    private static void later() {
        pass(600);
        pass(600);
    }

    /** The screen the app asked to start last, past the permission requests. */
    private static Intent nextScreen() {
        Intent next = nextStarted();
        assertNotNull(next);
        return next;
    }

    /** Starts the screen the app asked for last, with the window focus the system gives it. */
    private static <T extends Activity> T openFocused(Class<T> expected) {
        Intent intent = nextScreen();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(expected, intent).setup();
        settle();
        c.windowFocusChanged(true);
        settle();
        return c.get();
    }

    /** The content of the popup window the app showed last. */
    private static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        return w.getContentView();
    }

    /** Taps the option tag at position of a spec group of the popup. */
    private static void tag(View popup, int group, int position) {
        click(((ViewGroup) popup.findViewById(group)).getChildAt(position));
    }

    private static boolean chosen(View popup, int group, int position) {
        return ((Checkable) ((ViewGroup) popup.findViewById(group)).getChildAt(position)).isChecked();
    }

    private static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** The home screen's 当季 page, shown by tapping its header tab. */
    private static View inSeasonPage(MainActivity main) {
        click(((ViewGroup) main.findViewById(R.id.linearLayout_choiceness_header_in)).getChildAt(2));
        later();
        ViewPager vp = (ViewPager) main.findViewById(R.id.choiceness_vp);
        return ((FragmentStatePagerAdapter) vp.getAdapter()).getItem(2).getView();
    }

    /** The recommended goods (定制商品) screen, opened from the 定制 tab. */
    private static CustomizationShoppingActivity recommended(MainActivity main) {
        click(main, R.id.main_tab2);
        click(main, R.id.customizationShopping);
        CustomizationShoppingActivity rec = follow(CustomizationShoppingActivity.class);
        later();
        return rec;
    }

    /** Opens the product at position of a goods grid and lets its page load. */
    private static ProductDatailsActivity details(AdapterView<?> grid, int position) {
        clickItem(grid, position);
        ProductDatailsActivity d = follow(ProductDatailsActivity.class);
        later();
        return d;
    }

    /** The product page of the in-season goods named name, from the app's start. */
    private static ProductDatailsActivity inSeasonDetails(MainActivity main, String name) {
        AdapterView<?> grid = list(inSeasonPage(main), R.id.seach_list);
        return details(grid, names(grid).indexOf(name));
    }

    /** The cart count the product page's badge shows, or 0 when it is not shown. */
    private static int badge(ProductDatailsActivity d) {
        View b = d.findViewById(R.id.unreadMessage);
        return b.getVisibility() == View.VISIBLE ? Integer.parseInt(text(d, R.id.unreadMessage)) : 0;
    }

    private static void assertStarted(Class<?> type) {
        assertEquals(type.getName(), nextScreen().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ in-season goods

    @Test
    public void inSeasonGoodsAreListedToTheEndAndOpenTheirDetails() {
        MainActivity main = launch(MainActivity.class);
        View page = inSeasonPage(main);
        AdapterView<?> grid = list(page, R.id.seach_list);
        List<String> goods = names(grid);
        assertTrue(goods.toString(), goods.containsAll(Arrays.asList("商务皮面笔记本", "陶瓷马克杯", "企业定制礼盒")));
        assertFalse(goods.toString(), goods.contains("定制笔记本"));

        pullUp(page.findViewById(R.id.refresh_view), grid);
        later();
        assertEquals("已加载全部！", toast());
        assertEquals(goods, names(grid));

        ProductDatailsActivity d = details(grid, goods.indexOf("陶瓷马克杯"));
        assertEquals("陶瓷马克杯", text(d, R.id.shopping_details_tv1));
    }

    // ------------------------------------------------------------------ recommended goods

    @Test
    public void recommendedGoodsAreListedAndOpenTheirDetails() {
        CustomizationShoppingActivity rec = recommended(launch(MainActivity.class));
        AdapterView<?> grid = list(rec, R.id.new_shopping_up);
        List<String> goods = names(grid);
        assertTrue(goods.toString(), goods.containsAll(Arrays.asList("定制笔记本", "广告签字笔", "不锈钢保温杯")));
        assertFalse(goods.toString(), goods.contains("商务皮面笔记本"));

        ProductDatailsActivity d = details(grid, goods.indexOf("广告签字笔"));
        assertEquals("广告签字笔", text(d, R.id.shopping_details_tv1));
        assertEquals("按动中性笔 可印字", text(d, R.id.shopping_details_tv2));
    }

    // ------------------------------------------------------------------ goods by category

    @Test
    public void categoryTreeOpensAListWithItsSortOrders() {
        MainActivity main = launch(MainActivity.class);
        inSeasonPage(main);
        click(main, R.id.onClick_scanner);
        ShoppingClassfiyActivity cls = follow(ShoppingClassfiyActivity.class);
        later();
        AdapterView<?> left = list(cls, R.id.list_item_1);
        AdapterView<?> right = list(cls, R.id.list_item_2);
        assertEquals(Arrays.asList("办公文具", "书写工具", "礼品定制"), names(left));
        assertEquals(Arrays.asList("本册", "书写工具"), names(right));
        click(cls, R.id.rl2);
        assertEquals("请先登录！ ", toast());
        assertStarted(LoginActicity.class);

        clickItem(left, 2);
        later();
        View row = right.getChildAt(0);
        assertEquals(Arrays.asList("杯具", "马克杯", "保温杯"), texts(row));
        click(((ViewGroup) row.findViewById(R.id.no_scroll_gridview)).getChildAt(1).findViewById(R.id.test_layout));
        AloneProductListViewActivity alone = follow(AloneProductListViewActivity.class);
        later();
        assertEquals("保温杯", text(alone, R.id.pro_name));
        assertEquals(Arrays.asList("不锈钢保温杯", "企业定制礼盒"), shownList(alone));

        click(alone, R.id.alone_radio_bt2);
        later();
        assertEquals(Arrays.asList("企业定制礼盒", "不锈钢保温杯"), shownList(alone));
        drag(shownFragment(alone).getView().findViewById(R.id.refresh_view), 600);
        later();
        assertEquals(Arrays.asList("企业定制礼盒", "不锈钢保温杯"), shownList(alone));
        click(alone, R.id.alone_radio_bt2);
        later();
        assertEquals(Arrays.asList("不锈钢保温杯", "企业定制礼盒"), shownList(alone));
        click(alone, R.id.alone_radio_bt3);
        later();
        assertEquals(Arrays.asList("不锈钢保温杯", "企业定制礼盒"), shownList(alone));

        clickItem(list(shownFragment(alone).getView(), R.id.composite_listView), 1);
        ProductDatailsActivity d = follow(ProductDatailsActivity.class);
        later();
        assertEquals("企业定制礼盒", text(d, R.id.shopping_details_tv1));
    }

    /** The sort tab's list that the category list screen shows (the last one added and not hidden). */
    private static Fragment shownFragment(AloneProductListViewActivity a) {
        Fragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getView() != null && !f.isHidden()) {
                shown = f;
            }
        }
        return shown;
    }

    private static List<String> shownList(AloneProductListViewActivity a) {
        return names(list(shownFragment(a).getView(), R.id.composite_listView));
    }

    // ------------------------------------------------------------------ search

    @Test
    public void searchShowsHotWordsRecordsHistoryAndListsResults() {
        CustomizationShoppingActivity rec = recommended(startLoggedIn());
        click(rec, R.id.home_input_info);
        SearchActivity search = follow(SearchActivity.class);
        List<String> shown = texts(search);
        assertEquals(shown.toString(), "热门搜索", shown.get(shown.indexOf("马克杯") - 1));
        assertFalse(shown.toString(), texts(search.findViewById(R.id.find_mylinlayout2)).contains("保温"));

        type(search, R.id.lately_home_input, "保温");
        click(search, R.id.lately_find);
        assertEquals("添加成功", toast());
        assertTrue(search.isFinishing());
        SeachRequestActivity results = openFocused(SeachRequestActivity.class);
        later();
        later();
        AdapterView<?> list = list(results, R.id.seach_list);
        assertEquals(Arrays.asList("不锈钢保温杯"), names(list));
        clickItem(list, 0);
        assertEquals("不锈钢保温杯", follow(ProductDatailsActivity.class).getSharedPreferences("ProductDatailsActivity", 0).getString("goodsName", ""));

        click(results, R.id.home_input_info);
        search = follow(SearchActivity.class);
        assertTrue(texts(search.findViewById(R.id.find_mylinlayout2)).contains("保温"));
    }

    @Test
    public void hotWordsSearchAndAnUnknownWordFindsNothing() {
        CustomizationShoppingActivity rec = recommended(launch(MainActivity.class));
        click(rec, R.id.home_input_info);
        SearchActivity search = follow(SearchActivity.class);
        ViewGroup hot = (ViewGroup) search.findViewById(R.id.find_myLin);
        assertEquals(Arrays.asList("马克杯", "笔记本", "保温杯", "签字笔", "礼盒"), texts(hot));
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.find_mylinlayout2)).getChildCount());

        click(hot.getChildAt(0));
        SeachRequestActivity results = openFocused(SeachRequestActivity.class);
        later();
        later();
        assertEquals(Arrays.asList("陶瓷马克杯", "变色马克杯"), names(list(results, R.id.seach_list)));

        type(search, R.id.lately_home_input, "没有这种东西");
        click(search, R.id.lately_find);
        results = openFocused(SeachRequestActivity.class);
        later();
        later();
        assertEquals("暂无此商品", toast());
        assertEquals(0, list(results, R.id.seach_list).getCount());
    }

    // ------------------------------------------------------------------ product details

    @Test
    public void productPageShowsTheGoodsItsDescriptionAndTheCart() {
        ProductDatailsActivity d = inSeasonDetails(startLoggedIn(), "不锈钢保温杯");
        assertEquals("不锈钢保温杯", text(d, R.id.shopping_details_tv1));
        assertEquals("316不锈钢 激光刻字", text(d, R.id.shopping_details_tv2));
        assertEquals("39.00", text(d, R.id.shopping_details_tv3));
        assertEquals("50件起订", text(d, R.id.shopping_details_tv5));
        assertEquals("工期：10天", text(d, R.id.shopping_details_tv6));

        ((TabLayout) d.findViewById(R.id.product_datails_tablayout)).getTabAt(1).select();
        settle();
        assertEquals(1, ((ViewPager) d.findViewById(R.id.product_datails_tablayout_viewPager)).getCurrentItem());
        WebView page = (WebView) d.findViewById(R.id.details_fragment_web);
        assertEquals(CommonUrl.EX_SHOP + "606", shadowOf(page).getLastLoadedUrl());

        click(d, R.id.rl2);
        assertStarted(NewShopppingCartActivity.class);
    }

    @Test
    public void priceOnRequestAndLoggedOutRules() {
        ProductDatailsActivity d = inSeasonDetails(launch(MainActivity.class), "企业定制礼盒");
        assertEquals("咨询报价", text(d, R.id.shopping_details_tv3));
        click(d, R.id.buy);
        assertEquals("请致电咨询客服！", toast());
        assertEquals(0, badge(d));

        click(d, R.id.collect);
        assertEquals("您还没有登录", toast());
        assertStarted(LoginActicity.class);

        click(d, R.id.rl2);
        assertEquals("请先登录！", toast());
        assertStarted(LoginActicity.class);

        click(d, R.id.kefu);
        AlertDialog dial = (AlertDialog) ShadowDialog.getLatestDialog();
        clickItem(dial.getListView(), 0);
        Intent call = nextStarted();
        while (call != null && !Intent.ACTION_DIAL.equals(call.getAction())) {
            call = nextStarted();
        }
        assertNotNull(call);
        assertEquals("tel:4000000000", call.getDataString());
    }

    // ------------------------------------------------------------------ follow a product

    @Test
    public void followAndUnfollowAProduct() {
        MainActivity main = startLoggedIn();
        ProductDatailsActivity d = inSeasonDetails(main, "商务皮面笔记本");
        click(d, R.id.collect);
        assertEquals("关注成功", toast());

        // The followed-goods list has no launcher in the app (⚠): opened here as the system would.
        MyFollowShoppingActivity mine = launch(MyFollowShoppingActivity.class);
        later();
        AdapterView<?> follows = list(mine, R.id.list);
        assertTrue(names(follows).toString(), names(follows).contains("商务皮面笔记本"));
        int row = names(follows).indexOf("商务皮面笔记本");
        assertTrue(follows.getOnItemLongClickListener().onItemLongClick(follows, follows.getChildAt(row), row, row));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("取消关注？", text(ask.getWindow().getDecorView(), R.id.setting_content));
        click(ask.findViewById(R.id.ok));
        assertEquals("取消关注成功", toast());
        later();
        boolean listShown = mine.findViewById(R.id.list_show).getVisibility() == View.VISIBLE;
        assertFalse(listShown && names(list(mine, R.id.list)).contains("商务皮面笔记本"));

        d = inSeasonDetails(main, "商务皮面笔记本");
        click(d, R.id.collect);
        assertEquals("关注成功", toast());
        click(d, R.id.collect);
        assertEquals("取消关注成功", toast());
    }

    // ------------------------------------------------------------------ spec and cart

    @Test
    public void chooseASpecAndAddItToTheCart() {
        CustomizationShoppingActivity rec = recommended(startLoggedIn());
        AdapterView<?> grid = list(rec, R.id.new_shopping_up);
        ProductDatailsActivity d = details(grid, names(grid).indexOf("定制笔记本"));
        int before = badge(d);

        click(d, R.id.add_cart_tv);
        later();
        View sku = popup();
        assertEquals("颜色:", text(sku, R.id.sku_property1_tv));
        assertEquals(Arrays.asList("黑色", "棕色"), texts(sku.findViewById(R.id.id_flowlayout1)));
        assertEquals(Arrays.asList("A5", "B5"), texts(sku.findViewById(R.id.id_flowlayout2)));
        assertTrue(chosen(sku, R.id.id_flowlayout1, 0));
        assertTrue(chosen(sku, R.id.id_flowlayout2, 0));

        tag(sku, R.id.id_flowlayout1, 1);
        tag(sku, R.id.id_flowlayout2, 1);
        assertEquals("14.00", text(sku, R.id.sku_prize));
        int n = Integer.parseInt(text(sku, R.id.number));
        assertEquals(String.format("%.2f", n * 14.0 + 100 + n * 0.5), text(sku, R.id.all_price));
        click(sku, R.id.sku_addnum);
        assertEquals(String.valueOf(n + 1), text(sku, R.id.number));
        assertEquals(String.format("%.2f", (n + 1) * 14.0 + 100 + (n + 1) * 0.5), text(sku, R.id.all_price));

        click(sku, R.id.add_shoppingCar);
        assertEquals("加入购物车成功", toast());
        assertEquals(before + 1, badge(d));
    }

    @Test
    public void quantityFloorAndLoginAfterChoosingASpec() {
        ProductDatailsActivity d = inSeasonDetails(launch(MainActivity.class), "企业定制礼盒");
        click(d, R.id.add_cart_tv);
        later();
        View sku = popup();
        assertEquals("10", text(sku, R.id.number));
        click(sku, R.id.littel_num);
        assertEquals("亲，数量不能少于最少起订量哦！", toast());
        assertEquals("10", text(sku, R.id.number));

        tag(sku, R.id.id_flowlayout1, 0);
        click(sku, R.id.add_shoppingCar);
        assertEquals("请先登录！", toast());
        assertStarted(LoginActicity.class);
        click(sku, R.id.tv_ok);
        assertEquals("请先登录！", toast());
        assertStarted(LoginActicity.class);
    }

    // ------------------------------------------------------------------ buy now

    @Test
    public void buyNowOpensTheOrderConfirmation() {
        CustomizationShoppingActivity rec = recommended(startLoggedIn());
        AdapterView<?> grid = list(rec, R.id.new_shopping_up);
        ProductDatailsActivity d = details(grid, names(grid).indexOf("广告签字笔"));
        click(d, R.id.buy);
        later();
        View sku = popup();
        tag(sku, R.id.id_flowlayout1, 1);
        click(sku, R.id.sku_addnum);
        String n = text(sku, R.id.number);

        click(sku, R.id.tv_ok);
        ConfirmOrderActivity confirm = follow(ConfirmOrderActivity.class);
        later();
        List<String> shown = texts(confirm);
        assertTrue(shown.toString(), shown.contains("黑色"));
        assertTrue(shown.toString(), shown.contains("×" + n));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("广告签字笔")));
    }

    @Test
    public void buyNowStartsAtTheMinimumAndKeepsEveryChosenSpec() {
        CustomizationShoppingActivity rec = recommended(startLoggedIn());
        AdapterView<?> grid = list(rec, R.id.new_shopping_up);
        ProductDatailsActivity d = details(grid, names(grid).indexOf("定制笔记本"));
        click(d, R.id.buy);
        later();
        View sku = popup();
        // tiers of 100, 500 and 1000 pieces: the order starts at the smallest, 100 at 12.50
        assertEquals("100", text(sku, R.id.number));
        assertEquals("1400.00", text(sku, R.id.all_price));
        click(sku, R.id.sku_addnum);
        click(sku, R.id.littel_num);
        assertEquals("100", text(sku, R.id.number));
        assertEquals("1400.00", text(sku, R.id.all_price));

        // B5 first, then 棕色: the 棕色 B5 goods at 14.00, not 棕色 A5
        tag(sku, R.id.id_flowlayout2, 1);
        tag(sku, R.id.id_flowlayout1, 1);
        assertEquals("14.00", text(sku, R.id.sku_prize));
        assertEquals("1550.00", text(sku, R.id.all_price));

        click(sku, R.id.tv_ok);
        ConfirmOrderActivity confirm = follow(ConfirmOrderActivity.class);
        later();
        List<String> shown = texts(confirm);
        assertTrue(shown.toString(), shown.contains("棕色 B5"));
        assertTrue(shown.toString(), shown.contains("×100"));
    }

    @Test
    public void categoryTreeLeftOrTappedBeforeItsRepliesCome() throws InterruptedException {
        MainActivity main = launch(MainActivity.class);
        inSeasonPage(main);
        click(main, R.id.onClick_scanner);
        Intent open = nextScreen();

        // shown and left again before the category tree has come
        ActivityController<ShoppingClassfiyActivity> c = Robolectric.buildActivity(ShoppingClassfiyActivity.class, open).setup();
        AdapterView<?> left = categoryPage(c.get());
        assertNull(left.getAdapter());
        c.get().finish();
        c.pause().stop().destroy();
        settle();

        // the app's first visit of the screen: a row is tapped as soon as the tree has come, before
        // the subcategories have; the tree's own layout pass holds their reply back till the next
        // frame
        c = Robolectric.buildActivity(ShoppingClassfiyActivity.class, open).setup();
        left = categoryPage(c.get());
        for (int i = 0; i < 5000 && left.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            Thread.sleep(1);
        }
        AdapterView<?> right = list(c.get(), R.id.list_item_2);
        assertNull(right.getAdapter());
        assertTrue(left.performItemClick(left.getAdapter().getView(2, null, left), 2, 2));
        later();
        assertFalse(names(right).isEmpty());
    }

    /** Lets frames pass until the category screen has made its page, which asks for the tree. */
    private static AdapterView<?> categoryPage(Activity a) {
        for (int i = 0; i < 50 && a.findViewById(R.id.list_item_1) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return list(a, R.id.list_item_1);
    }
}
