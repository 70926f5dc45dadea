/*
 * Stand-in for the ShareSDK share and sign-in library, which is not served. A platform here signs
 * in only with the identity a test gave ShareSDK.setTestIdentity; it never reaches the real
 * service and has no built-in account. See ShareSDK for the whole stand-in.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * One share / sign-in platform, known by its name.
 *
 * authorize() and showUser() answer the platform's listener on the main thread. A showUser()
 * asked in the same main-thread turn as an authorize() replaces it: signing in and reading the
 * user come back as one onComplete, so the caller hears once. onComplete's map holds "unionid"
 * (the account id), "nickname" and "icon"; the same id and name are then in getDb(). Without a
 * test identity the answer is onCancel.
 */
public abstract class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    /** The action codes a listener hears. */
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFO = 2;
    public static final int ACTION_SHARE = 3;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private int requestSeq;

    protected Platform() {
    }

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs in with the test identity of this platform, if there is one. */
    public void authorize() {
        request(ACTION_AUTHORIZING, null);
    }

    /**
     * Signs in if needed and reads the user: account null means the signed-in user, the only one
     * this stand-in can read.
     */
    public void showUser(String account) {
        request(ACTION_USER_INFO, account);
    }

    private void request(final int action, final String account) {
        final int seq = ++requestSeq;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (seq == requestSeq) {
                    answer(action, account);
                }
            }
        });
    }

    private void answer(int action, String account) {
        String[] identity = ShareSDK.testIdentity(getName());
        if (identity == null) {
            if (listener != null) {
                listener.onCancel(this, action);
            }
            return;
        }
        if (account != null && !account.equals(identity[0])) {
            if (listener != null) {
                listener.onError(this, action, new Throwable("无法获取该用户信息: " + account));
            }
            return;
        }
        db.setUser(identity[0], identity[1]);
        if (listener != null) {
            HashMap<String, Object> res = new HashMap<>();
            res.put("unionid", identity[0]);
            res.put("nickname", identity[1]);
            res.put("icon", identity[2]);
            listener.onComplete(this, action, res);
        }
    }

    /**
     * What to share. The share panel fills it from the OnekeyShare setters and then lets the
     * caller's ShareContentCustomizeCallback change it for the chosen platform.
     */
    public static class ShareParams {

        private String title;
        private String titleUrl;
        private String text;
        private String imagePath;
        private String imageUrl;
        private Bitmap imageData;
        private String url;
        private String comment;
        private String site;
        private String siteUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
