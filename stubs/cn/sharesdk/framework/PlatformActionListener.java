/*
 * Stand-in for the ShareSDK share and sign-in library, which is not served. It is only the
 * listener a platform reports to; see ShareSDK for what the stand-in does and does not do.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Hears how a platform action (sign-in, user info, share) ended.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
