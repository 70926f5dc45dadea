package com.evtator.dingzhi.xiaoniidingzhi.view;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog showing the given layout in the given theme. The content is set in the constructor, so
 * callers can look up its views with findViewById right after creating it.
 */
public class CustomerDialog extends Dialog {

    public CustomerDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
