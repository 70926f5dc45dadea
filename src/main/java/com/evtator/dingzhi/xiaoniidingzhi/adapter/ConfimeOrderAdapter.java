/*
 * Fills the item rows of an order-confirmation list from ConfirmAnOrderBean.DataBean, reusing rows
 * through a ViewHolder stored as the view's tag. Each row shows a shortened product name, a price
 * formatted to two decimals, the SKU text, the quantity and the product image loaded by Glide.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.ConfirmAnOrderBean;

import java.text.DecimalFormat;
import java.util.List;

public class ConfimeOrderAdapter extends BaseAdapter {
    private List<ConfirmAnOrderBean.DataBean> list;
    /**
     * Points at the row being bound and is overwritten on every getView call.
     */
    private ViewHolder vh;
    private Context mContext;

    public ConfimeOrderAdapter(Context context, List<ConfirmAnOrderBean.DataBean> mList) {

        this.mContext = context;
        this.list = mList;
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
        // Every row reports the same ID, 0.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {


            view = View.inflate(mContext, R.layout.confirm_order_item, null);
            vh = new ViewHolder();
            vh.goods_produce = view.findViewById(R.id.goods_produce);
            vh.goods_price = view.findViewById(R.id.goods_price);
            vh.goods_tv1 = view.findViewById(R.id.goods_tv1);
            vh.goods_nums = view.findViewById(R.id.goods_nums);
            vh.goods_address = view.findViewById(R.id.goods_address);
            vh.goods_sp = view.findViewById(R.id.goods_sp);
            vh.goods_image = view.findViewById(R.id.goods_image);
            view.setTag(vh);
        } else {

            vh = (ViewHolder) view.getTag();
        }
        // The "0.00" pattern always gives two decimals: 12.5 becomes "12.50".
        DecimalFormat df = new DecimalFormat("0.00");
        String goodsName = list.get(i).getGoodsName();
        // Takes at most the first 10 characters, and the dots are appended in every case: "Tea"
        // becomes "Tea···".
        String name=goodsName.substring(0,Math.min(10, goodsName.length()));
        vh.goods_produce.setText(name+"···");
        vh.goods_price.setText(String.valueOf(df.format(list.get(i).getGoodsPrice())));
        vh.goods_tv1.setText(list.get(i).getStrGoodsSkuName());
        // Quantity 3 is shown as "×3".
        vh.goods_nums.setText("×"+String.valueOf(list.get(i).getQuantity()));
        Glide.with(mContext).load(list.get(i).getPictureImg()).into(vh.goods_image);


        return view;
    }

    /**
     * Caches the child views looked up once when a row is inflated.
     */
    class ViewHolder {
        LinearLayout goods_piao;
        ImageView goods_image;
        TextView goods_produce;
        TextView goods_price;
        TextView goods_tv1;
        TextView goods_nums;
        EditText goods_sp;
        TextView goods_address;
        TextView show_invoice;
        TextView goods_all_price;
    }
}
