/*
 * Edits an existing plain (non-VAT) invoice: a personal or company title, plus the default flag.
 * onCreate copies Intent extras into fields, and initView binds the widgets; ed_companly is the
 * same EditText as inputs_nuit. initData wires the personal/company toggle and then, depending on
 * the "name" extra, either arms the save button or only pre-fills the form. Saving calls ed_value,
 * which posts to the edit endpoint. Only on the exact success message does it ask
 * ManageInvoiceActivity to reload and close this screen.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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

/**
 * 修改普票
 */
public class EdInvoiceActivity extends AppCompatActivity {
    private ImageView back;
    private TextView ok_add, ok_add1;
    private CheckBox personage, unit, isSetting_invoice;
    private LinearLayout visible_unit;
    private EditText inputs_nuit, ed_companly;
    private String name, complany, id;
    /**
     * PAisUnit and PAisIsDefault serve as the defaults for the boolean extras read in onCreate, so
     * a missing "isUnit" or "isdefu" extra reads as false.
     */
    boolean PAisUnit = false, PAisIsDefault = false;
    private boolean isUnit1, isIsDefault;
    private String comment_compeny, comment_shopping;

    private boolean isSetting3 = false, isUnit3 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_invoice);
        AppManager.getAppManager().addActivity(this);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        comment_compeny = intent.getStringExtra("comment_compeny");
        comment_shopping = intent.getStringExtra("comment_shopping");
        id = intent.getStringExtra("id");

        // isUnit1 selects company over personal for pre-filling, and isIsDefault sets the default
        // checkbox. They are read under the extra names "isUnit" and "isdefu".
        isUnit1 = intent.getBooleanExtra("isUnit", PAisUnit);
        isIsDefault = intent.getBooleanExtra("isdefu", PAisIsDefault);
        // complany, from the "Title" extra, is the saved company title. In edit mode it fills the
        // field; otherwise it becomes only the hint.
        complany = intent.getStringExtra("Title");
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
        // ed_companly and inputs_nuit refer to one widget, so setHint on one and setText on the
        // other affect the same field.
        ed_companly = inputs_nuit;
        initData();
    }

    private void initData() {
//        个人 / 单位 切换
        personage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_unit.setVisibility(View.GONE);
                personage.setChecked(true);
                unit.setChecked(false);
                isUnit3 = false;
                isSetting3 = true;
            }
        });
        unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visible_unit.setVisibility(View.VISIBLE);
                personage.setChecked(false);
                unit.setChecked(true);
                isUnit3 = true;
                isSetting3 = false;

            }
        });

//        获取页面数据
        if (name != null) {
            // Only the value "1" enters this branch. Any other non-null name neither pre-fills the
            // form nor sets an ok_add listener.
            if (name.equals("1")) {
                // Pre-filling happens only for a company invoice. For a personal one, the layout's
                // initial checkbox states are kept and the default checkbox is left untouched.
                if (isUnit1) {
                    visible_unit.setVisibility(View.VISIBLE);
                    Log.d("==complany123===", complany + "");
                    personage.setChecked(false);
                    unit.setChecked(true);
                    inputs_nuit.setText(complany);
                    if (isIsDefault) {
                        isSetting_invoice.setChecked(true);
                    } else {
                        isSetting_invoice.setChecked(false);
                    }
                }
                ok_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each save press swaps in new personage and unit listeners that change
                        // only visibility and checks. After the first press, isUnit3 and
                        // isSetting3 therefore no longer change.
                        personage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                visible_unit.setVisibility(View.GONE);
                                personage.setChecked(true);
                                unit.setChecked(false);
                            }
                        });
                        unit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                visible_unit.setVisibility(View.VISIBLE);
                                personage.setChecked(false);
                                unit.setChecked(true);
                            }
                        });
                        // The company title is read even when personal is chosen; that branch
                        // sends the fixed title "个人" instead.
                        String trim = inputs_nuit.getText().toString().trim();
                        // When unit is checked, isenterprise is "1" with the typed title;
                        // otherwise it is "0" with "个人". isdefault follows the default checkbox,
                        // invoicecontent is always "明细" and isvat is always "0".
                        if (unit.isChecked()) {
                            if (isSetting_invoice.isChecked()) {
                                ed_value(id, "0", "1", trim,
                                        "明细", "1");
                            } else {
                                ed_value(id, "0", "1", trim,
                                        "明细", "0");
                            }
                        } else {
                            if (isSetting_invoice.isChecked()) {
                                ok_add1.setText("个人");
                                ed_value(id, "0", "0", "个人",
                                        "明细", "1");
                            } else {
                                ok_add1.setText("个人");
                                ed_value(id, "0", "0", "个人",
                                        "明细", "0");
                            }
                        }
                    }
                });
            }
        } else {
            // Without a "name" extra the screen only displays data. The content label and the
            // company field take the comment_* extras, and for a company invoice the Title appears
            // as a hint rather than as text.
            ok_add1.setText(comment_shopping);
            inputs_nuit.setText(comment_compeny);
            if (isUnit1) {
                visible_unit.setVisibility(View.VISIBLE);
                personage.setChecked(false);
                unit.setChecked(true);
                ed_companly.setHint(complany);
            }
        }

    }




    //    编辑发票
    private void ed_value(String id, String isvat, String isenterprise, String invoicetitle, String invoicecontent,
                          String isdefault) {
        // Posts the six plain-invoice fields to CommonUrl.EDIT_INVOICE, keyed by the record id
        // taken from the "id" extra.
        Map<String, String> params = ParamsUtils.getParams();
        params.put("id", id);
        params.put("isvat", isvat);
        params.put("isenterprise", isenterprise);
        params.put("invoicetitle", invoicetitle);
        params.put("invoicecontent", invoicecontent);
        params.put("isdefault", isdefault);
        OkHttpUtils
                .post()
                .url(CommonUrl.EDIT_INVOICE)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(EdInvoiceActivity.this, "网络错误，保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        AddValueBean addValueBean = gson.fromJson(response, AddValueBean.class);
                        Toast.makeText(EdInvoiceActivity.this, addValueBean.getMessage(), Toast.LENGTH_SHORT).show();
                        String message = addValueBean.getMessage();
                        // Success is recognised only by this exact message text, and any other
                        // reply leaves the screen open after its toast. On success, the list is
                        // reloaded with the stored login string before this screen finishes.
                        if (message.equals("修改成功")) {
                            ManageInvoiceActivity.loadData(PreferenceUtils.getPrefString(EdInvoiceActivity.this, "LoginBean", ""));
                            finish();
                        }
                    }
                });
    }

}
