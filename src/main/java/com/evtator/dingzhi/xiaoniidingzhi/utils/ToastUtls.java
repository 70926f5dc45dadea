package com.evtator.dingzhi.xiaoniidingzhi.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 功  能：Toast 提示
 */
public class ToastUtls {

    /**
     * duration 为 Toast.LENGTH_SHORT（0）时短时间显示，其它值（LENGTH_LONG 或秒数 3、5 等）长时间显示
     */
    public static void showToast(Context context, String text, int duration) {
        int length = duration == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        Toast.makeText(context, text, length).show();
    }
}
