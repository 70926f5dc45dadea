/*
 * Shows a full-screen purchase panel where the user picks options from up to three SKU groups for
 * the goods ID stored in preferences, sees the unit price, the per-unit and fixed fees and a total
 * for a quantity, and places an immediate order. Construction binds the views and starts a chain
 * of requests. The option list request fills data and builds the tag groups, then the
 * default-group request shows default prices, preselects the default options and asks for the
 * matching group. Each tag tap builds a comma-joined option ID list and requests its group, which
 * replaces data1, redraws up to three price tiers and rebinds the quantity buttons. The confirm
 * button buys data1's SKU after a tap, or the default group's SKU otherwise. A successful order
 * stores its ID, posts a sticky event, opens the order confirmation screen and closes the popup.
 */
package com.evtator.dingzhi.xiaoniidingzhi.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.AddShoppingCartBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.DefaultShoppingSKUBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ProduceAtOnceOrderBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.SKUListBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.ConfirmOrderActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.loginAndRegister.LoginActicity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: SKU属性选择的PopuwindowView
 */
public class DIYBuyPopuwindow extends PopupWindow {
    /**
     * Inflated root of the panel; every view lookup and the backdrop tap check go through it.
     */
    private View view;
    private ImageView sku_header_image;   //sku图片
    private TextView sku_prize;     //sku价格
    /**
     * Shows the per-unit fee YZF: the fee alone after the default request, and the fee times the
     * quantity after a group request.
     */
    private TextView sku_shopping_num;
    /**
     * Shows the fixed fee ZBF, which the total adds once whatever the quantity.
     */
    private TextView sku_sava;
    /**
     * Shows the goods number read from preferences.
     */
    private TextView num;
    private TextView add_shoppingCar;   //加入购物车
    private ImageView cancel_sku;
    private Context mContext;
    private TagFlowLayout my_id_flowlayout1;    //商品属性1
    private TagFlowLayout my_id_flowlayout2;    //商品属性2
    private TagFlowLayout my_id_flowlayout3;    //商品属性3
    /**
     * tv1, tv2 and tv3 hold the view each adapter inflated most recently, not the tapped one.
     * mynumber holds the order quantity as text and is its only store, so every change parses it
     * back to an int.
     */
    private TextView tv1, tv2, mynumber;
    /**
     * Comma-joined option IDs sent by the last tag tap, for example "3,7". It stays empty until a
     * tag is tapped, and the buttons use that to decide whether to fall back to the default group.
     */
    private String str = "";
    /**
     * s, s2 and s3 hold the chosen option ID of groups one to three as strings, null until the
     * default request preselects them or a tag is tapped. skuId is filled just before a purchase
     * or cart request.
     */
    private String s, s2, s3, dss2, ds, goodsId, image, goodsNo,skuId;
    private int my_id_flowlayout1_optID, my_id_flowlayout2_optID, my_id_flowlayout3_optID;
    /**
     * Option labels of the first group, rebuilt each time SKUProperty runs.
     */
    private List<String> mVals;
    /**
     * After SKUProperty this refers to the second group's options when there are at least two
     * groups. The second adapter reads it when drawing.
     */
    private List<SKUListBean.DataBean.MSkuOptInfoListBean> mSkuOptInfoList;
    /**
     * Adapters of the three groups. defaultSkuLoadMore preselects through them, so they must exist
     * before it runs.
     */
    private TagAdapter<String> tagAdapter, tagAdapter2, tagAdapter3;
    private TextView tv3, sku_addnum, littel_num, all_price;
    private TextView tv_ok;
    /**
     * SKU groups from the option list request, in display order. Index 0 feeds the first flow
     * layout, 1 the second and 2 the third, and any further group is not shown.
     */
    private List<SKUListBean.DataBean> data = new ArrayList<>();
    private LayoutInflater mInflater;
    private TextView sku_sun_list_item_titel;
    private TextView sku_property1_tv, sku_property2_tv, sku_property3_tv;
    private LinearLayout sku_property1, sku_property2, sku_property3, sku_layout_item1,
            sku_layout_item2, sku_layout_item3;     //是否显示这些属性
    private TextView add_sku_prize1, add_sku_prize2, add_sku_prize3, add_sku_prize11,
            add_sku_prize22, add_sku_prize33;

    /**
     * Receives the default group's option details when the default request succeeds.
     */
    private List<DefaultShoppingSKUBean.DataBean.MGoodsSkuDetailListBean> mGoodsSkuDetailList = new ArrayList<>();
    /**
     * defaultShoppingSKUBean holds the last group response for a selection and the decrease
     * listeners read its tiers. defaultShoppingSKUBean1 holds the default group and is cleared
     * when a first-group tag is tapped.
     */
    private DefaultShoppingSKUBean defaultShoppingSKUBean,defaultShoppingSKUBean1;
    /**
     * Data of the last successful group request. The increase button and the tap-based purchase
     * and cart paths all need it to be non-null.
     */
    private DefaultShoppingSKUBean.DataBean data1;
    /**
     * Two-decimal format used for every price, so 2.5 shows as "2.50" and 330 as "330.00".
     */
    private DecimalFormat df;
    private ProduceAtOnceOrderBean produceAtOnceOrderBean;
    private int dataId;
    /**
     * Preference string read once at construction and sent as the user ID for the cart request. An
     * empty string makes the cart path send the user to login.
     */
    private final String loginBean;
    private int goodsSkuID;
    /**
     * Image shown in the panel header.
     */
    private Bitmap bitMap;


    /**
     * Stores the context and bitmap before initView, because initView reads preferences through
     * the context and initData shows the bitmap. The requests it starts may answer after the popup
     * is shown.
     */
    public DIYBuyPopuwindow(Context mContext, View.OnClickListener itemsOnClick, Bitmap bitmap) {
        view = LayoutInflater.from(mContext).inflate(R.layout.buydiyshopping, null);
        this.mContext = mContext;
        this.bitMap=bitmap;
        mInflater = LayoutInflater.from(mContext);

        // Read only here, so a login that happens while the popup is open is not seen by the cart
        // path. The confirm button instead calls App.login on each tap.
        loginBean = PreferenceUtils.getPrefString(mContext, "LoginBean", "");

        initView();
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
        this.setOutsideTouchable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Top edge of the panel inside the full-screen root. A release above this line
                // counts as a tap on the backdrop.
                int height = view.findViewById(R.id.popuwin_layout).getTop();
                int x = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Example: with the panel starting at y=800, a release at y=300 dismisses the
                    // popup.
                    if (x < height) {
                        dismiss();
                    }
                }
                // Returning true for ACTION_DOWN is what lets the root keep receiving the rest of
                // the gesture, including the ACTION_UP checked above.
                return true;
            }
        });
    }

    /**
     * Binds every view, then reads the goods ID, picture and goods number before initData.
     * loadData sends goodsId and its callbacks write into the bound views.
     */
    private void initView() {

        df = new DecimalFormat("0.00");

        sku_header_image = (ImageView) view.findViewById(R.id.sku_header_image);
        sku_prize = (TextView) view.findViewById(R.id.sku_prize);
        sku_shopping_num = (TextView) view.findViewById(R.id.sku_shopping_num);
        sku_sava = (TextView) view.findViewById(R.id.make_card);
        num = (TextView) view.findViewById(R.id.num);
        add_shoppingCar = (TextView) view.findViewById(R.id.add_shoppingCar);
        cancel_sku = (ImageView) view.findViewById(R.id.cancel_sku);
        add_sku_prize1 = (TextView) view.findViewById(R.id.add_sku_prize1);
        add_sku_prize2 = (TextView) view.findViewById(R.id.add_sku_prize2);
        add_sku_prize3 = (TextView) view.findViewById(R.id.add_sku_prize3);
        add_sku_prize11 = (TextView) view.findViewById(R.id.add_sku_prize11);
        add_sku_prize22 = (TextView) view.findViewById(R.id.add_sku_prize22);
        add_sku_prize33 = (TextView) view.findViewById(R.id.add_sku_prize33);
        sku_layout_item1 = (LinearLayout) view.findViewById(R.id.sku_layout_item1);
        sku_layout_item2 = (LinearLayout) view.findViewById(R.id.sku_layout_item2);
        sku_layout_item3 = (LinearLayout) view.findViewById(R.id.sku_layout_item3);
        sku_addnum = (TextView) view.findViewById(R.id.sku_addnum);
        littel_num = (TextView) view.findViewById(R.id.littel_num);
        mynumber = (TextView) view.findViewById(R.id.number);
        all_price = (TextView) view.findViewById(R.id.all_price);

        tv_ok = (TextView) view.findViewById(R.id.tv_ok);

        sku_property1 = (LinearLayout) view.findViewById(R.id.sku_property1);
        sku_property2 = (LinearLayout) view.findViewById(R.id.sku_property2);
        sku_property3 = (LinearLayout) view.findViewById(R.id.sku_property3);
        sku_property1_tv = (TextView) view.findViewById(R.id.sku_property1_tv);
        sku_property2_tv = (TextView) view.findViewById(R.id.sku_property2_tv);
        sku_property3_tv = (TextView) view.findViewById(R.id.sku_property3_tv);
        my_id_flowlayout1 = (TagFlowLayout) view.findViewById(R.id.id_flowlayout1);
        my_id_flowlayout2 = (TagFlowLayout) view.findViewById(R.id.id_flowlayout2);
        my_id_flowlayout3 = (TagFlowLayout) view.findViewById(R.id.id_flowlayout3);

        // Missing keys give empty strings, which are then sent unchanged in the requests.
        goodsId = PreferenceUtils.getPrefString(mContext, "GoodsID", "");
        image = PreferenceUtils.getPrefString(mContext, "PictureImg", "");
        goodsNo = PreferenceUtils.getPrefString(mContext, "GoodsNo", "");


        // The cart button starts hidden, though SKUProperty still binds its click listener.
        add_shoppingCar.setVisibility(View.GONE);

        initData();

    }

    /**
     * Binds the close button, starts the option list request, and shows the bitmap and goods
     * number at once. Prices and tags appear only when the responses arrive.
     */
    private void initData() {

        cancel_sku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Asynchronous. SKUProperty and the default request run only from its success callback.
        loadData();
        sku_header_image.setImageBitmap(bitMap);
            num.setText(String.valueOf(goodsNo));
    }

    /**
     * Fetches the default SKU group for the goods, fills prices and quantity, requests the
     * matching group's details and preselects the default options in the tag groups.
     */
    private void defaultSkuLoadMore(final String id) {
        Map<String, String> param = ParamsUtils.getParams();
        param.put("goodsId", id);
        OkHttpUtils
                .post()
                .url(CommonUrl.DEFULT_SKU_GROUP_API)
                .params(param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        defaultShoppingSKUBean1 = new DefaultShoppingSKUBean();
                        defaultShoppingSKUBean1 = gson.fromJson(response, DefaultShoppingSKUBean.class);
                        // A failed request, or a message other than the success text, leaves the
                        // popup without prices or preselection.
                        if (defaultShoppingSKUBean1.getMessage().equals("获取成功")) {
                            mGoodsSkuDetailList.addAll(defaultShoppingSKUBean1.getData().getMGoodsSkuDetailList());
                            sku_prize.setText(String.valueOf(df.format(defaultShoppingSKUBean1.getData().getGoodsPrice())));
                            sku_shopping_num.setText("￥" + df.format(defaultShoppingSKUBean1.getData().getGoodsStepPriceModel().getYZF()));
                            sku_sava.setText("￥" + df.format(defaultShoppingSKUBean1.getData().getGoodsStepPriceModel().getZBF()));
                            // The quantity starts at the goods' minimum order quantity.
                            mynumber.setText(String.valueOf(defaultShoppingSKUBean1.getData().getMinOrderQuantity()));
                            String s = mynumber.getText().toString();
                            int integer = Integer.valueOf(s);
                            // Total = quantity × unit price + ZBF + quantity × YZF. Example: 100 ×
                            // 2.50 + 50 + 100 × 0.30 = 330, shown as "330.00".
                            double all = (integer * defaultShoppingSKUBean1.getData().getGoodsPrice()
                                    + defaultShoppingSKUBean1.getData().getGoodsStepPriceModel().getZBF() + integer * defaultShoppingSKUBean1.getData().getGoodsStepPriceModel().getYZF());

                            all_price.setText("总价      ￥"+df.format(all));
                            // Requests the group for the default option IDs, so data1 and the
                            // price tiers load even if the user never taps a tag.
                            loadSKUDataChoose(goodsId, defaultShoppingSKUBean1.getData().getOptIDStr());
                            // Detail entry i is matched against group i, so data must hold at
                            // least as many groups as the default list has entries. Entries past
                            // the third are ignored.
                            for (int i = 0; i < defaultShoppingSKUBean1.getData().getMGoodsSkuDetailList().size(); i++) {
                                if (i == 0) {
                                    // Finds the option in group i whose ID equals the default's ID
                                    // and selects its position. Example: default optID 12 at
                                    // position 2 of group 0 selects position 2 and stores "12" in
                                    // s.
                                    for (int q = 0; q < data.get(i).getMSkuOptInfoList().size(); q++) {
                                        int i1 = defaultShoppingSKUBean1.getData().getMGoodsSkuDetailList().get(0).getOptID();
                                        int optID = data.get(i).getMSkuOptInfoList().get(q).getOptID();
                                        if (optID == i1) {
                                            tagAdapter.setSelectedList(new int[]{q});
                                            // The qualified name is needed because the local s
                                            // declared above shadows the field.
                                            DIYBuyPopuwindow.this.s = String.valueOf(i1);
                                        }
                                    }
                                } else if (i == 1) {
                                    for (int j = 0; j < data.get(i).getMSkuOptInfoList().size(); j++) {
                                        int i2 = defaultShoppingSKUBean1.getData().getMGoodsSkuDetailList().get(1).getOptID();
                                        int optID2 = data.get(i).getMSkuOptInfoList().get(j).getOptID();
                                        if (optID2 == i2) {
                                            tagAdapter2.setSelectedList(new int[]{j});
                                            // Preselection sets s, s2 and s3 but leaves str empty,
                                            // so without a tap the confirm button still buys the
                                            // default group.
                                            s2 = String.valueOf(i2);
                                        }
                                    }
                                } else if (i == 2) {
                                    for (int a = 0; a < data.get(i).getMSkuOptInfoList().size(); a++) {
                                        int i1 = defaultShoppingSKUBean1.getData().getMGoodsSkuDetailList().get(2).getOptID();
                                        int optID = data.get(i).getMSkuOptInfoList().get(a).getOptID();
                                        if (optID == i1) {
                                            tagAdapter3.setSelectedList(new int[]{a});
                                            s3 = String.valueOf(i1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Requests the goods' SKU option groups, appends them to data, builds the tag groups and only
     * then starts the default request. That order is required because the default request indexes
     * data and the adapters.
     */
    private void loadData() {
        Map<String, String> param = ParamsUtils.getParams();
        param.put("goodsId", goodsId);
        OkHttpUtils
                .post()
                .url(CommonUrl.SKU_LIST)
                .params(param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        SKUListBean skuListBean = gson.fromJson(response, SKUListBean.class);
                        if (skuListBean.getMessage().equals("获取成功")) {
                            data.addAll(skuListBean.getData());
                            SKUProperty();
                            defaultSkuLoadMore(goodsId);
                        }
                    }
                });
    }

    /**
     * Builds up to three tag groups from data. Each group shows its name as the label and one tag
     * per option, with the option ID as the view tag. It then binds the confirm and cart buttons.
     * Runs from loadData's success callback once data is filled.
     */
    public void SKUProperty() {
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                mSkuOptInfoList = data.get(i).getMSkuOptInfoList();
                mVals = new ArrayList<>();
                for (int j = 0; j < mSkuOptInfoList.size(); j++) {
                    mVals.add(mSkuOptInfoList.get(j).getOptValue());
                    // A group's row becomes visible only inside the option loop, so a group with
                    // no options stays hidden.
                    sku_property1.setVisibility(View.VISIBLE);
                    sku_property1_tv.setText(data.get(i).getSkuName() + ":");
                    final int finalI = i;
                    // A new adapter is built on each pass of the option loop. The one left on the
                    // layout is the last, built after all labels were added.
                    tagAdapter = new TagAdapter<String>(mVals) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            tv1 = (TextView) mInflater.inflate(R.layout.new_textview,
                                    my_id_flowlayout1, false);
                            tv1.setText(s);
                            // The option ID stored as the view tag is what the click listener
                            // reads back.
                            tv1.setTag(data.get(finalI).getMSkuOptInfoList().get(position).getOptID());
                            tv1.setPadding(20, 20, 20, 20);
                            tv1.setTextSize(10);
                            tv1.setGravity(Gravity.CENTER);
                            tv1.setBackgroundResource(R.drawable.sku_tv);
                            // Options the server marks as not choosable get a different
                            // background, but they remain tappable.
                            boolean isChoose = data.get(finalI).getMSkuOptInfoList().get(position).isIsChoose();
                            if (!isChoose) {
                                tv1.setBackgroundResource(R.drawable.sku_normal_false);
                                tv1.setClickable(true);
                            }
                            return tv1;
                        }
                    };
                    my_id_flowlayout1.setAdapter(tagAdapter);
                    my_id_flowlayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // Example: tapping option ID 3 with s2 = "7" and s3 null sends "3,7".
                            s = String.valueOf(view.getTag());
                            str = s + (s2 != null ? "," + s2 : "") + (s3 != null ? "," + s3 : "");
                            int color = tv1.getResources().getColor(R.color.colorWhite);
                            tv1.setClickable(false);
                            // Drops the default group. str is now non-empty, so the confirm and
                            // cart buttons take the data1 path.
                            defaultShoppingSKUBean1=null;
                            loadSKUDataChoose(goodsId, str);
                            return true;
                        }
                    });
                }
            }
            if (i == 1) {
                mSkuOptInfoList = data.get(i).getMSkuOptInfoList();
                mVals = new ArrayList<>();
                // Labels of the second group. The adapter reads text and IDs from mSkuOptInfoList,
                // which still holds this group when drawing because the third group uses its own
                // list.
                final List<String> myValues = new ArrayList<>();
                for (int j = 0; j < data.get(i).getMSkuOptInfoList().size(); j++) {
                    sku_property2.setVisibility(View.VISIBLE);
                    sku_property2_tv.setText(data.get(i).getSkuName() + ":");
                    myValues.add(mSkuOptInfoList.get(j).getOptValue());
                    tagAdapter2 = new TagAdapter<String>(myValues) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            tv2 = (TextView) mInflater.inflate(R.layout.new_textview,
                                    my_id_flowlayout1, false);
                            tv2.setText(mSkuOptInfoList.get(position).getOptValue());
                            tv2.setPadding(20, 20, 20, 20);
                            tv2.setTextSize(10);
                            tv2.setTag(mSkuOptInfoList.get(position).getOptID());
                            tv2.setGravity(Gravity.CENTER);
                            tv2.setBackgroundResource(R.drawable.sku_tv);
                            boolean isChoose = mSkuOptInfoList.get(position).isIsChoose();
                            if (!isChoose) {
                                tv2.setBackgroundResource(R.drawable.sku_normal_false);
                                tv2.setClickable(true);
                            }
                            return tv2;
                        }
                    };
                    my_id_flowlayout2.setAdapter(tagAdapter2);
                    my_id_flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            s2 = String.valueOf(view.getTag());
                            // If property 1 has neither been tapped nor preselected by default, s
                            // is null and the string becomes
                            // "null,12". Removing "null" leaves ",12" as the option list that is
                            // sent.
                            str = s + "," + s2 + (s3 != null ? "," + s3 : "");
                            String s4 = str.replace("null", "");
                            loadSKUDataChoose(goodsId, s4);
                            return true;
                        }
                    });

                    // Replaced by the listener set after the loop within the same call, so taps
                    // reach only that later one.
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mContext.startActivity(new Intent(mContext, ConfirmOrderActivity.class));
                        }
                    });
                }
            }
            if (i == 2) {
                // The values and IDs come from this property's own option list, held in a local
                // so the other groups keep theirs.
                final List<SKUListBean.DataBean.MSkuOptInfoListBean> optList3 = data.get(i).getMSkuOptInfoList();
                final List<String> myValues = new ArrayList<>();
                for (int j = 0; j < data.get(i).getMSkuOptInfoList().size(); j++) {
                    sku_property3.setVisibility(View.VISIBLE);
                    sku_property3_tv.setText(data.get(i).getSkuName() + ":");
                    myValues.add(optList3.get(j).getOptValue());
                    tagAdapter3 = new TagAdapter<String>(myValues) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            tv3 = (TextView) mInflater.inflate(R.layout.new_textview,
                                    my_id_flowlayout1, false);
                            tv3.setText(optList3.get(position).getOptValue());
                            tv3.setPadding(20, 20, 20, 20);
                            tv3.setTextSize(10);
                            tv3.setGravity(Gravity.CENTER);
                            tv3.setTag(optList3.get(position).getOptID());
                            tv3.setBackgroundResource(R.drawable.sku_tv);
                            boolean isChoose = optList3.get(position).isIsChoose();
                            if (!isChoose) {
                                tv3.setBackgroundResource(R.drawable.sku_normal_false);
                                int color = tv3.getResources().getColor(R.color.colorWhite);
                                tv3.setClickable(true);
                            }
                            return tv3;
                        }
                    };
                    my_id_flowlayout3.setAdapter(tagAdapter3);
                    my_id_flowlayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            tv3.setBackgroundResource(R.drawable.sku_tv);
                            s3 = String.valueOf(view.getTag());
                            // The same null stripping applies here. With property 1 neither tapped
                            // nor preselected, "null,5,9" is sent as ",5,9".
                            str = s + "," + s2 + "," + s3;
                            String s4 = str.replace("null", "");
                            loadSKUDataChoose(goodsId, s4);
                            return true;
                        }
                    });
                }
            }
        }
        // Confirm: while logged in, it buys data1's SKU once a tag has been tapped, or the default
        // group's SKU otherwise. Either way the quantity is taken from the quantity text.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (App.login(mContext)) {
                    // str starts as "" and becomes non-empty only through a tag tap.
                    if (str != null && !str.equals("")) {
                        // data1 is null until a group request succeeds, so confirming before the
                        // response arrives shows the prompt.
                        if (data1 == null) {
                            Toast.makeText(mContext, "请选择商品属性", Toast.LENGTH_SHORT).show();
                        } else {
                            skuId=String.valueOf(data1.getGoodsSkuID());
                            if (App.login(mContext)) {
                                // App.isLogin's result is sent as the user ID, and the quantity is
                                // sent as displayed, for example "100".
                                atOnceBuy(App.isLogin(mContext), goodsId, skuId, String.valueOf(mynumber.getText()));
                            } else {
                                Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
                                mContext.startActivity(new Intent(mContext, LoginActicity.class));
                            }
                        }
                    } else if (defaultShoppingSKUBean1 == null || defaultShoppingSKUBean1.getData() == null) {
                        Toast.makeText(mContext, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    } else {
                        atOnceBuy(App.isLogin(mContext), goodsId, defaultShoppingSKUBean1.getData().getGoodsSkuID() + "", String.valueOf(mynumber.getText()));
                    }
                    // Runs on every logged-in tap, including ones that only showed the prompt. It
                    // stores the quantity and posts the sticky "ISDIYORDER" event before any order
                    // response arrives.
                    String s4 = mynumber.getText().toString();
                    PreferenceUtils.setPrefString(mContext,"BUYDIYNUMBER",s4);
                    EventBus.getDefault().postSticky("ISDIYORDER");

                } else {
                    Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
                    mContext.startActivity(new Intent(mContext, LoginActicity.class));
                }
            }
        });
        // Cart: the same choice between data1 and the default group as the confirm button, but no
        // quantity is sent.
        add_shoppingCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str != null && !str.equals("")) {
                    if (data1 == null) {
                        Toast.makeText(mContext, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    } else {
                        skuId=String.valueOf(data1.getGoodsSkuID());
                        // Unlike the confirm button, login here is judged by whether the
                        // preference string read at construction is non-empty.
                        if (loginBean.length() > 0) {
                            addShoppingCart(loginBean, goodsId, skuId);
                        } else {
                            Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
                            mContext.startActivity(new Intent(mContext, LoginActicity.class));
                        }
                    }
                } else {
                    // Without a tap, the default group's SKU ID is used.
                    addShoppingCart(loginBean, goodsId, String.valueOf(defaultShoppingSKUBean1.getData().getGoodsSkuID()));
                }

            }
        });
    }

    /**
     * Asks for the SKU group matching a comma-joined option ID list, stores it in data1 and shows
     * its unit price, fixed fee and up to three price tiers. It also resets the quantity to the
     * first tier's minimum and rebinds both quantity buttons.
     */
    private void loadSKUDataChoose(final String shoopingId, String str2) {
        Map<String, String> param = ParamsUtils.getParams();
        param.put("goodsid", shoopingId);
        // Example: "3,7,9" requests the group combining those three options.
        param.put("optidlist", str2);
        OkHttpUtils
                .post()
                .url(CommonUrl.SKU_GROUP_API)
                .params(param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        defaultShoppingSKUBean = gson.fromJson(response, DefaultShoppingSKUBean.class);
                        // Any other message leaves data1 and the display as the previous response
                        // set them.
                        if (defaultShoppingSKUBean.getMessage().equals("获取成功")) {
                            data1 = new DefaultShoppingSKUBean.DataBean();
                            // Each success replaces data1. With several taps in flight, the
                            // response that arrives last decides the SKU that is bought.
                            data1 = defaultShoppingSKUBean.getData();
                            // One branch per price tier, for up to three tiers. Each branch resets
                            // the quantity to the first tier's Q, so after the loop the quantity
                            // shows the lowest minimum, and the total is computed for it.
                            for (int j = 0; j < defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().size(); j++) {
                                if (j == 0) {
                                    sku_sava.setText("￥" + df.format(data1.getGoodsStepPriceModel().getZBF()));
                                    sku_prize.setText(String.valueOf(df.format(data1.getGoodsPrice())));   //单价
                                    sku_layout_item1.setVisibility(View.VISIBLE);
                                    // P and Q of tier j are the unit price and minimum quantity
                                    // shown in that tier's row.
                                    add_sku_prize1.setText("￥" + String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getP()));
                                    add_sku_prize11.setText("起订量 ≥" + String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getQ()));
                                    mynumber.setText(String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getQ()));//初始数量
                                    String s = (String) mynumber.getText();
                                    int i1 = Integer.valueOf(s);
                                    mynumber.setText(String.valueOf(i1));
                                    String s2 = (String) mynumber.getText();
                                    int i2 = Integer.valueOf(s2);
                                    // Example with Q = 100, price 2.50, ZBF 50 and YZF 0.30: the
                                    // total is 330.00 and the per-unit fee shows 100 × 0.30 =
                                    // 30.00.
                                    double all = (i2 * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i2 * data1.getGoodsStepPriceModel().getYZF());
                                    double v1 = data1.getGoodsStepPriceModel().getYZF() * Double.valueOf(String.valueOf(mynumber.getText()));
                                    sku_shopping_num.setText("￥" + df.format(v1));
                                    all_price.setText("总价      ￥"+df.format(all));
                                    // Each tier branch binds its own decrease listener and a later
                                    // tier replaces it. All three compare against tier 0's Q, so
                                    // the rule is the same however many tiers there are.
                                    littel_num.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            String s3 = (String) mynumber.getText();
                                            int i3 = Integer.valueOf(s3);
                                            i3 = i3 - 1;
                                            // The loop runs once per tier, and each pass either
                                            // refuses and breaks or sets the same decremented
                                            // value, so one tap lowers the quantity by one at
                                            // most.
                                            for (int i1 = 0; i1 < defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().size(); i1++) {
                                                // Example: with tier 0's Q = 100, a tap at 101 sets
                                                // 100, while a tap at 100 would give 99 and is
                                                // refused with a toast.
                                                if (defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(0).getQ() > i3) {
                                                    Toast.makeText(mContext, "亲，数量不能少于最少起订量哦！", Toast.LENGTH_SHORT).show();
                                                    break;
                                                } else {
                                                    mynumber.setText(String.valueOf(i3));
                                                    String s4 = (String) mynumber.getText();
                                                    int i2 = Integer.valueOf(s4);
                                                    double all = (i2 * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i2 * data1.getGoodsStepPriceModel().getYZF());
                                                    all_price.setText("总价      ￥" + df.format(all));
                                                    double v = data1.getGoodsStepPriceModel().getYZF() * Double.valueOf(String.valueOf(mynumber.getText()));
                                                    sku_shopping_num.setText("￥" + df.format(v));
                                                }
                                            }

                                        }
                                    });
                                }
                                if (j == 1) {
                                    sku_sava.setText("￥" + df.format(data1.getGoodsStepPriceModel().getZBF()));
                                    sku_prize.setText(String.valueOf(df.format(data1.getGoodsPrice())));   //单价
                                    // Rows two and three are only ever made visible, so a row
                                    // shown by an earlier response stays visible after a response
                                    // with fewer tiers.
                                    sku_layout_item2.setVisibility(View.VISIBLE);
                                    add_sku_prize2.setText("￥：" + String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getP()));
                                    add_sku_prize22.setText("起订量 ≥" + String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getQ()));
                                    mynumber.setText(String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(0).getQ()));//初始数量
                                    String s = (String) mynumber.getText();
                                    int i1 = Integer.valueOf(s);
                                    mynumber.setText(String.valueOf(i1));
                                    String s2 = (String) mynumber.getText();
                                    int i2 = Integer.valueOf(s2);
                                    double all = (i2 * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i2 * data1.getGoodsStepPriceModel().getYZF());
                                    all_price.setText("总价      ￥"+df.format(all));

                                    littel_num.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            String s3 = (String) mynumber.getText();
                                            int i3 = Integer.valueOf(s3);
                                            i3 = i3 - 1;
                                            for (int i1 = 0; i1 < defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().size(); i1++) {
                                                // The decrease is applied when the new quantity is
                                                // at least the first tier's Q, and is refused with
                                                // a toast otherwise.
                                                if (i3 >= defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(0).getQ()) {
                                                    mynumber.setText(String.valueOf(i3));
                                                    String s4 = (String) mynumber.getText();
                                                    int i2 = Integer.valueOf(s4);
                                                    double all = (i2 * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i2 * data1.getGoodsStepPriceModel().getYZF());
                                                    all_price.setText("总价      ￥"+df.format(all));
                                                    double v = data1.getGoodsStepPriceModel().getYZF() * Double.valueOf(String.valueOf(mynumber.getText()));
                                                    sku_shopping_num.setText("￥" + df.format(v));
                                                } else {
                                                    Toast.makeText(mContext, "亲，数量不能少于最少起订量哦！", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                            }

                                        }
                                    });
                                    // Per-unit fee times the quantity, for example 0.30 × 100 =
                                    // 30.00.
                                    double i = data1.getGoodsStepPriceModel().getYZF();
                                    int i3 = Integer.valueOf(String.valueOf(mynumber.getText()));
                                    i = i * i3;
                                    sku_shopping_num.setText("￥" + df.format(i));

                                }
                                if (j == 2) {
                                    sku_sava.setText("￥" + df.format(data1.getGoodsStepPriceModel().getZBF()));
                                    sku_prize.setText(String.valueOf(df.format(data1.getGoodsPrice())));   //单价
                                    sku_layout_item3.setVisibility(View.VISIBLE);
                                    add_sku_prize3.setText("￥：" + String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getP()));
                                    add_sku_prize33.setText("起订量 ≥" + String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getQ()));
                                    mynumber.setText(String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(0).getQ()));//初始数量
                                    String s = (String) mynumber.getText();
                                    int i1 = Integer.valueOf(s);
                                    mynumber.setText(String.valueOf(i1));
                                    String s2 = (String) mynumber.getText();
                                    int i2 = Integer.valueOf(s2);
                                    double all = (i2 * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i2 * data1.getGoodsStepPriceModel().getYZF());
                                    all_price.setText("总价      ￥"+df.format(all));
                                    sku_shopping_num.setText("￥" + df.format(data1.getGoodsStepPriceModel().getYZF() * i2));
                                    littel_num.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            String s3 = (String) mynumber.getText();
                                            int i3 = Integer.valueOf(s3);
                                            i3 = i3 - 1;
                                            for (int i1 = 0; i1 < defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().size(); i1++) {
                                                if (i3 >= defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(0).getQ()) {
                                                    mynumber.setText(String.valueOf(i3));
                                                    String s4 = (String) mynumber.getText();
                                                    int i2 = Integer.valueOf(s4);
                                                    double all = (i2 * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i2 * data1.getGoodsStepPriceModel().getYZF());
                                                    all_price.setText("总价      ￥"+df.format(all));
                                                    double v = data1.getGoodsStepPriceModel().getYZF() * Double.valueOf(String.valueOf(mynumber.getText()));
                                                    sku_shopping_num.setText("￥" + df.format(v));
                                                } else {
                                                    Toast.makeText(mContext, "亲，数量不能少于最少起订量哦！", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                            }

                                        }
                                    });
                                }
                            }
                        }
                    }
                });

        // Registered on each call, before the response arrives. It reads data1, so an increase
        // tapped before a successful response does nothing. There is no upper
        // limit on the quantity.
        sku_addnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data1 == null) {
                    return;
                }
                String s = (String) mynumber.getText();
                int i1 = Integer.valueOf(s);
                i1 = i1 + 1;
                mynumber.setText(String.valueOf(i1));
                String s2 = (String) mynumber.getText();
                int i2 = Integer.valueOf(s2);
                // Same total formula as elsewhere. Example: 101 × 2.50 + 50 + 101 × 0.30 = 332.80.
                double all = (i2 * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i2 * data1.getGoodsStepPriceModel().getYZF());
                all_price.setText("总价      ￥" + df.format(all));
                double v = data1.getGoodsStepPriceModel().getYZF() * Double.valueOf(String.valueOf(mynumber.getText()));
                sku_shopping_num.setText("￥" + df.format(v));
            }
        });

    }

    /**
     * Places an immediate order for a SKU and quantity for the given user ID. When the result flag
     * is true, it opens the order confirmation screen for the returned order ID. A failed request
     * or a false result leaves the popup open without feedback.
     */
    private void atOnceBuy(String id, String shoppingId, String s, String s1) {
        Map<String, String> param = ParamsUtils.getParams();
        param.put("userid", id);
        param.put("goodsid", shoppingId);
        param.put("goodsskuid", s);
        param.put("quantity", s1);
        OkHttpUtils
                .post()
                .url(CommonUrl.FROM_SKU_ATONCE_API)
                .params(param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson=new Gson();
                        produceAtOnceOrderBean = new ProduceAtOnceOrderBean();
                        produceAtOnceOrderBean = gson.fromJson(response, ProduceAtOnceOrderBean.class);
                        if (produceAtOnceOrderBean.isResult()) {
                            dataId = produceAtOnceOrderBean.getData();
                                    Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                                    // The order ID reaches the next screen as the "data" extra and
                                    // is also saved under "data" in the "AtOnceBuyPopuwindow"
                                    // preferences.
                                    intent.putExtra("data", String.valueOf(dataId));
                                    intent.putExtra("isorder", true);
                                    SharedPreferences  sharedPreferences=mContext.getSharedPreferences("AtOnceBuyPopuwindow",mContext.MODE_PRIVATE);
                                    SharedPreferences.Editor editor=sharedPreferences.edit();
                                    editor.putString("data",String.valueOf(dataId));
                                    // commit writes synchronously, so the ID is stored before the
                                    // next screen starts.
                                    editor.commit();
                                    // Sticky, so a subscriber that registers after this point
                                    // still receives the latest such event.
                                    EventBus.getDefault().postSticky("DIYFSH");
                                    mContext.startActivity(intent);
                                    // Closed only after the activity start is requested, and only
                                    // on success.
                                    dismiss();
                                }
                            }
                        });
                    }


                    /**
                     * Adds a SKU of the goods to the given user's cart without a quantity
                     * parameter. On success it posts the sticky "ADDCART" event and shows the
                     * server's message; otherwise it does nothing.
                     */
                    private void addShoppingCart(String loginBean, String shoopingId, String goodsSkuID) {
                        Map<String, String> param = ParamsUtils.getParams();
                        param.put("userid", loginBean);
                        param.put("goodsid", shoopingId);
                        param.put("goodsskuid", goodsSkuID);
                        OkHttpUtils
                                .post()
                                .url(CommonUrl.ADD_SHOPPING_CART)
                                .params(param)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        Gson gson=new Gson();
                                        AddShoppingCartBean addShoppingCartBean = gson.fromJson(response, AddShoppingCartBean.class);
                                        if (addShoppingCartBean.isResult()) {
                                            EventBus.getDefault().postSticky("ADDCART");
                                            Toast.makeText(mContext, addShoppingCartBean.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                }
