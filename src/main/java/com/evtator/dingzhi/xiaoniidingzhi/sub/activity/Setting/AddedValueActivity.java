/*
 * Lets the user add a new VAT invoice profile or edit an existing one, chosen by whether the
 * launching Intent carries a "name" extra. onCreate reads the stored login string, initView binds
 * the widgets and copies Intent extras into fields, and initData pre-fills the form in edit mode
 * and wires the buttons. Pressing ok_add reads the six text fields and the default checkbox. It
 * then calls ed_value (edit, keyed by the "value" extra) or, after checking that every field is
 * non-empty, add_value (new, keyed by the login string). Both post to the server and, once a reply
 * arrives, open ManageInvoiceActivity and close this screen.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserSettingAdapterPackage.OkEditBean;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean.AddValueBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * 增值发票
 */
public class AddedValueActivity extends AppCompatActivity {

    private ImageView back;
    private TextView ok_add;
    private CheckBox isChoexBox_addVlaue, isSetting_invoice;
    private EditText company_name, company_number, company_register_address, company_register_callNumber,
            blank_name, blank_nphone;
    private String name, company, register_address, register_callNumber, blank, nphone, name2, name1;
    private String loginBean;
    private String zeng_bank;
    private String zeng_adress;
    private String zeng_bank_number;
    private String zeng_phone;
    private String zeng_unit;
    private String zeng_num;
    private String id;
    private String comment_compeny,comment_shopping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_added_value);
        AppManager.getAppManager().addActivity(this);
        // The saved "LoginBean" preference, or "" if it is absent, is read once here and later
        // sent unchanged as userid by add_value; edit requests do not use it.
        loginBean = PreferenceUtils.getPrefString(this, "LoginBean", "");
        initView();
    }

    private void initView() {
        isChoexBox_addVlaue = (CheckBox) findViewById(R.id.isChoexBox_addVlaue);
        company_name = (EditText) findViewById(R.id.company_name);
        company_number = (EditText) findViewById(R.id.company_number);
        company_register_address = (EditText) findViewById(R.id.company_register_address);
        company_register_callNumber = (EditText) findViewById(R.id.company_register_callNumber);
        blank_name = (EditText) findViewById(R.id.blank_name);
        blank_nphone = (EditText) findViewById(R.id.blank_nphone);
        isSetting_invoice = (CheckBox) findViewById(R.id.isSetting_invoice);
        back = (ImageView) findViewById(R.id.back);
        ok_add = (TextView) findViewById(R.id.ok_add);

        // Any of these extras may be absent, which leaves its field null. Only name1 is tested, so
        // in edit mode the zeng_* values and the record id are used exactly as given.
        Intent intent = getIntent();
        name1 = intent.getStringExtra("name");
        zeng_adress = intent.getStringExtra("zeng_adress");
        zeng_bank = intent.getStringExtra("zeng_bank");
        zeng_bank_number = intent.getStringExtra("zeng_bank_number");
        zeng_phone = intent.getStringExtra("zeng_phone");
        zeng_unit = intent.getStringExtra("zeng_unit");
        zeng_num = intent.getStringExtra("zeng_num");
        // The record id used for editing comes from the "value" extra, not from an "id" extra.
        id = intent.getStringExtra("value");
        initData();
    }

    private void initData() {

        // Edit mode: a non-null "name" extra pre-fills the form from the zeng_* extras. The
        // mapping is unit to company name, num to taxpayer number, adress to register address,
        // phone to register phone, bank to bank name and bank_number to account. The default
        // checkbox is not pre-set from the Intent.
        if (name1 != null) {
            company_name.setText(zeng_unit);
            company_number.setText(zeng_num);
            company_register_address.setText(zeng_adress);
            company_register_callNumber.setText(zeng_phone);
            blank_name.setText(zeng_bank);
            blank_nphone.setText(zeng_bank_number);
        }

        // Back closes the screen without sending anything.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
//        确定增加
        ok_add.setOnClickListener(new View.OnClickListener() {
            // These flags live in the click listener object, so their values carry over from one
            // press of ok_add to the next. isChexk is read from the checkbox on each press.
            // isPapter is not read in this listener.
            boolean isChexk = false, isPapter = false;

            @Override
            public void onClick(View v) {
                // Values are trimmed, so a field that holds only spaces counts as empty in the
                // add-mode checks below.
                name = company_name.getText().toString().trim();
                company = company_number.getText().toString().trim();
                register_address = company_register_address.getText().toString().trim();
                register_callNumber = company_register_callNumber.getText().toString().trim();
                blank = blank_name.getText().toString().trim();
                nphone = blank_nphone.getText().toString().trim();

                // The request below uses the checkbox state read on this press.
                isChexk = isSetting_invoice.isChecked();
                // Edit mode sends whatever is in the fields, including empty strings, because the
                // non-empty checks apply only when adding.
                if (name1 != null) {
                    if (isChexk) {
                        // The two branches differ only in the last argument: isdefault is "1" when
                        // the default checkbox is ticked and "0" otherwise.
                        ed_value(id, "1", "", "", "",
                                name, company, register_address, register_callNumber,
                                blank, nphone, "1");
                    } else {
                        ed_value(id, "1", "", "", "",
                                name, company, register_address, register_callNumber,
                                blank, nphone, "0");
                    }
                } else {
                    // Checks run in form order and stop at the first empty field, so each press
                    // shows at most one toast. For example, with both the name and the address
                    // empty, only the name message appears and nothing is sent.
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(AddedValueActivity.this, "单位名称不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(company)) {
                        Toast.makeText(AddedValueActivity.this, "识别号不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(register_address)) {
                        Toast.makeText(AddedValueActivity.this, "注册地址不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(register_callNumber)) {
                        Toast.makeText(AddedValueActivity.this, "注册电话不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(blank)) {
                        Toast.makeText(AddedValueActivity.this, "开户银行不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(nphone)) {
                        Toast.makeText(AddedValueActivity.this, "银行账号不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (isChexk) {
                            add_value(loginBean, "1", "", "", "",
                                    name, company, register_address, register_callNumber,
                                    blank, nphone, "1");
                        } else {
                            add_value(loginBean, "1", "", "", "",
                                    name, company, register_address, register_callNumber,
                                    blank, nphone, "0");
                        }
                    }

                }
            }
        });
    }

    //   增值发票  添加专票
    private void add_value(String userid, String isvat, String isenterprise, String invoicetitle, String invoicecontent,
                           String companyname, String taxpayerno, String registaddress, String registtel,
                           String openbank, String bankaccount, String isdefault) {
        // Starts from the map that ParamsUtils.getParams returns and adds the twelve invoice
        // fields. isvat is "1" from this screen, where the plain-invoice screen sends "0", and
        // isenterprise, invoicetitle and invoicecontent are sent empty.
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userid);
        params.put("isvat", isvat);
        params.put("isenterprise", isenterprise);
        params.put("invoicetitle", invoicetitle);
        params.put("invoicecontent", invoicecontent);
        params.put("companyname", companyname);
        params.put("taxpayerno", taxpayerno);
        params.put("registaddress", registaddress);
        params.put("registtel", registtel);
        params.put("openbank", openbank);
        params.put("bankaccount", bankaccount);
        params.put("isdefault", isdefault);
        // The request is posted asynchronously to CommonUrl.ADD_VALUE. The method returns at once,
        // and the outcome arrives later in one of the callbacks below.
        OkHttpUtils
                .post()
                .url(CommonUrl.ADD_VALUE)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    // A network failure is reported with a Toast and the form stays open.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(AddedValueActivity.this, "网络错误，保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Whatever message comes back is shown. The invoice list then opens and
                        // this screen closes, with no branch on the message content.
                        Gson gson = new Gson();
                        AddValueBean addValueBean = gson.fromJson(response, AddValueBean.class);
                        Toast.makeText(AddedValueActivity.this, addValueBean.getMessage(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(AddedValueActivity.this, ManageInvoiceActivity.class));
                        finish();
                    }
                });
    }

    //    编辑发票
    private void ed_value(String id, String isvat, String isenterprise, String invoicetitle, String invoicecontent,
                          String companyname, String taxpayerno, String registaddress, String registtel,
                          String openbank, String bankaccount, String isdefault) {
        // Sends the same field set as add_value, but keyed by the record id instead of userid and
        // posted to CommonUrl.EDIT_INVOICE. The reply is read as OkEditBean.
        Map<String, String> params = ParamsUtils.getParams();
        params.put("id", id);
        params.put("isvat", isvat);
        params.put("isenterprise", isenterprise);
        params.put("invoicetitle", invoicetitle);
        params.put("invoicecontent", invoicecontent);
        params.put("companyname", companyname);
        params.put("taxpayerno", taxpayerno);
        params.put("registaddress", registaddress);
        params.put("registtel", registtel);
        params.put("openbank", openbank);
        params.put("bankaccount", bankaccount);
        params.put("isdefault", isdefault);
        OkHttpUtils
                .post()
                .url(CommonUrl.EDIT_INVOICE)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(AddedValueActivity.this, "网络错误，保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // As in add_value, the list screen is reopened after any parsed reply.
                        // EdInvoiceActivity differs here: it closes only on one specific success
                        // message.
                        Gson gson = new Gson();
                        OkEditBean okEditBean = gson.fromJson(response, OkEditBean.class);
                        Toast.makeText(AddedValueActivity.this, okEditBean.getMessage(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(AddedValueActivity.this, ManageInvoiceActivity.class));
                        finish();
                    }
                });
    }
}
