/*
 * First step of the region picker, started from AddAddressActivity. It fetches the areas with a
 * GET that carries no parentid and lists them. Tapping one starts AddCityNameActivity with that
 * row's ID and name, then closes this screen.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.AreaAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.AreaBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AddProvinceNameActivity extends AppCompatActivity
{
    private ListView provinceName_list;
    /**
     * Kept in a field so the click listener reads the tapped row from the list the adapter shows.
     */
    private AreaBean areaBean;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_name);
        initView ();
    }
    private void initView()
    {
        provinceName_list = (ListView)findViewById(R.id.ProvinceName_list);
        loadData();
    }
    //----加载数据
    private void loadData()
    {
        // Unlike the later steps, this is a GET without ParamsUtils parameters, so no parentid is
        // sent, and the returned rows are treated as provinces.
        OkHttpUtils.get().url(CommonUrl.AREA_API).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(AddProvinceNameActivity.this, "网络状态不好。。。", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                Gson gson = new Gson();
                areaBean = gson.fromJson(s, AreaBean.class);
                // Rows appear only when the message is exactly "获取成功"; any other message leaves
                // the list empty without a toast.
                if (areaBean.getMessage().equals("获取成功"))
                {
                    provinceName_list.setAdapter(new AreaAdapter(AddProvinceNameActivity.this, areaBean.getData()));
                    provinceName_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            Intent intent = new Intent(AddProvinceNameActivity.this, AddCityNameActivity.class);
                            Bundle bundle = new Bundle();
                            // The province ID is sent as "id" to fetch its cities and again as
                            // "ProvinceNameID" to reach the saved address.
                            bundle.putString("id",String.valueOf(areaBean.getData().get(position).getID()));
                            // The name starts the combined label, e.g. "A", to which the next
                            // steps append the city and county names.
                            bundle.putString("ProvinceName", String.valueOf(areaBean.getData().get(position).getName()));
                            bundle.putString("ProvinceNameID", String.valueOf(areaBean.getData().get(position).getID()));
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // Each step finishes after starting the next, so no picker screen
                            // stays on the back stack once the form reopens.
                            finish();
                        }
                    });
                }
            }
        });
    }
}
