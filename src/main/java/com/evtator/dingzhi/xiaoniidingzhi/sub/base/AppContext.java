package com.evtator.dingzhi.xiaoniidingzhi.sub.base;

import android.content.Context;
import android.content.res.Resources;

/**
 * 功  能：全局的 Application Context，由 App.onCreate 设置
 */
public class AppContext {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /**
     * 应用的资源，用于取屏幕密度等
     */
    public static Resources getResources() {
        return context.getResources();
    }
}
