/*
 * Stand-in for the ShareSDK one-key share panel, which is not served. The panel calls this once a
 * platform is chosen; see OnekeyShare.
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * Lets the caller change what is shared for the chosen platform.
 */
public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
