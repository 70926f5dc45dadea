package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.EdPassWordActivity;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;

/**
 * 设置: shows the avatar ("Image") and nickname ("nike") it was started with, and leads to the
 * shipping addresses, the change-password screen and the about page.
 */
public class MineSettfingActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView setting_back;
    private ImageView setting_header_image;
    private TextView setting_nick_name;
    private TextView setting_address;
    private TextView setting_password;
    private TextView setting_about;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting);
        AppManager.getAppManager().addActivity(this);
        initView();
        // The points screen opens this without extras; then the defaults show.
        showUser(getIntent().getStringExtra("Image"), getIntent().getStringExtra("nike"));
    }

    private void initView() {
        setting_back = (TextView) findViewById(R.id.setting_back);
        setting_header_image = (ImageView) findViewById(R.id.setting_header_image);
        setting_nick_name = (TextView) findViewById(R.id.setting_nick_name);
        setting_address = (TextView) findViewById(R.id.setting_address);
        setting_password = (TextView) findViewById(R.id.setting_password);
        setting_about = (TextView) findViewById(R.id.setting_about);
        setting_back.setOnClickListener(this);
        setting_address.setOnClickListener(this);
        setting_password.setOnClickListener(this);
        setting_about.setOnClickListener(this);
    }

    private void showUser(String image, String nike) {
        if (TextUtils.isEmpty(image)) {
            Glide.with(this).load(R.mipmap.htouxiang).transform(new GlideCircleTransform(this)).into(setting_header_image);
        } else {
            Glide.with(this).load(image).placeholder(R.mipmap.htouxiang).error(R.mipmap.htouxiang)
                    .transform(new GlideCircleTransform(this)).into(setting_header_image);
        }
        // Same rule as the "我的" page: null or a single space means no nickname yet.
        if (nike != null && !nike.equals(" ")) {
            setting_nick_name.setText(nike);
        } else {
            setting_nick_name.setText("请设置昵称");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_back:
                finish();
                break;
            case R.id.setting_address:
                // "1" opens the address list for managing only: rows are not picked, back closes it.
                Intent address = new Intent(this, ManageShoppingAddressActivity.class);
                address.putExtra("ONCLICK", "1");
                startActivity(address);
                break;
            case R.id.setting_password:
                startActivity(new Intent(this, EdPassWordActivity.class));
                break;
            case R.id.setting_about:
                startActivity(new Intent(this, AboutEvtaTorActivity.class));
                break;
        }
    }
}
