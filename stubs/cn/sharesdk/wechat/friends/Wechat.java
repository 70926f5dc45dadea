/*
 * Stand-in for the ShareSDK share and sign-in library, which is not served: the 微信好友 platform,
 * known only by its name. It reaches no service; see cn.sharesdk.framework.ShareSDK.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
