/*
 * Shows one gift's detail page in a web view with its point cost below it, and enables an exchange
 * button only when the caller says the gift can be redeemed. The gift's ID, image URL, title and
 * point cost arrive as intent extras. The ID is appended to a fixed detail URL, and all four
 * values are passed on to GetGiftActivity when the exchange button is used.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User.GetGiftActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.TimeUtil;

public class GiftDetilsActivity extends AppCompatActivity {

    private ImageView top_web;
    private WebView about_xn_webview;
    final String URL = "http://user.giftshop.example/giftdetail.aspx?goodsid=";
    private String shoppingId, imageUrl, goodsTitle, point;
    /**
     * Read from the "isIsExchange" extra with a default of false, so a caller that omits it gets
     * the disabled button.
     */
    private boolean isIsExchange;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_for_details);
        AppManager.getAppManager().addActivity(this);

        Intent intent = getIntent();
        shoppingId = intent.getStringExtra("shoppingId");
        imageUrl = intent.getStringExtra("imageUrl");
        goodsTitle = intent.getStringExtra("goodsTitle");
        point = intent.getStringExtra("point");
        isIsExchange = intent.getBooleanExtra("isIsExchange", false);
        initView();
    }

    private void initView() {
        top_web = (ImageView) findViewById(R.id.top_web);
        about_xn_webview = (WebView) findViewById(R.id.gift_details_web);
        TextView getGiftDetailsPoint = (TextView) findViewById(R.id.getGiftDetailsPoint);
        TextView getGiftDetailsCommit = (TextView) findViewById(R.id.getGiftDetailsCommit);
        getGiftDetailsPoint.setText(TimeUtil.addComma(point));
        // Only the exchange case gets a click listener. This screen finishes after starting
        // GetGiftActivity, so going back skips the detail page.
        if (isIsExchange){
            getGiftDetailsCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GiftDetilsActivity.this,GetGiftActivity.class);
                    intent.putExtra("shoppingId", shoppingId);
                    intent.putExtra("imageUrl", imageUrl);
                    intent.putExtra("goodsTitle", goodsTitle);
                    intent.putExtra("point", point);
                    startActivity(intent);
                    finish();
                }
            });
        }else {
            // Otherwise the button is greyed with the sub_title color, made non-clickable and
            // relabelled 积分不足, meaning not enough points.
            getGiftDetailsCommit.setBackgroundResource(R.color.sub_title);
            getGiftDetailsCommit.setClickable(false);
        getGiftDetailsCommit.setText("积分不足");
        }

        top_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The page is chosen only by appending shoppingId to the base URL, so a missing extra
        // appends the text "null".
        about_xn_webview.loadUrl(URL + shoppingId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
