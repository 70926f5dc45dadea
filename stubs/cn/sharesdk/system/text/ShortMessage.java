/*
 * Stand-in for the ShareSDK share and sign-in library, which is not served: the 短信 platform,
 * known only by its name. It reaches no service; see cn.sharesdk.framework.ShareSDK.
 */
package cn.sharesdk.system.text;

import cn.sharesdk.framework.Platform;

public class ShortMessage extends Platform {

    public static final String NAME = "ShortMessage";

    @Override
    public String getName() {
        return NAME;
    }
}
