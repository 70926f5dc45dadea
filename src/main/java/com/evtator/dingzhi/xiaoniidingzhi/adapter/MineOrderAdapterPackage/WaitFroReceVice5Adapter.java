/*
 * Shows each order as a card in a list: the total paid, a DIY badge, and one inflated row per
 * goods item, and for orders with status 21 it sets the action button to delete the order. getView
 * binds a card and writes several fields as it goes: the row views, the formatter, the goods list
 * and, on a payment tap, totalPrice. Those fields therefore describe the last bound order or row.
 * Confirming the delete dialog calls loadData, which posts to CommonUrl.DELE_ORDER. On the message
 * "删除成功", it asks HavenCompleteFragment to reload the status-21 list, redraws this adapter and
 * shows a toast.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.MineOrderAdapterPackage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.DeleOrderBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.WaitForReciveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.pay.PayMoneyActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.HavenCompleteFragment;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WaitFroReceVice5Adapter extends BaseAdapter {
    private Context mContext;
    private List<WaitForReciveBean.DataBean> list;
    /**
     * Overwritten on every getView, so it refers to the holder of the most recently bound card.
     */
    private WaitFroReceVice5Adapter.MyViewHodler myViewHodler;
    /**
     * Read again from preference "LoginBean" on each getView, with "" when missing. loadData's
     * callback uses this field for its reload.
     */
    private String loginBean;
    private AlertDialog.Builder builder;
    /**
     * These row views are reassigned for each goods row inside the loop. After getView they point
     * at the last row of the last bound order.
     */
    private TextView wait_produce;
    private TextView wait_for_tv;
    private TextView wait_price;
    private TextView wait_for_gongyi;
    private TextView wait_number;
    private ImageView wait_iamge;
    /**
     * Recreated on every getView with the pattern "0.00".
     */
    private DecimalFormat df;
    /**
     * Set after the loop to the goods list of whichever position getView bound last.
     */
    private List<WaitForReciveBean.DataBean.MGoodsListBean> mGoodsList;
    private int orderID;
    /**
     * Written only inside the payment listener, from the tapped order's amount paid.
     */
    private double totalPrice;

    public WaitFroReceVice5Adapter(Context context, List<WaitForReciveBean.DataBean> mlist) {
        mContext = context;
        list = mlist;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns 0 for every position, so ids carry no row identity.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        loginBean = PreferenceUtils.getPrefString(mContext, "LoginBean", "");
        // A new holder is created on each call. For a recycled view it is replaced by the one in
        // the tag.
        myViewHodler = new WaitFroReceVice5Adapter.MyViewHodler();
        if (view == null) {
            view = View.inflate(mContext, R.layout.new_myoder, null);
            myViewHodler.trade_item_body = (LinearLayout) view.findViewById(R.id.trade_item_body);
            myViewHodler.remeber = (LinearLayout) view.findViewById(R.id.remeber);
            myViewHodler.wait_for_all_price = (TextView) view.findViewById(R.id.wait_for_all_price);
            myViewHodler.wuliu = (TextView) view.findViewById(R.id.wuliu);
            myViewHodler.ok_receive = (TextView) view.findViewById(R.id.ok_receive);
            myViewHodler.diyOrder = (TextView) view.findViewById(R.id.diyOrder);
            view.setTag(myViewHodler);
        } else {
            myViewHodler = (WaitFroReceVice5Adapter.MyViewHodler) view.getTag();
        }

        // Formats amounts to two decimals, for example 7.5 becomes "7.50" and 100 becomes
        // "100.00".
        df = new DecimalFormat("0.00");
        myViewHodler.wait_for_all_price.setText("合计:￥" + df.format(list.get(i).getMoneyPaid()));

        if (list.get(i).isDIYOrder()) {
            myViewHodler.diyOrder.setVisibility(View.VISIBLE);
        } else {
            myViewHodler.diyOrder.setVisibility(View.GONE);
        }

        // Clears the rows a recycled card kept from its previous order. Without this, rows would
        // accumulate on each rebind.
        myViewHodler.trade_item_body.removeAllViews();
        for (int j = 0; j < list.get(i).getMGoodsList().size(); j++) {
            // One row is inflated per goods entry, with no parent, and appended to the card body.
            View myView = LayoutInflater.from(mContext).inflate(R.layout.wait_for_receing_item, null);
            wait_produce = (TextView) myView.findViewById(R.id.wait_produce);
            wait_for_tv = (TextView) myView.findViewById(R.id.wait_for_tv);
            wait_price = (TextView) myView.findViewById(R.id.wait_price);
            wait_for_gongyi = (TextView) myView.findViewById(R.id.wait_for_gongyi);
            wait_number = (TextView) myView.findViewById(R.id.wait_number);
            wait_iamge = (ImageView) myView.findViewById(R.id.wait_iamge);
            myViewHodler.trade_item_body.addView(myView);

            // The image is centre-cropped and then passed through GlideRoundTransform.
            // default_image shows while loading, and defaultimg shows on failure.
            Glide.with(mContext).load(list.get(i).getMGoodsList().get(j).getPictureImg())
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 3))
                    .placeholder(R.mipmap.default_image)
                    .crossFade()
                    .error(R.mipmap.defaultimg)
                    .dontAnimate()
                    .into(wait_iamge);
            wait_for_gongyi.setText(list.get(i).getMGoodsList().get(j).getStrGoodsSkuName());
            wait_produce.setText(list.get(i).getMGoodsList().get(j).getGoodsName());
            // The quantity shows with a "×" prefix, so 3 becomes "×3".
            wait_number.setText("×" + list.get(i).getMGoodsList().get(j).getQuantity());
            wait_price.setText("￥" + df.format(list.get(i).getMGoodsList().get(j).getGoodsPrice()));
        }
        mGoodsList = list.get(i).getMGoodsList();

        // Only status 21 gets the delete text, the hidden logistics view and a listener. The
        // captured final i ties each listener to its own row's order.
        if (list.get(i).getOrderStatus() == 21) {
            myViewHodler.ok_receive.setText("删除订单");
            myViewHodler.wuliu.setVisibility(View.GONE);
            // Setting a second click listener on the same view replaces the first: the delete
            // listener below is the one the "删除订单" button keeps.
            myViewHodler.ok_receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The payment screen receives two string extras: "orderID", and "v" holding
                    // this order's amount paid, the same value shown as 合计.
                    Intent intent = new Intent(mContext, PayMoneyActivity.class);
                    totalPrice = list.get(i).getMoneyPaid();
                    intent.putExtra("orderID", String.valueOf(list.get(i).getOrderID()));
                    intent.putExtra("v", String.valueOf(totalPrice));
                    mContext.startActivity(intent);
                }
            });

            myViewHodler.ok_receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new builder is created for each tap. The negative button "取消" just closes
                    // the dialog.
                    builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("删除订单");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Called only when "确定" is pressed. It passes the current loginBean
                            // and the order id as a decimal string.
                            loadData(loginBean, String.valueOf(list.get(i).getOrderID()));
                        }
                    }).setNegativeButton("取消", null).create().show();
                }
            });
        }

        return view;
    }

    /**
     * Merges "userid" and "orderid" into the common parameters from ParamsUtils.getParams and
     * posts them asynchronously. The outcome is handled only in the callback.
     */
    private void loadData(String userid, String orderid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("orderid", orderid);
        OkHttpUtils.post().url(CommonUrl.DELE_ORDER)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // A failed request is silently ignored, with no toast and no reload.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The response is parsed with Gson. Any message other than exactly "删除成功"
                        // leaves the screen unchanged.
                        DeleOrderBean deleOrderBean = gson.fromJson(response, DeleOrderBean.class);
                        if (deleOrderBean.getMessage().equals("删除成功")) {
                            // Asks the fragment to reload with status "21", "10" and "".
                            // notifyDataSetChanged then redraws this adapter from its current
                            // list.
                            HavenCompleteFragment.MineOrderList(loginBean, "21", "10", "");
                            notifyDataSetChanged();
                            Toast.makeText(mContext, deleOrderBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Holds one order card's views and is kept in the view's tag so recycled views reuse them.
     */
    class MyViewHodler {
        LinearLayout trade_item_body;
        LinearLayout remeber;
        TextView wait_for_all_price;
        TextView wuliu;
        TextView ok_receive;
        TextView diyOrder;
    }
}
