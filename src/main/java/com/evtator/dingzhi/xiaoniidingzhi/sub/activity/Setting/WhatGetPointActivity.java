/*
 * Shows an explanatory web page in a WebView, with the top image acting as a back button. The
 * "VIP" intent extra picks the page: the value "vip" loads one news detail page, and a missing or
 * empty extra loads another.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;

public class WhatGetPointActivity extends AppCompatActivity {


    private WebView about_xn_webview;
    private ImageView top_web;
    private String vip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.what_get_point);
        AppManager.getAppManager().addActivity(this);
        Intent intent = getIntent();
        // getStringExtra returns null when the caller did not set "VIP", which initView treats
        // like an empty value.
        vip = intent.getStringExtra("VIP");
        initView();
    }

    private void initView() {
        top_web = (ImageView) findViewById(R.id.top_web);
        about_xn_webview = (WebView) findViewById(R.id.about_xn_webview);
        top_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A non-empty value other than "vip" matches neither branch, so no page is loaded and the
        // WebView stays blank.
        if (!TextUtils.isEmpty(vip)) {
            if (vip.equals("vip")) {
                about_xn_webview.loadUrl("http://user.shop.example/newsdetail.aspx?id=145");
            }
        }else {

        about_xn_webview.loadUrl("http://user.shop.example/newsdetail.aspx?id=144");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
