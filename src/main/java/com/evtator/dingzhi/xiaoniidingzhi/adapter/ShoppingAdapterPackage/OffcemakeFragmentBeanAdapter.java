/*
 * Binds product rows showing name, minimum order quantity, price, title, lead time in days and a
 * picture loaded with Glide. Rows reuse their ViewHolder through the view tag. onDateChange swaps
 * in a new list and redraws. A price that formats to 0.00 shows a quote-request label in place of
 * a number.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.OfficeMakeFragmentBean;

import java.text.DecimalFormat;
import java.util.List;

public class OffcemakeFragmentBeanAdapter extends BaseAdapter {
    private Context context;
    private List<OfficeMakeFragmentBean.DataBean> list;
    private DecimalFormat df2;

    public OffcemakeFragmentBeanAdapter(Context context, List<OfficeMakeFragmentBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not identify rows.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        final DecimalFormat df = new DecimalFormat("0.00");
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_bo_item, null);
            vh = new ViewHolder();
            vh.tem_title_bo = convertView.findViewById(R.id.tem_title_bo);
            vh.tem_title2_bo = convertView.findViewById(R.id.tem_title2_bo);
            vh.bottom_prize = convertView.findViewById(R.id.bottom_prize);
            vh.item_name3 = convertView.findViewById(R.id.item_name3);
            vh.data = convertView.findViewById(R.id.data);
            vh.item_image_bo = convertView.findViewById(R.id.item_image_bo);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        df2 = new DecimalFormat("0.00");
        vh.tem_title_bo.setText(String.valueOf(list.get(position).getGoodsName()));
        // Shows the minimum order in pieces, e.g. 50 gives "起定量：50件".
        vh.tem_title2_bo.setText("起定量：" + list.get(position).getMinOrderQuantity() + "件");
        // Formatting to two decimals before comparing means 12.5 shows "￥12.50", while a price
        // that comes out as "0.00" shows "￥咨询报价" (ask for a quote).
        if (String.valueOf(df2.format(list.get(position).getGoodsPrice())).equals("0.00")) {
            vh.bottom_prize.setText("￥咨询报价");
        } else {
            vh.bottom_prize.setText("￥" + df2.format(list.get(position).getGoodsPrice()));
        }

        // Shows the lead time in days, e.g. 15 gives "工期：15天".
        vh.data.setText("工期：" + list.get(position).getCustomHours() + "天");
        vh.item_name3.setText(list.get(position).getGoodsTitle());
        list.get(position).getTagList();
        Glide.with(context).load(list.get(position).getPictureImg()).into(vh.item_image_bo);
        return convertView;
    }

    class ViewHolder {
        TextView tem_title_bo;
        TextView tem_title2_bo;
        TextView bottom_prize;
        TextView item_name3;
        TextView data;
        ImageView item_image_bo;
    }

    /**
     * Replaces the stored list with the one given and redraws, so every row now comes from the new
     * list.
     */
    public void onDateChange(List<OfficeMakeFragmentBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }



}
