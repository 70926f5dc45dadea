/*
 * Shows orders in the same row layout as the pay-and-cancel adapter, with its goods sub-views, DIY
 * tag and two-decimal paid total. Orders with status 12 or 13 have their button area and the
 * item_ii and remeber layouts hidden; all other orders show them. The pay button opens
 * PayMoneyActivity with the order ID and paid total, and this adapter sends no network requests of
 * its own.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.MineOrderAdapterPackage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.WaitForReciveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.pay.PayMoneyActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单列表：状态12、13时隐藏操作按钮
 */
public class WaitFroReceVice3Adapter extends BaseAdapter {
    /**
     * These view fields are reassigned for every goods item inside getView, so they only refer to
     * the most recently inflated item.
     */
    private ImageView wait_iamge;
    private TextView wait_number;
    private TextView wait_for_gongyi;
    private TextView wait_price;
    private TextView wait_for_tv;
    private TextView wait_produce;
    private Context mContext ;
    private DecimalFormat df ;
    private List<WaitForReciveBean.DataBean> list ;
    private MyViewHodler myViewHodler ;
    /**
     * Set on each getView to the goods of the row just bound.
     */
    private List<WaitForReciveBean.DataBean.MGoodsListBean> mGoodsList ;
    private double totalPrice ;
    private  int orderID ;
    /**
     * Stores the caller's list reference; rows reflect later changes after notifyDataSetChanged.
     */
    public WaitFroReceVice3Adapter(Context context, List<WaitForReciveBean.DataBean> mlist){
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

        // Used only when a new row is inflated; recycled rows take the holder from their tag.
        myViewHodler = new MyViewHodler() ;
        if (view==null){
            view=View.inflate(mContext, R.layout.new_myoder,null);
            myViewHodler.trade_item_body=(LinearLayout)view.findViewById(R.id.trade_item_body);
            myViewHodler.item_ii=(LinearLayout)view.findViewById(R.id.item_ii);
            myViewHodler.remeber=(LinearLayout)view.findViewById(R.id.remeber);
            myViewHodler.wait_for_all_price=(TextView)view.findViewById(R.id.wait_for_all_price);
            myViewHodler.wuliu=(TextView)view.findViewById(R.id.wuliu);
            myViewHodler.ok_receive=(TextView)view.findViewById(R.id.ok_receive);
            myViewHodler.diyOrder=(TextView)view.findViewById(R.id.diyOrder);
            view.setTag(myViewHodler);
        }else {
            myViewHodler=(MyViewHodler)view.getTag();
        }
        // Formats to two decimals, e.g. 7 becomes "7.00".
        df = new DecimalFormat("0.00");//保留两位小数
        myViewHodler.wait_for_all_price.setText("合计:￥" + df.format(list.get(position).getMoneyPaid()));
        if (list.get(position).isDIYOrder()) {
            myViewHodler.diyOrder.setVisibility(View.VISIBLE);
        } else {
            myViewHodler.diyOrder.setVisibility(View.GONE);
        }
        // Clears goods views left from the order this recycled row showed before.
        myViewHodler.trade_item_body.removeAllViews();
        for (int i = 0; i < list.get(position).getMGoodsList().size(); i++) {


            final View myView = LayoutInflater.from(mContext).inflate(R.layout.wait_for_receing_item, null);
            wait_produce=(TextView)myView.findViewById(R.id.wait_produce);
            wait_for_tv=(TextView)myView.findViewById(R.id.wait_for_tv);
            wait_price=(TextView)myView.findViewById(R.id.wait_price);
            wait_for_gongyi=(TextView)myView.findViewById(R.id.wait_for_gongyi);
            wait_number=(TextView)myView.findViewById(R.id.wait_number);
            wait_iamge=(ImageView)myView.findViewById(R.id.wait_iamge);
            myViewHodler.trade_item_body.addView(myView);
            Glide.with(mContext).
                    load(list.get(position).getMGoodsList().get(i).getPictureImg()).
                    transform(new CenterCrop(mContext),new GlideRoundTransform(mContext,3)).

                    placeholder(R.mipmap.default_image).
                    crossFade().error(R.mipmap.defaultimg).dontAnimate().into(wait_iamge);

            wait_for_gongyi.setText(list.get(position).getMGoodsList().get(i).getStrGoodsSkuName());
            wait_produce.setText(list.get(position).getMGoodsList().get(i).getGoodsName());
            wait_number.setText("×"+list.get(position).getMGoodsList().get(i).getQuantity());
            wait_price.setText("￥"+df.format(list.get(position).getMGoodsList().get(i).getGoodsPrice()));


        }
        mGoodsList = list.get(position).getMGoodsList() ;
        // The else branch restores visibility, because a recycled row may still be hidden from an
        // earlier status 12 or 13 order.
        if (list.get(position).getOrderStatus()==12||list.get(position).getOrderStatus()==13){
            myViewHodler .ok_receive.setVisibility(View.GONE);
            myViewHodler . wuliu.setVisibility(View.GONE);
            myViewHodler .remeber.setVisibility(View.GONE);
            myViewHodler .item_ii .setVisibility(View.GONE);

        } else {
            myViewHodler .ok_receive.setVisibility(View.VISIBLE);
            myViewHodler . wuliu.setVisibility(View.VISIBLE);
            myViewHodler .remeber.setVisibility(View.VISIBLE);
            myViewHodler .item_ii .setVisibility(View.VISIBLE);
        }

        // The listener is set for every row, but on 12 and 13 rows the button is gone and cannot
        // be tapped.
        myViewHodler .ok_receive .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                orderID = list.get(position).getOrderID();
                // Total is the row's amount paid, the same value shown as 合计.
                totalPrice = list.get(position).getMoneyPaid();
                intent.putExtra("orderID", String.valueOf(orderID));
                // Sent as a string under the key "v", e.g. 25.0 becomes "25.0".
                intent.putExtra("v", String.valueOf(totalPrice));
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    class MyViewHodler{
        LinearLayout trade_item_body  ;
        LinearLayout item_ii ;
        LinearLayout remeber ;
        TextView wait_for_all_price ;
        TextView wuliu ;
        TextView ok_receive ;
        TextView diyOrder ;
    }
}
