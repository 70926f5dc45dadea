package com.evtator.dingzhi.xiaoniidingzhi.sub;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.evtator.dingzhi.xiaoniidingzhi.sub.base.AppContext;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;

/**
 * 功  能：应用入口，保存屏幕宽度并提供登录状态
 */
public class App extends Application {

    /**
     * 屏幕宽度（px），在 onCreate 中取得
     */
    private static int phoneWidth;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        phoneWidth = getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 登录用户的 ID（登录界面保存在 "LoginBean" 下），未登录时为 ""
     */
    public static String isLogin(Context context) {
        return PreferenceUtils.getPrefString(context, "LoginBean", "");
    }

    /**
     * 是否已经登录
     */
    public static boolean login(Context context) {
        return !TextUtils.isEmpty(isLogin(context));
    }

    public static int getPhoneWidth() {
        return phoneWidth;
    }
}
