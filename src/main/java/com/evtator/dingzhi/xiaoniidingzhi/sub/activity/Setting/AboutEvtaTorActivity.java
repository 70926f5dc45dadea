/*
 * Shows a fixed web page: it registers with AppManager, loads a constant address into the layout's
 * WebView, and the top image closes the screen.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;

public class AboutEvtaTorActivity extends AppCompatActivity {
    private WebView about_xn_webview;
    private ImageView top_web;
    final String URL = "http://user.shop.example/newsdetail.aspx?id=140";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_xiao_ni);
        AppManager.getAppManager().addActivity(this);
        initView ();
    }

    private void initView() {
        top_web = (ImageView)findViewById(R.id.top_web);
        about_xn_webview = (WebView)findViewById(R.id.about_xn_webview);

        // The top image acts as the back button, and finish() returns to the screen that launched
        // this one.
        top_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // No WebView settings are changed before loadUrl, so the page loads with the WebView
        // defaults.
        about_xn_webview.loadUrl(URL);
    }
}
