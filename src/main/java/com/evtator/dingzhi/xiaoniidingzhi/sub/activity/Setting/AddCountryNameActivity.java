/*
 * Last step of the region picker. It posts the chosen city's ID as parentid to the area API and
 * lists the counties returned. Tapping one commits the full region label and the province, city
 * and county IDs to the "AddCountryNameActivity" preferences file. It then starts
 * AddAddressActivity with number "1", so that form reads the region and restores its draft, and
 * closes itself.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.AreaAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.AreaBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class AddCountryNameActivity extends AppCompatActivity
{
    /**
     * City ID from the previous step, used as parentid for the county fetch.
     */
    private String id;
    private ListView countryName_list;
    private ImageView back;
    private String cityName;
    /**
     * Kept in a field so the click listener reads the tapped row from the list the adapter shows.
     */
    private AreaBean areaBean;
    private String cityNameID;
    private String provinceNameID;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_name);
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        cityName = bundle.getString("CityName");
        cityNameID = bundle.getString("CityNameID");
        provinceNameID = bundle.getString("provinceNameID");
        initView ();
    }
    private void initView()
    {
        countryName_list = (ListView)findViewById(R.id.CountryName_list);
        back = (ImageView)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadData(id);
    }
    //----加载数据
    private void loadData (String id)
    {
        Map<String, String> params = ParamsUtils.getParams();
        params.put("parentid", id);
        OkHttpUtils.post().url(CommonUrl.AREA_API).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i)
            {
                Toast.makeText(AddCountryNameActivity.this, "网络状态不好。。。", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String s, int i) {
                Gson gson = new Gson();
                areaBean = gson.fromJson(s, AreaBean.class);
                // Rows appear only when the message is exactly "获取成功"; otherwise the list stays
                // empty.
                if (areaBean.getMessage().equals("获取成功"))
                {
                    countryName_list.setAdapter(new AreaAdapter(AddCountryNameActivity.this, areaBean.getData()));
                    countryName_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(AddCountryNameActivity.this, AddAddressActivity.class);
                            // "1" tells AddAddressActivity to reload the draft it saved to the
                            // "test" preferences before the picker opened.
                            intent.putExtra("number","1");
                            SharedPreferences mySharePreferences = getSharedPreferences("AddCountryNameActivity", MODE_PRIVATE);
                            SharedPreferences.Editor edit = mySharePreferences.edit();
                            // Completes the label, e.g. "AB" from the previous step plus county
                            // "C" gives "ABC", which AddAddressActivity shows as its region.
                            edit.putString("cityName",cityName + areaBean.getData().get(position).getName());
                            // The key spellings here ("CountryNameID", "cityNameID",
                            // "provinceNameID") must match the keys AddAddressActivity reads in
                            // onCreate.
                            edit.putString("CountryNameID", String.valueOf(areaBean.getData().get(position).getID()));
                            edit.putString("cityNameID", cityNameID);
                            edit.putString("provinceNameID",provinceNameID);
                            // AddAddressActivity reads this "1" into its name field.
                            edit.putString("name", "1");
                            // commit() is synchronous, so the values are stored before the started
                            // AddAddressActivity reads them in onCreate.
                            edit.commit();

                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }
        });
    }
}
