/*
 * Shows the user's shipping addresses and lets one be picked, with the picking behaviour set by
 * the "ONCLICK" extra. With no extra, a tap returns the address ID to the caller as a result. With
 * "2", a tap opens ConfirmOrderActivity carrying the address details; with "1", taps do nothing. A
 * public static loadData fetches the list by posting the stored login value as userid and fills it
 * through static fields, which lets EditAddressActivity refresh it after an edit. Without a stored
 * login, the screen opens the login page instead of loading.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserSettingAdapterPackage.ManagerAddressAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean.AddressListViewBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.ConfirmOrderActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ManageShoppingAddressActivity extends AppCompatActivity {

    /**
     * Static so the static loadData can reach the list view; it points at the most recently
     * created screen.
     */
    private static ListView manager;
    private ImageView address_back;
    private TextView manage_add_address;
    /**
     * Replaced as a whole on each successful load; the item listeners index it by position.
     */
    private static List<AddressListViewBean.DataBean> data;
    private String loginBean;
    private static Context mContext;
    /**
     * Value of the "ONCLICK" extra. Null, "1" and "2" are handled; any other value leaves both
     * back and item taps without effect.
     */
    private String onclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_address);
        AppManager.getAppManager().addActivity(this);
        mContext = this;
        loginBean = PreferenceUtils.getPrefString(this, "LoginBean", "");
        onclick = getIntent().getStringExtra("ONCLICK");
        initView();
    }

    private void initView() {
        manager = (ListView) findViewById(R.id.manager);
        manage_add_address = (TextView) findViewById(R.id.manage_add_address);
        address_back = (ImageView) findViewById(R.id.address_back);
        address_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In mode "2", back opens ConfirmOrderActivity without finishing this screen; in
                // mode "1" or with no extra it just closes.
                if (onclick != null) {
                    if (onclick.equals("1")) {
                        finish();
                    } else if (onclick.equals("2")) {
                        Intent intent = new Intent(ManageShoppingAddressActivity.this, ConfirmOrderActivity.class);
                        startActivity(intent);
                    }
                }else {
                    finish();
                }
            }
        });
        manage_add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting a new address closes this list.
                startActivity(new Intent(ManageShoppingAddressActivity.this, AddAddressActivity.class));
                finish();
            }
        });
        if (onclick != null) {
            if (onclick.equals("1")){

            }else if (onclick.equals("2")) {
                manager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // The address text joins province name, city name and street text with no
                        // separator. For example, province "A", city "B" and street "C" give
                        // "ABC".
                        int addressId = data.get(position).getID();
                        Intent intent = new Intent(ManageShoppingAddressActivity.this, ConfirmOrderActivity.class);
                        intent.putExtra("addressId", addressId + "");
                        intent.putExtra("Reciever", String.valueOf(data.get(position).getReciever()));
                        intent.putExtra("RecieverAddress", data.get(position).getProvinceName() + data.get(position).getCityName() + data.get(position).getRecieverAddress());
                        intent.putExtra("TelPhone", String.valueOf(data.get(position).getPhone()));
                        startActivity(intent);
                        finish();
                    }
                });
            }
        } else {
            manager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                    // With no extra, this screen acts as a picker. It returns only the chosen ID,
                    // under "addressId", with RESULT_OK to the activity that started it for a
                    // result.
                    Intent intent = new Intent();
                    intent.putExtra("addressId", String.valueOf(data.get(position).getID()));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        // An empty login value is treated as logged out. A toast asks the user to log in and the
        // login screen opens, while this screen stays with an empty list.
        if (loginBean.length() > 0) {
            loadData(loginBean);
        } else {
            Toast.makeText(this, "请先登录！", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActicity.class));
        }

    }

    /**
     * A failed request or a reply with result false leaves the current list unchanged.
     */
    public static void loadData(String userid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        OkHttpUtils
                .post()
                .url(CommonUrl.DELFULT_ADDRESS_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        AddressListViewBean addressListViewBean = gson.fromJson(response, AddressListViewBean.class);
                        if (addressListViewBean.isResult()) {
                            data = new ArrayList<AddressListViewBean.DataBean>();
                            // data and the new adapter share the same list, so item positions
                            // match the rows shown.
                            data = addressListViewBean.getData();
                            ManagerAddressAdapter managerAddressAdapter = new ManagerAddressAdapter(mContext, data);
                            manager.setAdapter(managerAddressAdapter);
                            managerAddressAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }
}
