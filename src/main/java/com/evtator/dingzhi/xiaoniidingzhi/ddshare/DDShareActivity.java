/*
 * Extends the ShareSDK Dingding handler activity, adding only an error-level log line with a fixed
 * tag after the base onCreate runs.
 */
package com.evtator.dingzhi.xiaoniidingzhi.ddshare;

import android.os.Bundle;
import android.util.Log;

import cn.sharesdk.dingding.utils.DingdingHandlerActivity;

public class DDShareActivity extends DingdingHandlerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG", "------------------");
    }
}
