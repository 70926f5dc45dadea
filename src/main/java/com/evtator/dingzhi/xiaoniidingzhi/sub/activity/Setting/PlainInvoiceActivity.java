/*
 * Lets the user save a plain invoice title for their account. Two checkboxes choose between a
 * personal title and a company ("unit") title, and a third marks the entry as the default. The
 * click listeners only update the isUnit and isSetting flags and the visibility of the unit input.
 * The confirm button reads those flags and calls add_value, which posts the invoice fields with
 * the stored login string as the user id. When the server answers, add_value shows its message and
 * switches to the invoice management screen.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean.AddValueBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class PlainInvoiceActivity extends AppCompatActivity {

    private ImageView back;
    private TextView ok_add;
    private CheckBox personage;
    private CheckBox unit;
    private TextView ok_add1;
    private CheckBox isSetting_invoice;
    /**
     * Raw string saved under the "LoginBean" preference key, or empty if none is saved; it is sent
     * unchanged as the userid field.
     */
    private String loginBean;
    private boolean isPersonage=true;
    /**
     * Chooses the request at confirm time: when true, isenterprise is "1" and the typed unit title
     * is sent; when false, isenterprise is "0" and the fixed personal title is sent.
     */
    private boolean isUnit=false;
    private LinearLayout visible_unit;
    /**
     * Mirrors the default checkbox; at confirm it becomes isdefault "1" or "0".
     */
    private boolean isSetting =false;
    /**
     * Unit title input; it is only visible after the unit checkbox is clicked, and its text is
     * trimmed when sent.
     */
    private EditText inputs_nuit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_invoice);
        AppManager.getAppManager().addActivity(this);
        initView();
        }

    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        ok_add = (TextView) findViewById(R.id.ok_add);
        personage = (CheckBox) findViewById(R.id.personage);
        unit = (CheckBox) findViewById(R.id.unit);
        ok_add1 = (TextView) findViewById(R.id.inputs);
        isSetting_invoice = (CheckBox) findViewById(R.id.isSetting_invoice);
        visible_unit = (LinearLayout) findViewById(R.id.visible_unit);
        inputs_nuit = (EditText) findViewById(R.id.inputs_nuit);
        // Read once when the screen is built, so a later change to the stored login string is not
        // seen until the activity is recreated.
        loginBean = PreferenceUtils.getPrefString(this,"LoginBean","");
        initData();
    }

    private void initData() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Choosing personal unchecks the unit box, hides the unit input and clears isUnit, so
        // confirm falls back to the personal title.
        personage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPersonage= false;
                isUnit = false;
                unit.setChecked(false);
                visible_unit.setVisibility(View.GONE);
            }
        });
        // Choosing unit reveals the title input and unchecks the personal box, so only one choice
        // shows as checked.
        unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_unit.setVisibility(View.VISIBLE);
                isUnit = true;
                personage.setChecked(false);
            }
        });
        isSetting_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from the checkbox after its own toggle has happened, so isSetting matches
                // the tick the user sees.
                isSetting = isSetting_invoice.isChecked();
            }
        });

       ok_add.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
           // The four branches differ only in isenterprise, title and isdefault. For example, unit
           // chosen, default ticked and "ABC" typed sends isvat "0", isenterprise "1",
           // invoicetitle "ABC", invoicecontent "明细" and isdefault "1".
           if (isUnit) {
               // 0 isvat
               // 1 isenterprise
               if (isSetting) {
                   String trim = inputs_nuit.getText().toString().trim();
                   add_value(loginBean, "0", "1", trim, "明细", "1");
               }else {
                   String trim = inputs_nuit.getText().toString().trim();
                   add_value(loginBean, "0", "1", trim, "明细", "0");
               }

           }else {
               //  0 isvat
               //  0 isenterprise
               if (isSetting) {
                   // The personal path also writes the personal label into the inputs text view
                   // before sending.
                   ok_add1.setText("个人");
                   add_value(loginBean, "0", "0", "个人", "明细", "1");
               }else {
                   ok_add1.setText("个人");
                   add_value(loginBean, "0", "0", "个人", "明细", "0");
               }
            }


           }
       });

    }

    /**
     * Builds the request from the shared ParamsUtils map plus six string fields, all passed as
     * form params, then posts it to CommonUrl.ADD_VALUE.
     */
    private void add_value(String userid,String isvat,String isenterprise,String invoicetitle,String invoicecontent,String isdefault) {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid",userid);
        params.put("isvat",isvat);
        params.put("isenterprise",isenterprise);
        params.put("invoicetitle",invoicetitle);
        params.put("invoicecontent",invoicecontent);
        params.put("isdefault",isdefault);

        OkHttpUtils.post()
                .url(CommonUrl.ADD_VALUE)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only the exception text is shown and the screen stays open,
                        // so the user can press confirm again.
                        Toast.makeText(PlainInvoiceActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Every response that reaches onResponse is parsed, its message shown, and
                        // the list opened, without looking at any success field.
                        AddValueBean addValueBean = gson.fromJson(response, AddValueBean.class);
                        Toast.makeText(PlainInvoiceActivity.this, addValueBean.getMessage(), Toast.LENGTH_SHORT).show();
                        // The invoice list opens only once the request has answered.
                        startActivity(new Intent(PlainInvoiceActivity.this, ManageInvoiceActivity.class));
                        finish();
                    }
                });
    }


}
