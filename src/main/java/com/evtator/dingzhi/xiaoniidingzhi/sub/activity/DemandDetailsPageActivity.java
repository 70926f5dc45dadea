/*
 * Shows the page whose address arrives in the "URL" extra inside an in-app WebView. The view runs
 * with JavaScript, zoom, a wide viewport and DOM storage enabled. The back icon closes the screen.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.evtator.dingzhi.xiaoniidingzhi.R;

public class DemandDetailsPageActivity extends AppCompatActivity {

    @InjectView(R.id.IssueDemandBack)
    ImageView IssueDemandBack;
    @InjectView(R.id.DetailsWebView)
    WebView DetailsWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_details_page);
        ButterKnife.inject(this);
        // The address is read once here and loaded after all settings are applied.
        String newUrl = getIntent().getStringExtra("URL");
        IssueDemandBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings webSetting = DetailsWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBuiltInZoomControls(true);
        // 支持把页面放大
        webSetting.setSupportZoom(true);
        // 如果页面中链接，如果希望点击链接继续在当前browser中响应，而不是新开Android的系统browser中响应该链接，必须覆盖 webview的WebViewClient对象。
        DetailsWebView.setWebViewClient(new WebViewClient());
        //适应屏幕
        webSetting.setUseWideViewPort(true);
        //不支持多窗口
        webSetting.setSupportMultipleWindows(false);
        // DOM storage is turned on for pages that use web storage.
        webSetting.setDomStorageEnabled(true);
        // The address is loaded last, so the first page load already uses all of the settings
        // above.
        DetailsWebView.loadUrl(newUrl);

    }

}
