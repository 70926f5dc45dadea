/*
 * Resets a forgotten password: the user types a phone number, requests an SMS code, then enters
 * the code and a new password twice and confirms. The send handler starts a 60-second countdown on
 * its button and calls SendMessage, whose parsed reply is kept in sendMessageCodeBean. The confirm
 * handler calls loadData only once that field is non-null and both password entries match. A reply
 * whose message equals the success text opens LoginActicity and closes this screen; the back icon
 * and the hardware back key do the same.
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
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean.FindPassWordBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean.SendMessageCodeBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class FindPassWordActivity extends AppCompatActivity {

    private EditText find_pw_input_phone;
    private EditText find_pw_input_login_number;
    private EditText find_pw_input_newpassword;
    /**
     * Repeat entry of the new password; read only inside the confirm handler and compared with
     * find_pw_input_newpassword.
     */
    private EditText againInputNewpassword;
    private Button find_pw_send_message;
    private Button ok;
    private ImageView back;
    /**
     * Counts send clicks that carry a valid number, refused ones included; nothing resets it, so
     * the limit spans the activity's life.
     */
    int i = 0;
    /**
     * Last parsed reply from SendMessage; null until the first reply and replaced by each later
     * one.
     */
    private SendMessageCodeBean sendMessageCodeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pass_word);
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    private void initView() {
        find_pw_input_phone = (EditText) findViewById(R.id.find_pw_input_phone);
        find_pw_input_login_number = (EditText) findViewById(R.id.find_pw_input_login_number);
        find_pw_input_newpassword = (EditText) findViewById(R.id.find_pw_input_newpassword);
        find_pw_send_message = (Button) findViewById(R.id.find_pw_send_message);
        againInputNewpassword = (EditText) findViewById(R.id.againInputNewpassword);
        ok = (Button) findViewById(R.id.ok);
        back = (ImageView) findViewById(R.id.back);
        initData();
    }

    private void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens LoginActicity explicitly before finishing, the same as the hardware back
                // key handled in onKeyDown.
                startActivity(new Intent(FindPassWordActivity.this, LoginActicity.class));
                finish();

            }
        });

        find_pw_send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed here, unlike in the confirm handler, so a leading or
                // trailing space makes isMobileNO reject the number.
                String  phone= find_pw_input_phone.getText().toString().toString();
                //判断输入值是否合法
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(FindPassWordActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (isMobileNO(phone)) {
                    // Clicks with i at 0, 1, 2 and 3 start a countdown and a request; from the
                    // fifth valid click on only the toast shows. i grows in both branches.
                    if (i < 4) {
                        // 60,000 ms in total, ticking every 1,000 ms; a new timer is created for
                        // each accepted send.
                        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
                        myCountDownTimer.start();
                        SendMessage(phone);
                    }else{
                        Toast.makeText(FindPassWordActivity.this, "发送的验证码次数不能超过3次", Toast.LENGTH_SHORT).show();
                    }
                    i++;
                } else {
                    Toast.makeText(FindPassWordActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }


            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String find_phone = find_pw_input_phone.getText().toString().trim();
                String find_number = find_pw_input_login_number.getText().toString().trim();
                String find_newpassword = find_pw_input_newpassword.getText().toString().trim();
                // Checks stop at the first failure, in this order: phone format, code, new
                // password, whether a code reply exists, then whether the repeat matches; the
                // repeat is read from its view only at that last step.
                if (isMobileNO(find_phone)) {
                    if (TextUtils.isEmpty(find_number)) {
                        Toast.makeText(FindPassWordActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(find_newpassword)) {
                        Toast.makeText(FindPassWordActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    } else if (sendMessageCodeBean != null) {
                        if (find_newpassword.equals(againInputNewpassword.getText().toString().trim())) {
                            // getData() is passed through String.valueOf to fill the codeid
                            // parameter.
                            loadData(find_phone, find_number, String.valueOf(sendMessageCodeBean.getData()), find_newpassword);
                        } else {
                            ToastUtls.showToast(FindPassWordActivity.this, "两次输入的密码不一致", Toast.LENGTH_SHORT);
                        }
                    } else {
                        Toast.makeText(FindPassWordActivity.this, "请选择发送验证码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(FindPassWordActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Posts the reset request with parameters put over the base map from ParamsUtils.getParams();
     * the callback toasts the server's message.
     */
    private void loadData(String mobile, String vaildcode, String codeid, String password) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("mobile", mobile);
        params.put("vaildcode", vaildcode);
        params.put("codeid", codeid);
        params.put("password", password);

        String url = CommonUrl.FIND_PASSWORD_API;
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(FindPassWordActivity.this, "网络状态不好。。。", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                FindPassWordBean findPassWord = gson.fromJson(response, FindPassWordBean.class);
                Toast.makeText(FindPassWordActivity.this, findPassWord.getMessage(), Toast.LENGTH_SHORT).show();
                // Only an exact match of the success message leaves the screen; any other reply
                // only shows its toast and keeps the form filled for another try.
                if (findPassWord.getMessage().equals("找回密码成功")) {
                    startActivity(new Intent(FindPassWordActivity.this, LoginActicity.class));
                    finish();
                }


            }
        });
    }

    /**
     * Requests an SMS code for the number and stores the parsed reply where the confirm handler
     * checks for it.
     */
    private void SendMessage(String mobile) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("mobile", mobile);
        String url = CommonUrl.SENF_MEAAAGW_API;
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                sendMessageCodeBean = new SendMessageCodeBean();
                // The field is replaced even when the server reports failure, so the confirm
                // handler's null check passes after any parsed reply.
                sendMessageCodeBean = gson.fromJson(response, SendMessageCodeBean.class);
                if (sendMessageCodeBean.getMessage().equals("发送成功")) {
                    Toast.makeText(FindPassWordActivity.this, "发送成功", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(FindPassWordActivity.this, sendMessageCodeBean.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobiles) {
        // 11 digits in total, starting with 1 and then a digit from 3 to 9.
        String telRegex = "[1][3-9]\\d{9}";
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    /**
     * Pressing back opens LoginActicity and finishes this screen, then the event still goes to the
     * superclass; every other key goes straight through.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {//按下
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:

                    startActivity(new Intent(FindPassWordActivity.this, LoginActicity.class));
                    finish();


                    break;

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Drives the send button's countdown label; as an inner class it reaches find_pw_send_message
     * directly.
     */
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            find_pw_send_message.setClickable(false);
            // Integer division truncates: 45,300 ms left shows "45s".
            find_pw_send_message.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Relabels and re-enables the button for another request, still limited by the click
            // counter.
            find_pw_send_message.setText("再次发送");
            find_pw_send_message.setClickable(true);
        }
    }


}
