/*
 * Shows a list of orders as rows of the new_myoder layout. Each row lists its goods as inflated
 * sub-views and shows the amount paid to two decimals. Every getView call reads the stored
 * "LoginBean" preference into a shared field, and the cancel flow later sends that field as the
 * user id. For orders with status 11, the two row buttons become pay and cancel. Pay opens
 * PayMoneyActivity with the order ID and the paid total; cancel asks for confirmation, then posts
 * to the cancel-order URL. On a successful reply the adapter calls AllOrderFragment.MineOrderList
 * and then notifyDataSetChanged.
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
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.CancleOrderBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.WaitForReciveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.pay.PayMoneyActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.AllOrderFragment;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 订单列表：状态11时可取消订单、去付款
 */
public class WaitFroReceVice2Adapter extends BaseAdapter {
    private Context mContext ;
    private MyViewHodler myViewHodler ;
    private DecimalFormat df ;
    private List<WaitForReciveBean.DataBean> list ;
    /**
     * Reassigned on each getView to the goods of the row just bound, so it only holds the last
     * bound row's goods.
     */
    private List<WaitForReciveBean.DataBean.MGoodsListBean> mGoodsList ;
    /**
     * Shared by all rows and read at click time by the cancel dialog and the success refresh, so
     * it holds whatever the latest getView read.
     */
    private  String loginBean ;
    private AlertDialog.Builder builder ;
    /**
     * Written only when the pay button is clicked, just before the values are put on the intent.
     */
    private int   orderID ;
    private double totalPrice ;
    /**
     * Keeps the caller's list reference, so getCount and getItem follow later changes to that list
     * once notifyDataSetChanged is called.
     */
    public WaitFroReceVice2Adapter(Context context, List<WaitForReciveBean.DataBean> mlist){
        mContext = context ;
        list =mlist ;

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
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        loginBean = PreferenceUtils.getPrefString(mContext, "LoginBean", "");

        // The fresh holder is only filled when a new row is inflated; for a recycled row it is
        // replaced by the holder stored in the view's tag.
        myViewHodler = new MyViewHodler() ;
        if (view==null){
            view=View.inflate(mContext, R.layout.new_myoder,null);
            myViewHodler.trade_item_body=(LinearLayout)view.findViewById(R.id.trade_item_body);
            myViewHodler.remeber=(LinearLayout)view.findViewById(R.id.remeber);
            myViewHodler.wait_for_all_price=(TextView)view.findViewById(R.id.wait_for_all_price);
            myViewHodler.wuliu=(TextView)view.findViewById(R.id.wuliu);
            myViewHodler.ok_receive=(TextView)view.findViewById(R.id.ok_receive);
            myViewHodler.diyOrder=(TextView)view.findViewById(R.id.diyOrder);
            view.setTag(myViewHodler);
        }else {
            myViewHodler=(MyViewHodler)view.getTag();
        }
        // "0.00" always prints two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
        df = new DecimalFormat("0.00");//保留两位小数
        myViewHodler.wait_for_all_price.setText("合计:￥" + df.format(list.get(position).getMoneyPaid()));
        if (list.get(position).isDIYOrder()) {
            myViewHodler.diyOrder.setVisibility(View.VISIBLE);
        } else {
            myViewHodler.diyOrder.setVisibility(View.GONE);
        }
        // A recycled row still holds the goods views of its previous order; without clearing them,
        // new items would be appended after the old ones.
        myViewHodler.trade_item_body.removeAllViews();
        // One wait_for_receing_item view is inflated per goods entry, so the goods list must not
        // be null.
        for (int i = 0; i < list.get(position).getMGoodsList().size(); i++) {

            final View myView = LayoutInflater.from(mContext).inflate(R.layout.wait_for_receing_item, null);
            TextView wait_produce=(TextView)myView.findViewById(R.id.wait_produce);
            TextView waitForTv=(TextView)myView.findViewById(R.id.wait_for_tv);
            TextView wait_price=(TextView)myView.findViewById(R.id.wait_price);
            TextView wait_for_gongyi=(TextView)myView.findViewById(R.id.wait_for_gongyi);
            TextView wait_number=(TextView)myView.findViewById(R.id.wait_number);
            ImageView wait_iamge=(ImageView)myView.findViewById(R.id.wait_iamge);

            myViewHodler.trade_item_body.addView(myView);
            // Center crop first, then rounded corners of radius 3; default_image shows while
            // loading and defaultimg if the load fails.
            Glide.with(mContext).
                    load( list.get(position).getMGoodsList().get(i).getPictureImg()).
                    transform(new CenterCrop(mContext),new GlideRoundTransform(mContext,3)).
                    placeholder(R.mipmap.default_image).
                    crossFade().error(R.mipmap.defaultimg).dontAnimate().into(wait_iamge);

            wait_for_gongyi.setText(list.get(position).getMGoodsList().get(i).getStrGoodsSkuName());
            wait_produce.setText(list.get(position).getMGoodsList().get(i).getGoodsName());
            // Quantity gets a "×" prefix, e.g. 2 becomes "×2".
            wait_number.setText("×"+list.get(position).getMGoodsList().get(i).getQuantity());
            wait_price.setText("￥"+df.format(list.get(position).getMGoodsList().get(i).getGoodsPrice()));
        }

        mGoodsList = list.get(position).getMGoodsList() ;

        // Only status 11 rewrites the button labels and listeners.
        if (list.get(position).getOrderStatus() == 11) {
            myViewHodler . ok_receive .setText("去付款");
            myViewHodler.wuliu.setText("取消订单");
            myViewHodler.ok_receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PayMoneyActivity.class);
                    // The final position is captured, so the click uses the row the view was bound
                    // to at that time.
                    intent.putExtra("orderID", String.valueOf(list.get(position).getOrderID()));
                    mContext.startActivity(intent);
                }
            });
            myViewHodler. wuliu .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming calls loadData; the negative button has no listener, so it only
                    // closes the dialog.
                    builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("删除订单").setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    loadData(loginBean, String.valueOf(list.get(position).getOrderID()));
                                }
                            }).setNegativeButton("取消", null).create().show();
                }
            });

            // setOnClickListener keeps only the latest listener, so this one is what runs on
            // click, sending both the order ID and the total.
            myViewHodler .ok_receive .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PayMoneyActivity.class);
                    orderID = list.get(position).getOrderID();
                    totalPrice = list.get(position).getMoneyPaid();
                    intent.putExtra("orderID", String.valueOf(orderID));
                    // The total goes as String.valueOf of a double, e.g. 12.5 becomes "12.5",
                    // under the key "v".
                    intent.putExtra("v", String.valueOf(totalPrice));
                    mContext.startActivity(intent);
                }
            });
        }

        return view;
    }
    /**
     * Form fields are the shared params from ParamsUtils plus userid and orderid, posted to
     * CommonUrl.CANCEOL_ORDER.
     */
    private void loadData(String userid, String orderid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("orderid", orderid);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(CommonUrl.CANCEOL_ORDER);
        postFormBuilder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                Gson gson = new Gson();
                // The server message is toasted whether or not the cancel succeeded.
                CancleOrderBean cancleOrderBean = gson.fromJson(response, CancleOrderBean.class);
                Toast.makeText(mContext, cancleOrderBean.getMessage(), Toast.LENGTH_SHORT).show();
                if (cancleOrderBean.isResult()) {
                    // Only after a true result does it request the order list again with "11",
                    // "10" and an empty string, then redraw from the current list.
                    AllOrderFragment. MineOrderList(loginBean, "11", "10", "");
                    notifyDataSetChanged();
                }
            }
        });

    }
    class MyViewHodler{
        LinearLayout  trade_item_body ;
        LinearLayout remeber ;
        TextView wait_for_all_price ;
        TextView wuliu ;
        TextView ok_receive ;
        TextView diyOrder ;
    }
}
