/*
 * Confirms an order before payment: on creation it reads the goods id list, chosen address,
 * invoice and coupon from the launching intent and preferences, then posts three kinds of request
 * through OkHttpUtils and parses each JSON reply with Gson. The goods request fills the list view,
 * and the address request, when no receiver was passed in, fills the address header and then
 * triggers pricing. Pricing shows the total and only then wires the pay button, which submits the
 * order and, on success, opens the payment screen. Sticky EventBus events can reload goods and
 * price or close the screen, and the screen stays registered until onDestroy.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ConfimeOrderAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.ConfirmAnOrderBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.ConfirmOrderAlllPriceBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.SumbitOrderBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean.ManageShoppingAddress;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.ManageInvoiceActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Setting.ManageShoppingAddressActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.pay.PayMoneyActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.MessaageEvenBus;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen that shows the goods, delivery address, invoice and coupon for an order, fetches the
 * server-computed total and submits the order; its network callbacks write back into the fields
 * below, so later steps read whatever the last reply stored.
 */
public class ConfirmOrderActivity extends AppCompatActivity {

    /**
     * Starts from the "isorder" intent extra and can be switched on later by a "DIYFSH" event; it
     * decides whether the order is submitted with isdiyorder "1" or "0".
     */
    boolean isDIYOrder = false;
    private String data;
    /**
     * String address id from the intent, used for pricing when a receiver was passed in;
     * addressId1 instead holds the id of the default address loaded from the server.
     */
    private String addressId;
    private int addressId1;
    private String loginBean;
    /**
     * Last goods reply; it is overwritten on each goods reload.
     */
    private ConfirmAnOrderBean confirmAnOrderBean;
    private ImageView back;
    private String reciever;
    private String recieverAddress;
    /**
     * Last price reply; the payment screen is given its order total once submission succeeds, so
     * pricing must have succeeded before an order can be paid.
     */
    private ConfirmOrderAlllPriceBean confirmOrderAlllPriceBean;
    private SumbitOrderBean sumbitOrderBean;
    private TextView conf_get_discount_tv;

    private ListView confrim_order_listview;

    private LinearLayout confirm_order_header2;
    private LinearLayout get_discount;
    private TextView name;
    private TextView phone;
    private TextView order_address;
    private TextView order_all_jiage;
    private TextView ok_pay;

    private LinearLayout goods_piao;
    private TextView show_invoice;

    private EditText goods_sp;
    private String telPhone;
    private String invoice;
    /**
     * Goods id list taken from the "select" extra; when it is empty or null the id list saved
     * under "data" in the AtOnceBuyPopuwindow preferences is used instead.
     */
    private String select;
    private String categoryID;

    /**
     * Invoice type read from preferences at view setup and sent with every price request;
     * submission reads a separate "ManageInvoiceActivity2" preference instead.
     */
    private String manageInvoiceActivity;
    /**
     * Two-decimal format for money, so a total of 12.5 is shown as 12.50.
     */
    private DecimalFormat df;
    /**
     * Coupon id and its display text saved by another screen; both preferences are reset to null
     * after a successful submission so the coupon is not reused.
     */
    private String couponItemID;
    private String dec;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        AppManager.getAppManager().addActivity(this);
        // Registration must come before the first sticky event can be delivered; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        addressId = intent.getStringExtra("addressId");
        reciever = intent.getStringExtra("Reciever");
        recieverAddress = intent.getStringExtra("RecieverAddress");
        telPhone = intent.getStringExtra("TelPhone");
        invoice = intent.getStringExtra("invoice");
        select = intent.getStringExtra("select");
        String invoiceTitle = intent.getStringExtra("InvoiceTitle");
        // Missing extra defaults to false, meaning a normal rather than DIY order unless a later
        // event changes it.
        boolean isorder = intent.getBooleanExtra("isorder", false);
        isDIYOrder = isorder;

        couponItemID = PreferenceUtils.getPrefString(this, "CouponItemID", "");
        dec = PreferenceUtils.getPrefString(this, "DEC", "");

        // Fallback goods id list, read before initView because the goods and price requests use it
        // immediately.
        SharedPreferences sharedPreferences = getSharedPreferences("AtOnceBuyPopuwindow", Context.MODE_PRIVATE);
        categoryID = sharedPreferences.getString("data", "");

        initView();
    }

    private void initView() {

        manageInvoiceActivity = PreferenceUtils.getPrefString(ConfirmOrderActivity.this, "ManageInvoiceActivity", "");

        confrim_order_listview = (ListView) findViewById(R.id.confrim_order_listview);

        confirm_order_header2 = (LinearLayout) findViewById(R.id.confirm_order_header2);
        get_discount = (LinearLayout) findViewById(R.id.get_discount);
        name = (TextView) findViewById(R.id.name);
        phone = (TextView) findViewById(R.id.phone);
        order_address = (TextView) findViewById(R.id.order_address);
        order_all_jiage = (TextView) findViewById(R.id.order_all_jiage);
        ok_pay = (TextView) findViewById(R.id.ok_pay);
        back = (ImageView) findViewById(R.id.back);
        goods_piao = (LinearLayout) findViewById(R.id.goods_piao);
        show_invoice = (TextView) findViewById(R.id.show_invoice);
        goods_sp = (EditText) findViewById(R.id.goods_sp);
        conf_get_discount_tv = (TextView) findViewById(R.id.conf_get_discount_tv);

        loginBean = PreferenceUtils.getPrefString(ConfirmOrderActivity.this, "LoginBean", "");
        df = new DecimalFormat("0.00");
        // A non-null "select" extra wins over the stored id list, even when it is empty.
        if (select != null) {
            atOnceBuy(loginBean, select);
        } else {
            atOnceBuy(loginBean, categoryID);
        }

        // Without a receiver in the intent, the default address is fetched and pricing waits for
        // that reply; otherwise the address comes from the intent and pricing starts at once.
        if (reciever == null) {
            loadDefultData(loginBean);
        } else {
            name.setText(reciever);
            phone.setText(telPhone);
            order_address.setText(recieverAddress);

            // Picks the id list the same way as the goods request but with TextUtils.isEmpty, so
            // an empty "select" falls back to categoryID here; the coupon id is sent when present
            // and an empty string otherwise.
            if (couponItemID != null) {
                if (TextUtils.isEmpty(select)) {
                    AllPrice(loginBean, addressId, categoryID, manageInvoiceActivity, couponItemID);
                } else {
                    AllPrice(loginBean, addressId, select, manageInvoiceActivity, couponItemID);
                }
                conf_get_discount_tv.setText(dec);
            } else {
                if (TextUtils.isEmpty(select)) {
                    AllPrice(loginBean, addressId, categoryID, manageInvoiceActivity, "");
                } else {
                    AllPrice(loginBean, addressId, select, manageInvoiceActivity, "");
                }
            }
        }
        // Tapping the address header opens address management with ONCLICK "2" and closes this
        // screen, so a newly chosen address comes back through a fresh launch of this activity.
        confirm_order_header2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(ConfirmOrderActivity.this, ManageShoppingAddressActivity.class);
                mIntent.putExtra("ONCLICK", "2");

                startActivity(mIntent);
                finish();
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving with the back arrow clears the stored "data" preference, matching
                // onBackPressed.
                PreferenceUtils.setPrefString(ConfirmOrderActivity.this, "data", null);
                finish();
            }
        });


        // Invoice text is read once here, so a change made on the invoice screen is not shown
        // until this screen is rebuilt.
        String showinvoice = PreferenceUtils.getPrefString(ConfirmOrderActivity.this, "SHOWINVOICE", "");
        show_invoice.setText(showinvoice);
        goods_piao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmOrderActivity.this, ManageInvoiceActivity.class);
                intent.putExtra("name", "1");
                startActivity(intent);

            }
        });

        get_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mIntent = new Intent();
                mIntent.setClass(ConfirmOrderActivity.this, ForDisCountActivity.class);
                // Passes the same id list used for pricing so the coupon screen can offer coupons
                // for these goods.
                mIntent.putExtra("idlist", TextUtils.isEmpty(select) ? categoryID : select);

                startActivity(mIntent);
                // This screen closes, so a chosen coupon reaches it again only through a new
                // launch that rereads CouponItemID and DEC.
                finish();
            }
        });

    }

    /**
     * Sticky, so an event posted before this screen registered is still delivered, on the main
     * thread, right after registration in onCreate.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessaageEvenBus onEvent) {

        // On "idList" the goods and price are reloaded from the id list stored under "IDLIST",
        // using the address id from the intent.
        if (onEvent.equals("idList")) {
            String idlist = PreferenceUtils.getPrefString(ConfirmOrderActivity.this, "IDLIST", "");
            atOnceBuy(loginBean, idlist);

            if (couponItemID != null) {
                AllPrice(loginBean, addressId, idlist, manageInvoiceActivity, couponItemID);
            } else {
                AllPrice(loginBean, addressId, idlist, manageInvoiceActivity, "");
            }

        } else if (onEvent.equals("2")) {

        } else if (onEvent.equals("CALCELPAY")) {
            finish();
        }

        // The DIYFSH check is separate from the chain above, so it is tested for every event that
        // arrives.
        Log.e("onEvent", "-onEvent---" + onEvent);
        if (onEvent.equals("DIYFSH")) {

            isDIYOrder = true;
        }
    }

    /**
     * 一件购买
     *
     * @param userid
     * @param idlist
     */
    private void atOnceBuy(String userid, String idlist) {
        // Sends the user and goods id list; on an error reply nothing is shown and the list stays
        // as it was.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("idlist", idlist);
        OkHttpUtils
                .post()
                .url(CommonUrl.CONFIRM_ORDER_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Gson gson = new Gson();
                        confirmAnOrderBean = gson.fromJson(response, ConfirmAnOrderBean.class);
                        // The list is filled only when the reply message equals the server's fixed
                        // success text; any other message leaves the list unchanged.
                        if (confirmAnOrderBean.getMessage().equals("获取成功")) {
                            confrim_order_listview.setAdapter(new ConfimeOrderAdapter(ConfirmOrderActivity.this, confirmAnOrderBean.getData()));
                        }

                    }
                });
    }

    /**
     * 计算订单价格
     *
     * @param userid
     * @param addressid
     * @param idlist
     * @param invoicetype
     */
    private void AllPrice(String userid, String addressid, String idlist, String invoicetype, String couponid) {
        // Builds the price request from the user, address, goods ids, invoice type and coupon id;
        // callers send an empty string or "0" when there is no coupon.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("addressid", addressid);
        map.put("idlist", idlist);
        map.put("invoicetype", invoicetype);
        map.put("couponid", couponid);
        OkHttpUtils
                .post()
                .url(CommonUrl.CONFRIM_ALL_PRICE_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The new instance is replaced at once by the parsed reply, so the field
                        // always holds the latest parsed price.
                        confirmOrderAlllPriceBean = new ConfirmOrderAlllPriceBean();
                        confirmOrderAlllPriceBean = gson.fromJson(response, ConfirmOrderAlllPriceBean.class);

                        if (confirmOrderAlllPriceBean.getMessage().equals("获取成功")) {

                            confirmOrderAlllPriceBean.getData();

                            // Total is shown with a currency sign and two decimals, e.g. 99
                            // becomes ￥99.00.
                            order_all_jiage.setText("￥" + df.format(confirmOrderAlllPriceBean.getData().getMoneyOrder()));
                            // No pay listener is set by this code until a price reply succeeds,
                            // and each successful reply replaces it, so payment uses the address
                            // id of the latest pricing call.
                            ok_pay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Invoice id is read at tap time, so an invoice chosen after
                                    // pricing is still used.
                                    String manageInvoiceActivity2 = PreferenceUtils.getPrefString(ConfirmOrderActivity.this, "ManageInvoiceActivity2", "");
                                    // Eight branches reduce to three choices: isdiyorder is "1" or
                                    // "0" from isDIYOrder, couponid is couponItemID or "0", and
                                    // the goods ids are select or, when that is empty, categoryID.
                                    // The address id is passed second and the id list third.
                                    if (isDIYOrder) {
                                        if (couponItemID != null) {
                                            if (TextUtils.isEmpty(select)) {
                                                SubmitOrder(loginBean, addressid, categoryID, manageInvoiceActivity2, goods_sp.getText().toString(), couponItemID, "1");
                                            } else {
                                                SubmitOrder(loginBean, addressid, select, manageInvoiceActivity2, goods_sp.getText().toString(), couponItemID, "1");
                                            }
                                        } else {
                                            if (TextUtils.isEmpty(select)) {
                                                SubmitOrder(loginBean, addressid, categoryID, manageInvoiceActivity2, goods_sp.getText().toString(), "0", "1");
                                            } else {
                                                SubmitOrder(loginBean, addressid, select, manageInvoiceActivity2, goods_sp.getText().toString(), "0", "1");
                                            }
                                        }
                                    } else {
                                        if (couponItemID != null) {
                                            if (TextUtils.isEmpty(select)) {
                                                SubmitOrder(loginBean, addressid, categoryID, manageInvoiceActivity2, goods_sp.getText().toString(), couponItemID, "0");
                                            } else {
                                                SubmitOrder(loginBean, addressid, select, manageInvoiceActivity2, goods_sp.getText().toString(), couponItemID, "0");
                                            }
                                        } else {
                                            if (TextUtils.isEmpty(select)) {
                                                SubmitOrder(loginBean, addressid, categoryID, manageInvoiceActivity2, goods_sp.getText().toString(), "0", "0");
                                            } else {
                                                SubmitOrder(loginBean, addressid, select, manageInvoiceActivity2, goods_sp.getText().toString(), "0", "0");
                                            }

                                        }
                                    }

                                }
                            });

                        }


                    }
                });

    }

    /**
     * 获取默认收货地址
     *
     * @param userid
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
                        ManageShoppingAddress addressListViewBean = gson.fromJson(response, ManageShoppingAddress.class);
                        if (addressListViewBean.getMessage().equals("获取成功")) {

                            name.setText(addressListViewBean.getData().getReciever());
                            phone.setText(addressListViewBean.getData().getPhone());
                            order_address.setText(addressListViewBean.getData().getProvinceName() + addressListViewBean.getData().getCityName()
                                    + addressListViewBean.getData().getCountryName() + addressListViewBean.getData().getRecieverAddress());
                            // Numeric id of the default address; pricing below sends it as a
                            // string, e.g. 42 becomes "42".
                            addressId1 = addressListViewBean.getData().getID();

                            // Pricing waits for this reply so it can use the default address; the
                            // coupon text is shown in every branch, even when no coupon id is
                            // sent.
                            if (couponItemID != null) {
                                if (TextUtils.isEmpty(select)) {
                                    AllPrice(loginBean, String.valueOf(addressId1), categoryID, manageInvoiceActivity, couponItemID);
                                    conf_get_discount_tv.setText(dec);
                                } else {
                                    AllPrice(loginBean, String.valueOf(addressId1), select, manageInvoiceActivity, couponItemID);
                                    conf_get_discount_tv.setText(dec);
                                }

                            } else {
                                if (TextUtils.isEmpty(select)) {
                                    AllPrice(loginBean, String.valueOf(addressId1), categoryID, manageInvoiceActivity, "0");
                                    conf_get_discount_tv.setText(dec);
                                } else {
                                    AllPrice(loginBean, String.valueOf(addressId1), select, manageInvoiceActivity, "0");
                                    conf_get_discount_tv.setText(dec);
                                }

                            }

                        }

                    }
                });
    }

    /**
     * 提交订单
     *
     * @param userid
     * @param idlist
     * @param addressid
     * @param invoiceid
     * @param remark
     */
    private void SubmitOrder(String userid, String idlist, String addressid, String invoiceid, String remark, String couponid, String isdiyorder) {

        // Posts the order with the remark typed in the goods_sp field.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        // The second argument is sent under the addressid key and the third under idlist; callers
        // pass the address id second and the goods ids third, matching those keys.
        map.put("addressid", idlist);
        map.put("idlist", addressid);
        map.put("invoiceid", invoiceid);
        map.put("remark", remark);
        map.put("couponid", couponid);
        map.put("isdiyorder", isdiyorder);
        OkHttpUtils
                .post()
                .url(CommonUrl.SUMBIT_ORDER_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        sumbitOrderBean = new SumbitOrderBean();
                        // The server message is shown as a toast whatever the result, so failures
                        // are reported only through that text.
                        sumbitOrderBean = gson.fromJson(response, SumbitOrderBean.class);
                        Toast.makeText(ConfirmOrderActivity.this, sumbitOrderBean.getMessage(), Toast.LENGTH_SHORT).show();

                        // Only the exact success text leads on; any other message keeps the user
                        // on this screen.
                        if (sumbitOrderBean.getMessage().equals("提交订单成功")) {
                            Intent intent = new Intent(ConfirmOrderActivity.this, PayMoneyActivity.class);
                            // Total comes from the last price reply, and the new order id is sent
                            // as both orderID and shoppingName.
                            intent.putExtra("order_all_jiage", String.valueOf(confirmOrderAlllPriceBean.getData().getMoneyOrder()));
                            intent.putExtra("orderID", String.valueOf(sumbitOrderBean.getData()));
                            intent.putExtra("shoppingName", String.valueOf(sumbitOrderBean.getData()));
                            // Order id is also saved under DIYORDERID and announced by a sticky
                            // event so screens opened later can pick it up.
                            PreferenceUtils.setPrefString(ConfirmOrderActivity.this, "DIYORDERID", String.valueOf(sumbitOrderBean.getData()));
                            // Clears the coupon and its text so the next order starts without
                            // them.
                            PreferenceUtils.setPrefString(ConfirmOrderActivity.this, "CouponItemID", null);
                            PreferenceUtils.setPrefString(ConfirmOrderActivity.this, "DEC", null);
                            EventBus.getDefault().postSticky("CONFIRMDIYORDERID");
                            startActivity(intent);
                            finish();
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so events are no longer delivered to this destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        System.out.println("按下了back键   onBackPressed()");
        // Back also clears the stored "data" preference, as the back arrow does.
        PreferenceUtils.setPrefString(ConfirmOrderActivity.this, "data", null);

    }
}
