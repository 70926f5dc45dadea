package com.evtator.dingzhi.xiaoniidingzhi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.AppTestBase;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.DemandDetailsPageActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.DemandListActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.DetailsBrowseImageViewActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FirstStepActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.IssueDemandActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MadeSchemeActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ManageSchemeActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MyDiscoverDetitlsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ReceiveSchemeActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.SelectShoppingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ShareActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.TheSecondStepActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation.NewMadeFragment;
import com.yancy.imageselector.ImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The customisation tab, design schemes and design demands. */
public class CustomisationJobsTest extends AppTestBase {

    /**
     * A fresh app: the scheme screen empties its shared picture list when it is destroyed, which
     * the screens that earlier tests left open never are.
     */
    @Before
    public void freshSchemePictures() {
        CommonUrl.finalList.clear();
    }

    // ----------------------------------------------------------------

    @Test
    public void customisationHomeGreetsTheUserAndShowsTheSchemeCategories() {
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        View made = madeTab(main);

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greeting = hour >= 6 && hour < 8 ? "早上好" : hour >= 8 && hour < 11 ? "上午好"
                : hour >= 11 && hour < 13 ? "中午好" : hour >= 13 && hour < 18 ? "下午好" : "晚上好";
        assertEquals(greeting, text(made, R.id.made_show_data));
        assertEquals("小明,", text(made, R.id.made_show_name));
        String count = served(CommonUrl.GET_USERINFOR_PAI, "userid", "11").replaceAll(".*\"MessageCount\":(\\d+).*", "$1");
        View badge = made.findViewById(R.id.unreadMessage);
        assertEquals(count.equals("0") ? View.GONE : View.VISIBLE, badge.getVisibility());
        assertTrue(count.equals("0") || count.equals(((TextView) badge).getText().toString()));
        List<String> shown = texts(made.findViewById(R.id.madeItemIcon));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("家居软装", "办公空间", "礼品定制", "餐饮品牌")));
    }

    @Test
    public void customisationHomeSendsAGuestToLoginFromEveryOwnEntry() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab2);
        View made = madeTab(main);
        assertEquals("(未登录)", text(made, R.id.made_show_name));
        assertTrue(texts(made.findViewById(R.id.madeItemIcon)).contains("家居软装"));

        for (int entry : new int[]{R.id.madeCreateScheme, R.id.manageSchemeLv, R.id.receiveSchemeLv,
                R.id.designRequirement, R.id.demandList}) {
            click(made.findViewById(entry));
            assertEquals("请先登录！", toast().trim());
            assertStarted(LoginActicity.class);
        }
        click(made.findViewById(R.id.made_show_name));
        assertStarted(LoginActicity.class);
    }

    // ----------------------------------------------------------------

    @Test
    public void schemesOfACategoryNarrowByTheFilterTabs() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab2);
        tapItem(madeTab(main).findViewById(R.id.madeItemIcon), "家居软装");
        MadeSchemeActivity schemes = follow(MadeSchemeActivity.class);
        assertEquals("家居软装", text(schemes, R.id.title));
        assertTrue(texts(schemes.findViewById(R.id.recyclerview)).contains("酒店客房软装"));

        chooseFilter(schemes, R.id.industryTab3, "餐饮");
        assertEquals("餐饮", text(schemes, R.id.TabItem_c));
        assertEquals("已加载全部！", toast());
        assertFalse(texts(schemes.findViewById(R.id.recyclerview)).contains("酒店客房软装"));

        chooseFilter(schemes, R.id.industryTab1, "礼品定制");
        assertEquals("礼品定制", text(schemes, R.id.TabItem_a));
        assertEquals(Arrays.asList("餐厅开业礼品"), texts(schemes.findViewById(R.id.recyclerview)));

        // brands show as logos: 星河, 远山
        chooseBrand(schemes, 0);
        assertEquals("星河", text(schemes, R.id.TabItem_b));
        assertTrue(texts(schemes.findViewById(R.id.recyclerview)).isEmpty());

        chooseBrand(schemes, 1);
        tap(schemes.findViewById(R.id.recyclerview), "餐厅开业礼品");
        assertEquals("1102", assertStarted(MyDiscoverDetitlsActivity.class).getStringExtra("findId"));
    }

    // ----------------------------------------------------------------

    @Test
    public void creatingASchemeSendsGoodsAndPhotosAndListsItUnderMySchemes() throws Exception {
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        click(madeTab(main).findViewById(R.id.madeCreateScheme));
        FirstStepActivity first = follow(FirstStepActivity.class);
        assertEquals(PHONE, text(first, R.id.inputPhoneNumber));
        String title = "方案" + System.nanoTime();
        fillFirstStep(first, title, "客厅软装", "13800000002", "王");
        click(first, R.id.setText2);
        click(first, R.id.fsNext);

        TheSecondStepActivity second = follow(TheSecondStepActivity.class);
        click(second, R.id.addImageLv);
        tap(dialogRoot(), "选择已有商品");
        SelectShoppingActivity select = follow(SelectShoppingActivity.class);
        type(select, R.id.SeachEditText, "签字笔");
        click(select, R.id.SeachTv);
        type(select, R.id.SeachEditText, "马克杯");
        click(select, R.id.SeachTv);
        View grid = select.findViewById(R.id.selectMyGridView);
        assertEquals(Arrays.asList("陶瓷马克杯", "变色马克杯"), Arrays.asList(
                text(((ViewGroup) grid).getChildAt(0), R.id.commnet_image_home_title),
                text(((ViewGroup) grid).getChildAt(1), R.id.commnet_image_home_title)));
        click(((ViewGroup) grid).getChildAt(1).findViewById(R.id.selectShoppingCx));
        assertEquals("确认选择1款商品", text(select, R.id.selectNumber));
        click(select, R.id.selectFinishShopping);
        returnResult(second, select);
        assertTrue(texts(second).toString(), texts(second).contains("变色马克杯"));

        click(second, R.id.secondAddImage);
        tap(dialogRoot(), "从相册选择");
        pickImages(second, photo());
        until(() -> text(second, R.id.ok_finish).equals("确定完成(共2张)"));
        assertEquals("上传成功", toast());
        click(second, R.id.secondAddImage);
        tap(dialogRoot(), "拍照");
        shadowOf(second).receiveResult(shadowOf(second).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        until(() -> text(second, R.id.ok_finish).equals("确定完成(共3张)"));
        type(second, R.id.discountsPrice, "88");
        click(second, R.id.ok_finish);

        assertEquals("方案提交成功", toast());
        ManageSchemeActivity manage = follow(ManageSchemeActivity.class);
        assertEquals("我的方案", text(manage, R.id.SchemeTitle));
        assertTrue(texts(manage).contains(title + "(效果图)"));
        String reply = served(CommonUrl.SCHEMELIST, "userid", "11", "type", "1", "page", "1");
        assertTrue(reply, reply.contains("\"PayableMoney\":88.0"));
    }

    @Test
    public void schemeStepsCheckTheirFieldsAndTheServerRefusesASchemeWithoutPictures() {
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        click(madeTab(main).findViewById(R.id.madeCreateScheme));
        FirstStepActivity first = follow(FirstStepActivity.class);
        while (nextStarted() != null) {
            // the location permission request of the tab
        }
        String[][] cases = {
                {"", "描述", "13800000002", PHONE, "王", "请输方案入标题"},
                {"标题", "", "13800000002", PHONE, "王", "请输入方案的基本描述"},
                {"标题", "描述", "", PHONE, "王", "请输入客户的手机号码"},
                {"标题", "描述", "12800000002", PHONE, "王", "手机号码格式错误"},
                {"标题", "描述", "13800000002", "", "王", "请输入您的手机号码"},
                {"标题", "描述", "13800000002", "1380000000", "王", "手机号码格式错误"},
                {"标题", "描述", "13800000002", PHONE, "", "请输入您的姓名"},
        };
        for (String[] c : cases) {
            fillFirstStep(first, c[0], c[1], c[2], c[4]);
            type(first, R.id.inputPhoneNumber, c[3]);
            click(first, R.id.fsNext);
            assertEquals(c[0] + c[1] + c[2] + c[3] + c[4], c[5], toast());
            assertNull(nextStarted());
        }
        fillFirstStep(first, "空方案", "描述", "13800000002", "王");
        click(first, R.id.fsNext);
        TheSecondStepActivity second = follow(TheSecondStepActivity.class);
        click(second, R.id.ok_finish);
        assertEquals("请添加方案图片", toast());
        assertFalse(second.isFinishing());
        assertNull(nextStarted());
    }

    // ----------------------------------------------------------------

    @Test
    public void mySchemesOpenShareAndDelete() {
        String title = "我的方案" + System.nanoTime();
        addScheme("11", PHONE, "13800000002", title, "1");
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        click(madeTab(main).findViewById(R.id.manageSchemeLv));
        ManageSchemeActivity manage = follow(ManageSchemeActivity.class);
        assertEquals("我的方案", text(manage, R.id.SchemeTitle));
        for (int page = 2; page < 6 && !"已加载全部！".equals(toast()); page++) {
            pullUp((PullToRefreshScrollView) manage.findViewById(R.id.sc_scrollview));
        }
        assertEquals("已加载全部！", toast());
        View list = manage.findViewById(R.id.content_view);

        tap(list, title + "(报价单)");
        ShareActivity share = follow(ShareActivity.class);
        String guid = share.getIntent().getStringExtra("FindGUID");
        assertTrue(shadowOf((WebView) share.findViewById(R.id.shareWebView)).getLastLoadedUrl().endsWith("findid=" + guid));
        click(share, R.id.lvLike);
        tap(dialogRoot(), "复制链接");
        assertEquals("内容已复制", toast());
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("findid=" + guid));
        call(share, PHONE);

        click(row(list, title + "(报价单)").findViewById(R.id.hot_item_Share));
        tap(dialogRoot(), "复制链接");
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith("内容" + title + CommonUrl.SHAREFINDURL));

        click(row(list, title + "(报价单)").findViewById(R.id.deleteScheme));
        assertEquals("确认删除？", text(dialogRoot(), R.id.setting_content));
        tap(dialogRoot(), "确定");
        assertEquals("删除成功", toast());
        assertFalse(texts(list).contains(title + "(报价单)"));
        assertFalse(served(CommonUrl.SCHEMELIST, "userid", "11", "type", "1", "page", "1").contains(title));
    }

    // ----------------------------------------------------------------

    @Test
    public void receivedSchemesListWhatOthersMadeForMeAndOpenIt() {
        String title = "给你的方案" + System.nanoTime();
        addScheme("12", "13800000002", PHONE, title, "2");
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        click(madeTab(main).findViewById(R.id.receiveSchemeLv));
        ReceiveSchemeActivity received = follow(ReceiveSchemeActivity.class);
        assertEquals("收到的方案", text(received, R.id.SchemeTitle));

        tap(received.findViewById(R.id.content_view), title + "(效果图)");
        ShareActivity share = follow(ShareActivity.class);
        assertEquals(title, share.getIntent().getStringExtra("FindTitle"));
        call(share, "13800000002");
    }

    // ----------------------------------------------------------------

    @Test
    public void issuingADemandUploadsItsPhotosAndListsIt() throws Exception {
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        click(madeTab(main).findViewById(R.id.designRequirement));
        IssueDemandActivity issue = follow(IssueDemandActivity.class);
        assertEquals(PHONE, text(issue, R.id.promulgatorPhoneNumber));
        String need = "需求" + System.nanoTime();
        type(issue, R.id.demandExpression, need);
        type(issue, R.id.promulgatorName, "王");
        click(issue, R.id.addImage);
        pickImages(issue, photo(), photo());
        assertEquals(2, ((AdapterView<?>) issue.findViewById(R.id.promulgatorPicture)).getCount());
        click(issue, R.id.IssueBt);
        until(issue::isFinishing);

        DemandListActivity list = follow(DemandListActivity.class);
        refreshed();
        assertTrue(texts(list).contains(need));
        String mine = served(CommonUrl.DESIGNLIST, "userid", "11", "page", "1");
        assertTrue(mine, mine.matches(".*\"NeedDesc\":\"" + need + "\".*?\"PictureList\":\\[\\{[^]]*\\},\\{.*"));
    }

    @Test
    public void customSameIssuesADemandForTheSchemeImage() {
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        tapItem(madeTab(main).findViewById(R.id.madeItemIcon), "家居软装");
        MadeSchemeActivity schemes = follow(MadeSchemeActivity.class);
        tap(schemes.findViewById(R.id.recyclerview), "酒店客房软装");
        MyDiscoverDetitlsActivity details = follow(MyDiscoverDetitlsActivity.class);
        click(details.findViewById(R.id.show_isuess_im));
        DetailsBrowseImageViewActivity browse = follow(DetailsBrowseImageViewActivity.class);
        click(browse, R.id.customSame);

        IssueDemandActivity issue = follow(IssueDemandActivity.class);
        assertEquals(View.VISIBLE, issue.findViewById(R.id.showSchemeImageView).getVisibility());
        String need = "同款" + System.nanoTime();
        type(issue, R.id.demandExpression, need);
        type(issue, R.id.promulgatorName, "王");
        click(issue, R.id.IssueBt);
        DemandListActivity list = follow(DemandListActivity.class);
        refreshed();
        assertTrue(texts(list).contains(need));
        String mine = served(CommonUrl.DESIGNLIST, "userid", "11", "page", "1");
        assertTrue(mine, mine.matches(".*\"NeedDesc\":\"" + need + "\".*?\"FindID\":1101.*"));
    }

    @Test
    public void demandFormNeedsADescriptionAContactAPhoneAndPictures() {
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        click(madeTab(main).findViewById(R.id.designRequirement));
        IssueDemandActivity issue = follow(IssueDemandActivity.class);
        type(issue, R.id.promulgatorName, "王");
        click(issue, R.id.IssueBt);
        assertEquals("请添加描述", toast());
        type(issue, R.id.demandExpression, "描述");
        type(issue, R.id.promulgatorName, "");
        click(issue, R.id.IssueBt);
        assertEquals("请填写联系人", toast());
        type(issue, R.id.promulgatorName, "王");
        type(issue, R.id.promulgatorPhoneNumber, "");
        click(issue, R.id.IssueBt);
        assertEquals("请填写手机号码", toast());
        type(issue, R.id.promulgatorPhoneNumber, PHONE);
        click(issue, R.id.IssueBt);
        assertEquals("请选择图片", toast());
        assertFalse(issue.isFinishing());
    }

    // ----------------------------------------------------------------

    @Test
    public void myDemandsOpenAndDelete() {
        String need = "我的需求" + System.nanoTime();
        served(CommonUrl.DESIGNREQUIREMENT, "userid", "11", "name", "王", "mobile", PHONE, "content", need,
                "idlist", "5006", "findid", "");
        String mine = served(CommonUrl.DESIGNLIST, "userid", "11", "page", "1");
        String needId = mine.replaceAll(".*\"NeedID\":(\\d+),[^{}]*\"NeedDesc\":\"" + need + "\".*", "$1");
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        click(madeTab(main).findViewById(R.id.demandList));
        DemandListActivity demands = follow(DemandListActivity.class);
        refreshed();
        View list = demands.findViewById(R.id.seach_list);

        tap(list, need);
        DemandDetailsPageActivity details = follow(DemandDetailsPageActivity.class);
        assertTrue(shadowOf((WebView) details.findViewById(R.id.DetailsWebView)).getLastLoadedUrl().endsWith("shareneed.aspx?id=" + needId));

        click(row(list, need).findViewById(R.id.DeleteDemand));
        assertEquals("确认删除？", text(dialogRoot(), R.id.setting_content));
        tap(dialogRoot(), "确定");
        refreshed();
        assertFalse(texts(list).contains(need));
        assertFalse(served(CommonUrl.DESIGNLIST, "userid", "11", "page", "1").contains(need));
    }

    // ---------------------------------------------------------------- helpers

    private static View madeTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMadeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no customisation tab");
    }

    private static void fillFirstStep(Activity first, String title, String describe, String client, String name) {
        type(first, R.id.inputSchemeTitle, title);
        type(first, R.id.inputDescribe, describe);
        type(first, R.id.inputClientPhone, client);
        type(first, R.id.inputName, name);
    }

    /** A scheme that a user made for a customer, written to the stand-in as that user's device would. */
    private static void addScheme(String userId, String mobile, String customer, String title, String type) {
        served(CommonUrl.UPSCHEME, "userid", userId, "title", title, "schemetype", type, "content", "内容" + title,
                "name", "设计师", "mobile", mobile, "customermobile", customer, "picmodellist", "[{\"ImgId\":5008}]");
    }

    /** The call dialog of the share page shows the phone and dials it. */
    private static void call(ShareActivity share, String phone) {
        click(share, R.id.OnLineService);
        assertTrue(texts(dialogRoot()).contains(phone));
        tap(dialogRoot(), "呼叫");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    private static void chooseFilter(MadeSchemeActivity schemes, int tab, String choice) {
        click(schemes, tab);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapItem(pop.getContentView().findViewById(R.id.industryTabGridView), choice);
        assertFalse(pop.isShowing());
    }

    private static void chooseBrand(MadeSchemeActivity schemes, int position) {
        click(schemes, R.id.industryTab2);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AdapterView<?> grid = pop.getContentView().findViewById(R.id.industryTabGridView);
        grid.performItemClick(grid.getChildAt(position), position, position);
        settle();
        assertFalse(pop.isShowing());
    }

    /** The demand list refreshes itself a little after it opens and after a delete. */
    private static void refreshed() {
        for (int i = 0; i < 15; i++) {
            pass(100);
        }
    }

    private static Intent assertStarted(Class<? extends Activity> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The row of a list that shows this text. */
    private static View row(View list, String text) {
        View v = find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void tapItem(View list, String text) {
        tap(list, text);
    }

    /** Taps the view that shows this text: a row of a list, or the nearest clickable view. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            if (c.isClickable()) {
                click(c);
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + text);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands the result that a finished screen set back to the screen that started it. */
    private static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        ShadowActivity shadow = shadowOf(caller);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** The image picker returns these paths, as it does when the user picks them in it. */
    private static void pickImages(Activity caller, String... paths) {
        ShadowActivity shadow = shadowOf(caller);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), started.getComponent().getClassName());
        Intent data = new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(paths)));
        shadow.receiveResult(started, Activity.RESULT_OK, data);
        settle();
    }

    /** A small photo on the device. */
    private static String photo() throws IOException {
        File f = File.createTempFile("photo", ".png");
        f.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** Lets time pass until work that settle() does not follow (the multi-file upload) is done. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            pass(20);
        }
    }

    /** Talks to the backend stand-in directly, as another device or user would; the reply, which must succeed. */
    private static String served(String url, String... kv) {
        String reply = post(url, kv).toString();
        assertTrue(reply, reply.contains("\"Result\":true"));
        return reply;
    }

    @Test
    public void schemeFirstStepTakesMobileNumbersWhoseSecondDigitIsFourSixOrNine() {
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        click(madeTab(main).findViewById(R.id.madeCreateScheme));
        FirstStepActivity first = follow(FirstStepActivity.class);
        while (nextStarted() != null) {
            // the location permission request of the tab
        }
        fillFirstStep(first, "标题", "描述", "14712345678", "王");
        type(first, R.id.inputPhoneNumber, "16612345678");
        click(first, R.id.fsNext);
        assertEquals("16612345678", follow(TheSecondStepActivity.class).getIntent().getStringExtra("inputPhoneNumber"));
        fillFirstStep(first, "标题", "描述", "19912345678", "王");
        click(first, R.id.fsNext);
        assertEquals("19912345678", follow(TheSecondStepActivity.class).getIntent().getStringExtra("inputClientPhone"));
    }
}
