/*
 * Lets a user change the password for the phone number saved under the "CallPhone" preference. The
 * number is shown read-only, one button requests an SMS code, and a submit button posts the code
 * and the new password to the password-change endpoint. The send handler starts a 60-second
 * countdown on its button and calls SendMessage, whose parsed reply is kept in
 * sendMessageCodeBean. The submit handler refuses to call loadData until that field is non-null,
 * so a code request must have been answered first. Both requests start from a base map from
 * ParamsUtils, and replies are parsed with Gson and shown as toasts.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean.EdPassWordBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean.SendMessageCodeBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class EdPassWordActivity extends AppCompatActivity {

    private ImageView back;
    /**
     * Read-only display of the stored number; both click handlers read the phone back from this
     * view at click time.
     */
    private TextView ed_re_input_phone;
    /**
     * Number taken by the send handler on its latest click; only that handler writes it.
     */
    private String phone;
    private Button ed_bt_send_message;
    private EditText ed_re_input_login_number;
    private EditText ed_re_input_userName;
    private EditText ed_re_input_userPassword;
    private Button ed_bt_register;
    /**
     * Values trimmed from the inputs on each submit click; ed_userName holds the first password
     * entry and ed_passWrod the repeat, and the two must be equal before anything is sent.
     */
    private String ed_phone;
    private String ed_number;
    private String ed_userName;
    private String ed_passWrod;
    /**
     * Counts send clicks that carry a valid number, refused ones included; nothing resets it, so
     * the limit holds for the life of this activity.
     */
    int i = 0;
    /**
     * Last parsed reply from SendMessage; null until the first reply arrives and replaced by each
     * later one, so submit uses the most recent code id.
     */
    private SendMessageCodeBean sendMessageCodeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ed_pass_word);
        AppManager.getAppManager().addActivity(this);
        initView();


    }

    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        ed_re_input_phone = (TextView) findViewById(R.id.ed_re_input_phone);
        ed_re_input_login_number = (EditText) findViewById(R.id.ed_re_input_login_number);
        ed_re_input_userName = (EditText) findViewById(R.id.ed_re_input_userName);
        ed_re_input_userPassword = (EditText) findViewById(R.id.ed_re_input_userPassword);
        ed_bt_register = (Button) findViewById(R.id.ed_bt_register);
        ed_bt_send_message = (Button) findViewById(R.id.ed_bt_send_message);

        // Falls back to an empty string when the preference is absent, which stops both buttons
        // before any request: send shows the empty-number toast and submit fails isMobileNO.
        ed_re_input_phone.setText(PreferenceUtils.getPrefString(EdPassWordActivity.this, "CallPhone", ""));
        // Listeners are attached only after every view field above is bound, since the handlers
        // use those fields.
        initData();
    }

    private void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EdPassWordActivity.this.finish();

            }
        });

        ed_bt_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed_phone = ed_re_input_phone.getText().toString().trim();
                ed_number = ed_re_input_login_number.getText().toString().trim();
                ed_userName = ed_re_input_userName.getText().toString().trim();
                ed_passWrod = ed_re_input_userPassword.getText().toString().trim();
                // Checks run in order and stop at the first failure: phone format, code, first
                // password, repeat, equality of the two, then whether a code reply exists; only
                // when all pass is loadData called.
                if (isMobileNO(ed_phone)) {
                    if (TextUtils.isEmpty(ed_number)) {
                        Toast.makeText(EdPassWordActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(ed_userName)) {
                        Toast.makeText(EdPassWordActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(ed_passWrod)) {
                        Toast.makeText(EdPassWordActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    } else if (!ed_userName.equals(ed_passWrod)) {
                        Toast.makeText(EdPassWordActivity.this, "两次密码不一样", Toast.LENGTH_SHORT).show();
                    } else {
                        // The "LoginBean" preference string is passed as the userid parameter;
                        // when absent it is an empty string, not null.
                        String loginBean = PreferenceUtils.getPrefString(EdPassWordActivity.this, "LoginBean", "");
                        if (sendMessageCodeBean != null) {
                            // The reply's getData() value is sent as codeid alongside the code the
                            // user typed.
                            loadData(loginBean, ed_phone, ed_number, sendMessageCodeBean.getData(), ed_passWrod);
                        } else {
                            Toast.makeText(EdPassWordActivity.this, "请选择发送验证码", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    Toast.makeText(EdPassWordActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                }

            }
        });
        ed_bt_send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取当前输入手机号
                phone = ed_re_input_phone.getText().toString().trim();
                //判断输入值是否合法
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(EdPassWordActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (isMobileNO(phone)) {
                    // Sends are allowed while i is below 4: clicks with i at 0, 1, 2 and 3 start a
                    // countdown and a request, and from the fifth valid click on only the toast
                    // shows. i is incremented in both branches.
                    if (i < 4) {
                        // 60,000 ms in total with a tick every 1,000 ms; each send creates a new
                        // timer, and the button stays unclickable while the ticks run.
                        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
                        myCountDownTimer.start();
                        // The countdown is already running when the request goes out, so it runs
                        // whatever the request's outcome.
                        SendMessage(phone);
                    } else {
                        Toast.makeText(EdPassWordActivity.this, "发送的验证码次数不能超过3次", Toast.LENGTH_SHORT).show();
                    }
                    i++;
                } else {
                    Toast.makeText(EdPassWordActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }


            }
        });
    }

    /**
     * Parameters are put into the map from ParamsUtils.getParams(), so any same-named key it
     * already holds is overwritten. The reply's message is shown as a long toast whatever it says.
     */
    private void loadData(String userid, String mobile, String vaildcode, String codeid, String password) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userid);
        params.put("mobile", mobile);
        params.put("vaildcode", vaildcode);
        params.put("codeid", codeid);
        params.put("password", password);

        String url = CommonUrl.ED_PASSWORD_API;
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(EdPassWordActivity.this, "网络正在休息。。。", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // Gson maps the JSON body onto EdPassWordBean; its message drives both the toast
                // and the success comparison.
                EdPassWordBean userRegisterBean = gson.fromJson(response, EdPassWordBean.class);
                Toast.makeText(EdPassWordActivity.this, userRegisterBean.getMessage(), Toast.LENGTH_LONG).show();
                if (userRegisterBean.getMessage().equals("修改密码成功")) {
                }

            }
        });
    }

    /**
     * Requests an SMS code for the given number and stores the parsed reply in
     * sendMessageCodeBean, which the submit handler requires.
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
                // The reply replaces the field even when the server reports failure, so a failed
                // send still leaves it non-null and submit can proceed with its data.
                sendMessageCodeBean = gson.fromJson(response, SendMessageCodeBean.class);
                // Only a message other than the success text is shown to the user here.
                if (sendMessageCodeBean.getMessage().equals("发送成功")) {
                } else {
                    Toast.makeText(EdPassWordActivity.this, sendMessageCodeBean.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Drives the send button's countdown label; as an inner class it reaches ed_bt_send_message
     * directly.
     */
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ed_bt_send_message.setClickable(false);
            // Integer division truncates: 45,300 ms left shows "45s".
            ed_bt_send_message.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Relabels and re-enables the button so another code can be requested, still subject
            // to the click counter.
            ed_bt_send_message.setText("再次发送");
            ed_bt_send_message.setClickable(true);
        }
    }

    /**
     * Accepts exactly 11 digits: a "1", then one of 3 to 9, then nine more digits. Null or
     * empty input returns false without running the regex.
     */
    public static boolean isMobileNO(String mobiles) {
        String telRegex = "[1][3-9]\\d{9}";
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

}
