/*
 * Stand-in for the Alibaba cloud push library, which is not served. No push server is reached and
 * no message is ever received. init(context) only records the context; the one CloudPushService
 * answers bindAccount with onSuccess on the main thread.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {

    private static Context context;

    private static final CloudPushService SERVICE = new CloudPushService() {

        @Override
        public void bindAccount(final String account, final CommonCallback callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(account);
                }
            });
        }
    };

    private PushServiceFactory() {
    }

    /** Records the application context; nothing else is set up. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
