/*
 * Stand-in for the ShareSDK DingTalk result screen, which is not served. The DingTalk app would
 * open it to hand back a share result; no DingTalk app is here and nothing is ever shared to it
 * (see cn.sharesdk.onekeyshare.OnekeyShare), so there is no result to read: it closes at once.
 */
package cn.sharesdk.dingding.utils;

import android.app.Activity;
import android.os.Bundle;

public class DingdingHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
