/*
 * Collects a new shipping address and posts it to the server. The region comes from the picker
 * chain AddProvinceNameActivity, then AddCityNameActivity, then AddCountryNameActivity. The last
 * picker writes the chosen names and IDs to the "AddCountryNameActivity" preferences file, which
 * onCreate reads. Before the picker opens, the typed fields are saved to the "test" preferences
 * file, and they are put back when the chain reopens this form with the extra number "1". On
 * submit, loadData posts the fields with the stored "LoginBean" value as userid, and only a
 * "Success" reply moves on to ManageShoppingAddressActivity.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserSettingAdapterPackage.OkEditBean;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class AddAddressActivity extends AppCompatActivity
{
    private EditText consignee;
    private EditText consignee_phone;
    private ImageView add_back;
    private TextView ed_address_ok;
    /**
     * Combined region label built by the pickers, e.g. province "A", city "B" and county "C" give
     * "ABC".
     */
    private String cityName2;
    /**
     * The three region IDs are strings exactly as the last picker stored them, and each is "" when
     * nothing has been stored under its key.
     */
    private String countryNameID;
    private String cityNameID;
    private String provinceNameID;
    private TextView tv_map1;
    private EditText consignee_detail_address;
    private String address;
    private String name;
    private SharedPreferences mySharePerferences;
    /**
     * Intent extra: "1" means AddCountryNameActivity reopened the form and the draft in "test"
     * should be restored; it is null when the extra is absent.
     */
    private String number;
    private LinearLayout linearLayout_details;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // The region values are read on every create, so they show whatever the last picker run
        // committed.
        mySharePerferences = getSharedPreferences("AddCountryNameActivity", Activity.MODE_PRIVATE);
        cityName2 = mySharePerferences.getString("cityName", "");
        countryNameID = mySharePerferences.getString("CountryNameID", "");
        cityNameID = mySharePerferences.getString("cityNameID", "");
        provinceNameID = mySharePerferences.getString("provinceNameID", "");
        name = mySharePerferences.getString("name", "");
        number = getIntent().getStringExtra("number");
        initView ();
    }
    private void initView()
    {
        tv_map1 = (TextView) findViewById(R.id.add_tv_map);
        consignee = (EditText) findViewById(R.id.add_consignee);
        consignee_phone = (EditText) findViewById(R.id.add_consignee_phone);
        consignee_detail_address = (EditText)findViewById(R.id.add_consignee_detail_address);
        ed_address_ok = (TextView)findViewById(R.id.add_address_ok);
        linearLayout_details = (LinearLayout)findViewById(R.id.add_ed_address4);
        tv_map1.setText(cityName2);
        add_back = (ImageView)findViewById(R.id.add_back);
        // The null check comes first because getStringExtra returns null when the screen is opened
        // without the extra.
        if (number!=null)
        {
            if (number.equals("1"))
            {
                // The "test" draft is read only on this path, so on a plain open the saved draft
                // is not applied to the inputs.
                SharedPreferences mySharePerferences = getSharedPreferences("test", Activity.MODE_PRIVATE);
                //取出数据
                String sptv_map1 = mySharePerferences.getString("tv_map1", "");
                String spconsignee = mySharePerferences.getString("consignee", "");
                String spconsignee_phone = mySharePerferences.getString("consignee_phone", "");
                tv_map1.setText(cityName2);
                consignee.setText(spconsignee);
                consignee_phone.setText(spconsignee_phone);
                consignee_detail_address.setText(mySharePerferences.getString("consignee_detail_address", ""));
            }
        }
        initData ();

    }
    private void initData()
    {
        //----点击收收获地址
        add_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Back starts the address list as a new activity and then closes this form.
                Intent intent = new Intent(AddAddressActivity.this,ManageShoppingAddressActivity.class);
                startActivity(intent);
                finish();
            }
        });
        //----点击提交
        ed_address_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = String.valueOf(consignee_phone.getText());
                String receivername = String.valueOf(consignee.getText());
                // The IDs are never null here because getString falls back to "", so an unpicked
                // region is sent as empty strings.
                String provinceid = String.valueOf(provinceNameID);
                String cityid = String.valueOf(cityNameID);
                String countryid = String.valueOf(countryNameID);
                String address = String.valueOf(consignee_detail_address.getText());
                // Every address added from this form is sent as the default (isdefault "1").
                String isdefault = String.valueOf(1);
                // The stored "LoginBean" string is passed on unchanged as the userid parameter,
                // and it is "" if nothing is stored.
                String loginBean = PreferenceUtils.getPrefString(AddAddressActivity.this,
                        "LoginBean", "");
                loadData(loginBean, phone, receivername, provinceid, cityid, address, countryid, isdefault);
                // The activity stays open until the answer; the success handler below closes it.
            }
        });
        //----点击地址
        linearLayout_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the typed fields so they survive the trip through the three picker
                // screens, which end by starting a new instance of this form.
                SharedPreferences mySharePreferences = getSharedPreferences ("test", Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = mySharePreferences.edit();
                edit.putString("tv_map1", String.valueOf(tv_map1.getText()));
                edit.putString("consignee", String.valueOf(consignee.getText()));
                edit.putString("consignee_phone", String.valueOf(consignee_phone.getText()));
                edit.putString("consignee_detail_address", String.valueOf(consignee_detail_address.getText()));
                
                // commit() writes synchronously, so the draft is stored before the picker chain
                // can finish and reopen this form.
                edit.commit();
                Intent intent = new Intent(AddAddressActivity.this, AddProvinceNameActivity.class);
                startActivity(intent);
                edit.clear();
                // This form closes, and the chain comes back to a fresh AddAddressActivity rather
                // than to this instance.
                finish();
            }
        });
    }

    private void loadData(String userid, String receiverphone, String receivername, String provinceid, String cityid,
                          String address, String countryid, String isdefault)
    {
        // ParamsUtils.getParams() supplies the base map, and put replaces any value it already
        // holds under the same key.
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", userid);
        params.put("receiverphone", receiverphone);
        params.put("receivername", receivername);
        params.put("provinceid", provinceid);
        params.put("cityid", cityid);
        params.put("countryid", countryid);
        params.put("address", address);
        params.put("isdefault", isdefault);

        OkHttpUtils.post().url(CommonUrl.ADD_ADDRESS_API).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On a network error the form stays open with its input, so the user can submit
                // again.
                Toast.makeText(AddAddressActivity.this, "网络状态不好。。", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String s, int i) {
                Gson gson = new Gson();
                OkEditBean okEditBean;
                try {
                    // A body that is not valid JSON becomes null and falls through to the failure
                    // toast.
                    okEditBean = gson.fromJson(s, OkEditBean.class);
                } catch (JsonSyntaxException e) {
                    okEditBean = null;
                }
                // Only the code "Success" leads back to the address list; any other answer shows
                // a message and keeps the form open.
                if (okEditBean != null && "Success".equals(okEditBean.getCode()))
                {
                    Intent intent = new Intent(AddAddressActivity.this,ManageShoppingAddressActivity.class);
                    startActivity(intent);
                    finish();
                }
                else
                {
                    Toast.makeText(AddAddressActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
