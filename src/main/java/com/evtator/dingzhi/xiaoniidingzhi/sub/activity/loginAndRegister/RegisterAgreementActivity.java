/*
 * Shows the registration agreement in a WebView that loads a fixed page when the screen is
 * created. The back icon only finishes this activity. Since RegisterActivity opens this screen
 * without finishing itself, the user returns to the registration form with whatever they had
 * already entered.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;

public class RegisterAgreementActivity extends AppCompatActivity {

    private WebView agument;
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_agreement);
        // Registered with AppManager like the other screens, so the app-wide activity list
        // includes it.
        AppManager.getAppManager().addActivity(this);
        agument = (WebView)findViewById(R.id.agument);
        back = (ImageView)findViewById(R.id.back);

        agument.loadUrl("http://agreement.example/newsdetail.aspx?id=113");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
