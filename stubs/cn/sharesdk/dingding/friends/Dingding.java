/*
 * Stand-in for the ShareSDK share and sign-in library, which is not served: the 钉钉 platform,
 * known only by its name. It reaches no service; see cn.sharesdk.framework.ShareSDK.
 */
package cn.sharesdk.dingding.friends;

import cn.sharesdk.framework.Platform;

public class Dingding extends Platform {

    public static final String NAME = "Dingding";

    @Override
    public String getName() {
        return NAME;
    }
}
