/*
 * Stand-in for the okhttputils library, which is not served: the entry point of the request
 * builders the app uses. Requests go out through one shared okhttp3 client; callbacks are
 * delivered on the Android main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpClient sClient;
    private static Handler sMainHandler;

    /**
     * Starts a form POST: url(..), params(..) and addFile(..) fill it, build() makes the call.
     */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /**
     * Starts a GET: url(..) then build().
     */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    /**
     * Runs the task on the main thread, where the app's callbacks touch views.
     */
    public static synchronized void runOnMainThread(Runnable task) {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        sMainHandler.post(task);
    }
}
