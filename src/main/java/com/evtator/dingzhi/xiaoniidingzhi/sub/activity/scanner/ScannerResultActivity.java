/*
 * Shows a scanned address in an embedded WebView under a title bar with a back button. onCreate
 * inflates the layout and registers the activity. initView binds the views, then initData reads
 * the intent extras, sets the title, wires the back button and loads the page. Script in the page
 * can close the screen through the nested interface.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.scanner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;

/**
 * 扫描结果显示Activity
 */
public class ScannerResultActivity extends AppCompatActivity {
    private ImageView back;
    private WebView scanner_web;
    private String mtitle;
    private TextView webViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_result);
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        scanner_web = (WebView) findViewById(R.id.scanner_webview);
        webViewTitle = (TextView) findViewById(R.id.WebViewTitle);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // The "title" extra carries the address to load, not heading text; the heading comes from
        // "name".
        mtitle = intent.getStringExtra("title");
        String name = intent.getStringExtra("name");
        // A null or empty name leaves whatever title the layout defines.
        if (!TextUtils.isEmpty(name)) {
            webViewTitle.setText(name);
        }

        // 为imageview控件添加事件监听
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 让当前的activity销毁
                finish();
            }
        });
        scanner_web.loadUrl(mtitle);
        WebSettings settings = scanner_web.getSettings();
        // JavaScript is enabled so the page can use the object registered next, which scripts
        // reach as window.android; calling android.showFinish() closes this screen.
        settings.setJavaScriptEnabled(true);
        //将对象注册给网页中的JS调用
        scanner_web.addJavascriptInterface(new JavaScriptinterface(), "android");
        //启用内置缩放控件
        settings.setBuiltInZoomControls(true);
        //设置放大支持
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps pages the site navigates to inside this WebView instead of
        // handing them to another app.
        scanner_web.setWebViewClient(new WebViewClient());
        settings.setSupportMultipleWindows(false);
    }

    //自定义Js调用App内方法
    public class JavaScriptinterface {
        //关闭当前页面
        @JavascriptInterface
        public void showFinish() {
            //由独立线程处理,让关闭稍滞后
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The wait runs on the new thread, so showFinish returns to the page at
                        // once and the activity finishes about 500 ms later.
                        Thread.sleep(500);
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
}
