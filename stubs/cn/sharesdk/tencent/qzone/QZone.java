/*
 * Stand-in for the ShareSDK share and sign-in library, which is not served: the QQ空间 platform,
 * known only by its name. It reaches no service; see cn.sharesdk.framework.ShareSDK.
 */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}
