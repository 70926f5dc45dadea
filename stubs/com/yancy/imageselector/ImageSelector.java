/*
 * Stand-in for the imageselector library, which is not served: opens ImageSelectorActivity for
 * a result. The chosen paths come back to the caller's onActivityResult, with the config's
 * request code, as the string list extra ImageSelectorActivity.EXTRA_RESULT ("select_result").
 */
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {

    /** The config of the selector being opened; it holds the loader, which an Intent cannot. */
    static ImageConfig sConfig;

    public static void open(Activity activity, ImageConfig config) {
        sConfig = config;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), config.getRequestCode());
    }
}
