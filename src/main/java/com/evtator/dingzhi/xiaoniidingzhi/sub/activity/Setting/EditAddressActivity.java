/*
 * Edits one saved shipping address and sends the change to the server. The current receiver,
 * phone, detail address and region come from the "ManagerAddressAdapter" preferences. An optional
 * new region, given as a city name plus province, city and country IDs, arrives in the launching
 * intent's extras. The confirm button posts the form to the address-revision API, using the
 * intent's region IDs when a city name was passed and the stored ones otherwise. On a successful
 * reply it reloads the address list through ManageShoppingAddressActivity.loadData with the
 * "LoginBean" preference and closes itself.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.content.Context;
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
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserSettingAdapterPackage.OkEditBean;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class EditAddressActivity extends AppCompatActivity {
    private EditText consignee;
    private EditText consignee_phone;
    private EditText consignee_detail_address;
    private ImageView back;
    private LinearLayout linearLayout_details;
    private TextView tv_map1;
    /**
     * cityName is non-null only when the launching intent carried a "cityName" extra. Both the
     * region label and the choice of region IDs on submit branch on it.
     */
    private String cityName = null, address;
    private TextView ed_address_ok;
    /**
     * Snapshot of the address being edited, read once in onCreate from preferences. Each missing
     * key becomes an empty string, so id2 is "" when nothing was stored.
     */
    private String id2, reciever2, recieverAddress2, phone2, myCityName, province, city1, country;
    private SharedPreferences mySharePerferences2;
    private String provinceNameID, countryNameID, cityNameID;
    private String city = null;
    private String name;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        context = this;
        AppManager.getAppManager().addActivity(this);

        // The region extras are read before the view is built because initView picks the region
        // label from cityName.
        Bundle bundle = getIntent().getExtras();
        cityName = bundle.getString("cityName");
        countryNameID = bundle.getString("CountryNameID");
        cityNameID = bundle.getString("cityNameID");
        provinceNameID = bundle.getString("provinceNameID");

        // This screen only reads these keys and never writes them back; the edit goes to the
        // server instead.
        mySharePerferences2 = getSharedPreferences("ManagerAddressAdapter", MODE_PRIVATE);
        id2 = mySharePerferences2.getString("id", "");
        reciever2 = mySharePerferences2.getString("Reciever", "");
        recieverAddress2 = mySharePerferences2.getString("RecieverAddress", "");
        phone2 = mySharePerferences2.getString("Phone", "");
        myCityName = mySharePerferences2.getString("MyCityName", "");
        province = mySharePerferences2.getString("Province", "");
        city1 = mySharePerferences2.getString("City", "");
        country = mySharePerferences2.getString("Country", "");

        // initView must run after both reads above, since it copies these values into the form
        // fields.
        initView();
    }

    private void initView() {
        tv_map1 = (TextView) findViewById(R.id.tv_map);
        consignee = (EditText) findViewById(R.id.consignee);
        consignee_phone = (EditText) findViewById(R.id.consignee_phone);
        consignee_detail_address = (EditText) findViewById(R.id.consignee_detail_address);
        ed_address_ok = (TextView) findViewById(R.id.ed_address_ok);
        linearLayout_details = (LinearLayout) findViewById(R.id.ed_address4);
        back = (ImageView) findViewById(R.id.back);

        consignee.setText(reciever2);
        consignee_phone.setText(phone2);
        consignee_detail_address.setText(recieverAddress2);
        // Example: opened with cityName set, the label shows the newly picked city; opened without
        // it, the stored MyCityName is shown.
        if (cityName != null) {
            tv_map1.setText(cityName);
        } else {
            tv_map1.setText(myCityName);
        }
        initData();

    }

    private void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ed_address_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This branch mirrors the label choice in initView, so the submitted IDs match the
                // region on screen. String.valueOf turns an absent ID extra into the text "null"
                // instead of throwing.
                if (cityName != null) {
                    String receiverPhone = String.valueOf(consignee_phone.getText());
                    String receiverName = String.valueOf(consignee.getText());
                    String provinceId = String.valueOf(provinceNameID);
                    String cityId = String.valueOf(cityNameID);
                    String countryId = String.valueOf(countryNameID);
                    String detailAddress = String.valueOf(consignee_detail_address.getText());
                    // Every submit sends isdefault as "1", whichever branch runs.
                    String isDefault = String.valueOf(1);
                    loadData(id2, receiverPhone, receiverName, provinceId, cityId, detailAddress, countryId, isDefault);
                } else {
                    String receiverPhone = String.valueOf(consignee_phone.getText());
                    String receiverName = String.valueOf(consignee.getText());
                    String provinceId = String.valueOf(province);
                    String cityId = String.valueOf(city1);
                    String countryId = String.valueOf(country);
                    String detailAddress = String.valueOf(consignee_detail_address.getText());
                    String isDefault = String.valueOf(1);
                    loadData(id2, receiverPhone, receiverName, provinceId, cityId, detailAddress, countryId, isDefault);
                }
            }
        });
        linearLayout_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    /**
     * Builds the request from the shared base parameters of ParamsUtils.getParams() plus eight
     * address fields. The parameter named address carries only the detail text; the region is sent
     * as separate IDs.
     */
    private void loadData(String id2, String receiverphone, String receivername, String provinceid, String cityid, String address, String countryid, String isdefault) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("id", id2);
        map.put("receiverphone", receiverphone);
        map.put("receivername", receivername);
        map.put("provinceid", provinceid);
        map.put("cityid", cityid);
        map.put("countryid", countryid);
        map.put("address", address);
        map.put("isdefault", isdefault);
        OkHttpUtils
                .post()
                .url(CommonUrl.REVAMP_ADDRESS_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // A failed request shows nothing and leaves the screen open with the user's
                    // edits still in place.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The reply is parsed into OkEditBean, and its message is shown whether or
                        // not result is true.
                        OkEditBean okEditBean = gson.fromJson(response, OkEditBean.class);
                        Toast.makeText(EditAddressActivity.this, "" + okEditBean.getMessage(), Toast.LENGTH_SHORT).show();
                        if (okEditBean.isResult()) {
                            Toast.makeText(EditAddressActivity.this, "" + okEditBean.getMessage() + "", Toast.LENGTH_SHORT).show();
                            // Calling the static method updates the list screen's static list view
                            // before this screen closes, so that screen must already have run its
                            // initView.
                            ManageShoppingAddressActivity.loadData(PreferenceUtils.getPrefString(EditAddressActivity.this, "LoginBean", ""));
                            finish();

                        }
                    }
                });
    }

}
