/*
 * Registers a new account by phone. The user first requests an SMS code, then submits the phone,
 * the code, a username and a password. SendMessage keeps the parsed reply in sendMessageCodeBean,
 * and its data is sent as codeid with the registration. Registration is therefore refused on the
 * device until a send reply has arrived. Requests for a code are capped by the counter i, and each
 * send starts a 60-second countdown that disables the button. A successful registration is
 * recognised by the exact server message, and the user is then taken back to LoginActicity.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean.SendMessageCodeBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean.UserRegisterBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class RegisterActivity extends AppCompatActivity {

    private EditText re_input_phone;
    private EditText re_input_login_number;
    private EditText re_input_userName;
    private EditText re_input_userPassword;
    private Button bt_send_message;
    private Button bt_register;
    private ImageView back;
    private String phone;
    private String number;
    private String userName;
    private String passWrod;
    /**
     * Stays null until the first reply to a code request is parsed. Its data becomes the codeid in
     * the registration request.
     */
    private SendMessageCodeBean sendMessageCodeBean;
    private TextView xieyi;

    /**
     * Counts taps on the send button that carry a valid phone number, including taps that are
     * refused. Sends go out while i is below 4, so taps one to four send (i = 0 to 3) and the
     * fifth tap (i = 4) is refused.
     */
    int i = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    private void initView() {
        re_input_phone = (EditText) findViewById(R.id.re_input_phone);
        re_input_login_number = (EditText) findViewById(R.id.re_input_login_number);
        re_input_userName = (EditText) findViewById(R.id.re_input_userName);
        re_input_userPassword = (EditText) findViewById(R.id.re_input_userPassword);
        bt_send_message = (Button) findViewById(R.id.bt_send_message);
        bt_register = (Button) findViewById(R.id.bt_register);
        back = (ImageView) findViewById(R.id.back);
        xieyi = (TextView)findViewById(R.id.xieyi);
        initData();
    }


    private void initData() {
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegisterActivity.this,RegisterAgreementActivity.class));
            }
        });
        //返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts a new LoginActicity, because the login screen finished itself when it
                // opened this one.
                startActivity(new Intent(RegisterActivity.this, LoginActicity.class));
                finish();
            }
        });

        //注册
        bt_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                phone = re_input_phone.getText().toString().trim();
                number = re_input_login_number.getText().toString().trim();
                userName = re_input_userName.getText().toString().trim();
                passWrod = re_input_userPassword.getText().toString().trim();

                // The checks run in this order: phone format, code, username, password, and
                // finally whether a code reply exists. Only the first failing check is reported.
                if (isMobileNO(phone)){

                    if (TextUtils.isEmpty(number)){

                        Toast.makeText(RegisterActivity.this,"验证码不能为空",Toast.LENGTH_SHORT).show();

                    }else if (TextUtils.isEmpty(userName)){

                        Toast.makeText(RegisterActivity.this,"用户名不能为空",Toast.LENGTH_SHORT).show();

                    }else if (TextUtils.isEmpty(passWrod)){

                        Toast.makeText(RegisterActivity.this,"密码不能为空",Toast.LENGTH_SHORT).show();

                    }else if (sendMessageCodeBean != null){
                        //请求注册
                        loadData(phone,number,String.valueOf(sendMessageCodeBean.getData()),userName,passWrod);

                    }else {

                        Toast.makeText(RegisterActivity.this,"请选择发送验证码",Toast.LENGTH_SHORT).show();
                    }

                }else {

                    Toast.makeText(RegisterActivity.this,"手机号码格式不正确",Toast.LENGTH_SHORT).show();
                }
            }
        });


        //验证码发送
        bt_send_message.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The phone is read again here, so the number used for the code can differ from
                // the one later submitted to register.
                phone = re_input_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)){
                    Toast.makeText(RegisterActivity.this,"手机号码不能为空",Toast.LENGTH_SHORT).show();
                }
                else if (isMobileNO(phone)){
                    if (i<4) {
                        SendMessage(phone);
                        // Each send gets its own timer of 60000 ms total with a tick every 1000
                        // ms, which drives the label and clickability of the button.
                        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000,1000);
                        myCountDownTimer.start();
                    } else {
                        Toast.makeText(RegisterActivity.this,"发送的验证码次数不能超过3次",Toast.LENGTH_SHORT).show();
                    }
                    // The counter also increases on refused taps, so it keeps growing after the
                    // limit is reached.
                    i++;
                }else {
                    Toast.makeText(RegisterActivity.this,"输入的手机号码格式有误",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Combines the shared base parameters with the phone, the typed code, the code ID from the
     * last send reply and the account fields, then posts them to the registration endpoint.
     */
    private void loadData(String mobile, String vaildcode, String codeid, String username, String password) {
        Map<String,String> map = ParamsUtils.getParams();
        map.put("mobile",mobile);
        map.put("vaildcode",vaildcode);
        map.put("codeid",codeid);
        map.put("username",username);
        map.put("password",password);
        OkHttpUtils.post()
                .url(CommonUrl.USER_REGISTER_API)
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {

                Gson gson = new Gson();

                UserRegisterBean userRegisterBean = gson.fromJson(response, UserRegisterBean.class);

                // Success is detected only by an exact match with the message "用户注册成功". Any other
                // message is shown to the user, who stays on this screen.
                if (userRegisterBean.getMessage().equals("用户注册成功")){

                    Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_LONG).show();
                    //跳转到登录
                    startActivity(new Intent(RegisterActivity.this, LoginActicity.class));
                    finish();
                }else {
                    Toast.makeText(RegisterActivity.this, userRegisterBean.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    private void SendMessage(String mobile) {
        Map<String,String> map = ParamsUtils.getParams();
        map.put("mobile",mobile);
        OkHttpUtils.post()
                .url(CommonUrl.SENF_MEAAAGW_API)
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                sendMessageCodeBean = new SendMessageCodeBean();
                // Each reply replaces the earlier one, so registration uses the code ID from the
                // most recent send.
                sendMessageCodeBean = gson.fromJson(response,SendMessageCodeBean.class);
                // Only messages other than "发送成功" are shown, so a successful send gives no
                // message.
                if (!sendMessageCodeBean.getMessage().equals("发送成功")){
                    Toast.makeText(RegisterActivity.this,sendMessageCodeBean.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**
     * Uses the same 11-digit rule as the login screen: a leading 1, then a digit from 3 to 9, then
     * nine digits. Null or empty input returns false.
     */
    public static boolean isMobileNO(String mobiles)
    {
        String telRegex = "[1][3-9]\\d{9}";
        if(TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    /**
     * The back key returns to a new login screen instead of just closing, because no login screen
     * remains in the back stack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                startActivity(new Intent(RegisterActivity.this, LoginActicity.class));
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An inner class, so the timer can update the send button of the activity directly.
     */
    class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture 表示以毫秒为单位 倒计时的总数
         *                       <p>
         *                       例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 毫秒
         *                          <p>
         *                          例如 countDownInterval=1000 表示每个1秒
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //到计时显示的时间秒数
            bt_send_message.setClickable(false);
            // Integer division rounds down. For example, 59999 ms remaining shows "59s".
            bt_send_message.setText((millisUntilFinished/1000) + "s");

        }

        @Override
        public void onFinish() {
            // Runs when the countdown ends, which re-enables the button so the user can ask for
            // another code, still subject to the counter limit.
            bt_send_message.setText("再次发送");
            //还原发送按钮
            bt_send_message.setClickable(true);


        }
    }

}
