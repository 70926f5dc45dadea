/*
 * Shows the coupons that can be used on an order and hands the chosen one back to the order
 * confirmation screen. onCreate reads the "idlist" extra, and initView reads the stored
 * "LoginBean" preference. loaDiscountData then posts both values to the discount endpoint and
 * fills the list from the parsed reply. Picking a row writes the coupon's id and a text label to
 * the "CouponItemID" and "DEC" preferences and starts ConfirmOrderActivity. The back button and
 * the back key also start that screen, but they write nothing, so the choice travels only through
 * preferences, never through extras or a result code.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ForOrderUseDiscountAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.orderBean.ForDiscountOrderBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class ForDisCountActivity extends AppCompatActivity {

    private ListView no_use_discount_list;
    private int resultCode = 0;
    private ImageView no_discount_use;
    /**
     * Holds the last parsed reply; the row click listener indexes into its data list by position,
     * so list rows and data entries must stay in the same order.
     */
    private ForDiscountOrderBean forDiscountOrderBean;
    private ForDiscountOrderBean noUseDisCountBean;
    private AlertDialog.Builder builder;
    /**
     * Holds the "LoginBean" preference value, which is sent as the userid parameter.
     */
    private String loginBean;
    private String idlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_dis_count);
        AppManager.getAppManager().addActivity(this);
        // Read before initView because the load started there posts this value as the idlist
        // parameter.
        idlist = getIntent().getStringExtra("idlist");
        initView();
    }

    private void initView() {
        no_use_discount_list = (ListView) findViewById(R.id.use_discount_list);
        no_discount_use = (ImageView) findViewById(R.id.discount_use);
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new ConfirmOrderActivity instead of only finishing, so leaving this
                // screen always lands on the confirmation screen.
                Intent in = new Intent(ForDisCountActivity.this,ConfirmOrderActivity.class);
                startActivity(in);
                finish();
            }
        });
        // Falls back to an empty string when nothing has been stored under "LoginBean".
        loginBean = PreferenceUtils.getPrefString(this, "LoginBean", "");
        loaDiscountData(loginBean,idlist);
    }


    private void loaDiscountData(String name,String idlist) {
        // Starts from the shared parameter map from ParamsUtils and adds the user and the order id
        // list to it.
        Map<String, String> params = ParamsUtils.getParams();
        params.put("userid", name);
        params.put("idlist", idlist);
        OkHttpUtils.post()
                .url(CommonUrl.MMEET_ORDER_DISCOUNT)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        forDiscountOrderBean = gson.fromJson(response, ForDiscountOrderBean.class);
                        // Only a reply whose message equals this fixed success text changes the
                        // screen; any other message leaves the list and the image as they were.
                        if (forDiscountOrderBean.getMessage().equals("获取成功")) {
                            // An empty coupon list shows the no-coupon image and hides the list,
                            // and no click listener is attached.
                            if (forDiscountOrderBean.getData().size() == 0) {
                                no_discount_use.setVisibility(View.VISIBLE);
                                no_use_discount_list.setVisibility(View.GONE);
                            } else {
                                ForOrderUseDiscountAdapter haveNOUseDiscountAdapter = new ForOrderUseDiscountAdapter(ForDisCountActivity.this, forDiscountOrderBean.getData());
                                no_use_discount_list.setAdapter(haveNOUseDiscountAdapter);

                                no_use_discount_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent(ForDisCountActivity.this, ConfirmOrderActivity.class);
                                        // The coupon id is stored as text so the next screen can
                                        // read it from preferences.
                                        PreferenceUtils.setPrefString(ForDisCountActivity.this, "CouponItemID", String.valueOf(forDiscountOrderBean.getData().get(position).getCouponItemID()));
                                        // Builds the label from the threshold and discount
                                        // amounts; for example, 100 and 10 give "满100元减10元".
                                        PreferenceUtils.setPrefString(ForDisCountActivity.this, "DEC", String.valueOf("满"+String.valueOf(forDiscountOrderBean.getData().get(position).getBaseModel().getGetToMeney())+"元减"+String.valueOf(forDiscountOrderBean.getData().get(position).getBaseModel().getCouponMoney()))+"元");
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            }
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same path as the back button, and returning false after finish
        // reports the key as not consumed; all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent in = new Intent(this,ConfirmOrderActivity.class);
            startActivity(in);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
