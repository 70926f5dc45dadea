package com.evtator.dingzhi.xiaoniidingzhi.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.AppTestBase;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.AddDescribeActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.AddressBooksActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.AllFindActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FollowingActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.FollowingImageActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.InterestedsceneActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineFansActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MyDiscoverDetitlsActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.PhotoSelect.AddPhotosActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ReceiveSchemeActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.ShareActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.BrowseFollowImageViewActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.BottomNavigation.NewMadeFragment;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.ChicenessFragmentPackage.FindFragment;
import com.yancy.imageselector.ImageSelectorActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import backend.BackendServer;
import okhttp3.OkHttpClient;

/** Collected images, followed categories and people, contacts, posts and shares. */
public class SocialJobsTest extends AppTestBase {

    private static final Random RANDOM = new Random();

    // ------------------------------------------------------------------

    @Test
    public void collectedImagesAreDeletedAndResharedAsAPost() {
        User me = freshUser();
        post(CommonUrl.COLLECTIONIMAGEVIEW, "userid", me.id, "followimgid", "5002", "type", "1");
        post(CommonUrl.COLLECTIONIMAGEVIEW, "userid", me.id, "followimgid", "5004", "type", "1");
        MainActivity main = startLoggedIn(me.phone);
        click(main, R.id.main_tab2);
        click(main, R.id.collectionImage);
        FollowingImageActivity images = follow(FollowingImageActivity.class);
        pass(600);
        GridView grid = (GridView) images.findViewById(R.id.seach_list);
        assertEquals(2, grid.getAdapter().getCount());
        click(cell(grid, 1).findViewById(R.id.browesettingImage));
        BrowseFollowImageViewActivity viewer = follow(BrowseFollowImageViewActivity.class);
        assertEquals("2/2", text(viewer, R.id.present) + text(viewer, R.id.imageNumber));
        viewer.finish();

        // the newest first: 5004, then 5002; select 5004 and delete it
        click(images, R.id.FollowChoose);
        assertEquals("取消", text(images, R.id.FollowChoose));
        click(cell(grid, 0).findViewById(R.id.photo_check));
        assertEquals("已选择1图片", text(images, R.id.followTitle));
        click(images, R.id.Delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认取消收藏吗？", ((TextView) confirm.findViewById(R.id.setting_content)).getText().toString());
        click(confirm.findViewById(R.id.ok));
        assertEquals("取消收藏成功", toast());
        assertEquals(1, grid.getAdapter().getCount());
        JsonObject left = post(CommonUrl.GETFOLLOWIMAGE, "userid", me.id, "pageindex", "1");
        assertEquals(1, left.getAsJsonArray("Data").size());
        assertEquals(5002, left.getAsJsonArray("Data").get(0).getAsJsonObject().get("FileID").getAsInt());

        // re-share the one left: it becomes a post of mine and the share panel opens
        click(images, R.id.FollowChoose);
        click(cell(grid, 0).findViewById(R.id.photo_check));
        click(images, R.id.shareTv);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JsonObject home = post(CommonUrl.USER_FOLLOWING, "userid", me.id, "followuserid", me.id, "lastnumber", "0");
        assertEquals(1, home.getAsJsonObject("Data").get("FindCount").getAsInt());
    }

    // ------------------------------------------------------------------

    @Test
    public void aCategoryOfTheFeedIsFollowed() {
        User me = freshUser();
        MainActivity main = startLoggedIn(me.phone);
        click(main, R.id.main_tab1);
        click(categoryCard(main).findViewById(R.id.loadingMore));
        InterestedsceneActivity cats = follow(InterestedsceneActivity.class);
        GridView grid = (GridView) cats.findViewById(R.id.attentionGv);
        int shown = grid.getAdapter().getCount();
        View first = cell(grid, 0);
        String name = text(first, R.id.attention_tag_name);
        click(first.findViewById(R.id.attention_tv));
        assertEquals("关注成功", toast());
        assertEquals(shown - 1, grid.getAdapter().getCount());
        JsonObject mine = post(CommonUrl.ATTEBTIONLIST, "userid", me.id);
        assertEquals(name, mine.getAsJsonArray("Data").get(0).getAsJsonObject().get("CategoryName").getAsString());

        // the feed reloads (sticky "ATTENTION") and offers the category no more
        cats.finish();
        settle();
        assertFalse(texts(categoryCard(main)).contains(name));
    }

    // ------------------------------------------------------------------

    @Test
    public void aUsersHomepageFollowsAndUnfollows() {
        User me = freshUser();
        MainActivity main = startLoggedIn(me.phone);
        click(main, R.id.main_tab1);
        FollowingActivity home = homepage(main);
        assertEquals("李设计的主页", text(home, R.id.title_name));
        int fans = Integer.parseInt(text(home, R.id.following_fans_tv));
        assertEquals("关注Ta", text(home, R.id.follow_ta));

        ListView posts = (ListView) home.findViewById(R.id.followList);
        int shown = posts.getAdapter().getCount();
        click(home, R.id.follow_ta);
        assertEquals("取消关注", text(home, R.id.follow_ta));
        assertEquals(shown, posts.getAdapter().getCount());
        assertEquals(fans + 1, Integer.parseInt(text(home, R.id.following_fans_tv)));
        click(home, R.id.following_fans);
        MineFansActivity fansList = follow(MineFansActivity.class);
        assertEquals("李设计的粉丝", text(fansList, R.id.title_name));
        assertTrue(texts(fansList).contains(me.name));

        click(home, R.id.follow_ta);
        assertEquals("关注Ta", text(home, R.id.follow_ta));
        assertEquals(fans, Integer.parseInt(text(home, R.id.following_fans_tv)));
        assertFalse(post(CommonUrl.USER_FOLLOWING, "userid", me.id, "followuserid", "12", "lastnumber", "0")
                .getAsJsonObject("Data").get("IsFollow").getAsBoolean());
    }

    // ------------------------------------------------------------------

    @Test
    public void myFollowingsAndTheirFansAreListed() {
        User me = freshUser();
        post(CommonUrl.MINE_ATTENTION, "userid", me.id, "followuserid", "13", "type", "1");
        MainActivity main = startLoggedIn(me.phone);
        click(main, R.id.main_tab3);
        click(main, R.id.mine_attention);
        MineFansActivity mine = follow(MineFansActivity.class);
        assertEquals("我的关注", text(mine, R.id.title_name));
        ListView list = (ListView) mine.findViewById(R.id.following_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("宿城体验店", text(cell(list, 0), R.id.fans_name));

        list.performItemClick(cell(list, 0), 0, 0);
        FollowingActivity shop = follow(FollowingActivity.class);
        assertEquals("宿城体验店的主页", text(shop, R.id.title_name));
        click(shop, R.id.following_fans);
        assertTrue(texts(follow(MineFansActivity.class)).contains(me.name));

        // unfollowed, my list is empty; followed again, it shows the row
        click(shop, R.id.follow_ta);
        click(shop, R.id.follow_ta);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.showAll).getVisibility());
    }

    // ------------------------------------------------------------------

    @Test
    public void contactsAreFollowedOrInvited() {
        User me = freshUser();
        String stranger = "137" + String.format("%08d", RANDOM.nextInt(100000000));
        Contacts.set("李设计", "138 0000 0002", "Zhang", stranger);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = startLoggedIn(me.phone);
        click(main, R.id.main_tab1);
        View findPage = fragment(main, FindFragment.class).getView();
        click(findPage.findViewById(R.id.loadingMore));
        AddressBooksActivity book = follow(AddressBooksActivity.class);
        ListView rows = (ListView) book.findViewById(R.id.addressBookList);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("李设计", text(cell(rows, 0), R.id.tv_name));
        assertEquals("+ 关注", text(cell(rows, 0), R.id.addressItemIv));
        assertEquals("邀请", text(cell(rows, 1), R.id.addressItemIv));

        click(cell(rows, 0).findViewById(R.id.addressItemIv));
        assertEquals("已关注", text(cell(rows, 0), R.id.addressItemIv));
        click(cell(rows, 1).findViewById(R.id.addressItemIv));
        Dialog invite = ShadowDialog.getLatestDialog();
        assertEquals("确认邀请？", text(invite.getWindow().getDecorView(), R.id.setting_content));
        click(invite.findViewById(R.id.ok));
        assertFalse(invite.isShowing());
        assertEquals("已邀请", text(cell(rows, 1), R.id.addressItemIv));

        // a followed contact opens the homepage
        click(cell(rows, 0).findViewById(R.id.addressItemIv));
        assertEquals("取消关注", text(follow(FollowingActivity.class), R.id.follow_ta));
    }

    // ------------------------------------------------------------------

    @Test
    public void aPostWithImagesAndCaptionsIsPublished() throws Exception {
        User me = freshUser();
        MainActivity main = startLoggedIn(me.phone);
        click(main, R.id.main_tab2);
        click(fragment(main, NewMadeFragment.class).getView().findViewById(R.id.onClick_photos));
        AddPhotosActivity add = follow(AddPhotosActivity.class);
        pick(add, picture("a"), picture("b"));
        String content = "新做的名片 " + me.phone;
        type(add, R.id.add_photos_describe, content);
        ((Spinner) add.findViewById(R.id.add_photos_category)).setSelection(1);
        click(add, R.id.add_photos_next);
        AddDescribeActivity describe = follow(AddDescribeActivity.class);
        LinearLayout rows = (LinearLayout) describe.findViewById(R.id.showAddDescribe);
        assertEquals(2, rows.getChildCount());
        ((TextView) rows.getChildAt(1).findViewById(R.id.addContent)).setText("背面");
        click(describe, R.id.describeNext);
        pass(2100);
        assertEquals("发布成功", toast());
        assertTrue(describe.isFinishing());

        // my posts show it, with its captions
        click(main, R.id.main_tab3);
        click(main, R.id.AllClick);
        AllFindActivity mine = follow(AllFindActivity.class);
        pass(600);
        assertTrue(texts(mine).contains(content));
        JsonObject post = post(CommonUrl.USER_FOLLOWING, "userid", me.id, "followuserid", me.id, "lastnumber", "0")
                .getAsJsonObject("Data").getAsJsonArray("FindInfoList").get(0).getAsJsonObject();
        assertEquals(102, post.get("CategoryID").getAsInt());
        assertEquals("", post.getAsJsonArray("FindImgs").get(0).getAsJsonObject().get("Content").getAsString());
        assertEquals("背面", post.getAsJsonArray("FindImgs").get(1).getAsJsonObject().get("Content").getAsString());
        // the picture is served back as it was uploaded
        File sent = RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.endsWith("_1.jpg"))[0];
        assertArrayEquals(Files.readAllBytes(sent.toPath()), new URL(post.getAsJsonArray("FindImgs").get(1).getAsJsonObject().get("FilePath").getAsString()).openStream().readAllBytes());
    }

    // ------------------------------------------------------------------

    @Test
    public void aReceivedSchemeIsSharedAndItsLinkCopied() {
        MainActivity main = startLoggedIn();
        click(main, R.id.main_tab2);
        click(main, R.id.receiveSchemeLv);
        ReceiveSchemeActivity received = follow(ReceiveSchemeActivity.class);
        ListView list = (ListView) received.findViewById(R.id.content_view);
        list.performItemClick(cell(list, 0), 0, 0);
        Intent opened = nextStarted();
        ShareActivity share = launch(ShareActivity.class, opened);
        click(share, R.id.lvLike);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        click(rowLabelled(panel.getWindow().getDecorView(), "复制链接"));
        assertEquals("内容已复制", toast());
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://user.sample-site.example/sharesfindcase.aspx?findid=" + opened.getStringExtra("FindGUID"),
                clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void sharePanelOfAHomepageCopiesTheLinkAndTellsOfAppsNotInstalled() {
        MainActivity main = launch(MainActivity.class);
        FollowingActivity home = homepage(main);
        JsonObject first = post(CommonUrl.USER_FOLLOWING, "followuserid", "12", "lastnumber", "0")
                .getAsJsonObject("Data").getAsJsonArray("FindInfoList").get(0).getAsJsonObject();
        View share = cell((ListView) home.findViewById(R.id.followList), 0).findViewById(R.id.hot_item_Share);

        click(share);
        click(rowLabelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友"));
        assertFalse(ShadowToast.showedToast("您选择的应用还未安装"));
        click(share);
        click(rowLabelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "QQ"));
        assertTrue(ShadowToast.showedToast("您选择的应用还未安装"));
        click(share);
        click(rowLabelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接"));
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first.get("FindContent").getAsString() + "http://share.example/sharefind.aspx?findid=" + first.get("FindID").getAsInt(),
                clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void loggedOutUsersAreSentToLogIn() {
        MainActivity main = launch(MainActivity.class);
        // following a category of the feed
        click(categoryCard(main).findViewById(R.id.loadingMore));
        InterestedsceneActivity cats = follow(InterestedsceneActivity.class);
        int shown = ((GridView) cats.findViewById(R.id.attentionGv)).getAdapter().getCount();
        click(cell((GridView) cats.findViewById(R.id.attentionGv), 0).findViewById(R.id.attention_tv));
        assertEquals("请先登录！", toast());
        follow(LoginActicity.class);
        assertEquals(shown, ((GridView) cats.findViewById(R.id.attentionGv)).getAdapter().getCount());
        // following a user on the homepage
        FollowingActivity home = homepage(main);
        click(home, R.id.follow_ta);
        assertEquals("请先登录！", toast());
        LoginActicity prompt = follow(LoginActicity.class);
        assertEquals("关注Ta", text(home, R.id.follow_ta));
        // collected images and publishing, on the customisation tab
        click(main, R.id.main_tab2);
        click(main, R.id.collectionImage);
        assertEquals("请先登录！ ", toast());
        follow(LoginActicity.class);
        click(fragment(main, NewMadeFragment.class).getView().findViewById(R.id.onClick_photos));
        assertEquals("请先登录", toast());
        follow(LoginActicity.class);
        // logged in on the prompt of 关注Ta, the next tap follows
        User me = freshUser();
        submitLogin(prompt, me.phone, PASSWORD);
        click(home, R.id.follow_ta);
        assertTrue(post(CommonUrl.USER_FOLLOWING, "userid", me.id, "followuserid", "12", "lastnumber", "0")
                .getAsJsonObject("Data").get("IsFollow").getAsBoolean());
    }

    @Test
    public void checksOfALoggedInUser() throws Exception {
        User me = freshUser();
        post(CommonUrl.COLLECTIONIMAGEVIEW, "userid", me.id, "followimgid", "5003", "type", "1");
        MainActivity main = startLoggedIn(me.phone);
        // sharing or deleting with no image selected
        click(main, R.id.main_tab2);
        click(main, R.id.collectionImage);
        FollowingImageActivity images = follow(FollowingImageActivity.class);
        pass(600);
        click(images, R.id.FollowChoose);
        click(images, R.id.shareTv);
        assertEquals("请选择图片", toast());
        click(images, R.id.Delete);
        assertEquals("请选择图片", toast());
        assertEquals(1, post(CommonUrl.GETFOLLOWIMAGE, "userid", me.id, "pageindex", "1").getAsJsonArray("Data").size());
        images.finish();
        // no picture, then no description
        click(fragment(main, NewMadeFragment.class).getView().findViewById(R.id.onClick_photos));
        AddPhotosActivity add = follow(AddPhotosActivity.class);
        click(add, R.id.add_photos_next);
        assertEquals("请选择图片", toast());
        pick(add, picture("c"));
        click(add, R.id.add_photos_next);
        assertEquals("请添加描述", toast());
        add.finish();
        // my own homepage has no follow button, and my fans list is empty
        click(main, R.id.main_tab3);
        click(main, R.id.lvWorks);
        FollowingActivity home = follow(FollowingActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.follow_ta).getVisibility());
        click(home, R.id.following_fans);
        MineFansActivity fans = follow(MineFansActivity.class);
        assertEquals(View.VISIBLE, fans.findViewById(R.id.showAll).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    /** A user registered for this test, with the stand-in's SMS code. */
    static class User {
        String phone;
        String id;
        String name;
    }

    private static User freshUser() {
        User u = new User();
        u.phone = "139" + String.format("%08d", RANDOM.nextInt(100000000));
        JsonObject sent = post(CommonUrl.SENF_MEAAAGW_API, "mobile", u.phone);
        JsonObject reg = post(CommonUrl.USER_REGISTER_API, "mobile", u.phone, "username", "u" + u.phone, "password", PASSWORD,
                "vaildcode", BackendServer.lastSmsCode(u.phone), "codeid", sent.get("Data").getAsString());
        assertTrue(reg.toString(), reg.get("Result").getAsBoolean());
        JsonObject login = post(CommonUrl.USER_LOGIN, "username", u.phone, "password", PASSWORD);
        u.id = login.getAsJsonObject("Data").get("UserID").getAsString();
        u.name = "u" + u.phone;
        return u;
    }

    /** The row of the recommended feed (tab1, 推荐) that a user wrote. */
    private static View feedRow(MainActivity main, String userName) {
        ListView feed = (ListView) main.findViewById(R.id.content_view);
        for (int i = 0; i < feed.getAdapter().getCount(); i++) {
            View row = feed.getAdapter().getView(i, null, feed);
            TextView name = (TextView) row.findViewById(R.id.hot_item_UserName);
            if (name != null && userName.equals(name.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no post of " + userName + " in the feed");
    }

    /** The card of categories to follow in the recommended feed. */
    private static View categoryCard(MainActivity main) {
        ListView feed = (ListView) main.findViewById(R.id.content_view);
        for (int i = 0; i < feed.getAdapter().getCount(); i++) {
            View row = feed.getAdapter().getView(i, null, feed);
            if (row.findViewById(R.id.loadingMore) != null) {
                return row;
            }
        }
        throw new AssertionError("no category card in the feed");
    }

    /** The screen's fragment of that class, looked up through the fragment managers. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        List<FragmentManager> managers = new ArrayList<>();
        managers.add(a.getSupportFragmentManager());
        for (int m = 0; m < managers.size(); m++) {
            List<Fragment> fragments = managers.get(m).getFragments();
            for (Fragment f : fragments == null ? new ArrayList<Fragment>() : fragments) {
                if (type.isInstance(f)) {
                    return (T) f;
                }
                if (f != null) {
                    managers.add(f.getChildFragmentManager());
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A small picture in the app's files, as the gallery would hold it. */
    private static String picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** Taps 添加图片 and answers the image selector, as a user picking these pictures would. */
    private static void pick(AddPhotosActivity add, String... paths) {
        click(add, R.id.add_photos_add);
        Intent selector = nextStarted();
        assertEquals(ImageSelectorActivity.class.getName(), selector.getComponent().getClassName());
        Intent chosen = new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(paths)));
        shadowOf(add).receiveResult(selector, Activity.RESULT_OK, chosen);
        settle();
    }

    /** The row of the share panel with that label. */
    private static View rowLabelled(View panel, String label) {
        for (View v : allViews(panel)) {
            if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
                return (View) v.getParent();
            }
        }
        throw new AssertionError("no " + label + " in " + texts(panel));
    }

    private static List<View> allViews(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(allViews(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The phone's contacts: the contacts provider of the device, with the rows a test sets. */
    public static class Contacts extends ContentProvider {
        private static String[] people = new String[0];

        /** Name and phone pairs. */
        static void set(String... namesAndPhones) {
            people = namesAndPhones;
            Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            List<String> path = uri.getPathSegments();
            if (path.size() == 1) {
                MatrixCursor ids = new MatrixCursor(new String[]{"_id"});
                for (int i = 0; i < people.length / 2; i++) {
                    ids.addRow(new Object[]{i + 1});
                }
                return ids;
            }
            int i = Integer.parseInt(path.get(1)) - 1;
            MatrixCursor data = new MatrixCursor(new String[]{"mimetype", "data1"});
            data.addRow(new Object[]{"vnd.android.cursor.item/name", people[2 * i]});
            data.addRow(new Object[]{"vnd.android.cursor.item/phone_v2", people[2 * i + 1]});
            return data;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The view of a grid's row, laid out as the screen shows it. */
    private static View cell(android.widget.AbsListView list, int position) {
        View shown = list.getChildAt(position - list.getFirstVisiblePosition());
        return shown != null ? shown : list.getAdapter().getView(position, null, list);
    }

    // ------------------------------------------------------------------ homepage and collected images, later cases

    @Test
    public void aTappedPostOfAHomepageOpensAfterMorePagesLoad() {
        User me = freshUser();
        List<String> made = new ArrayList<>();
        try {
            for (int k = 0; k < 11; k++) {
                made.add(issue(me.id, "第" + k + "篇 " + me.phone));
            }
            MainActivity main = startLoggedIn(me.phone);
            click(main, R.id.main_tab3);
            click(main, R.id.lvWorks);
            FollowingActivity home = follow(FollowingActivity.class);
            ListView posts = (ListView) home.findViewById(R.id.followList);
            PullToRefreshScrollView pull = (PullToRefreshScrollView) home.findViewById(R.id.sc_scrollview);
            assertEquals(10, posts.getAdapter().getCount());
            pullUp(pull);
            assertEquals(11, posts.getAdapter().getCount());
            posts.performItemClick(cell(posts, 0), 0, 0);
            assertEquals(made.get(10), nextStarted().getStringExtra("findId"));
            // the page after the last one is empty; the rows stay and open as before
            pullUp(pull);
            assertEquals(11, posts.getAdapter().getCount());
            posts.performItemClick(cell(posts, 5), 5, 5);
            assertEquals(made.get(5), nextStarted().getStringExtra("findId"));
        } finally {
            // the feeds of the other cases show the seeded posts first again
            for (String id : made) {
                post(CommonUrl.DELETE_FIND, "userid", me.id, "findid", id);
            }
        }
    }

    @Test
    public void aHomepageWhoseProfileDidNotLoadTakesTapsWithoutEffect() {
        User me = freshUser();
        MainActivity main = feedOf(me);
        OkHttpClient online = offline(CommonUrl.USER_FOLLOWING);
        FollowingActivity home;
        try {
            home = homepage(main);
            assertEquals("加载失败，请稍后重试", toast());
            click(home, R.id.follow_ta);
            click(home, R.id.following_fans);
            click(home, R.id.following_attention);
            assertEquals(null, nextStarted());
        } finally {
            backOnline(online);
        }
        assertFalse(post(CommonUrl.USER_FOLLOWING, "userid", me.id, "followuserid", "12", "lastnumber", "0")
                .getAsJsonObject("Data").get("IsFollow").getAsBoolean());
        // a homepage of someone unknown answers with a failure: the same
        home = launch(FollowingActivity.class, new Intent(main, FollowingActivity.class).putExtra("follow", "99999"));
        click(home, R.id.follow_ta);
        click(home, R.id.following_fans);
        assertEquals(null, nextStarted());
    }

    @Test
    public void aHomepageEmptiedByACollectOnAPostSaysItsReloadFailed() {
        User me = freshUser();
        MainActivity main = feedOf(me);
        FollowingActivity home = homepage(main);
        ListView posts = (ListView) home.findViewById(R.id.followList);
        posts.performItemClick(cell(posts, 0), 0, 0);
        MyDiscoverDetitlsActivity details = follow(MyDiscoverDetitlsActivity.class);
        OkHttpClient online = offline(CommonUrl.USER_FOLLOWING);
        try {
            click(details, R.id.detailsMyCollection);
            assertEquals("加载失败，请稍后重试", toast());
            assertEquals(0, posts.getAdapter().getCount());
            assertEquals(0, posts.getChildCount());
        } finally {
            backOnline(online);
        }
    }

    @Test
    public void aHomepageClosedBeforeItsReloadAnswers() {
        User me = freshUser();
        MainActivity main = feedOf(me);
        click(feedRow(main, "李设计").findViewById(R.id.hot_item_HeaderImage));
        ActivityController<FollowingActivity> home =
                Robolectric.buildActivity(FollowingActivity.class, nextStarted()).setup();
        settle();
        // 关注Ta, then back before the profile comes again
        assertTrue(home.get().findViewById(R.id.follow_ta).performClick());
        home.get().finish();
        home.pause().stop().destroy();
        settle();
        assertTrue(post(CommonUrl.USER_FOLLOWING, "userid", me.id, "followuserid", "12", "lastnumber", "0")
                .getAsJsonObject("Data").get("IsFollow").getAsBoolean());
    }

    @Test
    public void collectedImagesThatCannotReloadSaySoAndShowNone() {
        FollowingImageActivity images = collectedImagesOf(freshUser(), "5002", "5004");
        GridView grid = (GridView) images.findViewById(R.id.seach_list);
        assertEquals(2, grid.getChildCount());
        OkHttpClient online = offline(CommonUrl.GETFOLLOWIMAGE);
        try {
            pass(600);
            drag(images.findViewById(R.id.refresh_view), 600);
            pass(600);
            assertEquals("加载失败，请稍后重试", toast());
            assertEquals(0, grid.getChildCount());
        } finally {
            backOnline(online);
        }
        // with the network back, a pull shows them again
        pass(1000);
        drag(images.findViewById(R.id.refresh_view), 600);
        pass(600);
        assertEquals(2, grid.getChildCount());
    }

    /** A post of this user published straight to the backend; returns its id. */
    private static String issue(String user, String content) {
        JsonObject answer = post(CommonUrl.ISSUE, "userid", user, "content", content, "idlist", "5007,", "categoryId", "104",
                "industryids", "0", "piccontents", "", "isshare", "1");
        assertTrue(answer.toString(), answer.get("Result").getAsBoolean());
        return answer.get("Message").getAsString();
    }

    /** Makes the app's requests to this address fail as with no network; returns the client to put back. */
    private static OkHttpClient offline(String url) {
        OkHttpClient online = OkHttpUtils.getOkHttpClient();
        ReflectionHelpers.setStaticField(OkHttpUtils.class, "sClient",
                online.newBuilder().addInterceptor(chain -> {
                    if (chain.request().url().toString().startsWith(url)) {
                        throw new IOException("no network");
                    }
                    return chain.proceed(chain.request());
                }).build());
        return online;
    }

    /** The screen of collected images of this user, who has collected these images first. */
    private static FollowingImageActivity collectedImagesOf(User me, String... imageIds) {
        for (String id : imageIds) {
            post(CommonUrl.COLLECTIONIMAGEVIEW, "userid", me.id, "followimgid", id, "type", "1");
        }
        MainActivity main = startLoggedIn(me.phone);
        click(main, R.id.main_tab2);
        click(main, R.id.collectionImage);
        FollowingImageActivity images = follow(FollowingImageActivity.class);
        pass(600);
        return images;
    }

    /** Opens 李设计's homepage from a post of the feed. */
    private static FollowingActivity homepage(MainActivity main) {
        click(feedRow(main, "李设计").findViewById(R.id.hot_item_HeaderImage));
        return follow(FollowingActivity.class);
    }

    /** The recommended feed (tab1), as this user logged in sees it. */
    private static MainActivity feedOf(User me) {
        MainActivity main = startLoggedIn(me.phone);
        click(main, R.id.main_tab1);
        return main;
    }

    private static void backOnline(OkHttpClient online) {
        ReflectionHelpers.setStaticField(OkHttpUtils.class, "sClient", online);
    }

    @Test
    public void theFansListOpenedAfterAFollowTakesTheStickyReload() {
        User me = freshUser();
        MainActivity main = feedOf(me);
        FollowingActivity home = homepage(main);
        // the follow posts the sticky "UPDATAfANS", which the fans list gets as it registers
        click(home, R.id.follow_ta);
        HandlerFailures failures = new HandlerFailures();
        EventBus.getDefault().register(failures);
        try {
            click(home, R.id.following_fans);
            MineFansActivity fans = follow(MineFansActivity.class);
            assertEquals("李设计的粉丝", text(fans, R.id.title_name));
            assertTrue(texts(fans).contains(me.name));
        } finally {
            EventBus.getDefault().unregister(failures);
        }
        assertEquals("[]", failures.seen.toString());
    }

    /** What the app's event handlers throw: EventBus catches it and posts it as an event. */
    public static class HandlerFailures {
        final List<Throwable> seen = new ArrayList<>();

        @Subscribe
        public void failed(SubscriberExceptionEvent e) {
            seen.add(e.throwable);
        }
    }
}
