/*
 * Binds a phone number to an account after a third-party login, using the oauthid and openid
 * passed in the launching intent. Tapping send posts the phone number to the SMS API and keeps the
 * parsed response in sendMessageCodeBean. Tapping confirm sends the phone, the typed code and that
 * response's data as codeid to the bind API, so a code must be requested before confirming. A
 * successful bind stores the returned user ID under "LoginBean" in preferences, opens MainActivity
 * and finishes this screen. A countdown timer blocks the send button while a code request is
 * fresh.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.ShowUserInfoBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean.SendMessageCodeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MainActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/*
* 第三方登录后需绑定手机号的界面：输入手机号和验证码，点击确定进行绑定，
* 绑定成功之后用户ID保存在缓存中，并进入主页
* */
public class UseridBangDingActivity extends AppCompatActivity {
    private EditText bang_pw_input_phone, bang_pw_input_login_number;
    private Button bang_pw_send_message, bang_ok;
    private TextView bang_xieyi;
    /**
     * Both come from intent extras and are passed unchanged to userBang; getStringExtra yields
     * null when an extra is absent.
     */
    private String oauthid;
    private String openid;
    /**
     * Incremented on every send click with a well-formed phone, refused ones included, so once it
     * reaches 4 each later click only shows the limit toast.
     */
    int i = 0;//已发送验证码的次数
    private String phone;
    private String number;
    /**
     * Stays null until the first send response arrives, which is how the confirm handler knows no
     * code has been requested yet.
     */
    private SendMessageCodeBean sendMessageCodeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userid_bang_ding);
        AppManager.getAppManager().addActivity(this);
        Intent intent = getIntent();
        oauthid = intent.getStringExtra("oauthid");
        openid = intent.getStringExtra("openid");
        initView();
    }

    private void initView() {
        bang_pw_input_phone = (EditText) findViewById(R.id.bang_pw_input_phone);
        bang_pw_input_login_number = (EditText) findViewById(R.id.bang_pw_input_login_number);
        bang_pw_send_message = (Button) findViewById(R.id.bang_pw_send_message);
        bang_ok = (Button) findViewById(R.id.bang_ok);
        bang_xieyi = (TextView) findViewById(R.id.bang_xieyi);
        // Called only after every view field is assigned, because the listeners below dereference
        // those fields.
        initData();
    }

    private void initData() {
        bang_xieyi.setOnClickListener(new View.OnClickListener() {//注册协议界面点击跳转
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UseridBangDingActivity.this, RegisterAgreementActivity.class);
                startActivity(intent);
            }
        });
        bang_ok.setOnClickListener(new View.OnClickListener() {//绑定确定按钮，绑定成功后进入主页
            @Override
            public void onClick(View view) {
                phone = bang_pw_input_phone.getText().toString().trim();
                number = bang_pw_input_login_number.getText().toString().trim();
                // A malformed phone makes this click do nothing, with no toast.
                if (isMobileNO(phone)) {
                    if (TextUtils.isEmpty(number)) {//判断验证码是否为空
                        Toast.makeText(UseridBangDingActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (sendMessageCodeBean != null) {
                            // getData() of the latest send response is turned into a string and
                            // sent as codeid.
                            userBang(oauthid, openid, phone, number, String.valueOf(sendMessageCodeBean.getData()));
                        } else {
                            Toast.makeText(UseridBangDingActivity.this, "请选择发送验证码", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        bang_pw_send_message.setOnClickListener(new View.OnClickListener() {//发送验证码
            @Override
            public void onClick(View v) {
                phone = bang_pw_input_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(UseridBangDingActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                } else if (isMobileNO(phone)) {
                    //更改按钮样式
                    if (i < 4) {
                        SendMessage(phone);
                        // 60000 ms in total with a tick every 1000 ms, so the label counts down
                        // about 60 times before onFinish.
                        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
                        myCountDownTimer.start();
                    } else
                        Toast.makeText(UseridBangDingActivity.this, "发送的验证码次数不能超过3次", Toast.LENGTH_SHORT).show();
                    i++;
                } else {
                    Toast.makeText(UseridBangDingActivity.this, "输入的手机号码格式有误", Toast.LENGTH_SHORT).show();
                }
            }
        });
        bang_xieyi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UseridBangDingActivity.this, RegisterAgreementActivity.class);
                startActivity(intent);
            }
        });
    }

    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Repeated on every tick so the button stays unclickable for the whole countdown;
            // onFinish re-enables it.
            bang_pw_send_message.setClickable(false);
            // Integer division drops the remainder, e.g. 45500 ms left shows "45s".
            bang_pw_send_message.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            bang_pw_send_message.setText("再次发送");
            bang_pw_send_message.setClickable(true);
        }
    }

    //用户绑定接口
    private void userBang(String oauthid, String openid, String mobile, String vaildcode, String codeid) {
        // Starts from the map returned by ParamsUtils.getParams and adds the five bind fields
        // under the API's parameter names.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("oauthid", oauthid);
        map.put("openid", openid);
        map.put("mobile", mobile);
        map.put("vaildcode", vaildcode);
        map.put("codeid", codeid);
        OkHttpUtils.post().url(CommonUrl.USER_BANGDING).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(UseridBangDingActivity.this, "绑定失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                ShowUserInfoBean userBangDingBean = gson.fromJson(response, ShowUserInfoBean.class);
                // Success is decided only by an exact match on the message text. Any other message
                // is shown to the user as-is.
                if (userBangDingBean.getMessage().equals("绑定成功")) {
                    // The user ID is stored as a string; other screens read the "LoginBean" key to
                    // find the logged-in user.
                    PreferenceUtils.setPrefString(UseridBangDingActivity.this, "LoginBean", String.valueOf(userBangDingBean.getData().getUserID()));
                    Intent intent = new Intent(UseridBangDingActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so Back from MainActivity
                    // does not return to the bind form.
                    finish();
                } else {
                    Toast.makeText(UseridBangDingActivity.this, userBangDingBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //发送验证码接口
    private void SendMessage(String mobile) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("mobile", mobile);
        OkHttpUtils.post().url(CommonUrl.SENF_MEAAAGW_API).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(UseridBangDingActivity.this, "验证码发送失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                sendMessageCodeBean = new SendMessageCodeBean();
                // The parsed response replaces any earlier one, so a confirm after a resend uses
                // the newest response's data.
                sendMessageCodeBean = gson.fromJson(response, SendMessageCodeBean.class);
                // Only failures are reported, with a long toast. A successful send stays silent,
                // and its bean is kept for the confirm step.
                if (!sendMessageCodeBean.getMessage().equals("发送成功")) {
                    Toast.makeText(UseridBangDingActivity.this, sendMessageCodeBean.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * 验证手机号码
     */
    public static boolean isMobileNO(String mobiles) {
        // The number must be exactly 11 digits, starting with 1 and then one of 3 to 9.
        // For example, 13800000000 passes and 12800000000 fails. matches() requires the whole
        // string to fit the pattern.
        String MOBILE = "[1][3-9]\\d{9}";
        // Null or empty input returns false before matches() runs, since calling matches() on null
        // would throw.
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(MOBILE);
    }
}
