/*
 * Shows a gift-redemption screen and sends the redeem request. The screen is filled from intent
 * extras (gift id, image URL, title, points), and the user's default shipping address is fetched
 * in the background. The commit tap posts the user id, that address's ID and the gift id to the
 * server. On success it posts a sticky "GETGIFT" EventBus event and closes the screen. `onCreate`
 * has to set the layout before injecting views and then call `initView`. The address reply is
 * stored in `addressListViewBean`, which the click listener reads later.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.User;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean.SubApproveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean.ManageShoppingAddress;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/*
领取礼品
 */
public class GetGiftActivity extends AppCompatActivity {

    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.phone)
    TextView phone;
    @InjectView(R.id.order_address)
    TextView orderAddress;
    @InjectView(R.id.confirm_order_header2)
    LinearLayout confirmOrderHeader2;
    @InjectView(R.id.goods_image)
    ImageView goodsImage;
    @InjectView(R.id.goods_produce)
    TextView goodsProduce;
    @InjectView(R.id.goods_price)
    TextView goodsPrice;
    @InjectView(R.id.goods_tv1)
    TextView goodsTv1;
    @InjectView(R.id.goods_nums)
    TextView goodsNums;
    @InjectView(R.id.goods_address)
    TextView goodsAddress;
    @InjectView(R.id.show_point)
    TextView showPoint;
    @InjectView(R.id.show_invoice)
    TextView showInvoice;
    @InjectView(R.id.goods_piao)
    LinearLayout goodsPiao;
    @InjectView(R.id.getCommit)
    LinearLayout getCommit;
    /**
     * `shoppingId` is sent as the gift id and `login` as the user id. Both are read once in
     * `onCreate` and never changed afterwards.
     */
    private String shoppingId, login, imageUrl, goodsTitle, point;
    private ManageShoppingAddress addressListViewBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_get_gift);
        // Injection must follow `setContentView`, because the view lookups search the inflated
        // layout.
        ButterKnife.inject(this);

        Intent intent = getIntent();
        shoppingId = intent.getStringExtra("shoppingId");
        imageUrl = intent.getStringExtra("imageUrl");
        goodsTitle = intent.getStringExtra("goodsTitle");
        point = intent.getStringExtra("point");
        login = App.isLogin(this);
        // The address request returns at once. The name, phone and address labels stay blank until
        // its callback runs.
        loadDefultData(App.isLogin(this));
        initView();

    }

    public void initView() {
        Glide.with(this).load(imageUrl).placeholder(R.mipmap.htouxiang).into(goodsImage);
        goodsProduce.setText(goodsTitle);
        // Both point labels show the raw extra string. For example, `point` "200" displays " -200"
        // here and "积分：  200" in the label below.
        showInvoice.setText(" -" + point);
        // Quantity is fixed at one, since one gift is redeemed per request.
        goodsTv1.setText("x1");
        showPoint.setText("积分：  " + point);
        initListener();
    }

    private void initListener() {

        getCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addressListViewBean is assigned only in the onResponse of loadDefultData, so a
                // tap before that response arrives has no address to read and is ignored; the ID
                // sent is the one from the default-address reply.
                if (addressListViewBean == null || addressListViewBean.getData() == null) {
                    return;
                }
                getGift(login, String.valueOf(addressListViewBean.getData().getID()), shoppingId);
            }
        });
    }

    /**
     * Posts the shared parameters from `ParamsUtils` plus `userid` to the default-address
     * endpoint. The parsed reply is kept in a field because the commit listener later reads the
     * address ID from it.
     */
    public void loadDefultData(String userid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        OkHttpUtils
                .post()
                .url(CommonUrl.DELFULT)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The bean is stored before the message check. A reply with any other
                        // message still leaves a bean whose data the click guard may accept.
                        addressListViewBean = gson.fromJson(response, ManageShoppingAddress.class);
                        // The labels are filled only when the message equals this exact success
                        // text.
                        if (addressListViewBean.getMessage().equals("获取成功")) {
                            name.setText(addressListViewBean.getData().getReciever());
                            phone.setText(addressListViewBean.getData().getPhone());
                            // The parts are joined with no separators, in the order province,
                            // city, country, then street address.
                            orderAddress.setText(addressListViewBean.getData().getProvinceName() + addressListViewBean.getData().getCityName() + addressListViewBean.getData().getCountryName() + addressListViewBean.getData().getRecieverAddress());
                        }
                    }
                });
    }

    /**
     * Sends one redeem request. The parameter order does not matter because they go into a map
     * posted as form fields.
     */
    public void getGift(String userid, String addressid, String giftid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("giftid", giftid);
        map.put("addressid", addressid);
        OkHttpUtils
                .post()
                .url(CommonUrl.GETGIFT)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        SubApproveBean subApproveBean = gson.fromJson(response, SubApproveBean.class);
                        if (subApproveBean.isResult()){
                            // The event is sticky, so a subscriber that registers after this
                            // screen closes still receives the "GETGIFT" string.
                            EventBus.getDefault().postSticky("GETGIFT");
                            // `finish()` only schedules the close, so the toast below still runs
                            // on success.
                            finish();
                        }
                        // The server's message is toasted for both outcomes, so the user sees the
                        // reason on failure and the confirmation on success.
                        ToastUtls.showToast(GetGiftActivity.this, subApproveBean.getMessage(), 0);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
