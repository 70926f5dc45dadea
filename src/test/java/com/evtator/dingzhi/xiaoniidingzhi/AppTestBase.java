package com.evtator.dingzhi.xiaoniidingzhi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.BindException;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the app as Robolectric hosts it: the backend stand-in on this machine, screens launched
 * from their intents, taps on the real views, and the main looper run until the requests end.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** A seeded account of the backend stand-in (stubs/backend/seed.json). */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    private static boolean backendStarted;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (!backendStarted) {
            try {
                BackendServer.start(URI.create(CommonUrl.BASE_URL).getPort());
            } catch (BindException alreadyServing) {
                // another sandbox of this run serves the same seed on the port
            }
            backendStarted = true;
        }
    }

    /**
     * Frames come only as the tests let time pass, so that a view that animates for ever (the
     * pulsing message badge) does not keep the main looper busy for ever.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME));
        if (!Glide.isSetup()) {
            imageLoads = new ThreadPoolExecutor(2, 2, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
            Glide.setup(new GlideBuilder(RuntimeEnvironment.getApplication())
                    .setDiskCacheService(imageLoads).setResizeService(imageLoads));
        }
    }

    /** Glide's loads run here, so that settle() also waits for the images a screen shows. */
    private static ThreadPoolExecutor imageLoads;

    private static final long FRAME = 16;

    /** Sticky events ("SHARE", "DELE", "OK"...) end with the app, not in the next test. */
    @After
    public void noStickyEventsLeft() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Runs the main looper, a frame at a time, until no request is under way. */
    protected static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            main.idleFor(Duration.ofMillis(FRAME));
            if (!requestsUnderWay()) {
                // a reply posted just before the check; idleFor jumps the clock, so a reply handled
                // at the end of a frame is laid out in the next ones
                main.idle();
                main.idleFor(Duration.ofMillis(FRAME));
                for (int i = 0; i < 4 && layoutPending(); i++) {
                    main.idleFor(Duration.ofMillis(FRAME));
                }
                if (!requestsUnderWay()) {
                    return;
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean layoutPending() {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View root : roots) {
            if (root.isLayoutRequested()) {
                return true;
            }
        }
        return false;
    }

    /** A request of the app, one of its AsyncTasks (refresh delays, image saving) or an image load is running. */
    private static boolean requestsUnderWay() {
        Dispatcher d = OkHttpUtils.getOkHttpClient().dispatcher();
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        return d.runningCallsCount() + d.queuedCallsCount() + tasks.getActiveCount() + tasks.getQueue().size()
                + imageLoads.getActiveCount() + imageLoads.getQueue().size() > 0;
    }

    /** Lets time pass on the main looper (delayed posts such as a refresh header closing). */
    protected static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * The intent of the next screen the app asked to start, or null; permission requests (which
     * the location screens start) are passed over, as the system dialog would be.
     */
    protected static Intent nextStarted() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** Starts the screen that the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return launch(expected, intent);
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void click(View v) {
        if (!v.performClick()) {
            throw new AssertionError("nothing handles a click on " + v);
        }
        settle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text shown under the view, in drawing order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static final OkHttpClient BACKEND = new OkHttpClient();

    /**
     * Posts a form of keys and values to the backend stand-in directly, as another client of it
     * would (test setup and cross-checks only); returns its reply.
     */
    protected static JsonObject post(String url, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        try (Response r = BACKEND.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the app and logs in on its login screen, as a user would; returns the main screen. */
    protected static MainActivity startLoggedIn() {
        return startLoggedIn(PHONE);
    }

    /** startLoggedIn() as the user of this phone (password PASSWORD). */
    protected static MainActivity startLoggedIn(String phone) {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.main_tab3);
        submitLogin(follow(LoginActicity.class), phone, PASSWORD);
        return follow(MainActivity.class);
    }

    /** Types the phone and password into the login screen and taps 登录. */
    protected static void submitLogin(LoginActicity login, String phone, String password) {
        type(login, R.id.input_login_phone, phone);
        type(login, R.id.input_login_password, password);
        click(login, R.id.bt_login);
    }

    /** Drags a finger down (dy > 0) or up (dy < 0) over the view and lifts it. */
    protected static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = dy > 0 ? 50 : v.getHeight() - 50;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int k = 1; k <= 10; k++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, x, y + dy * k / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Scrolls the list to its end and pulls it further up: the next page is loaded. */
    protected static void pullUp(PullToRefreshScrollView pull) {
        pull(pull, -600);
    }

    /** Drags the list beyond its edge; once it refreshes, waits till the header closes again. */
    protected static void pull(PullToRefreshScrollView pull, int dy) {
        ScrollView content = pull.getRefreshableView();
        boolean refreshing = false;
        for (int attempt = 0; attempt < 3 && !refreshing; attempt++) {
            pass(100);
            content.scrollTo(0, dy > 0 ? 0 : content.getChildAt(0).getHeight());
            drag(pull, dy);
            refreshing = pull.isRefreshing();
        }
        assertTrue("refreshing", refreshing);
        closes(pull);
    }

    /** Waits (in real time: a background task sleeps) until the pull-to-refresh header closes. */
    protected static void closes(PullToRefreshBase<?> v) {
        long end = System.currentTimeMillis() + 5000;
        while (v.isRefreshing() && System.currentTimeMillis() < end) {
            pass(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        settle();
        assertFalse("still refreshing", v.isRefreshing());
    }
}
