/*
 * Stand-in for the ShareSDK share and sign-in library, which is not served: the QQ platform,
 * known only by its name. It reaches no service; see cn.sharesdk.framework.ShareSDK.
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
