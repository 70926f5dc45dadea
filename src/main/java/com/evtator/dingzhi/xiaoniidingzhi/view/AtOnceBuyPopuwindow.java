/*
 * Shows a full-screen popup where the user picks one option in each of up to three SKU groups,
 * sees the price tiers and totals, sets a quantity, and then either orders at once or adds the
 * item to the cart. The goods id, image and number come from preferences when the popup is built.
 * The SKU group list is loaded first and turned into tag rows, then the default SKU is fetched and
 * preselected. Each tag click joins the chosen option ids into `str` and asks the server for the
 * matching SKU, whose result `data1` drives the prices, the quantity buttons and the order and
 * cart requests.
 */
package com.evtator.dingzhi.xiaoniidingzhi.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.AddShoppingCartBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.DefaultShoppingSKUBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ProduceAtOnceOrderBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.SKUListBean;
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
 * 功  能：一键下单对话框
 */

public class AtOnceBuyPopuwindow extends PopupWindow{
    /**
     * Latest raw response of the option-list lookup in loadSKUDataChoose; the minus handlers read
     * its tier list when clicked, so they always see the most recent lookup.
     */
    private DefaultShoppingSKUBean defaultShoppingSKUBean;
    /**
     * Default SKU returned by defaultSkuLoadMore. The buy and cart buttons use it only while `str`
     * is empty; a click in the first group sets it back to null.
     */
    private DefaultShoppingSKUBean defaultShoppingSKUBean1;
    /**
     * Data of the latest successful option lookup. The buy and cart buttons use it once `str` is
     * non-empty, and the plus and minus buttons price with it.
     */
    private DefaultShoppingSKUBean.DataBean data1;
    private ImageView sku_header_image;
    private TextView sku_prize;
    private TextView sku_shopping_num;
    private TextView sku_sava;
    private TextView num;
    private ImageView cancel_sku;
    private TextView add_sku_prize1,add_sku_prize2,add_sku_prize3;
    private TextView add_sku_prize11,add_sku_prize22,add_sku_prize33;
    private LinearLayout sku_layout_item1,sku_layout_item2,sku_layout_item3;
    private TextView sku_addnum;
    private TextView littel_num;
    private TextView mynumber;
    private TextView all_price;
    private LinearLayout sku_property1,sku_property2,sku_property3;
    private TextView sku_sun_list_item_titel;
    private LayoutInflater mInflater;
    private TagAdapter<String> tagAdapter;
    private TagAdapter<String> tagAdapter2;
    private TagAdapter<String> tagAdapter3;
    private TextView tv1,tv2,tv3;
    private TextView sku_property1_tv,sku_property2_tv,sku_property3_tv;
    private TagFlowLayout my_id_flowlayout1;
    private TagFlowLayout my_id_flowlayout2;
    private TagFlowLayout my_id_flowlayout3;
    /**
     * SKU groups from the SKU list request, in server order; index 0, 1 and 2 map to the first,
     * second and third tag rows, and groups past the third get no row.
     */
    private List<SKUListBean.DataBean> data = new ArrayList<>();
    private List<SKUListBean.DataBean.MSkuOptInfoListBean> mSkuOptInfoList;
    private List<DefaultShoppingSKUBean.DataBean.MGoodsSkuDetailListBean> mGoodsSkuDetailList = new ArrayList<>();
    private List<String> mVals;
    /**
     * Formats every price with exactly two decimals, e.g. 12.5 becomes "12.50" and 3 becomes
     * "3.00".
     */
    private DecimalFormat df;
    private View view;
    private Context mContext;
    private String goodsId;
    private String goodsNo;
    private String image;
    /**
     * Comma-joined option ids sent as `optidlist`; it stays empty until a tag is clicked, and the
     * buttons use that emptiness to choose between the default SKU and `data1`.
     */
    private String str = "";
    /**
     * `s`, `s2` and `s3` hold the chosen option id of groups 0, 1 and 2 as text and stay null
     * until that group is clicked or preselected.
     */
    private String s, s2, s3,skuId;
    private String  ds,dss2;
    private int my_id_flowlayout1_optID, my_id_flowlayout2_optID, my_id_flowlayout3_optID , goodsSkuID;
    private TextView tv_ok;
    private TextView add_shoppingCar;
    /**
     * Login data read once in the constructor; a non-empty value counts as logged in, so a login
     * finished while this popup is open is not seen by it.
     */
    private final String loginBean;
    private ProduceAtOnceOrderBean produceAtOnceOrderBean;
    private int dataId;

    public AtOnceBuyPopuwindow(Context context, View.OnClickListener itemsOnClick){
        // Inflated with no parent, so the layout's own root parameters are not applied; the popup
        // sets its size below instead.
        this.view = LayoutInflater.from(context).inflate(R.layout.shopping_fragment_sku,null);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        // Falls back to an empty string when nothing is stored, which the buttons treat as logged
        // out.
        loginBean = PreferenceUtils.getPrefString(context, "LoginBean", "");
        // initView binds the views and starts the network loads, so the views exist before any
        // response can write to them.
        initView();
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup takes key events such as back, which lets it dismiss itself.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // The popup is given a background drawable; outside touches are handled through it
        // together with the outside-touch flag below.
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
        this.setOutsideTouchable(true);
        // The root view fills the screen, so touches outside the content panel still land on it.
        this.view.setOnTouchListener(new View.OnTouchListener()
        {

            public boolean onTouch(View v, MotionEvent event)
            {

                // Top edge of the content panel. A touch whose y lies above it is treated as
                // outside the panel.
                int height = view.findViewById(R.id.popuwin_layout).getTop();
                int y=(int) event.getY();
                // Only the release dismisses, so a press that starts above the panel and is lifted
                // there closes the popup.
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root, so touches above the panel
                // never reach views under it.
                return true;
            }
        });
    }

    private void initView(){
        // Created before initData because the network callbacks format prices with it.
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
        // Goods id, image and number come from the TakePhotoPopWin preferences; a missing key
        // yields an empty string, which is then sent to the lookups as is.
        SharedPreferences mySharePerferences = mContext.getSharedPreferences("TakePhotoPopWin", Activity.MODE_PRIVATE);
        goodsId = mySharePerferences.getString("goodsId2", "");
        image = mySharePerferences.getString("image2", "");
        goodsNo = mySharePerferences.getString("goodsNo2", "");

        // Must follow the reads above, since loadData sends `goodsId` with its request.
        initData();
    }

    private void initData(){
        // The close icon dismisses directly; outside taps are handled by the root touch listener.
        cancel_sku.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                dismiss();
            }
        });
        // Asynchronous: the SKU rows and prices fill in later, when the responses arrive.
        loadData();
        // The placeholder image is shown until the goods image has loaded.
        Glide.with(mContext).load(image).placeholder(R.mipmap.defaultimg).into(sku_header_image);
        num.setText(String.valueOf(goodsNo));
    }


    /**
     * Fetches the server's default SKU for the goods and shows its price, extra fees and minimum
     * quantity. It then starts the option lookup for that SKU and preselects its options in the
     * tag rows, so the popup opens with a complete choice. It is called only after the SKU group
     * list has loaded, because the preselection reads `data` and the tag adapters.
     */
    private void defaultSkuLoadMore(String id){
        Map<String, String> map = ParamsUtils.getParams();
        map.put("goodsId", id);
        OkHttpUtils.post().url(CommonUrl.DEFULT_SKU_GROUP_API)
                .params(map)
                .build()
                .execute(new StringCallback(){
                    // Failures are ignored, so on a network error no default SKU is shown and the
                    // buttons prompt the user to pick options.
                    @Override
                    public void onError(Call call, Exception e, int id){

                    }

                    @Override
                    public void onResponse(String response, int id){
                        Gson gson = new Gson();
                        defaultShoppingSKUBean1 = new DefaultShoppingSKUBean();
                        defaultShoppingSKUBean1 = gson.fromJson(response, DefaultShoppingSKUBean.class);
                        // Only a response whose message equals the fixed success text is used; any
                        // other reply leaves the popup as it was.
                        if (defaultShoppingSKUBean1.getMessage().equals("获取成功")) {
                            mGoodsSkuDetailList.addAll(defaultShoppingSKUBean1.getData().getMGoodsSkuDetailList());
                            //SKU属性_商品价格
                            sku_prize.setText(df.format(defaultShoppingSKUBean1.getData().getGoodsPrice()));
                            // Shows the per-unit YZF fee here. When the option lookup returns,
                            // loadSKUDataChoose replaces it with YZF times the quantity.
                            sku_shopping_num.setText("￥" + df.format(defaultShoppingSKUBean1.getData().getGoodsStepPriceModel().getYZF()));
                            sku_sava.setText("￥" + df.format(defaultShoppingSKUBean1.getData().getGoodsStepPriceModel().getZBF()));
                            //SKU_默认购买数量
                            mynumber.setText(String.valueOf(defaultShoppingSKUBean1.getData().getMinOrderQuantity()));
                            CharSequence text = mynumber.getText();
                            String s = text.toString();
                            // Total is quantity times unit price, plus the one-off ZBF fee, plus
                            // quantity times YZF. For example 100 × 2.50 + 50 + 100 × 0.30 = 330,
                            // shown as "330.00".
                            double v = Integer.parseInt(s) * defaultShoppingSKUBean1.getData().getGoodsPrice() + defaultShoppingSKUBean1.getData().getGoodsStepPriceModel().getZBF() + Integer.parseInt(s) * defaultShoppingSKUBean1.getData().getGoodsStepPriceModel().getYZF();
                            all_price.setText(df.format(v));
                            // Sends the server's own option-id string for the default SKU, so
                            // `data1` and the tier rows fill in without any tag click.
                            loadSKUDataChoose(goodsId, defaultShoppingSKUBean1.getData().getOptIDStr());

                            // Assumes the i-th detail entry belongs to the i-th group in `data`.
                            // Only the first three entries are matched, one per tag row.
                            for (int i = 0; i < defaultShoppingSKUBean1.getData().getMGoodsSkuDetailList().size(); i++) {
                                if (i == 0) {
                                    // Finds the tag whose option id equals the default one and
                                    // marks it selected. Recording it in `s` lets a later click in
                                    // another group include this choice.
                                    for (int q = 0; q < data.get(i).getMSkuOptInfoList().size(); q++) {
                                        int optID1 = defaultShoppingSKUBean1.getData().getMGoodsSkuDetailList().get(0).getOptID();
                                        if (data.get(i).getMSkuOptInfoList().get(q).getOptID() == optID1) {
                                            tagAdapter.setSelectedList(new int[]{q});
                                            AtOnceBuyPopuwindow.this.s = String.valueOf(optID1);
                                        }
                                    }
                                } else if (i == 1) {
                                    for (int j = 0; j < data.get(i).getMSkuOptInfoList().size(); j++) {
                                        int optID2 = defaultShoppingSKUBean1.getData().getMGoodsSkuDetailList().get(1).getOptID();
                                        if (optID2 == data.get(i).getMSkuOptInfoList().get(j).getOptID()) {
                                            // Same matching for the second group; the id goes into
                                            // `s2`.
                                            tagAdapter2.setSelectedList(new int[]{j});
                                            s2 = String.valueOf(optID2);
                                        }
                                    }
                                } else if (i == 2) {
                                    for (int a = 0; a < data.get(i).getMSkuOptInfoList().size(); a++) {
                                        int optID1 = defaultShoppingSKUBean1.getData().getMGoodsSkuDetailList().get(2).getOptID();
                                        if (data.get(i).getMSkuOptInfoList().get(a).getOptID() == optID1) {
                                            // Same matching for the third group; the id goes into
                                            // `s3`.
                                            tagAdapter3.setSelectedList(new int[]{a});
                                            s3 = String.valueOf(optID1);
                                        }
                                    }
                                }
                            }

                    }
            }});
    }
    /*
     * 解析第一次请求过来的数据,获取是都有SKU
     * */
    private void loadData(){
        // Loads the goods' SKU groups and their options. On success it builds the tag rows and
        // only then asks for the default SKU.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("goodsId", goodsId);
        OkHttpUtils.post().url(CommonUrl.SKU_LIST)
                .params(map)
                .build()
                .execute(new StringCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id){

                    }

                    @Override
                    public void onResponse(String response, int id){
                        Gson gson = new Gson();
                        // Parsed without a null check, so the response must be valid JSON with a
                        // message field.
                        SKUListBean skuListBean = gson.fromJson(response, SKUListBean.class);
                        if (skuListBean.getMessage().equals("获取成功")){
                            // Appended, not replaced; this runs once per popup, so `data` holds
                            // exactly this reply.
                            data.addAll(skuListBean.getData());
                            // Must run before defaultSkuLoadMore, whose response preselects tags
                            // through the adapters created here; with no adapters the preselection
                            // would have nothing to mark.
                            SKUProperty();
                            defaultSkuLoadMore(goodsId);
                        }
                }
            });
    }
    /*
     * 按SKU分组生成属性标签，并设置下单和加入购物车按钮
     * */
    public void SKUProperty(){
        // Builds one tag row for each of the first three groups and then sets the buy and cart
        // button listeners. Groups after the third are skipped.
        for(int i=0;i<data.size();i++){
            if (i==0){

                // This shared field is overwritten by group 1 below. The group 0 adapter therefore
                // reads option data through `data` and the group index instead.
                mSkuOptInfoList = data.get(i).getMSkuOptInfoList();//返回的 SKU信息
                mVals = new ArrayList<>();
                // The adapter and click listener are rebuilt on each pass over the options. The
                // ones set on the last pass, made after every value has been added, are the ones
                // that stay attached.
                for (int j=0;j<mSkuOptInfoList.size();j++){
                    mVals.add(mSkuOptInfoList.get(j).getOptValue());
                    sku_property1.setVisibility(View.VISIBLE);
                    sku_property1_tv.setText( data.get(i).getSkuName()+":");
                    // A copy of the loop index is taken so the anonymous adapter can capture it.
                    int finalI = i;
                    tagAdapter = new TagAdapter<String>(mVals)
                    {
                        @Override
                        public View getView(FlowLayout parent, int position, String s){
                            tv1 = (TextView) mInflater.inflate(R.layout.new_textview,my_id_flowlayout1,false);
                            tv1.setText(s);
                            // Each tag view carries its option id as its tag. The click listener
                            // reads the id back from there, not from the position.
                            tv1.setTag(data.get(finalI).getMSkuOptInfoList().get(position).getOptID());
                            tv1.setPadding(20,20,20,20);
                            tv1.setTextSize(10);
                            tv1.setGravity(Gravity.CENTER);
                            tv1.setBackgroundResource(R.drawable.sku_tv);
                            // Options the server marks as not chosen get a different background
                            // but still respond to clicks.
                            boolean is = data.get(finalI).getMSkuOptInfoList().get(position).isIsChoose();
                            if (!is){
                                tv1.setBackgroundResource(R.drawable.sku_normal_false);
                                tv1.setClickable(true);
                            }
                            return tv1;
                        }
                    };

                    my_id_flowlayout1.setAdapter(tagAdapter);
                    my_id_flowlayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
                    {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent){
                            // A click in the first group always restarts `str` from this id and
                            // adds the other groups' ids that are set. For example s="3", s2="7",
                            // s3=null gives "3,7".
                            s = String.valueOf(view.getTag());
                            str = s;
                            if (s2 != null) str += "," + s2;
                            if (s3 != null) str += "," + s3;
                            tv1.getResources().getColor(R.color.colorWhite);
                            tv1.setClickable(false);
                            // Clearing the default bean here means that if str were empty again,
                            // the buy and cart buttons would find no default SKU. They rely on str
                            // being non-empty after any group 0 click.
                            defaultShoppingSKUBean1 = null;
                            // The lookup result becomes `data1`, which the buttons use from now
                            // on, since `str` is no longer empty.
                            loadSKUDataChoose(goodsId, str);
                            return true;
                        }
                    });
                }
            }


             if (i==1){
                // From here the shared field holds group 1's options; the getView below reads it
                // when the row is drawn.
                mSkuOptInfoList = data.get(i).getMSkuOptInfoList();//返回的 SKU信息
                mVals = new ArrayList<>();

                List<String> myValues = new ArrayList<>();
                for (int j=0;j<data.get(i).getMSkuOptInfoList().size();j++){

                    sku_property2.setVisibility(View.VISIBLE);
                    sku_property2_tv.setText(data.get(i).getSkuName()+":");
                    // Values are collected in a list local to this group, so group 0's `mVals` is
                    // not changed by this row.
                    myValues.add(mSkuOptInfoList.get(j).getOptValue());

                    tagAdapter2 = new TagAdapter<String>(myValues)
                    {
                        @Override
                        public View getView(FlowLayout parent, int position, String s){
                            tv2 = (TextView) mInflater.inflate(R.layout.new_textview,my_id_flowlayout1,false);
                            tv2.setText(mSkuOptInfoList.get(position).getOptValue());
                            tv2.setPadding(20,20,20,20);
                            tv2.setTextSize(10);
                            // Stores the option id as the view tag for the click listener to read
                            // back.
                            tv2.setTag(mSkuOptInfoList.get(position).getOptID());
                            tv2.setGravity(Gravity.CENTER);
                            tv2.setBackgroundResource(R.drawable.sku_tv);
                            boolean isChoose = mSkuOptInfoList.get(position).isIsChoose();
                            if (!isChoose){
                                tv2.setBackgroundResource(R.drawable.sku_normal_false);
                                tv2.setClickable(true);
                            }
                            return tv2;
                        }
                    };
                    my_id_flowlayout2.setAdapter(tagAdapter2);
                    my_id_flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
                    {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent){
                            s2 = String.valueOf(view.getTag());
                            // If group 0 was neither clicked nor preselected by default, s is null
                            // and the concatenation yields
                            // "null,<id>". The replace then turns it into ",<id>", leaving an
                            // empty leading slot.
                            str = s + "," + s2 + (s3 != null ? "," + s3 : "");
                            String result = str.replace("null", "");
                            loadSKUDataChoose(goodsId, result);
                            return true;
                        }
                    });



                    tv_ok.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view){
                            mContext.startActivity(new Intent(mContext, ConfirmOrderActivity.class));
                        }
                    });
                }
            }

            if (i==2) {

                // Options of the third group are kept in a final local so its adapter keeps them
                // after the loop moves on.
                final List<SKUListBean.DataBean.MSkuOptInfoListBean> optList3 = data.get(i).getMSkuOptInfoList();
                List<String> myValues = new ArrayList<>();
                for (int j=0;j<data.get(i).getMSkuOptInfoList().size();j++){
                    sku_property3.setVisibility(View.VISIBLE);
                    sku_property3_tv.setText(data.get(i).getSkuName()+":");
                    // This row is filled from group 2's own list, held in a local so the shared
                    // mSkuOptInfoList field stays with group 1's adapter.
                    myValues.add(optList3.get(j).getOptValue());
                     tagAdapter3 = new TagAdapter<String>(myValues)
                    {
                        @Override
                        public View getView(FlowLayout parent, int position, String s){
                           tv3 = (TextView) mInflater.inflate(R.layout.new_textview,my_id_flowlayout1,false);
                           tv3.setText(optList3.get(position).getOptValue());
                           tv3.setPadding(20,20,20,20);
                           tv3.setTextSize(10);
                           tv3.setGravity(Gravity.CENTER);
                            tv3.setTag(optList3.get(position).getOptID());
                           tv3.setBackgroundResource(R.drawable.sku_tv);
                            boolean isChoose = optList3.get(position).isIsChoose();
                            if (!isChoose){
                                tv3.setBackgroundResource(R.drawable.sku_normal_false);
                                tv3.getResources().getColor(R.color.colorWhite);
                                tv3.setClickable(true);
                            }
                           return tv3;
                        }
                    };

                    my_id_flowlayout3.setAdapter(tagAdapter3);
                    my_id_flowlayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
                    {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent){
                            tv3.setBackgroundResource(R.drawable.sku_tv);
                            s3 = String.valueOf(view.getTag());
                            // Joins all three groups' optIDs in order. Any group neither clicked
                            // nor preselected contributes "null", which is stripped, e.g. s=null,
                            // s2="7", s3="9" gives ",7,9".
                            str = s+"," + s2 + "," + s3;
                            String result = str.replace("null", "");
                            loadSKUDataChoose(goodsId, result);
                            return true;
                        }
                    });

                }
            }
        }

        // Buy button. Without login it opens the login screen. When the chosen SKU is not known
        // yet it only shows a prompt to pick options.
        tv_ok.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // An empty str means no tag was clicked, so the order uses the default SKU from
                // the first lookup. This branch checks login the same way as the branch below.
                if (str == null || str.equals("")){
                    if (defaultShoppingSKUBean1 == null){
                        Toast.makeText(mContext, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    } else if (loginBean.length() > 0) {
                        atOnceBuy(loginBean, goodsId, defaultShoppingSKUBean1.getData().getGoodsSkuID() + "", String.valueOf(mynumber.getText()));
                    } else{
                        Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
                        mContext.startActivity(new Intent(mContext,LoginActicity.class));
                    }
                } else {
                    // `data1` is still null when no option lookup has succeeded yet, e.g. the user
                    // clicked faster than the reply arrived.
                    if (data1 == null){
                        Toast.makeText(mContext, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    } else{
                        // The SKU id comes from the latest successful lookup, which may answer an
                        // earlier click than the current tag state.
                        skuId = String.valueOf(data1.getGoodsSkuID());
                        if (loginBean.length() > 0) {
                            // The quantity is sent as the text shown in the counter, which the
                            // plus and minus buttons keep as a whole number.
                            atOnceBuy(loginBean, goodsId, skuId, String.valueOf(mynumber.getText()));
                        } else{
                            Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
                            mContext.startActivity(new Intent(mContext,LoginActicity.class));
                        }

                    }
                }


            }
        });

        // Cart button: same choice between the default SKU and `data1`, and the same login check
        // as the buy button, but no quantity is sent.
        add_shoppingCar.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if (str == null || str.equals("")){
                    if (defaultShoppingSKUBean1 == null){
                        Toast.makeText(mContext, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    } else if (loginBean.length() > 0) {
                        addShoppingCart(loginBean,goodsId, defaultShoppingSKUBean1.getData().getGoodsSkuID() + "");
                    } else{
                        Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
                        mContext.startActivity(new Intent(mContext,LoginActicity.class));
                    }
                } else {
                    if (data1 == null){
                        Toast.makeText(mContext, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    } else{
                        skuId = String.valueOf(data1.getGoodsSkuID());
                        if (loginBean.length() > 0) {
                            addShoppingCart(loginBean,goodsId, skuId);
                        } else{
                            Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
                            mContext.startActivity(new Intent(mContext,LoginActicity.class));
                        }

                    }
                }
            }
        });
    }



    /**
     * 根据商品的选择属性返回后台数据
     */
    private void loadSKUDataChoose(String shoopingId, String groupId){
        // Asks the server which SKU matches the joined option ids. On success it stores the result
        // in `data1`, shows up to three price tiers and resets the quantity and totals. Each call
        // also reattaches the minus and plus handlers that price against this result.
        Map<String, String> map = ParamsUtils.getParams();
        // This endpoint takes lowercase `goodsid` and `optidlist` keys, unlike the `goodsId` key
        // of the other lookups.
        map.put("goodsid", shoopingId);
        map.put("optidlist", groupId);
        OkHttpUtils.post().url(CommonUrl.SKU_GROUP_API)
                .params(map)
                .build()
                .execute(new StringCallback(){
                    // On failure `data1` keeps its earlier value, so the buttons still act on the
                    // previous SKU.
                    @Override
                    public void onError(Call call, Exception e, int id){

                    }

                    @Override
                    public void onResponse(String response, int id){
                        Gson gson = new Gson();
                        defaultShoppingSKUBean = gson.fromJson(response, DefaultShoppingSKUBean.class);
                        if (defaultShoppingSKUBean.getMessage().equals("获取成功")){
                            data1 = new DefaultShoppingSKUBean.DataBean();
                            // Replaces the fresh object created on the line before with the parsed
                            // data.
                            data1 = defaultShoppingSKUBean.getData();
                            // Only the first three price tiers are shown. Each tier resets the
                            // quantity to the first tier's Q, so the starting quantity and total
                            // follow the lowest tier.
                            for (int j = 0; j < defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().size(); j++) {
                                if (j == 0) {
                                    sku_sava.setText("￥" + df.format(data1.getGoodsStepPriceModel().getZBF()));
                                    sku_prize.setText(String.valueOf(df.format(data1.getGoodsPrice())));
                                    sku_layout_item1.setVisibility(View.VISIBLE);
                                    // Each tier row shows the tier price P and its minimum
                                    // quantity Q. Tier rows are only made visible, never hidden
                                    // again, so a SKU with fewer tiers leaves earlier rows on
                                    // screen.
                                    add_sku_prize1.setText("￥" + String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getP()));
                                    add_sku_prize11.setText("起订量 ≥" + String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getQ()));
                                    // The quantity starts at the first tier's Q. Parsing it back
                                    // and writing it again leaves the value unchanged.
                                    mynumber.setText(String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getQ()));
                                    int number = Integer.valueOf(mynumber.getText().toString());
                                    mynumber.setText(String.valueOf(number));
                                    CharSequence text = mynumber.getText();
                                    String s = text.toString();
                                    int i = Integer.valueOf(s);
                                    // Same total formula as the default lookup. For example Q=50,
                                    // price 4.00, ZBF 20, YZF 0.50 gives 200 + 20 + 25 = 245.00.
                                    double v = i * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i * data1.getGoodsStepPriceModel().getYZF();
                                    // The YZF line shows the per-unit fee times the quantity, e.g.
                                    // 0.50 × 50 = 25.00.
                                    double i2 = data1.getGoodsStepPriceModel().getYZF() * Double.valueOf(String.valueOf(mynumber.getText()));
                                    sku_shopping_num.setText("￥" + df.format(i2));
                                    all_price.setText(String.valueOf(df.format(v)));
                                    // Minus button: lowers the quantity by one unless that would
                                    // go below the first tier's Q.
                                    littel_num.setOnClickListener(new View.OnClickListener(){
                                        @Override
                                        public void onClick(View view){
                                            CharSequence text = mynumber.getText();
                                            String s = text.toString();
                                            int i = Integer.valueOf(s);
                                            i--;
                                            // The body does not use k, so each pass makes the same
                                            // decision. It either refuses with a prompt and stops,
                                            // or writes the same lowered value and totals again.
                                            for (int k = 0; k < defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().size(); k++) {
                                                // Example: with the first tier's Q at 50, a quantity
                                                // of 50 becomes 49, which is refused and stays 50; a
                                                // quantity of 51 becomes 50 and is accepted.
                                                if (defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(0).getQ() > i) {
                                                    Toast.makeText(mContext, "亲，数量不能少于最少起订量哦！", Toast.LENGTH_SHORT).show();
                                                    break;
                                                } else{
                                                    mynumber.setText(String.valueOf(i));
                                                    CharSequence text1 = mynumber.getText();
                                                    String s1 = text1.toString();
                                                    int i2 = Integer.valueOf(s1);
                                                    double v = i2 * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i2 * data1.getGoodsStepPriceModel().getYZF();
                                                    all_price.setText(String.valueOf(df.format(v)));
                                                    double i1 = data1.getGoodsStepPriceModel().getYZF() * Double.valueOf(String.valueOf(mynumber.getText()));
                                                    sku_shopping_num.setText("￥" + df.format(i1));
                                                }

                                            }
                                        }
                                    });
                                }
                                // Later tiers reset the quantity to the first tier's Q again, so
                                // the starting quantity never follows a higher tier.
                                if (j == 1) {
                                    sku_sava.setText("￥" + df.format(data1.getGoodsStepPriceModel().getZBF()));
                                    sku_prize.setText(String.valueOf(df.format(data1.getGoodsPrice())));
                                    sku_layout_item2.setVisibility(View.VISIBLE);
                                    add_sku_prize2.setText("￥：" + String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getP()));
                                    add_sku_prize22.setText("起订量 ≥" + String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getQ()));
                                    // Reads tier 0, not tier j, so the quantity matches the one
                                    // set for the first tier.
                                    mynumber.setText(String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(0).getQ()));
                                    int number2 = Integer.valueOf(mynumber.getText().toString());
                                    mynumber.setText(String.valueOf(number2));
                                    CharSequence text = mynumber.getText();
                                    String s = text.toString();
                                    int i = Integer.valueOf(s);
                                    double v = i * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i * data1.getGoodsStepPriceModel().getYZF();
                                    all_price.setText(String.valueOf(df.format(v)));
                                    // Replaces the minus handler set for tier 0 with one that has
                                    // the same rule, so the result does not depend on how many
                                    // tiers there are.
                                    littel_num.setOnClickListener(new View.OnClickListener(){
                                        @Override
                                        public void onClick(View view){
                                            CharSequence text = mynumber.getText();
                                            String s = text.toString();
                                            int i = Integer.valueOf(s);
                                            i--;
                                            for (int k = 0; k < defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().size(); k++) {
                                                // As in the tier 0 handler, the decrement is refused
                                                // when the new quantity would fall below the first tier's Q.
                                                if (defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(0).getQ() > i) {
                                                    Toast.makeText(mContext, "亲，数量不能少于最少起订量哦！", Toast.LENGTH_SHORT).show();
                                                    break;
                                                } else{
                                                    mynumber.setText(String.valueOf(i));
                                                    CharSequence text1 = mynumber.getText();
                                                    String s1 = text1.toString();
                                                    int i2 = Integer.valueOf(s1);
                                                    double v = i2 * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i2 * data1.getGoodsStepPriceModel().getYZF();
                                                    all_price.setText(String.valueOf(df.format(v)));
                                                    double i1 = data1.getGoodsStepPriceModel().getYZF() * Double.valueOf(String.valueOf(mynumber.getText()));
                                                    sku_shopping_num.setText("￥" + df.format(i1));
                                                }

                                            }
                                        }
                                    });
                                    // Tier 1 recomputes the YZF line itself, since it does not
                                    // share the tier 0 code that set it.
                                    double v2 = Double.parseDouble(String.valueOf(data1.getGoodsStepPriceModel().getYZF()));
                                    int integer = Integer.valueOf(String.valueOf(mynumber.getText()));
                                    double v1 = integer * v2;
                                    sku_shopping_num.setText("￥" + df.format(v1));


                                }
                                // The third tier is the last shown; tiers after it are looped over
                                // but never displayed.
                                if (j == 2) {
                                    sku_sava.setText("￥" + df.format(data1.getGoodsStepPriceModel().getZBF()));
                                    sku_prize.setText(String.valueOf(df.format(data1.getGoodsPrice())));
                                    sku_layout_item3.setVisibility(View.VISIBLE);
                                    add_sku_prize3.setText("￥：" + String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getP()));
                                    add_sku_prize33.setText("起订量 ≥" + String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(j).getQ()));
                                    // Again resets to tier 0's Q; the YZF line keeps the value the
                                    // tier 0 step wrote for that same quantity.
                                    mynumber.setText(String.valueOf(defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(0).getQ()));
                                    int number2 = Integer.valueOf(mynumber.getText().toString());
                                    mynumber.setText(String.valueOf(number2));
                                    CharSequence text = mynumber.getText();
                                    String s = text.toString();
                                    int i = Integer.valueOf(s);
                                    double v = i * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i * data1.getGoodsStepPriceModel().getYZF();
                                    all_price.setText(String.valueOf(df.format(v)));
                                    // A third identical minus handler; whichever tier ran last
                                    // leaves its copy attached.
                                    littel_num.setOnClickListener(new View.OnClickListener(){
                                        @Override
                                        public void onClick(View view){
                                            CharSequence text = mynumber.getText();
                                            String s = text.toString();
                                            int i = Integer.valueOf(s);
                                            i--;
                                            for (int k = 0; k < defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().size(); k++) {
                                                if (defaultShoppingSKUBean.getData().getGoodsStepPriceModel().getPriceList().get(0).getQ() > i) {
                                                    Toast.makeText(mContext, "亲，数量不能少于最少起订量哦！", Toast.LENGTH_SHORT).show();
                                                    break;
                                                } else{
                                                    mynumber.setText(String.valueOf(i));
                                                    CharSequence text1 = mynumber.getText();
                                                    String s1 = text1.toString();
                                                    int i2 = Integer.valueOf(s1);
                                                    double v = i2 * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i2 * data1.getGoodsStepPriceModel().getYZF();
                                                    all_price.setText(String.valueOf(df.format(v)));
                                                    double i1 = data1.getGoodsStepPriceModel().getYZF() * Double.valueOf(String.valueOf(mynumber.getText()));
                                                    sku_shopping_num.setText("￥" + df.format(i1));
                                                }

                                            }
                                        }
                                    });
                                }
                            }
                        }

                    }
                });
        // Attached when the lookup is sent, not when it returns. Pressing plus before any
        // successful lookup does nothing.
        sku_addnum.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if (data1 == null){
                    return;
                }
                CharSequence text = mynumber.getText();
                String s = text.toString();
                int i = Integer.valueOf(s);
                // There is no upper limit. Each press adds one and recomputes both totals, e.g. 50
                // to 51 with price 4.00, ZBF 20, YZF 0.50 gives 204 + 20 + 25.50 = 249.50.
                i++;
                mynumber.setText(String.valueOf(i));
                CharSequence text1 = mynumber.getText();
                String s1 = text1.toString();
                int i2 = Integer.valueOf(s1);
                double v = i2 * data1.getGoodsPrice() + data1.getGoodsStepPriceModel().getZBF() + i2 * data1.getGoodsStepPriceModel().getYZF();
                all_price.setText(String.valueOf(df.format(v)));
                // The YZF line follows the new quantity, 0.50 × 51 = 25.50 in the example above.
                double v1 = data1.getGoodsStepPriceModel().getYZF() * Double.valueOf(String.valueOf(mynumber.getText()));
                sku_shopping_num.setText("￥" + df.format(v1));
            }
        });

    }

    /*
    * 一键下单，传参用户ID,商品ID,商品SKUID,商品数量
    * */
    private void atOnceBuy(String userid, String goodsid,String goodsskuid, String quantity){
        // Places an order at once for the user, goods, SKU and quantity. On success it saves the
        // returned order id, opens the order confirmation screen with that id and closes the
        // popup.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid",userid);
        map.put("goodsid",goodsid);
        map.put("goodsskuid",goodsskuid);
        map.put("quantity",quantity);
        OkHttpUtils.post().url(CommonUrl.FROM_SKU_ATONCE_API)
                .params(map)
                .build()
                .execute(new StringCallback(){
                    // Network errors are ignored, and a reply whose result is false is also
                    // dropped, so in both cases the popup stays open with no message.
                    @Override
                    public void onError(Call call, Exception e, int id){

                    }
                    @Override
                    public void onResponse(String response, int id){
                        Gson gson = new Gson();
                        produceAtOnceOrderBean = new ProduceAtOnceOrderBean();
                        produceAtOnceOrderBean = gson.fromJson(response, ProduceAtOnceOrderBean.class);
                        Log.e("---dismiss-----","------走到这里了---"+response);
                        // The order id is both passed as the `data` extra and saved under `data`
                        // in the AtOnceBuyPopuwindow preferences, so the next screen can read it
                        // either way.
                        if (produceAtOnceOrderBean.isResult()){
                            dataId = produceAtOnceOrderBean.getData();
                            Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                            intent.putExtra("data", String.valueOf(dataId));
                            SharedPreferences mySharePreferences = mContext.getSharedPreferences("AtOnceBuyPopuwindow", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor myEditor = mySharePreferences.edit();
                            myEditor.putString("data", String.valueOf(dataId));
                            // commit writes synchronously, so the stored id is in place before the
                            // next activity starts.
                            myEditor.commit();
                            mContext.startActivity(intent);
                            // Dismissed after the new activity is started, so the popup does not
                            // remain over the confirmation screen.
                            dismiss();
                            Log.e("---dismiss-----","------走到这里了---");
                        }
                    }
                });
    }

    /**
     *添加商品进购物车方法
     *
     */
    private void addShoppingCart(String userid, String goodsid, String goodsskuid){
        // Adds the chosen SKU to the user's cart. On success it posts a sticky "ADDCART" event and
        // shows the server's message.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("goodsid", goodsid);
        map.put("goodsskuid", goodsskuid);
        // Only userid, goodsid and goodsskuid are sent, so the quantity chosen in the counter does
        // not reach the cart.
        OkHttpUtils.post().url(CommonUrl.ADD_SHOPPING_CART).params(map).build().execute(new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id){

            }
            @Override
            public void onResponse(String response, int id){
                Gson gson = new Gson();
                AddShoppingCartBean addShoppingCartBean = gson.fromJson(response, AddShoppingCartBean.class);
                if (addShoppingCartBean.isResult()){
                    // Sticky posting keeps the event in EventBus, so a subscriber that registers
                    // after this call still receives it.
                    EventBus.getDefault().postSticky("ADDCART");
                    // On failure no prompt is shown, because the message is displayed only inside
                    // the success branch.
                    Toast.makeText(mContext, addShoppingCartBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

}
