package com.evtator.dingzhi.xiaoniidingzhi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.AppTestBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.CollectionSchemeActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.DetailsBrowseImageViewActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FollowingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.IssueDemandActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MyDiscoverDetitlsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.ProductDatailsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The discover feeds, post details, likes, comments, collections, images. */
public class DiscoverJobsTest extends AppTestBase {

    /** The seeded user of PHONE (stubs/backend/seed.json). */
    private static final String ME = "11";

    @Test
    public void recommendedFeedFiltersByKeywordRefreshesAndLoadsMore() throws Exception {
        // eleven posts of another user with a word of their own: a page of ten and one more
        MainActivity main = home();
        assertTrue(feedText(main), feedText(main).contains("推荐关注"));
        String word = "搜" + System.nanoTime();
        List<String> made = new java.util.ArrayList<>();
        try {
            for (int k = 0; k < 11; k++) {
                made.add(issue("12", word + " " + k));
            }

            type(main, R.id.lately_home_input, word);
            click(main, R.id.lately_find);
            assertEquals(10, feed(main).getAdapter().getCount());
            assertFalse(feedText(main).contains("推荐关注"));

            PullToRefreshScrollView pull = (PullToRefreshScrollView) main.findViewById(R.id.sc_scrollview);
            pullUp(pull);
            assertEquals(11, feed(main).getAdapter().getCount());
            pullDown(pull);
            assertEquals(10, feed(main).getAdapter().getCount());
            View backTop = main.findViewById(R.id.back_top);
            assertEquals(View.GONE, backTop.getVisibility());
            drag(pull.getRefreshableView(), -250);
            pass(200);
            assertEquals(View.VISIBLE, backTop.getVisibility());
            click(backTop);
            pass(500);
            // back at the first row (above it, out of touch mode, the list keeps its fading edge)
            assertTrue(pull.getRefreshableView().getScrollY() < 60);
            assertEquals(View.GONE, backTop.getVisibility());
            pullUp(pull);
            assertEquals(11, feed(main).getAdapter().getCount());
            pullUp(pull);
            assertEquals("已加载全部！", toast());
            assertEquals(11, feed(main).getAdapter().getCount());

            MyDiscoverDetitlsActivity details = openPost(main, "李设计");
            assertTrue(made.contains(details.getIntent().getStringExtra("findId")));

            type(main, R.id.lately_home_input, word + "无");
            click(main, R.id.lately_find);
            assertEquals("已加载全部！", toast());
            pass(100);
            assertEquals(0, feed(main).getChildCount());
        } finally {
            for (String id : made) {
                post(CommonUrl.DELETE_FIND, "userid", "12", "findid", id);
            }
        }
    }

    @Test
    public void discoveryGridShowsPeopleAndPostsRefreshesAndLoadsMore() throws Exception {
        MainActivity main = home();
        tap(main.findViewById(R.id.linearLayout_choiceness_header_in), "关注");
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.mRecyclerView);
        assertTrue(texts(grid).toString(), texts(grid).containsAll(java.util.Arrays.asList("李设计", "餐厅门头")));
        View person = find(grid, "李设计");
        click(((ViewGroup) person.getParent()).findViewById(R.id.recommentImage));
        assertEquals("12", follow(FollowingActivity.class).getIntent().getStringExtra("follow"));

        List<String> made = new java.util.ArrayList<>();
        try {
            for (int k = 0; k < 11; k++) {
                made.add(issue("12", "网格" + k));
            }
            View pull = main.findViewById(R.id.easylayout);
            drag(pull, 600);
            pass(600);
            assertEquals(10, grid.getAdapter().getItemCount() - 1);
            click(grid.findViewHolderForAdapterPosition(1).itemView);
            assertEquals(made.get(10), follow(MyDiscoverDetitlsActivity.class).getIntent().getStringExtra("findId"));

            int posts = 10;
            for (int page = 2; page < 6 && !"已加载全部！".equals(toast()); page++) {
                grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
                pass(100);
                drag(pull, -600);
                pass(600);
                assertTrue(grid.getAdapter().getItemCount() - 1 >= posts);
                posts = grid.getAdapter().getItemCount() - 1;
            }
            assertTrue(posts > 11);
        } finally {
            for (String id : made) {
                post(CommonUrl.DELETE_FIND, "userid", "12", "findid", id);
            }
        }
    }

    @Test
    public void postDetailsShowAuthorContentImagesCommentsAndGoods() {
        MainActivity main = home();
        MyDiscoverDetitlsActivity details = openPost(main, "小户型客厅");
        assertEquals("李设计", text(details, R.id.user_name_discover));
        assertEquals("2017-07-29  21:02", text(details, R.id.discover_issue_time));
        assertTrue(text(details, R.id.comment).startsWith("浅色调的客厅软装方案"));
        List<String> shown = texts(details);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("看相似商品", "整体效果", "很好看！", "陶瓷马克杯")));
        int rows = ((ViewGroup) details.findViewById(R.id.show_Comment)).getChildCount();
        assertEquals(String.valueOf(rows), text(details, R.id.my_comment));

        tap(details.findViewById(R.id.detailsGd), "陶瓷马克杯");
        assertEquals("604", follow(ProductDatailsActivity.class).getIntent().getStringExtra("goodsId"));
        click(details, R.id.discover_user_image);
        assertEquals("12", follow(FollowingActivity.class).getIntent().getStringExtra("follow"));
        click(details, R.id.lvShare);
        tapInDialog("复制链接");
        assertEquals("内容已复制", toast());
        assertTrue(clipboard(details).endsWith("sharefind.aspx?findid=1001"));
        DetailsBrowseImageViewActivity browser = follow(details, 1);
        assertEquals("2", text(browser, R.id.present));
        assertEquals("/2", text(browser, R.id.imageNumber));
    }

    @Test
    public void likeAndUnlikeAPost() {
        MainActivity main = startLoggedIn();
        home(main);
        int likes = count(row(main, "餐厅门头"), R.id.hot_item_GzNumber);
        click(row(main, "餐厅门头").findViewById(R.id.hot_item_Attention));
        assertEquals(likes + 1, count(row(main, "餐厅门头"), R.id.hot_item_GzNumber));

        MyDiscoverDetitlsActivity details = openPost(main, "餐厅门头");
        assertEquals(String.valueOf(likes + 1), text(details, R.id.my_like));
        assertEquals(View.VISIBLE, details.findViewById(R.id.show_dianzan).getVisibility());
        click(details, R.id.lvLike);
        assertEquals(String.valueOf(likes), text(details, R.id.my_like));
    }

    @Test
    public void commentReplyAndDeleteMyComments() {
        MainActivity main = startLoggedIn();
        home(main);
        MyDiscoverDetitlsActivity details = openPost(main, "我的办公桌");
        int comments = Integer.parseInt(text(details, R.id.my_comment));
        String said = "评论" + System.nanoTime();
        click(details, R.id.lvComment);
        assertEquals(View.VISIBLE, details.findViewById(R.id.lv_comment).getVisibility());
        type(details, R.id.ed_comment_da, said);
        click(details, R.id.bt_add_comment);
        assertEquals(View.GONE, details.findViewById(R.id.lv_comment).getVisibility());
        assertEquals(String.valueOf(comments + 1), text(details, R.id.my_comment));
        assertEquals(View.VISIBLE, comment(details, said).findViewById(R.id.dele_comment).getVisibility());

        click(comment(details, "笔记本的颜色不错"));
        assertEquals("回复 - 李设计:", text(details, R.id.ed_comment_da));
        String reply = "回复 - 李设计:" + said;
        type(details, R.id.ed_comment_da, reply);
        click(details, R.id.bt_add_comment);
        View answer = comment(details, reply);
        assertEquals(View.VISIBLE, answer.findViewById(R.id.reply).getVisibility());
        assertEquals("李设计", text(answer, R.id.reply_username));

        click(comment(details, "谢谢，是棕色款").findViewById(R.id.dele_comment));
        click(dialog().findViewById(R.id.cancel));
        for (String mine : new String[]{said, reply}) {
            click(comment(details, mine).findViewById(R.id.dele_comment));
            assertEquals("是否要删除", text(dialog().getWindow().getDecorView(), R.id.setting_content));
            click(dialog().findViewById(R.id.ok));
            assertEquals("删除成功", toast());
        }
        assertEquals(String.valueOf(comments), text(details, R.id.my_comment));
        assertFalse(texts(details).contains(said));
        assertTrue(texts(details).contains("谢谢，是棕色款"));
    }

    @Test
    public void collectAPostAndSeeItInMyCollection() {
        MainActivity main = startLoggedIn();
        home(main);
        int collected = count(row(main, "餐厅门头"), R.id.collectTv);
        click(row(main, "餐厅门头").findViewById(R.id.collectlv));
        assertEquals(collected + 1, count(row(main, "餐厅门头"), R.id.collectTv));

        click(main, R.id.main_tab2);
        click(main, R.id.MyCollection);
        CollectionSchemeActivity mine = follow(CollectionSchemeActivity.class);
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.recyclerview);
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList("餐厅门头", "酒店客房软装")));
        pullUp((PullToRefreshScrollView) mine.findViewById(R.id.sc_scrollview));
        assertEquals("已加载全部！", toast());

        tap(list, "餐厅门头");
        MyDiscoverDetitlsActivity details = follow(MyDiscoverDetitlsActivity.class);
        assertEquals(String.valueOf(collected + 1), text(details, R.id.detailsMyCollectionCount));
        // the seeded collections are taken away first: the reload after the uncollect answers with none
        post(CommonUrl.COLLECTIONSCHEME, "userid", ME, "findid", "1002", "isfollow", "0");
        post(CommonUrl.COLLECTIONSCHEME, "userid", ME, "findid", "1101", "isfollow", "0");
        click(details, R.id.detailsMyCollection);
        assertEquals(String.valueOf(collected), text(details, R.id.detailsMyCollectionCount));
        assertFalse(texts(list).toString(), texts(list).contains("餐厅门头"));
        post(CommonUrl.COLLECTIONSCHEME, "userid", ME, "findid", "1002", "isfollow", "1");
        post(CommonUrl.COLLECTIONSCHEME, "userid", ME, "findid", "1101", "isfollow", "1");

        // my collection opened again (the sticky "SUCCEED" of the details reloads it as it opens) shows each card once
        click(main, R.id.MyCollection);
        assertEquals(2, ((RecyclerView) follow(CollectionSchemeActivity.class).findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void deleteMyOwnPost() throws Exception {
        String word = "删帖" + System.nanoTime();
        issue(ME, word);
        MainActivity main = startLoggedIn();
        home(main);
        EditText search = (EditText) main.findViewById(R.id.lately_home_input);
        // a tap on the field focuses it (the host keeps the window's focus apart: it is told too)
        search.requestFocus();
        org.robolectric.Shadows.shadowOf(main).setCurrentFocus(search);
        search.setText(word);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        MyDiscoverDetitlsActivity details = openPost(main, "小明");
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_dele).getVisibility());
        click(details, R.id.tv_dele);
        assertEquals("是否要删除", text(dialog().getWindow().getDecorView(), R.id.setting_content));
        click(dialog().findViewById(R.id.ok));
        assertTrue(details.isFinishing());

        click(main, R.id.lately_find);
        assertEquals("已加载全部！", toast());
    }

    @Test
    public void fullScreenImagesFollowCollectCustomSameDownloadShare() throws Exception {
        MainActivity main = startLoggedIn();
        home(main);
        MyDiscoverDetitlsActivity details = openPost(main, "小户型客厅");
        click(image(details, 0));
        DetailsBrowseImageViewActivity browser = follow(DetailsBrowseImageViewActivity.class);
        assertEquals("李设计", text(browser, R.id.browseName));
        assertEquals("已关注", text(browser, R.id.browseAttention));
        click(browser, R.id.browseAttention);
        assertEquals("未关注", text(browser, R.id.browseAttention));
        browser = follow(openPost(main, "小户型客厅"), 0);
        assertEquals("未关注", text(browser, R.id.browseAttention));
        click(browser, R.id.browseAttention);
        assertEquals("已关注", text(browser, R.id.browseAttention));

        View pager = browser.findViewById(R.id.viewPager);
        swipeLeft(pager);
        assertEquals("2", text(browser, R.id.present));
        click(browser, R.id.browseCollection);
        assertEquals("收藏成功", toast());
        click(browser, R.id.customSame);
        assertEquals("5002", follow(IssueDemandActivity.class).getIntent().getStringExtra("imageId"));

        click(browser, R.id.browseShare);
        tapInDialog("复制链接");
        assertEquals("内容已复制", toast());
        assertTrue(clipboard(browser), clipboard(browser).endsWith("img/f5002.png"));

        click(browser, R.id.browseDownload);
        long end = System.currentTimeMillis() + 10000;
        while (!"保存成功".equals(toast()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            pass(16);
        }
        assertEquals("保存成功", toast());
        java.io.File[] saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "evtator").listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);

        click(browser, R.id.closeIv);
        assertTrue(browser.isFinishing());
        post(CommonUrl.COLLECTIONIMAGEVIEW, "userid", ME, "followimgid", "5002", "type", "0");
    }

    @Test
    public void loggedOutLikeCollectCommentFollowAndCustomSameAskToLogIn() {
        MainActivity main = home();
        asksToLogIn(row(main, "餐厅门头").findViewById(R.id.hot_item_Attention));
        asksToLogIn(row(main, "餐厅门头").findViewById(R.id.collectlv));
        asksToLogIn(row(main, "餐厅门头").findViewById(R.id.hot_item_Comment));
        asksToLogIn(find(main.findViewById(R.id.mRecyclerView), "查看更多"));

        MyDiscoverDetitlsActivity details = openPost(main, "小户型客厅");
        asksToLogIn(details.findViewById(R.id.lvLike));
        asksToLogIn(details.findViewById(R.id.detailsMyCollection));
        click(details, R.id.lvComment);
        type(details, R.id.ed_comment_da, "评论");
        asksToLogIn(details.findViewById(R.id.bt_add_comment));
        asksToLogIn(((ViewGroup) details.findViewById(R.id.show_image)).getChildAt(0).findViewById(R.id.similarityShopping));

        DetailsBrowseImageViewActivity browser = follow(details, 0);
        asksToLogIn(browser.findViewById(R.id.browseAttention));
        assertEquals("未关注", text(browser, R.id.browseAttention));
        asksToLogIn(browser.findViewById(R.id.browseCollection));
        asksToLogIn(browser.findViewById(R.id.customSame));
    }

    @Test
    public void emptyCommentReplyToSelfAndDeleteOnlyOnOwnItems() {
        MainActivity main = startLoggedIn();
        home(main);
        MyDiscoverDetitlsActivity details = openPost(main, "小户型客厅");
        String comments = text(details, R.id.my_comment);
        assertEquals(View.GONE, details.findViewById(R.id.tv_dele).getVisibility());
        View mine = comment(details, "很好看！");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.dele_comment).getVisibility());

        click(mine);
        assertEquals("不能回复自己评论", toast());
        assertEquals(View.GONE, details.findViewById(R.id.lv_comment).getVisibility());

        click(details, R.id.lvComment);
        click(details, R.id.bt_add_comment);
        assertEquals("评论内容不能为空", toast());
        assertEquals(comments, text(details, R.id.my_comment));
    }

    // ------------------------------------------------------------------ helpers

    /** Lets the requests of the main screen's first frames finish (see home()). */
    private static void home(MainActivity main) {
        settle();
    }

    /** A tap that a logged-out user may not make: it says so and opens the login screen. */
    private static void asksToLogIn(View v) {
        click(v);
        assertEquals("请先登录！", toast());
        Intent next = nextStarted();
        assertEquals(LoginActicity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    private static String clipboard(Activity a) {
        return ((android.text.ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** The feed row that shows the text. */
    private static View row(Activity main, String text) {
        ListView list = feed(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + feedText(main));
    }

    private static int count(View row, int id) {
        return Integer.parseInt(text(row, id).trim());
    }

    /** The comment row of the details screen that shows the text. */
    private static View comment(Activity details, String text) {
        ViewGroup list = details.findViewById(R.id.show_Comment);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no comment " + text + " in " + texts(list));
    }

    /** The k-th image of the details screen. */
    private static View image(Activity details, int k) {
        return ((ViewGroup) details.findViewById(R.id.show_image)).getChildAt(k).findViewById(R.id.show_isuess_im);
    }

    /** Taps the k-th image of the details screen and returns the full-screen browser. */
    private static DetailsBrowseImageViewActivity follow(MyDiscoverDetitlsActivity details, int k) {
        click(image(details, k));
        return follow(DetailsBrowseImageViewActivity.class);
    }

    /** Flings a finger from right to left over the view. */
    private static void swipeLeft(View v) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f, x = v.getWidth() - 20;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int k = 1; k <= 10; k++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, x - (v.getWidth() - 40) * k / 10f, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 20, y, 0));
        pass(1000);
    }

    /**
     * The app's first screen. Its first frames can take long on a busy machine, longer than one
     * settle() waits, so the requests they start are let finish too.
     */
    private static MainActivity home() {
        MainActivity main = launch(MainActivity.class);
        settle();
        return main;
    }

    private static ListView feed(Activity main) {
        return main.findViewById(R.id.content_view);
    }

    /** The texts of each row of the recommended feed. */
    private static String feedText(Activity main) {
        return texts(feed(main)).toString();
    }

    /** Taps the feed row that shows the text, and returns the details screen it opens. */
    private static MyDiscoverDetitlsActivity openPost(Activity main, String text) {
        ListView list = feed(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.performItemClick(list.getChildAt(i), i, i);
                MyDiscoverDetitlsActivity details = follow(MyDiscoverDetitlsActivity.class);
                pass(100);
                return details;
            }
        }
        throw new AssertionError("no row " + text + " in " + feedText(main));
    }

    /** Scrolls the list to its top and pulls it further down: the page is loaded again. */
    private static void pullDown(PullToRefreshScrollView pull) {
        pull(pull, 600);
    }

    /** Publishes a post of the user with one seeded image, as another client would; its id. */
    private static String issue(String user, String content) throws Exception {
        String answer = post(CommonUrl.ISSUE, "userid", user, "content", content, "idlist", "5007,", "categoryId", "104",
                "industryids", "0", "piccontents", "", "isshare", "1").toString();
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("\"Message\":\"(\\d+)\"").matcher(answer);
        assertTrue(answer, id.find());
        return id.group(1);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the view of the open dialog that shows the text. */
    private static void tapInDialog(String label) {
        tap(dialog().getWindow().getDecorView(), label);
    }

    /** Taps the text under root: the row of a list or the nearest view that takes clicks. */
    private static void tap(View root, String label) {
        View v = find(root, label);
        assertNotNull(label + " in " + texts(root), v);
        while (v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            if (parent instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            if (v.hasOnClickListeners()) {
                break;
            }
            v = parent;
        }
        click(v);
    }

    private static View find(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void recommendedFeedOpenedAgainAfterACollectShowsEachPostOnce() {
        MainActivity main = startLoggedIn();
        home(main);
        int rows = feed(main).getAdapter().getCount();
        MyDiscoverDetitlsActivity details = openPost(main, "餐厅门头");
        // collected and taken back: each answer leaves the sticky "SUCCEED" that the feed reloads on
        click(details, R.id.detailsMyCollection);
        click(details, R.id.detailsMyCollection);

        // the app opened again from the launcher shows page 1 once
        MainActivity again = home();
        assertEquals(feedText(again), rows, feed(again).getAdapter().getCount());
    }
}
