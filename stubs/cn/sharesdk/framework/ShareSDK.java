/*
 * Stand-in for the ShareSDK share and sign-in library, which is not served. Nothing here reaches
 * QQ, WeChat or any other service.
 *
 * What it does:
 * - getPlatform(name) gives a platform object for the names the app uses (Wechat, WechatMoments,
 *   QQ, QZone, SinaWeibo, Dingding, ShortMessage).
 * - Sign-in (Platform.authorize() / showUser()) completes ONLY with an identity a test handed in
 *   first through the test hook below; without one the platform reports onCancel. There is no
 *   built-in account.
 * - The share panel (cn.sharesdk.onekeyshare.OnekeyShare.show) lists the platforms and the
 *   caller's own entries; a platform choice runs the caller's ShareContentCustomizeCallback and
 *   then reports onError to the caller's PlatformActionListener, since nothing can be shared here.
 *
 * Test hook:
 *   ShareSDK.setTestIdentity(platformName, userId, userName, icon)  - the account that platform
 *       signs in with; userId null removes it.
 *   ShareSDK.clearTestIdentities()                                  - removes all of them.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    /** platform name -> {userId, userName, icon}, set by tests only. */
    private static final Map<String, String[]> testIdentities = new HashMap<>();

    private ShareSDK() {
    }

    /**
     * Returns a platform object for the name, or null for a platform this stand-in does not know.
     */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (QZone.NAME.equals(name)) {
            return new QZone();
        } else if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo();
        } else if (Dingding.NAME.equals(name)) {
            return new Dingding();
        } else if (ShortMessage.NAME.equals(name)) {
            return new ShortMessage();
        }
        return null;
    }

    /** Test hook: the account the named platform signs in with. A null userId removes it. */
    public static synchronized void setTestIdentity(String platformName, String userId, String userName, String icon) {
        if (userId == null) {
            testIdentities.remove(platformName);
        } else {
            testIdentities.put(platformName, new String[]{userId, userName, icon});
        }
    }

    /** Test hook: no platform has an account any more. */
    public static synchronized void clearTestIdentities() {
        testIdentities.clear();
    }

    static synchronized String[] testIdentity(String platformName) {
        return testIdentities.get(platformName);
    }
}
