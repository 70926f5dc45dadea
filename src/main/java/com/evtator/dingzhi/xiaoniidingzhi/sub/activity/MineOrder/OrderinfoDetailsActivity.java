/*
 * Shows the details of one order. The goods rows come from the launching intent. The address,
 * fees, payment type, order number, order time, remark and up to two design preview images come
 * from a POST to the order API, sent with the stored login value. onCreate reads the intent extras
 * and calls initView, which binds the views and then calls initData. initData sizes the previews,
 * starts the request, builds one row per goods item and sets the titles and buttons from the state
 * code. The response callback fills in the server fields later. Only state "11" has working
 * buttons: one opens payment, the other confirms and then posts a cancel request, whose success
 * refreshes the waiting-order list.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.CancleOrderBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.WaitForReciveBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.orderBean.OrderInfoDetailsBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.pay.PayMoneyActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.AllWaitForRecevivingFragment;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/*
* 订单详情页面
* */

public class OrderinfoDetailsActivity extends AppCompatActivity {


    /**
     * Two design preview slots. initData sizes them, and the fetched order's first two DIY entries
     * fill them.
     */
    private ImageView detailsDiyIv1;
    private ImageView detailsDiyIv2;

    private TextView receive_people;//收货人
    private TextView receive_people_phone;//手机号
    private TextView recev_address;//地址

    private TextView express_money;//快递金额
    private TextView order_all_prize;//订单金额
    private TextView pay_type;//付款方式
    private TextView order_no;//订单号
    private TextView order_data;//下单时间

    private TextView buy_shaopping_spacke;//购买方留言
    private TextView go_pay;//去付款
    private TextView go_cancle;//取消订单

    private TextView title1;//大标题
    private TextView title2;//副标题

    private LinearLayout shoppingDetailsItem;//商品详情

    private ImageView back;
    /**
     * Status code from the intent. It must be non-null because initData switches on it. A code no
     * case matches leaves the titles and buttons as the layout defines them.
     */
    private String state;
    private String orderid;
    /**
     * Stored preference value, sent as the "userid" parameter of both the detail request and the
     * cancel request. When it is empty, no detail request is made.
     */
    private String loginBean;
    /**
     * Formats money with exactly two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat df;
    private AlertDialog.Builder builder;

    /**
     * Goods rows passed in under the "SHOPPING" extra. The list must be non-null, because initData
     * calls size() on it while building the rows.
     */
    private List<WaitForReciveBean.DataBean.MGoodsListBean> shopping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderinfo_details);
        AppManager.getAppManager().addActivity(this);
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        state = intent.getStringExtra("state");
        Log.e("TAG", "======orderid=====" + orderid);
        Bundle mybunle = new Bundle();

        // The generic cast cannot check element types at run time, so the launcher must put a
        // serializable list of MGoodsListBean under this exact key.
        shopping = (List<WaitForReciveBean.DataBean.MGoodsListBean>) getIntent().getExtras().getSerializable("SHOPPING");

        // Created before initView runs, because initData, which initView calls, formats every item
        // price with it.
        df = new DecimalFormat("0.00");
        initView();
    }

    private void initView() {//初始化数据
        shoppingDetailsItem = (LinearLayout) findViewById(R.id.shoppingDetailsItem);
        receive_people = (TextView) findViewById(R.id.receive_people);
        receive_people_phone = (TextView) findViewById(R.id.receive_people_phone);
        recev_address = (TextView) findViewById(R.id.recev_address);

        express_money = (TextView) findViewById(R.id.express_money);
        order_all_prize = (TextView) findViewById(R.id.order_all_prize);
        pay_type = (TextView) findViewById(R.id.pay_type);
        order_no = (TextView) findViewById(R.id.order_no);
        order_data = (TextView) findViewById(R.id.order_data);

        buy_shaopping_spacke = (TextView) findViewById(R.id.buy_shaopping_spacke);

        go_pay = (TextView) findViewById(R.id.go_pay);
        go_cancle = (TextView) findViewById(R.id.go_cancle);

        title1 = (TextView) findViewById(R.id.title1);
        title2 = (TextView) findViewById(R.id.title2);

        back = (ImageView) findViewById(R.id.back);
        detailsDiyIv1 = (ImageView) findViewById(R.id.detailsDiyIv1);
        detailsDiyIv2 = (ImageView) findViewById(R.id.detailsDiyIv2);

        initData();

    }

    private void initData() {
        //适配底部图片大小
        ViewGroup.LayoutParams params1 = detailsDiyIv1.getLayoutParams();
        // Two previews share the screen width minus 5, using integer division, and the height adds
        // 170 to 85% of that width. For a 1080 width: width = 1075 / 2 = 537, height = (int)(537 *
        // 0.85) + 170 = 456 + 170 = 626.
        params1.width = (App.getPhoneWidth() - 5) / 2;
        params1.height = (int) ((App.getPhoneWidth() - 5) / 2 * 0.85) + 170;
        detailsDiyIv1.setLayoutParams(params1);

        ViewGroup.LayoutParams params2 = detailsDiyIv2.getLayoutParams();
        params2.width = (App.getPhoneWidth() - 5) / 2;
        params2.height = (int) ((App.getPhoneWidth() - 5) / 2 * 0.85) + 170;
        detailsDiyIv2.setLayoutParams(params2);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The request is asynchronous, so the goods rows and state texts below are already built
        // before the server fields arrive.
        loginBean = PreferenceUtils.getPrefString(this, "LoginBean", "");
        if (loginBean.length() > 0) {
            loadData(loginBean, orderid);
        }

        // Clears the container so that it holds exactly one inflated row per element of the goods
        // list.
        shoppingDetailsItem.removeAllViews();
        for (int i = 0; i < shopping.size(); i++) {
            View myView = LayoutInflater.from(this).inflate(R.layout.orderinfo_details_item, null);
            ImageView order_details_iamge = (ImageView) myView.findViewById(R.id.order_details_iamge);
            TextView order_shopping_details = (TextView) myView.findViewById(R.id.order_shopping_details);
            TextView order_shopping_prize = (TextView) myView.findViewById(R.id.order_shopping_alone_price);
            TextView order_shopping_number = (TextView) myView.findViewById(R.id.order_shopping_number);
            TextView order_shopping_prizeorder_shopping_prize = (TextView) myView.findViewById(R.id.order_shopping_prizeorder_shopping_prize);

            order_shopping_details.setText(shopping.get(i).getGoodsName());
            // Prices use the two-decimal format with a leading yuan sign, and the quantity is
            // shown as "×" followed by the number.
            order_shopping_prize.setText("￥" + df.format(shopping.get(i).getGoodsPrice()));
            order_shopping_number.setText("×" + shopping.get(i).getQuantity());
            // This view, despite its price-like id, receives the SKU name text.
            order_shopping_prizeorder_shopping_prize.setText(shopping.get(i).getStrGoodsSkuName());
            Glide.with(this).load(shopping.get(i).getPictureImg()).into(order_details_iamge);
            shoppingDetailsItem.addView(myView);
        }


        // Only "11" attaches click listeners. Every other matched code hides both buttons, and
        // "14" leaves the two titles as the layout sets them.
        switch (state) { //状态：11  待付款，12 待发货，13 待收货，14确认收货，20 已取消
            case "11":
                title1.setText("等待付款");
                title2.setText("为了商品能够尽快的送到您的手里，请尽快付款！");
                go_pay.setText("去付款");
                go_cancle.setText("取消订单");

                go_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The order id goes to the payment page under the key "orderID".
                        // String.valueOf turns a null id into the text "null".
                        Intent intent = new Intent(OrderinfoDetailsActivity.this, PayMoneyActivity.class);
                        intent.putExtra("orderID", String.valueOf(orderid));
                        startActivity(intent);
                    }
                });
                go_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new builder is made on each tap. Only the positive button sends the
                        // cancel request; the negative button just closes the dialog.
                        builder = new AlertDialog.Builder(OrderinfoDetailsActivity.this);
                        builder.setTitle("取消订单");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                CancleOrderData(loginBean, String.valueOf(orderid));

                            }
                        }).setNegativeButton("取消", null).create().show();
                    }
                });

                break;
            case "12":
                title1.setText("设计中-等待发货");
                title2.setText("您定制的商品正在设计中稍后将为你发货");
                go_pay.setVisibility(View.GONE);
                go_cancle.setVisibility(View.GONE);
                go_pay.setText("确认收货");
                go_cancle.setText("查看物流");
                break;

            case "13":
                title1.setText("已发货");
                title2.setText("您定制的商品正在路上，请耐心等待！");
                go_pay.setVisibility(View.GONE);
                go_cancle.setVisibility(View.GONE);
                go_pay.setText("确认收货");
                go_cancle.setText("查看物流");
                break;
            case "14":
                go_pay.setVisibility(View.GONE);
                go_cancle.setVisibility(View.GONE);
                break;
            case "20":
                title1.setText("该订单已取消");
                title2.setText("");
                go_pay.setVisibility(View.GONE);
                go_cancle.setVisibility(View.GONE);
                break;
            case "21":
                title1.setText("该订单已完成");
                title2.setText("");
                go_pay.setVisibility(View.GONE);
                go_cancle.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the common parameter map from ParamsUtils, adds the user and order values, posts it
     * to ORDER_API and parses the string reply with Gson into OrderInfoDetailsBean. Errors are
     * ignored, so the server-filled views keep their layout text.
     */
    private void loadData(String userid, String orderid) {
        Map<String, String> object = ParamsUtils.getParams();
        object.put("userid", userid);
        object.put("orderid", orderid);

        OkHttpUtils
                .post()
                .url(CommonUrl.ORDER_API)
                .params(object)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // The reply can arrive after the user has left, so all view updates are
                        // skipped once the page is finishing.
                        if (OrderinfoDetailsActivity.this.isFinishing()) {
                            return;
                        }
                        Gson gson = new Gson();
                        OrderInfoDetailsBean orderInfoDetails = gson.fromJson(response, OrderInfoDetailsBean.class);
                        // If the result flag is false, nothing from the response is shown.
                        if (orderInfoDetails.isResult()) {

                            // The address views are written once per goods entry, always from the
                            // same address model, so several entries give the same text as one
                            // write. With an empty goods list they stay unset.
                            for (int i = 0; i < orderInfoDetails.getData().getMGoodsList().size(); i++) {

                                double prize = orderInfoDetails.getData().getMGoodsList().get(i).getGoodsPrice();

                                receive_people.setText("收货人：" + orderInfoDetails.getData().getAddressModel().getReciever());
                                receive_people_phone.setText(orderInfoDetails.getData().getAddressModel().getPhone());
                                recev_address.setText(orderInfoDetails.getData().getAddressModel().getProvinceName() + orderInfoDetails.getData().getAddressModel().getCityName()
                                        + orderInfoDetails.getData().getAddressModel().getCountryName() + orderInfoDetails.getData().getAddressModel().getRecieverAddress());

                            }
                            // The freight and the payable total are shown with the same
                            // two-decimal format as the item prices.
                            express_money.setText("￥" + df.format(orderInfoDetails.getData().getFactFareMoney()));
                            order_all_prize.setText("￥" + df.format(orderInfoDetails.getData().getMoneyPayable()));
                            // An empty payment type name is shown as "未付款" instead of a blank
                            // field.
                            if (orderInfoDetails.getData().getPaymentTypeName().length() > 0) {
                                pay_type.setText(orderInfoDetails.getData().getPaymentTypeName());
                            } else {
                                pay_type.setText("未付款");
                            }

                            // One DIY entry fills only the first slot. Two or more entries fill
                            // both slots from indexes 0 and 1, and any later entries are not
                            // shown. An empty effect path skips the load, so that slot keeps its
                            // current image.
                            if (orderInfoDetails.getData().getMDiyDetailList().size() != 0) {
                                if (orderInfoDetails.getData().getMDiyDetailList().size() == 1) {
                                    if (!TextUtils.isEmpty(orderInfoDetails.getData().getMDiyDetailList().get(0).getEffectOfMapPath())) {
                                        Glide.with(OrderinfoDetailsActivity.this).load(orderInfoDetails.getData().getMDiyDetailList().get(0).getEffectOfMapPath())
                                                .placeholder(R.mipmap.defaultimg)
                                                .crossFade()
                                                .dontAnimate()
                                                .error(R.mipmap.defaultimg)
                                                .centerCrop()
                                                .into(detailsDiyIv1);
                                    }

                                } else {
                                    if (!TextUtils.isEmpty(orderInfoDetails.getData().getMDiyDetailList().get(0).getEffectOfMapPath())) {
                                        Glide.with(OrderinfoDetailsActivity.this).load(orderInfoDetails.getData().getMDiyDetailList().get(0).getEffectOfMapPath())
                                                .placeholder(R.mipmap.defaultimg)
                                                .crossFade()
                                                .dontAnimate()
                                                .error(R.mipmap.defaultimg)
                                                .centerCrop()
                                                .into(detailsDiyIv1);
                                    }
                                    if (!TextUtils.isEmpty(orderInfoDetails.getData().getMDiyDetailList().get(1).getEffectOfMapPath())) {
                                        Glide.with(OrderinfoDetailsActivity.this).load(orderInfoDetails.getData().getMDiyDetailList().get(1).getEffectOfMapPath())
                                                .placeholder(R.mipmap.defaultimg)
                                                .crossFade()
                                                .dontAnimate()
                                                .error(R.mipmap.defaultimg)
                                                .centerCrop()
                                                .into(detailsDiyIv2);
                                    }
                                }

                            }

                            order_no.setText(String.valueOf(orderInfoDetails.getData().getOrderCode()));
                            // The order time is shown as the server string with every "T" replaced
                            // by two spaces, which separates the date part from the time part.
                            String t = String.valueOf(orderInfoDetails.getData().getDateOrder()).replace("T", "  ");

                            order_data.setText(t);

                            // The buyer's remark is shown as the server sends it.
                            buy_shaopping_spacke.setText(orderInfoDetails.getData().getRemarkOrder());


                        }
                    }
                });
    }

    /**
     * Sends the same user and order parameters as loadData, but to CANCEOL_ORDER, and toasts
     * whatever message the server returns. Unlike loadData, the callback does not check whether
     * the page is finishing before showing the toast.
     */
    private void CancleOrderData(String userid, String orderid) {
        Map<String, String> object = ParamsUtils.getParams();
        object.put("userid", userid);
        object.put("orderid", orderid);

        OkHttpUtils
                .post()
                .url(CommonUrl.CANCEOL_ORDER)
                .params(object)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();

                        CancleOrderBean cancleOrderBean = gson.fromJson(response, CancleOrderBean.class);

                        Toast.makeText(OrderinfoDetailsActivity.this, cancleOrderBean.getMessage(), Toast.LENGTH_SHORT).show();

                        // Success is recognised only by an exact match on the message text "取消成功".
                        // Any other message is just toasted. On a match, the fragment's static
                        // list loader is called with the login value, an empty string and "10".
                        if (cancleOrderBean.getMessage().equals("取消成功")) {
                            AllWaitForRecevivingFragment.MineOrderList(loginBean, "", "10");
                        }
                    }
                });

    }


}
