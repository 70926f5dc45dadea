/*
 * Lists the coupons a user can claim and claims one when its row is tapped. onCreate registers the
 * activity with AppManager, reads the saved LoginBean string as the user id and calls initData,
 * which wires the back button and posts the list request. The list response is kept in
 * getDiscountBean, whose data backs both the adapter and the row click. A row click posts a claim
 * with that row's coupon id, and a successful claim closes the screen.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage.GetDiscountAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.GetDiscountListBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.UserGetDiscountBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class GetDiscountActivity extends AppCompatActivity {
private ListView get_discount_list;
/**
 * Latest parsed list response. The row click listener reads its data by row index, so it has to be
 * the same object whose data fed the adapter.
 */
private GetDiscountListBean getDiscountBean;
    private String loginBean;
private ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_get_discount);
        get_discount_list=(ListView)findViewById(R.id.get_discount_list);
        back=(ImageView)findViewById(R.id.back);
         // Falls back to an empty string when no LoginBean is saved. The value is sent as userid
         // unchanged.
         loginBean= PreferenceUtils.getPrefString(this,"LoginBean","");
        initData();
    }

    private void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back opens MyDiscountCouponActivity and finishes this one, rather than just
                // returning to the previous screen.
                startActivity(new Intent(GetDiscountActivity.this,MyDiscountCouponActivity.class));
                finish();
            }
        });
        loaGetDiscount(loginBean);
    }
    private void loaGetDiscount(String loginBean) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid",loginBean);
        OkHttpUtils.post().url(CommonUrl.GET_DISCOUNT).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson=new Gson();
                getDiscountBean = gson.fromJson(response,GetDiscountListBean.class);
                // The adapter is set only when the message equals the success text exactly.
                // Otherwise the list gets no rows, so the click listener below has nothing to fire
                // on.
                if (getDiscountBean.getMessage().equals("获取成功")){
                    GetDiscountAdapter getDiscountAdapter=new GetDiscountAdapter(GetDiscountActivity.this,getDiscountBean.getData());
                    get_discount_list.setAdapter(getDiscountAdapter);
                }
                get_discount_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Row i indexes straight into getData(), the list passed to the adapter,
                        // and the coupon id is sent as its decimal string.
                        loaUserGetDiscount(GetDiscountActivity.this.loginBean,String.valueOf(getDiscountBean.getData().get(i).getCouponID()));
                    }
                });
            }
        });
    }

    private void loaUserGetDiscount(String loginBean, String couponID) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid",loginBean);
        map.put("couponid",couponID);
        OkHttpUtils.post().url(CommonUrl.USER_GET_DISCOUNT).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(GetDiscountActivity.this,""+e,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson=new Gson();
                UserGetDiscountBean getDiscountBean = gson.fromJson(response,UserGetDiscountBean.class);
                Toast.makeText(GetDiscountActivity.this,getDiscountBean.getMessage(),Toast.LENGTH_SHORT).show();
                // The server message is shown whatever the outcome. The activity finishes only
                // when isResult() is true, so a failed claim leaves the list open for another try.
                if (getDiscountBean.isResult()){
                    finish();
                }
            }
        });
    }
}
