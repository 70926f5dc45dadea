/*
 * Second step of the region picker. It reads the chosen province's ID and name from the intent
 * extras, posts that ID as parentid to the area API, and lists the cities returned. Tapping a city
 * starts AddCountryNameActivity with the city's ID and the combined province-plus-city name, then
 * closes this screen so back does not return to it.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.content.Intent;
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

public class AddCityNameActivity extends AppCompatActivity
{
    /**
     * ID of the chosen province, sent as parentid to fetch its child areas.
     */
    private String id;
    private ListView cityName_list;
    private ImageView back;
    private String provinceName;
    /**
     * Kept in a field so the click listener looks up the tapped row in the same list the adapter
     * shows.
     */
    private AreaBean areaBean;
    private String provinceNameID;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_name);
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        provinceName = bundle.getString("ProvinceName");
        provinceNameID = bundle.getString("ProvinceNameID");
        initData ();
    }
    private void initData()
    {
        cityName_list = (ListView)findViewById(R.id.CityName_list);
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
    private void loadData(String id)
    {
        Map<String, String> params = ParamsUtils.getParams();
        // The same area API serves every level, and parentid selects whose children come back.
        params.put("parentid", id);
        OkHttpUtils.post().url(CommonUrl.AREA_API).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On error the list stays empty and only the back image does anything.
                Toast.makeText(AddCityNameActivity.this, "网络状态不好。。。", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                Gson gson = new Gson();
                areaBean = gson.fromJson(s, AreaBean.class);
                // Rows appear only when the message is exactly "获取成功"; any other message leaves
                // the list empty without a toast.
                if (areaBean.getMessage().equals("获取成功"))
                {

                    cityName_list.setAdapter(new AreaAdapter(AddCityNameActivity.this, areaBean.getData()));
                    cityName_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            Intent intent = new Intent(AddCityNameActivity.this, AddCountryNameActivity.class);
                            Bundle bundle = new Bundle();
                            // The city's ID goes out twice: as "id" for the next fetch and as
                            // "CityNameID" for the saved address.
                            bundle.putString("id",String.valueOf(areaBean.getData().get(position).getID()));
                            // Names are joined with no separator, e.g. province "A" and city "B"
                            // give "AB".
                            bundle.putString("CityName", provinceName + areaBean.getData().get(position).getName());
                            bundle.putString("CityNameID", String.valueOf(areaBean.getData().get(position).getID()));
                            // The province ID travels along because only the last picker writes
                            // the IDs that AddAddressActivity reads.
                            bundle.putString("provinceNameID", provinceNameID);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }
        });
    }
}
