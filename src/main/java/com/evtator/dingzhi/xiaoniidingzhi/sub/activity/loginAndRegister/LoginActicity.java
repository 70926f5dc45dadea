/*
 * Lets a user sign in either with a phone number and password or through QQ or WeChat
 * authorization via ShareSDK, posting the credentials with OkHttpUtils and parsing the JSON reply
 * with Gson. A successful password login stores the phone, password, user ID, real name and
 * distribution flag in preferences, binds the user ID to the cloud push service and posts a sticky
 * "LoginSUCESS" event. For tabs 1 and 2 it then opens MainActivity on that tab, and it finishes in
 * every success case. Third-party login sends a provider code and an identifier to a separate
 * endpoint. If the server does not accept that identifier, the user is sent to
 * UseridBangDingActivity with both values to link an account. The tab read from the "main_tab"
 * extra is the state that both success paths share.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.ShowUserInfoBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean.UserBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LoginActicity extends AppCompatActivity implements View.OnClickListener {

    private EditText input_login_phone;
    private EditText input_login_password;
    private TextView input_error;
    private TextView forget_pw;
    private Button bt_login;
    private TextView login_bg_rg;

    private String userName;
    private String userPassword;
    private Intent intent;
    private String type = "";
    private ImageView qq_login;
    private ImageView wechat_login;
    private Platform qq;
    private Platform weChat;//微信对象
    /**
     * Holds the "main_tab" extra, or -1 when the extra is absent. Only the values 1 and 2 choose a
     * MainActivity tab after login.
     */
    private int tab;

    /**
     * Fetched in onCreate before any click can start a login, so both login callbacks can bind the
     * user ID to it.
     */
    private CloudPushService mPushService;
    final String APP_KEY = "YOUR_APP_KEY";
    private YWIMKit mIMKit;

    private IWXAPI msgApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_acticity);
        msgApi = WXAPIFactory.createWXAPI(this,null);
        AppManager.getAppManager().addActivity(this);
        intent = getIntent();
        type = intent.getStringExtra("index");


        mPushService = PushServiceFactory.getCloudPushService();


        initView();
    }

    private void initView() {
        input_login_phone = (EditText) findViewById(R.id.input_login_phone);
        input_login_password = (EditText) findViewById(R.id.input_login_password);
        bt_login = (Button) findViewById(R.id.bt_login);
        input_error = (TextView) findViewById(R.id.input_error);
        login_bg_rg = (TextView) findViewById(R.id.login_bg_rg);
        forget_pw = (TextView) findViewById(R.id.forget_pw);
        qq_login = (ImageView) findViewById(R.id.qq_login);
        wechat_login = (ImageView) findViewById(R.id.wechat_login);
        // A missing extra gives -1, which later means that no tab is requested.
        tab = getIntent().getIntExtra("main_tab",-1);
        initListener();
        initData();
    }

    private void initListener() {
        bt_login.setOnClickListener(this);
        login_bg_rg.setOnClickListener(this);
        forget_pw.setOnClickListener(this);
        qq_login.setOnClickListener(this);
        wechat_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Registration and password recovery finish this screen, so those screens have to start a
        // new LoginActicity to come back.
        switch (v.getId()){
            case R.id.bt_login:
                Login();
                break;
            case R.id.login_bg_rg:
                startActivity(new Intent(LoginActicity.this, RegisterActivity.class));
                finish();
                break;
            case R.id.forget_pw:
                startActivity(new Intent(LoginActicity.this, FindPassWordActivity.class));
                finish();
                break;
            case R.id.qq_login:
                qqLogin();
                break;
            case R.id.wechat_login:
                weChatLogin();
                break;
        }
    }

    private void initData() {

    }
    /**
     * Both fields must be non-empty after trimming before the phone format is checked. A bad
     * format only shows input_error and sends nothing. For example, "13812345678" is sent, while
     * "12812345678" is rejected because its second digit is below 3.
     */
    public void Login() {

        userName = input_login_phone.getText().toString().trim();
        userPassword = input_login_password.getText().toString().trim();

        if (!TextUtils.isEmpty(userName)&&!TextUtils.isEmpty(userPassword)) {
            if (isMobileNO(userName)) {
                loadData(userName, userPassword);
                input_error.setVisibility(View.INVISIBLE);
            } else {
                input_error.setVisibility(View.VISIBLE);
            }
        }else {
            Toast.makeText(this, "用户名或密码不能为空", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Adds the username and password to the shared base parameters from ParamsUtils and posts them
     * to the login endpoint. All of the follow-up work happens in onResponse.
     */
    private void loadData(final String userName, final String userPassword) {
        Map<String,String> map = ParamsUtils.getParams();
        map.put("username",userName);
        map.put("password",userPassword);
        OkHttpUtils.post()
                .url(CommonUrl.USER_LOGIN)
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {

                Gson gson = new Gson();
                UserBean.getInstance();
                UserBean  userBean = gson.fromJson(response,UserBean.class);
                // A true result is the only case that stores data and leaves the screen. Otherwise
                // the server's message is shown and the user stays here.
                if (userBean.isResult()) {
                    PreferenceUtils.setPrefString(LoginActicity.this,"CALLPHONE",String.valueOf(userBean.getData().getCellPhone()));
                    PreferenceUtils.setPrefString(LoginActicity.this,"PASSWORD",String.valueOf(userBean.getData().getPassword()));
                //绑定账号
                mPushService.bindAccount(String.valueOf(userBean.getData().getUserID()), new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                        //账号绑定成功
                    }
                    @Override
                    public void onFailed(String s, String s1) {
                        //账号绑定失败

                    }
                });



                    // The "LoginBean" key holds the user ID as a string. The third-party path
                    // writes the same key, so both kinds of login leave the same marker.
                    PreferenceUtils.setPrefString(LoginActicity.this,"LoginBean",String.valueOf(userBean.getData().getUserID()));
                    PreferenceUtils.setPrefString(LoginActicity.this,"PEOPLE",String.valueOf(userBean.getData().getUserRealName()));
                    PreferenceUtils.setPrefBoolean(LoginActicity.this,"isIsDistribution",userBean.getData().isIsDistribution());
                    // Because the event is sticky, subscribers that register after this screen
                    // closes still receive it.
                    EventBus.getDefault().postSticky("LoginSUCESS");
                    // A tab of 2 or 1 is passed on as the "id" extra. Any other value, such as -1,
                    // skips MainActivity and just finishes.
                    if (tab == 2){

                        Intent intent1 = new Intent(LoginActicity.this, MainActivity.class);
                        intent1.putExtra("id",2);
                        startActivity(intent1);
                    }else if (tab == 1){
                        Intent intent1 = new Intent(LoginActicity.this, MainActivity.class);
                        intent1.putExtra("id",1);
                        startActivity(intent1);
                    }
                    finish();
                }else {

                    Toast.makeText(LoginActicity.this, userBean.getMessage(), Toast.LENGTH_LONG).show();

                }
            }
        });
    }

    /**
     * Requires exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more digits,
     * with matches() covering the whole string. For example, "13800000000" is true, while the
     * 10-digit "1380000000" is false. Null or empty input returns false before the regex runs.
     */
    public static boolean isMobileNO(String mobiles)
    {
        String telRegex = "[1][3-9]\\d{9}";
        if(TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    /**
     * On a back key press this screen finishes itself, and the event is still passed to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Gets the QQ platform, logs the user name already held in its local store, and registers a
     * listener. On completion that listener reads the user ID from the same store and sends it
     * with provider code "1". Errors are only printed and a cancel does nothing.
     */
    private void qqLogin() {
        qq = ShareSDK.getPlatform (QQ.NAME);
        Log.e("TAG","----qq----"+qq.getDb().getUserName());
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                isSuccee("1",qq.getDb().getUserId());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        qq.showUser(null);//授权并获取用户信息
    }

    /**
     * Authorizes with WeChat and takes "unionid" from the returned user-info map, sent with
     * provider code "3". A null map ends the flow silently, as do errors and cancels.
     */
    private void weChatLogin() {
        weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                if (arg2 == null) {
                    return;
                }
                String unionid = (String) arg2.get("unionid");
                isSuccee("3",unionid);
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {

            }

            @Override
            public void onCancel(Platform arg0, int arg1) {

            }
        });
        weChat.showUser(null);   //授权并获取用户信息
    }
    /**
     * Both QQ and WeChat post here to the same endpoint. oauthid is the provider code chosen by
     * the caller ("1" or "3") and openid is that provider's user identifier.
     */
    private void isSuccee(final String oauthid, final String openid) {

        Map<String,String> map = ParamsUtils.getParams();
        map.put("oauthid",oauthid);
        map.put("openid",openid);
        OkHttpUtils.post().url(CommonUrl.QQ_LOGIN).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                ShowUserInfoBean qqOrWechatLoginBean = gson.fromJson(response, ShowUserInfoBean.class);
                // On success only the user ID and the distribution flag are stored. Unlike the
                // password path, this one saves no phone, password or name and posts no sticky
                // event.
                if (qqOrWechatLoginBean.isResult()) {
                    PreferenceUtils.setPrefString(LoginActicity.this,"LoginBean",
                            String.valueOf(qqOrWechatLoginBean.getData().getUserID()));
                    //绑定账号
                    mPushService.bindAccount(String.valueOf(qqOrWechatLoginBean.getData().getUserID()), new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            //账号绑定成功
                        }
                        @Override
                        public void onFailed(String s, String s1) {
                            //账号绑定失败
                        }
                    });

                    PreferenceUtils.setPrefBoolean(LoginActicity.this,"isIsDistribution",qqOrWechatLoginBean.getData().isIsDistribution());

                    // Only tab 2 is passed on here. Every other value, including 1, opens
                    // MainActivity with no "id" extra.
                    if (tab == 2){
                        Intent intent1 = new Intent(LoginActicity.this, MainActivity.class);
                        intent1.putExtra("id",2);
                        startActivity(intent1);
                    }else {
                        startActivity(new Intent(LoginActicity.this, MainActivity.class));
                    }

                    finish();
                }else {
                    // The server did not accept the identifier, so both values are handed to the
                    // binding screen. This activity is not finished, so it stays underneath.
                    Intent intent = new Intent(LoginActicity.this, UseridBangDingActivity.class);
                    intent.putExtra("oauthid",oauthid);
                    intent.putExtra("openid",openid);
                    startActivity(intent);
                }
            }
        });
    }
}
