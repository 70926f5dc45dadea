package com.evtator.dingzhi.xiaoniidingzhi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.alibaba.mobileim.ChattingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.AppTestBase;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.CreateDIYActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.ConfirmOrderActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MyDiscoverDetitlsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ShareActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ShopActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ShowMadePersonalActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.ProductDatailsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.pay.PayMoneyActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.scanner.ScannerResultActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.scanner.SimpleCaptureActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage.NearbyShopActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import io.github.xudaojie.qrcodelib.CaptureActivity;

/** DIY design and its order, nearby shops, a shop's page, customer service, QR scan. */
public class ShopServiceJobsTest extends AppTestBase {

    /** A scheme of the stand-in's seed (GETSCHEMEINFO), sent by 13800000002. */
    private static final String SCHEME_GUID = "5f0c1e2a-9b7d-4c3e-8a6f-1b2c3d4e5f60";

    /** Each test is a fresh start of the app: no scanned text of an earlier test. */
    @Before
    public void noScanLeft() {
        CaptureActivity.setTestScanText(null);
    }

    // ------------------------------------------------------------------

    @Test
    public void diyDesignIsOrderedAndItsPicturesAreSavedWithTheOrder() throws Exception {
        MainActivity main = startLoggedIn();
        CreateDIYActivity diy = openDiyEditor(main);
        assertEquals("[节日, 卡通, 相册]", texts(diy.findViewById(R.id.radioGroup)).toString());
        // a gallery picture on the front, then on the back
        click(((ViewGroup) diy.findViewById(R.id.showAllImage)).getChildAt(0));
        pass(600);
        click(diy, R.id.negativeTV);
        pass(200);
        click(((ViewGroup) diy.findViewById(R.id.showAllImage)).getChildAt(0));
        pass(600);

        click(diy, R.id.Save);
        View popup = latestPopup();
        assertTrue(texts(popup).contains("MG604"));
        // the print fee of the minimum order: 100 pieces at 0.3
        assertEquals("￥30.00", text(popup, R.id.sku_shopping_num));
        // 黑色 instead of the default 白色
        ViewGroup colours = (ViewGroup) popup.findViewById(R.id.id_flowlayout1);
        assertEquals("[白色, 黑色]", texts(colours).toString());
        click(colours.getChildAt(1));
        click(popup.findViewById(R.id.tv_ok));
        ConfirmOrderActivity confirm = follow(ConfirmOrderActivity.class);
        assertTrue(texts(confirm).toString(), texts(confirm).containsAll(Arrays.asList("陶瓷马克杯···", "黑色")));
        click(confirm, R.id.ok_pay);
        assertEquals("提交订单成功", toast());
        PayMoneyActivity pay = follow(PayMoneyActivity.class);
        String orderId = pay.getIntent().getStringExtra("orderID");

        // the editor, still open behind, uploads both sides and saves them with the order; the
        // order's detail screen is reached through the order list, so the order is read here
        // as that screen reads it
        JsonObject order = null;
        for (int i = 0; i < 50 && (order == null || order.getAsJsonArray("mDiyDetailList").size() < 2); i++) {
            pass(100);
            order = post(CommonUrl.ORDER_API, "userid", "11", "orderid", orderId).getAsJsonObject("Data");
        }
        assertTrue(order.get("IsDIYOrder").getAsBoolean());
        JsonArray sides = order.getAsJsonArray("mDiyDetailList");
        assertEquals(2, sides.size());
        assertEquals(1521, sides.get(0).getAsJsonObject().get("CategoryID").getAsInt());
        assertEquals(1523, sides.get(1).getAsJsonObject().get("CategoryID").getAsInt());
        for (int i = 0; i < 2; i++) {
            assertTrue(sides.get(i).getAsJsonObject().get("EffectOfMapPath").getAsString().contains("/img/up"));
            assertTrue(sides.get(i).getAsJsonObject().get("DiyImgPath").getAsString().contains("/img/up"));
        }
    }

    @Test
    public void diyEditorRulesPictureOutOfTheZoneDeniedStorageAndOrderLoggedOut() {
        MainActivity main = launch(MainActivity.class);
        CreateDIYActivity diy = openDiyEditor(main);

        // the editor asks for storage; the user refuses
        assertEquals(1, shadowOf(diy).getLastRequestedPermission().requestCode);
        diy.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝了", toast());

        ViewGroup zone = (ViewGroup) diy.findViewById(R.id.flZone);
        View picture = zone.getChildAt(zone.getChildCount() - 1);
        drag(picture, 100, 100, 5000, 5000);
        assertEquals("超出范围已移除", toast());
        assertFalse(picture.getParent() == zone);
        assertNotNull(zone.getChildAt(zone.getChildCount() - 1).findViewById(R.id.iv));

        click(diy, R.id.Save);
        click(latestPopup().findViewById(R.id.tv_ok));
        assertEquals("请先登录！", toast());
        assertEquals(LoginActicity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Tab 2 (定制), the first 个性定制 category, its first product: the DIY editor. */
    private static CreateDIYActivity openDiyEditor(MainActivity main) {
        click(main, R.id.main_tab2);
        AdapterView<?> categories = (AdapterView<?>) main.findViewById(R.id.PersonalMade);
        assertEquals("[杯子, 本册]", texts(categories).toString());
        tapRow(categories, 0);
        ShowMadePersonalActivity products = follow(ShowMadePersonalActivity.class);
        assertEquals("杯子", text(products, R.id.Title));
        tapRow((AdapterView<?>) products.findViewById(R.id.showDiy), 0);
        CreateDIYActivity diy = follow(CreateDIYActivity.class);
        pass(100);
        return diy;
    }

    // ------------------------------------------------------------------

    @Test
    public void nearbyShopsWithoutALocationFixListNoShopAndNoPost() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab2);
        click(main, R.id.LookNearly);
        NearbyShopActivity nearby = follow(NearbyShopActivity.class);
        assertEquals("没有权限,请手动开启定位权限", toast());
        assertEquals(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                shadowOf(nearby).getLastRequestedPermission().requestedPermissions[0]);
        // the served AMap client gets no fix here: no city, so no shop and no shop's post
        pass(1000);
        assertEquals("定位中...", text(nearby, R.id.show_Address));
        assertEquals(0, ((ViewGroup) nearby.findViewById(R.id.showIntoLv)).getChildCount());

        pullDown(nearby.findViewById(R.id.sc_scrollview));
        assertEquals("已加载全部！", toast());
        assertEquals(0, ((AdapterView<?>) nearby.findViewById(R.id.content_view)).getCount());

        nearby.onRequestPermissionsResult(100, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝了", toast());
        click(nearby, R.id.nearbyShopBack);
        assertTrue(nearby.isFinishing());
    }

    @Test
    public void nearbyShopsOfTheLocatedCityAreListedWithTheirPostsCalledAndOpened() {
        gpsFix();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab2);
        click(main, R.id.LookNearly);
        NearbyShopActivity nearby = follow(NearbyShopActivity.class);
        ViewGroup shops = (ViewGroup) nearby.findViewById(R.id.showIntoLv);
        until(() -> shops.getChildCount() > 0);
        // the fix has no city name, so the code's own city is asked for
        assertTrue(texts(shops).containsAll(Arrays.asList("宿城定制体验店", "宿豫定制体验店")));
        pass(1000);
        assertEquals(1, Collections.frequency(texts(nearby.findViewById(R.id.content_view)), "门店新品"));

        click(shops.getChildAt(0).findViewById(R.id.call_phone_shop));
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).containsAll(Arrays.asList("客服电话", "13800000003")));
        tapRow(findList(call.getWindow().getDecorView()), 0);
        assertEquals("tel:13800000003", nextStarted().getDataString());

        click(shops.getChildAt(1));
        Intent shop = nextStarted();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("14", shop.getStringExtra("USERID"));
    }

    // ------------------------------------------------------------------

    @Test
    public void shopPageShowsTheShopItsGoodsAndPosts() {
        // the intent a shop row of NearbyShopActivity sends
        ShopActivity shop = openShop("13");
        List<String> shown = texts(shop);
        assertEquals("宿城定制体验店", text(shop, R.id.name));
        assertEquals("江苏省宿迁市宿城区发展大道88号", text(shop, R.id.shop_address));
        assertTrue(shown.toString(), shown.contains("定制笔记本") && shown.contains("门店新品"));

        click(shop, R.id.call_phone);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());

        tapRow((AdapterView<?>) shop.findViewById(R.id.shopWorks), 0);
        assertEquals(MyDiscoverDetitlsActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapRow((AdapterView<?>) shop.findViewById(R.id.shop_shopping), 0);
        Intent goods = nextStarted();
        assertEquals(ProductDatailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("定制笔记本", goods.getStringExtra("goodsname"));

        click(((ViewGroup) shop.findViewById(R.id.shopWorks)).getChildAt(0).findViewById(R.id.hot_item_Attention));
        assertEquals("请先登录！", toast());
        assertEquals(LoginActicity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shopPageLikeIsCountedAndTakenBack() {
        startLoggedIn();
        ShopActivity shop = openShop("13");
        int before = Integer.parseInt(likes(shop));
        click(((ViewGroup) shop.findViewById(R.id.shopWorks)).getChildAt(0).findViewById(R.id.hot_item_Attention));
        int after = Integer.parseInt(likes(shop));
        assertEquals(1, Math.abs(after - before));
        click(((ViewGroup) shop.findViewById(R.id.shopWorks)).getChildAt(0).findViewById(R.id.hot_item_Attention));
        assertEquals(before, Integer.parseInt(likes(shop)));
    }

    private static ShopActivity openShop(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class);
        intent.putExtra("USERID", userId);
        ShopActivity shop = launch(ShopActivity.class, intent);
        pass(100);
        return shop;
    }

    private static String likes(ShopActivity shop) {
        return text(((ViewGroup) shop.findViewById(R.id.shopWorks)).getChildAt(0), R.id.hot_item_GzNumber).trim();
    }

    // ------------------------------------------------------------------

    @Test
    public void customerServiceChooserWithoutShopsAndTheProductHotline() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab2);
        click(main, R.id.artificialService);
        // no location fix, so no shop of the city: the chooser opens empty
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(chooser.isShowing());
        assertEquals("[请选择客服]", texts(chooser.getContentView()).toString());
        assertEquals("首次选择客服", text(main, R.id.changeTv));
        chooser.dismiss();
        assertEquals("直接拨打电话", text(main, R.id.changeTv));

        ShopActivity shop = openShop("13");
        tapRow((AdapterView<?>) shop.findViewById(R.id.shop_shopping), 0);
        ProductDatailsActivity product = follow(ProductDatailsActivity.class);
        click(product, R.id.kefu);
        Dialog hotline = ShadowDialog.getLatestDialog();
        assertTrue(texts(hotline.getWindow().getDecorView()).containsAll(Arrays.asList("客服电话", "400-000-0000")));
        tapRow(findList(hotline.getWindow().getDecorView()), 0);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void aFirstChosenServiceShopIsBoundAndCalled() throws Exception {
        gpsFix();
        MainActivity main = startLoggedIn("13800000005");
        click(main, R.id.main_tab3);
        click(main, R.id.MineOnLineService);
        tapRow(findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()), 0);
        assertEquals("tel:4000000000", nextStarted().getDataString());
        click(main, R.id.main_tab2);
        // as a user who taps again until the located shops are offered
        until(() -> {
            click(main, R.id.artificialService);
            PopupWindow offered = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (texts(offered.getContentView()).contains("宿豫定制体验店")) {
                return true;
            }
            offered.dismiss();
            return false;
        });
        View chooser = latestPopup();
        assertTrue(texts(chooser).containsAll(Arrays.asList("张店长", "宿城定制体验店", "赵店长")));

        click(((ViewGroup) chooser.findViewById(R.id.popup_phone)).getChildAt(1));
        assertEquals(14, post(CommonUrl.GET_USERINFOR_PAI, "userid", "15").getAsJsonObject("Data").get("DisUserID").getAsInt());
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).containsAll(Arrays.asList("13800000004", "呼叫")));
    }

    // ------------------------------------------------------------------

    @Test
    public void onlineServiceOpensTheChatAsTheLoggedInUser() {
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        click(main, R.id.madeOnlineService);
        Activity chat = followChat();
        assertEquals("[客服, 示例客服, 客服聊天服务在此不可用]", texts(chat).toString());
        assertEquals(162953435, chat.getIntent().getIntExtra(ChattingActivity.EXTRA_GROUP_ID, 0));

        click(main, R.id.main_tab3);
        click(main, R.id.mine_shop_after_sale);
        assertEquals(162953435, followChat().getIntent().getIntExtra(ChattingActivity.EXTRA_GROUP_ID, 0));
    }

    @Test
    public void onlineServiceAsksAGuestToLogIn() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab2);
        click(main, R.id.madeOnlineService);
        pass(100);
        assertEquals("请先登录！ ", toast());
        assertEquals(LoginActicity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static Activity followChat() {
        pass(100);
        Intent intent = nextStarted();
        assertEquals(ChattingActivity.ACTION, intent.getAction());
        intent.setClass(RuntimeEnvironment.getApplication(), ChattingActivity.class);
        return launch(ChattingActivity.class, intent);
    }

    // ------------------------------------------------------------------

    @Test
    public void scanOpensTheWebLoginConfirmationAndASharedScheme() {
        MainActivity main = startLoggedIn();
        ScannerResultActivity page = (ScannerResultActivity) scan(main, "http://web.example/Home/ConfirmLogin?key=ab12",
                ScannerResultActivity.class);
        assertEquals("http://web.example/Home/ConfirmLogin?key=ab12&device=app&userid=11", loadedUrl(page));

        ShareActivity scheme = (ShareActivity) scan(main,
                "http://user.sample-site.example/sharesfindcase.aspx?findid=" + SCHEME_GUID, ShareActivity.class);
        assertEquals(SCHEME_GUID, scheme.getIntent().getStringExtra("FindGUID"));
        // the scheme the stand-in holds under that GUID: its sender's phone
        click(scheme, R.id.OnLineService);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("13800000002"));
    }

    @Test
    public void scanRulesEmptyTextLoginNeededGoodsAndOtherPages() {
        MainActivity main = launch(MainActivity.class);
        assertNull(scan(main, "", null));
        assertEquals("扫描失败", toast());
        assertNull(scan(main, "http://web.example/Home/ConfirmLogin?key=ab12", null));
        assertEquals("请先登录", toast());

        ScannerResultActivity goods = (ScannerResultActivity) scan(main, "http://web.example/goodstemplate/604.html",
                ScannerResultActivity.class);
        assertEquals("商品详情", text(goods, R.id.WebViewTitle));
        assertEquals("http://web.example/goodstemplate/604.html", loadedUrl(goods));
        ScannerResultActivity other = (ScannerResultActivity) scan(main, "http://web.example/about.html",
                ScannerResultActivity.class);
        assertEquals("http://web.example/about.html", loadedUrl(other));
    }

    /**
     * Taps the scanner button of the 精选 tab, has the camera stand-in read the text, and follows
     * the screen it leads to (null when none, the scanner staying open).
     */
    private static Activity scan(MainActivity main, String scanned, Class<? extends Activity> next) {
        CaptureActivity.setTestScanText(scanned);
        click(main.findViewById(R.id.onClick_scanner));
        SimpleCaptureActivity scanner = follow(SimpleCaptureActivity.class);
        pass(100);
        if (next == null) {
            for (Intent started; (started = nextStarted()) != null; ) {
                assertNull("no screen of the app", started.getComponent());
            }
            assertFalse(scanner.isFinishing());
            return null;
        }
        assertTrue(scanner.isFinishing());
        return follow(next);
    }

    private static String loadedUrl(ScannerResultActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.scanner_webview)).getLastLoadedUrl();
    }

    // ------------------------------------------------------------------ helpers

    /** The device's GPS as the host stands it in: location allowed, and a fix in 宿迁 every 50 ms. */
    private Thread gps;

    private void gpsFix() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        gps = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(33.96);
                fix.setLongitude(118.28);
                fix.setAccuracy(5);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(manager).simulateLocation(fix);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        gps.start();
    }

    @After
    public void gpsOff() throws InterruptedException {
        if (gps != null) {
            gps.interrupt();
            gps.join();
        }
    }

    /**
     * Lets the app run, as a user waits for the location, until the screen shows it (at most 10 s).
     * The clock goes no faster than real time, as the location service keeps its last fix for a
     * few seconds of that clock and the fixes come in real time.
     */
    private static void until(BooleanSupplier shown) {
        long end = System.currentTimeMillis() + 10000;
        while (!shown.getAsBoolean()) {
            assertTrue("not shown in 10 s", System.currentTimeMillis() < end);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            pass(50);
        }
    }

    private static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Taps the row at the position as a finger would: the list's item click. */
    private static void tapRow(AdapterView<?> list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTrue("no row " + position, list.performItemClick(row, position, list.getItemIdAtPosition(position)));
        settle();
    }

    private static AdapterView<?> findList(View v) {
        if (v instanceof AdapterView) {
            return (AdapterView<?>) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AdapterView<?> found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger pulling the list down from its top and letting go. */
    private static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 140; y <= 1300; y += 40) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1400, MotionEvent.ACTION_UP, 100, 1300, 0));
        settle();
    }

    /** A finger put on the view, moved by (dx, dy) and lifted. */
    private static void drag(View v, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle();
    }

    // ------------------------------------------------------------------ DIY effect images, orders

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void diyBackPictureChosenBeforeSavingOnTheFrontIsInTheBackEffectImage() throws Exception {
        MainActivity main = startLoggedIn();
        CreateDIYActivity diy = openDiyEditor(main);
        // a gallery picture on the back, then back to the front, where the design is saved
        click(diy, R.id.negativeTV);
        pass(200);
        galleryPicture(diy);
        click(diy, R.id.positiveTV);
        pass(200);
        JsonArray sides = orderedDesign(diy, 2);
        assertEquals(2, sides.size());
        // the picture's frame has orange handles: the front's effect image shows them, and the
        // back's shows them too, as the back's picture was put in before the design was saved
        int front = orangePixels(sides.get(0).getAsJsonObject().get("EffectOfMapPath").getAsString());
        int back = orangePixels(sides.get(1).getAsJsonObject().get("EffectOfMapPath").getAsString());
        assertTrue(front > 0);
        assertTrue(back > 0);
    }

    /** The pixels of the picture at the URL in the handles' orange (#FF5000). */
    private static int orangePixels(String url) throws Exception {
        BufferedImage image;
        try (InputStream in = new URL(url).openStream()) {
            image = ImageIO.read(in);
        }
        int n = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                if (r > 180 && r - g > 60 && r - b > 80) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void diyDesignOfTheFrontAloneIsSavedThenBothSidesWithASecondOrder() {
        MainActivity main = startLoggedIn();
        CreateDIYActivity diy = openDiyEditor(main);
        // a gallery picture on the front; the back is never opened
        galleryPicture(diy);
        JsonArray first = orderedDesign(diy, 1);
        assertEquals(1, first.size());
        assertEquals(1521, first.get(0).getAsJsonObject().get("CategoryID").getAsInt());
        assertTrue(first.get(0).getAsJsonObject().get("EffectOfMapPath").getAsString().contains("/img/up"));
        assertTrue(first.get(0).getAsJsonObject().get("DiyImgPath").getAsString().contains("/img/up"));

        // back in the same editor: pictures on both sides and a second order, saved with its own
        // uploads
        galleryPicture(diy);
        click(diy, R.id.negativeTV);
        pass(200);
        galleryPicture(diy);
        JsonArray second = orderedDesign(diy, 2);
        assertEquals(2, second.size());
        assertTrue(second.get(0).getAsJsonObject().get("EffectOfMapID").getAsInt()
                > first.get(0).getAsJsonObject().get("EffectOfMapID").getAsInt());
        for (int i = 0; i < 2; i++) {
            assertTrue(second.get(i).getAsJsonObject().get("EffectOfMapPath").getAsString().contains("/img/up"));
            assertTrue(second.get(i).getAsJsonObject().get("DiyImgPath").getAsString().contains("/img/up"));
        }
    }

    /**
     * Saves the editor's design, orders it and lets the editor upload it; returns the sides the
     * order then has, once it has the given number (or after 5 s).
     */
    private static JsonArray orderedDesign(CreateDIYActivity diy, int sides) {
        click(diy, R.id.Save);
        click(latestPopup().findViewById(R.id.tv_ok));
        click(follow(ConfirmOrderActivity.class), R.id.ok_pay);
        String orderId = follow(PayMoneyActivity.class).getIntent().getStringExtra("orderID");
        JsonArray saved = null;
        for (int i = 0; i < 50 && (saved == null || saved.size() < sides); i++) {
            pass(100);
            saved = post(CommonUrl.ORDER_API, "userid", "11", "orderid", orderId).getAsJsonObject("Data")
                    .getAsJsonArray("mDiyDetailList");
        }
        return saved;
    }

    /** Taps the first picture of the editor's gallery and waits for the side's snapshot of it. */
    private static void galleryPicture(CreateDIYActivity diy) {
        click(((ViewGroup) diy.findViewById(R.id.showAllImage)).getChildAt(0));
        pass(600);
    }

    @Test
    public void nearbyShopsOpenedAgainAfterACollectAskOnlyForTheirShopsPosts() {
        gpsFix();
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        click(main, R.id.LookNearly);
        NearbyShopActivity nearby = follow(NearbyShopActivity.class);
        AdapterView<?> posts = (AdapterView<?>) nearby.findViewById(R.id.content_view);
        until(() -> posts.getCount() > 0);
        // a shop's post collected and taken back on its page: each answer leaves the sticky "SUCCEED"
        tapRow(posts, 0);
        MyDiscoverDetitlsActivity details = follow(MyDiscoverDetitlsActivity.class);
        click(details, R.id.detailsMyCollection);
        click(details, R.id.detailsMyCollection);
        details.finish();
        nearby.finish();

        // opened again, the screen asks only for the posts of the located city's shops
        ShadowToast.reset();
        click(main, R.id.LookNearly);
        NearbyShopActivity again = follow(NearbyShopActivity.class);
        AdapterView<?> shown = (AdapterView<?>) again.findViewById(R.id.content_view);
        until(() -> shown.getCount() > 0);
        pass(1000);
        assertEquals(1, Collections.frequency(texts(shown), "门店新品"));
        assertFalse(ShadowToast.showedToast("已加载全部！"));
    }
}
