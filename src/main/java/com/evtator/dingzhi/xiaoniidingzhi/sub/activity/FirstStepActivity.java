/*
 * Collects the first step of a scheme (title, description, client phone, the user's name and
 * phone), validates it, and hands it to TheSecondStepActivity. onCreate binds the views, registers
 * with EventBus and wires the listeners. It then starts an asynchronous request for two types,
 * whose names label setText1 and setText2, and prefills the user's phone from the "CALLPHONE"
 * preference. Tapping a type label stores that type's ID under the "TYPE" preference. The next
 * step gets the text fields as Intent extras, and onDestroy undoes the EventBus registration made
 * in onCreate.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.GetTypeBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstStepActivity extends AppCompatActivity {
    @InjectView(R.id.share1)
    ImageView share1;
    @InjectView(R.id.inputSchemeTitle)
    EditText inputSchemeTitle;
    @InjectView(R.id.inputClientPhone)
    EditText inputClientPhone;
    @InjectView(R.id.inputName)
    EditText inputName;
    @InjectView(R.id.inputPhoneNumber)
    EditText inputPhoneNumber;
    @InjectView(R.id.inputDescribe)
    EditText inputDescribe;
    @InjectView(R.id.fsNext)
    LinearLayout fsNext;
    @InjectView(R.id.setText1)
    TextView setText1;  @InjectView(R.id.setText2)
    TextView setText2;
    @InjectView(R.id.shopBack)
    LinearLayout shopBack;
    /**
     * Holds the parsed type response and stays null until onResponse runs. The type listeners
     * check it before reading entries 0 and 1 of its data.
     */
    private GetTypeBean getTypeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_step);
        // This must follow setContentView, because the injector looks the views up in the inflated
        // layout. Every use of the annotated fields below depends on it.
        ButterKnife.inject(this);
        // The sticky subscriber also gets the latest sticky String event posted before this
        // registration. The registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        // The request is asynchronous, so the type labels stay unset and taps on them are ignored
        // until a response is parsed.
        GetSchemeType();
        // With the empty default, the field is simply left blank when no phone was saved.
        String callphone = PreferenceUtils.getPrefString(FirstStepActivity.this, "CALLPHONE", "");
        inputPhoneNumber.setText(callphone);
        setText1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // types not loaded yet
                                            if (getTypeBean == null) {
                                                return;
                                            }
                                            // The tapped label gets the selected drawable and the
                                            // other gets the unselected one, so after a tap only
                                            // the tapped label shows as chosen.
                                            setText1.setBackgroundResource(R.drawable.select_type);
                                            setText2.setBackgroundResource(R.drawable.no_select_type);
                                            // Stores the first type's ID as a decimal string, so
                                            // an ID of 5 is saved as "5". setText2 writes the
                                            // second entry's ID under the same key, so the last
                                            // tap wins.
                                            PreferenceUtils.setPrefString(FirstStepActivity.this, "TYPE", String.valueOf(getTypeBean.getData().get(0).getID()));
                                        }});

        setText2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // types not loaded yet
                                            if (getTypeBean == null) {
                                                return;
                                            }
                                            setText2.setBackgroundResource(R.drawable.select_type);
                                            setText1.setBackgroundResource(R.drawable.no_select_type);
                                            PreferenceUtils.setPrefString(FirstStepActivity.this, "TYPE", String.valueOf(getTypeBean.getData().get(1).getID()));
                                        }});
        shopBack.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            FirstStepActivity.this.finish();
                                        }});
    }

    private void initView() {
        fsNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order and stop at the first failure, each showing its own
                // toast. The order is title, description, client phone present, client phone
                // format, user phone present, user phone format, then name. So with both title and
                // name empty, only the title toast appears.
                if (!TextUtils.isEmpty(inputSchemeTitle.getText())) {
                    if (!TextUtils.isEmpty(inputDescribe.getText())) {
                        if (!TextUtils.isEmpty(inputClientPhone.getText())) {
                            boolean mobileNO = isMobileNO(inputClientPhone.getText().toString());
                            if (mobileNO) {
                                if (!TextUtils.isEmpty(inputPhoneNumber.getText())){
                                    boolean mobileNO1 = isMobileNO(inputPhoneNumber.getText().toString());
                                    if (mobileNO1){
                                        if (!TextUtils.isEmpty(inputName.getText())){
                                            // This is reached only when every check passes. The
                                            // five texts go in as extras keyed by their field
                                            // names, plus "type" fixed to "1". finish() then
                                            // closes this step.
                                            Intent intent = new Intent(FirstStepActivity.this, TheSecondStepActivity.class);
                                            intent.putExtra("inputSchemeTitle", inputSchemeTitle.getText().toString());
                                            intent.putExtra("inputClientPhone", inputClientPhone.getText().toString());
                                            intent.putExtra("inputName", inputName.getText().toString());
                                            intent.putExtra("inputPhoneNumber", inputPhoneNumber.getText().toString());
                                            intent.putExtra("inputDescribe", inputDescribe.getText().toString());
                                            intent.putExtra("type", "1");
                                            startActivity(intent);
                                            finish();
                                        }else {
                                            ToastUtls.showToast(FirstStepActivity.this,"请输入您的姓名",3);
                                        }
                                        }else {
                                        ToastUtls.showToast(FirstStepActivity.this,"手机号码格式错误",3);
                                    }
                                }else {
                                    ToastUtls.showToast(FirstStepActivity.this,"请输入您的手机号码",3);
                                }
                            } else {
                                ToastUtls.showToast(FirstStepActivity.this, "手机号码格式错误", 3);
                            }
                        } else {
                            ToastUtls.showToast(FirstStepActivity.this, "请输入客户的手机号码", 3);
                        }
                    } else {
                        ToastUtls.showToast(FirstStepActivity.this, "请输入方案的基本描述", 3);
                    }
                } else {
                    ToastUtls.showToast(FirstStepActivity.this, "请输方案入标题", 3);
                }
            }
        });
    }

    /**
     * MAIN delivers the String event on the main thread. Sticky lets the event arrive even if it
     * was posted before onCreate registered.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void receiveSoundRecongnizedmsg(String insType) {
        if("OK".equals(insType)) {
        }
    }
    /**
     * True only for exactly 11 digits starting with 1 followed by a digit from 3 to 9, e.g.
     * "13812345678"; empty or null input gives false.
     */
    public static boolean isMobileNO(String mobiles) {
        // matches() needs the whole string to fit the pattern. So "138123456789" fails with 12
        // digits, and "12812345678" fails because its second digit is 2.
        String telRegex = "[1][3-9]\\d{9}";// "[1]"代表第1位为数字1，"[3-9]"代表第二位可以为3～9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        // TextUtils.isEmpty is true for null as well as "", so matches is never called on null.
        if (TextUtils.isEmpty(mobiles))
            return false;
        else
            return mobiles.matches(telRegex);
    }
    private void GetSchemeType() {
        OkHttpUtils.get()
                .url(CommonUrl.FETTYPE)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Gson maps the body onto GetTypeBean. Entries 0 and 1 of its data label
                        // setText1 and setText2 in that order, the same indices the tap listeners
                        // use for the stored ID.
                        getTypeBean = gson.fromJson(response, GetTypeBean.class);
                        setText1.setText(getTypeBean.getData().get(0).getName());
                        setText2.setText(getTypeBean.getData().get(1).getName());
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same instance that onCreate registered, so EventBus stops delivering
        // events to this destroyed activity.
        EventBus.getDefault().unregister(FirstStepActivity.this);
    }
}
