/*
 * Shows a shared case in a WebView and lets the user share its link or phone the case owner.
 * onCreate reads the case id and text from the launching Intent and loads the case page into the
 * WebView. At the same time it posts the id to CommonUrl.GETSCHEMEINFO; the parsed reply is kept
 * in makeSchemeBean and, when its result flag is true, its data is appended to list. The share
 * button reads the first entry of list and the service button reads makeSchemeBean, so both do
 * nothing until that reply has arrived. The activity registers on the default EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;

import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.GetSchemeInfoBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareActivity extends AppCompatActivity {

    @InjectView(R.id.shareBack)
    ImageView shareBack;
    @InjectView(R.id.shareWebView)
    WebView shareWebView;
    @InjectView(R.id.click_like_del)
    ImageView clickLikeDel;
    @InjectView(R.id.lvLike)
    LinearLayout lvLike;
    @InjectView(R.id.OnLineService)
    LinearLayout OnLineService;

    private String findContent;
    private String findTitle;
    private String findGUID;
    private String phone;
    private String schemeType;
    private GetSchemeInfoBean makeSchemeBean;
    /**
     * Holds the case data from loadData. showShare only reads index 0, and the list stays empty
     * when the request fails or the reply's result flag is false.
     */
    List<GetSchemeInfoBean.DataBean> list= new ArrayList<>();

    /**
     * Page address prefix to which the case id from the Intent is appended; for example, id abc
     * gives ...findid=abc. showShare builds the same address for the title link, the share link,
     * the Weibo link and the copy-link action.
     */
    String URL ="http://user.sample-site.example/sharesfindcase.aspx?findid=";

    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject below, which looks up every injected
        // view in it.
        setContentView(R.layout.activity_share);
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);

        Intent intent =getIntent();
        findGUID =intent.getStringExtra("FindGUID");
        phone =intent.getStringExtra("Phone");
        findTitle =intent.getStringExtra("FindTitle");
        findContent =intent.getStringExtra("FindContent");
        schemeType = intent.getStringExtra("SchemeType");


        WebSettings settings =  shareWebView.getSettings();
        settings.setJavaScriptEnabled(true);//允许使用js
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        shareWebView.setWebViewClient(new WebViewClient());
        settings.setSupportMultipleWindows( false );
        // The page load and the data request run independently, and neither waits for the other.
        shareWebView.loadUrl(URL + findGUID);
        loadData(findGUID);

        shareBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        lvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

        OnLineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIosDialog();
            }
        });



        shareWebView.setWebChromeClient(new WebChromeClient(){//页面加载完成后调用页面的HideApp()

            public void onProgressChanged(WebView view, int newProgress) {
                // Relies on setJavaScriptEnabled(true) above; without it the javascript: URL would
                // not run the page function.
                if (newProgress==100){
                    shareWebView.loadUrl("javascript:HideApp()");
                }
            }
        });



    }
    /**
     * Sticky subscriber on the main thread, so a String event posted before registration is still
     * delivered when onCreate registers. Only the value SHARE is matched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(String InsType) {
        if ("SHARE".equals(InsType)){

        }
    }

    /**
     * Returns early until loadData has stored a reply with data. The dialog title is the owner's
     * phone number, and its single item opens the dialer with that number filled in, leaving the
     * call itself to the user.
     */
    public void showIosDialog() {
        if (makeSchemeBean == null || makeSchemeBean.getData() == null) {
            return;
        }

        String[] items = new String[]{"呼叫"};
        new CircleDialog.Builder(this)
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.animStyle = R.style.dialogWindowAnim;
                    }
                })
                .setTitle(makeSchemeBean.getData().getUserCellPhone())
                .setTitleColor(Color.BLUE)
                .setItems(items, new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {
                        Intent colllIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +makeSchemeBean.getData().getUserCellPhone()));
                        // Starts the dialer in its own task.
                        colllIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(colllIntent);
                    }
                })
                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.RED;
                    }
                })
                .show();
    }
    /**
     * Sends the common parameters from ParamsUtils plus the case id, and parses the reply with
     * Gson into GetSchemeInfoBean. Errors are ignored, so on failure makeSchemeBean stays null and
     * list stays empty.
     */
    private void loadData(String guid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("guid", guid);
        PostFormBuilder post = OkHttpUtils.post().url(CommonUrl.GETSCHEMEINFO);
        post.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String response , int id) {
                Gson gson = new Gson();
                // makeSchemeBean is replaced even when the result flag is false, so showIosDialog
                // may still find data in it while list stays empty.
                makeSchemeBean = gson.fromJson(response, GetSchemeInfoBean.class);
                if (makeSchemeBean.isResult()){
                    list.add(makeSchemeBean.getData());
                }
            }
        });
    }
    /**
     * Builds the share sheet from both the Intent fields (findContent, findGUID) and the server
     * data in list. The per-platform callback below overrides text and image for the platforms it
     * names.
     */
    private void showShare() {
        // 数据尚未加载完成时不分享
        if (list.isEmpty()) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // The scheme type must be a numeric string. Type 1 appends 报价单 and type 2 appends 效果图 to
        // the case title; for example, title A with type 2 gives A效果图. Any other value leaves the
        // title unset.
        if (Integer.valueOf(list.get(0).getSchemeType()) ==1 ){
            oks.setTitle(list.get(0).getFindTitle()+ "报价单" );
        }else  if(Integer.valueOf(list.get(0).getSchemeType()) ==2){
            oks.setTitle(list.get(0).getFindTitle()+ "效果图" );
        }
        oks.setTitleUrl("http://user.sample-site.example/sharesfindcase.aspx?findid="+findGUID);
        // Default text from the Intent. Platforms handled in the callback replace it with the
        // server's FindContent.
        oks.setText(findContent);
        // imagePath是图片的本地路径
        oks.setImagePath("/sdcard/test.jpg");
        oks.setUrl("http://user.sample-site.example/sharesfindcase.aspx?findid="+findGUID);
        // comment是对这条分享的评论
        oks.setComment("样例商城");
        // site是分享此内容的网站名称
        oks.setSite("样例商城");
        // Called for the chosen platform before sending. Platforms not matched by any branch keep
        // the defaults set on oks above.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Wechat, QZone, WechatMoments and Dingding each get the bundled share_header
                // bitmap, the server text and share type 4. Dingding also clears the image URL.
                if ("Wechat".equals(platform.getName())){
                    Bitmap   fromFile1 = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(fromFile1);
                    paramsToShare.setText(list.get(0).getFindContent());
                    paramsToShare.setShareType(4);
                }else if ("QZone".equals(platform.getName())){
                    Bitmap   fromFile1 = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(fromFile1);
                    paramsToShare.setText(list.get(0).getFindContent());
                    paramsToShare.setShareType(4);
                }else if (SinaWeibo.NAME.equals(platform.getName())){
                    Bitmap   fromFile1 = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setImageData(fromFile1);
                    paramsToShare.setUrl("http://user.sample-site.example/sharesfindcase.aspx?findid="+findGUID);
                    paramsToShare.setText( list.get(0).getFindContent());
                    // A case without images is shared to Weibo without an image URL.
                    if (list.get(0).getFindImgs() != null && !list.get(0).getFindImgs().isEmpty()) {
                        paramsToShare.setImageUrl(list.get(0).getFindImgs().get(0).getFilePath());
                    }
                    paramsToShare.setShareType(4);
                }else if ("WechatMoments".equals(platform.getName())){
                    Bitmap   fromFile1 = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(list.get(0).getFindContent());
                    paramsToShare.setImageData(fromFile1);
                    paramsToShare.setShareType(4);
                }else if (Dingding.NAME.equals(platform.getName())){
                    Bitmap   fromFile1 = BitmapFactory.decodeResource(getResources(), R.mipmap.share_header);
                    paramsToShare.setText(list.get(0).getFindContent());
                    paramsToShare.setImageUrl(null);
                    paramsToShare.setImageData(fromFile1);
                    paramsToShare.setShareType(4);
                }else if (ShortMessage.NAME.equals(platform.getName())){
                    paramsToShare.setText(list.get(0).getFindContent());
                    paramsToShare.setShareType(1);
                }
            }
        });
// 自定义logo

        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.fuzhi);
        // Adds an extra entry to the share sheet that copies the case link to the clipboard and
        // shows a toast instead of sharing.
        String label = "复制链接";
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                ClipboardManager copy = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText("http://user.sample-site.example/sharesfindcase.aspx?findid="+findGUID);
                ToastUtls.showToast(ShareActivity.this,"内容已复制",3);
            }
        };
        oks.setCustomerLogo(logo, label, listener);
        // 启动分享GUI
        oks.show(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
