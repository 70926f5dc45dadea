/*
 * Shows the details of one redeemed gift from values passed in the starting Intent. onCreate sets
 * the layout, binds views, then reads the Intent extras into fields before filling the views,
 * because initView reads those fields. Each optional text value hides its view when null or empty
 * instead of showing a blank line. The header text depends on the shipped flag, and the back
 * button closes the screen.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.utils.TimeUtil;

public class GiftDetailsActivity extends AppCompatActivity {

    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.title1)
    TextView title1;
    @InjectView(R.id.title2)
    TextView title2;
    @InjectView(R.id.imageView5)
    ImageView imageView5;
    @InjectView(R.id.receive_people)
    TextView receivePeople;
    @InjectView(R.id.receive_people_phone)
    TextView receivePeoplePhone;
    @InjectView(R.id.recev_address)
    TextView recevAddress;
    @InjectView(R.id.order_details_iamge)
    ImageView orderDetailsIamge;
    @InjectView(R.id.order_shopping_details)
    TextView orderShoppingDetails;
    @InjectView(R.id.order_shopping_prizeorder_shopping_prize)
    TextView orderShoppingPrizeorderShoppingPrize;
    @InjectView(R.id.order_shopping_alone_price)
    TextView orderShoppingAlonePrice;
    @InjectView(R.id.order_shopping_number)
    TextView orderShoppingNumber;
    @InjectView(R.id.express_money)
    TextView expressMoney;
    @InjectView(R.id.view6)
    View view6;
    @InjectView(R.id.order_all_prize)
    TextView orderAllPrize;
    @InjectView(R.id.deduct_point)
    TextView deductPoint;
    @InjectView(R.id.pay_type)
    TextView payType;
    @InjectView(R.id.activity_orderinfo_details)
    LinearLayout activityOrderinfoDetails;

    /**
     * Receiver, goods and time values copied from the Intent extras by initData; any of them may
     * be null when the sender omitted the extra.
     */
    private String reC_name;
    private String reC_address;
    private String reC_phone;
    private String goods_image;
    private String goods_name;
    private String goods_point;
    /**
     * Chooses the shipped or waiting header; defaults to true when the "IsSend" extra is absent.
     */
    private boolean isSend;
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_details);
        // Must follow setContentView, since binding looks the views up in the content just set.
        ButterKnife.inject(this);
        AppManager.getAppManager().addActivity(this);
        // initData runs first so that initView sees the populated fields.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        reC_name = intent.getStringExtra("ReC_Name");
        reC_address = intent.getStringExtra("ReC_Address");
        reC_phone = intent.getStringExtra("ReC_Phone");
        goods_name = intent.getStringExtra("Goods_Name");
        goods_point = intent.getStringExtra("Goods_point");
        goods_image = intent.getStringExtra("Goods_Image");
        isSend = intent.getBooleanExtra("IsSend", true);
        time = intent.getStringExtra("Time");
    }

    private void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A true flag shows the shipped header and message; false shows the waiting-for-shipment
        // header and message.
        if (isSend) {
            title1.setText("已发货");
            title2.setText("您的礼品正在发货中。");
        } else {
            title1.setText("等待发货");
            title2.setText("您的礼品正在准备中，稍后为你发货。");
        }
        // TextUtils.isEmpty is true for both null and "", so either case hides the view with GONE,
        // which also removes its space from the layout.
        if(!TextUtils.isEmpty(reC_name)){
            // Only the receiver name gets a label prefix; phone and address below are shown as
            // passed.
            receivePeople.setText("收货人："+reC_name);
        }else {
            receivePeople.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(reC_phone)){
            receivePeoplePhone.setText(reC_phone);
        }else {
            receivePeoplePhone.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(reC_address)){
            recevAddress.setText(reC_address);
        }else {
            recevAddress.setVisibility(View.GONE);
        }

        // A non-empty URL is loaded by Glide with the default image shown while loading.
        if (!TextUtils.isEmpty(goods_image)) {
            Glide.with(this).load(goods_image).placeholder(R.mipmap.defaultimg).into(orderDetailsIamge);
        } else {
            // With no URL, the default image resource itself is loaded, so the view never stays
            // empty.
            Glide.with(this).load(R.mipmap.defaultimg).placeholder(R.mipmap.defaultimg).into(orderDetailsIamge);
        }

        if (!TextUtils.isEmpty(goods_name)) {
            orderShoppingDetails.setText(goods_name);
        } else {
            orderShoppingDetails.setVisibility(View.GONE);
        }

        // Points are shown as a deduction: a minus sign followed by TimeUtil.addComma's formatting
        // of the point string.
        if (!TextUtils.isEmpty(goods_point)) {
            orderAllPrize.setText("-" + TimeUtil.addComma(goods_point));
        } else {
            orderAllPrize.setVisibility(View.GONE);
        }
        // The quantity is fixed at one for every gift shown here.
        orderShoppingNumber.setText(" x1 ");

        if (!TextUtils.isEmpty(time)) {
            // Every "T" in the string becomes two spaces, so a timestamp written as dateTtime is
            // shown as date and time separated by a gap.
            String t = time.replace("T", "  ");
            payType.setText(t);
        } else {
            payType.setVisibility(View.GONE);
        }
    }
}
