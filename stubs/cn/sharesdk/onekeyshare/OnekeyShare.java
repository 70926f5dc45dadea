/*
 * Stand-in for the ShareSDK one-key share panel, which is not served. show() opens a plain dialog
 * listing the platforms (微信好友, 微信朋友圈, QQ, QQ空间, 新浪微博, 钉钉, 短信) and the caller's own
 * entries (setCustomerLogo). Choosing a caller's entry runs its click listener. Choosing a platform
 * fills the share parameters from the setters, runs the caller's ShareContentCustomizeCallback,
 * and then, as nothing can be shared from here, shows "…分享服务不可用，未分享" and reports onError
 * (action Platform.ACTION_SHARE) to the listener given to setCallback. It reaches no service.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {

    /** The platforms of the panel, in order, with their labels. */
    private static final String[][] PLATFORMS = {
            {Wechat.NAME, "微信好友"},
            {WechatMoments.NAME, "微信朋友圈"},
            {QQ.NAME, "QQ"},
            {QZone.NAME, "QQ空间"},
            {SinaWeibo.NAME, "新浪微博"},
            {Dingding.NAME, "钉钉"},
            {ShortMessage.NAME, "短信"},
    };

    private String title;
    private String titleUrl;
    private String text;
    private String imagePath;
    private String imageUrl;
    private String url;
    private String comment;
    private String site;
    private String siteUrl;
    /** Only recorded: the panel has no sign-in step for it to change. */
    private boolean ssoDisabled;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;
    private final List<CustomerLogo> customerLogos = new ArrayList<>();

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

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

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** Adds the caller's own entry to the panel; choosing it runs listener. */
    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        customerLogos.add(new CustomerLogo(logo, label, listener));
    }

    /** Opens the share panel. */
    public void show(final Context context) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setView(scroll)
                .setNegativeButton("取消", null)
                .create();
        for (final String[] platform : PLATFORMS) {
            addEntry(context, list, null, platform[1], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    share(context, platform[0], platform[1]);
                }
            });
        }
        for (final CustomerLogo logo : customerLogos) {
            addEntry(context, list, logo.logo, logo.label, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    logo.listener.onClick(v);
                }
            });
        }
        dialog.show();
    }

    private void addEntry(Context context, LinearLayout list, Bitmap logo, String label,
                          View.OnClickListener listener) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad * 2, pad, pad * 2, pad);
        if (logo != null) {
            ImageView icon = new ImageView(context);
            icon.setImageBitmap(logo);
            int size = (int) (32 * density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = pad;
            row.addView(icon, lp);
        }
        TextView name = new TextView(context);
        name.setText(label);
        name.setTextSize(16);
        row.addView(name);
        row.setClickable(true);
        row.setOnClickListener(listener);
        list.addView(row, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void share(Context context, String name, String label) {
        Platform platform = ShareSDK.getPlatform(name);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setText(text);
        params.setImagePath(imagePath);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        params.setComment(comment);
        params.setSite(site);
        params.setSiteUrl(siteUrl);
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        String message = label + "分享服务不可用，未分享";
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        if (callback != null) {
            callback.onError(platform, Platform.ACTION_SHARE, new Throwable(message));
        }
    }

    private static class CustomerLogo {
        final Bitmap logo;
        final String label;
        final View.OnClickListener listener;

        CustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
            this.logo = logo;
            this.label = label;
            this.listener = listener;
        }
    }
}
