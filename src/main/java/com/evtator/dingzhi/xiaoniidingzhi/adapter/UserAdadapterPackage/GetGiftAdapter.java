/*
 * Binds a list of monthly gift items into rows of get_gift_noscrollview_item, showing the month,
 * goods name, price, a fixed quantity of one and a Glide-loaded picture. Each row's status text is
 * picked in order: expired first, then already received. Otherwise the item's month is compared
 * with the current month to choose between 未领取 (not yet received) and 未开启 (not yet open). Only
 * that last branch sets the red background, and the view holder is a field that getView reassigns
 * before each use.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.GetGiftBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GetGiftAdapter extends BaseAdapter{
    List<GetGiftBean.DataBean.GiftItemYearListBean.GiftItemListBean> list;
    Context context;
    /**
     * Holds the holder of the row being bound, so it is only meaningful during the current getView
     * call.
     */
    private ViewHolder viewHolder;

    public GetGiftAdapter(List<GetGiftBean.DataBean.GiftItemYearListBean.GiftItemListBean> list, Context context) {
        this.list=list;
        this.context=context;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // New rows are inflated and their child views looked up only when the ListView supplies no
        // recycled row; otherwise the cached holder comes from the tag.
        if(convertView==null)
        {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.get_gift_noscrollview_item,null);
            viewHolder.moth=(TextView) convertView.findViewById(R.id.moth);
            viewHolder.gift_name_item=(TextView)convertView.findViewById(R.id.gift_name_item);
            viewHolder.gift_item_prize=(TextView)convertView.findViewById(R.id.gift_item_prize);
            viewHolder.gift_item_number=(TextView)convertView.findViewById(R.id.gift_item_number);
            viewHolder.gift_item_get_state=(TextView)convertView.findViewById(R.id.gift_item_get_state);
            viewHolder.gift_item_image=(ImageView)convertView.findViewById(R.id.gift_item_image);
            viewHolder.item_for_background=(LinearLayout)convertView.findViewById(R.id.item_for_background);

            convertView.setTag(viewHolder);
        }else
        {
            viewHolder=(ViewHolder)convertView.getTag();
        }

        // Expiry is checked before receipt, so an item flagged as both expired and received shows
        // 已过期.
        if(list.get(i).isIsExpire())
        {
            viewHolder.gift_item_get_state.setText("已过期");
            viewHolder.moth.setText(String.valueOf(list.get(i).getMonth()+"月"));
            viewHolder.gift_name_item.setText(list.get(i).getGoodsName());
            viewHolder.gift_item_prize.setText("价值:￥"+String.valueOf(list.get(i).getGoodsPrice()));
            viewHolder.gift_item_number.setText("数量:x"+" "+"1");

            // Glide loads the picture asynchronously into the ImageView, and a later load into the
            // same recycled view replaces the earlier request.
            Glide.with(context).load(list.get(i).getPictureImg()).into(viewHolder.gift_item_image);
        }else
            if(list.get(i).isIsGet())
            {
                // This branch is reached only for items that are not expired but have already been
                // received.
                viewHolder.gift_item_get_state.setText("已领取");
                viewHolder.gift_item_get_state.getResources().getColor(R.color.have_get);
                viewHolder.moth.setText(String.valueOf(list.get(i).getMonth()+"月"));
                viewHolder.gift_name_item.setText(list.get(i).getGoodsName());
                viewHolder.gift_item_prize.setText("价值:￥"+String.valueOf(list.get(i).getGoodsPrice()));
                viewHolder.gift_item_number.setText("数量:x"+" "+"1");
                Glide.with(context).load(list.get(i).getPictureImg()).into(viewHolder.gift_item_image);

            }else
            {
                viewHolder.moth.setText(String.valueOf(list.get(i).getMonth()+"月"));
                viewHolder.gift_name_item.setText(list.get(i).getGoodsName());
                viewHolder.gift_item_prize.setText("价值:￥"+String.valueOf(list.get(i).getGoodsPrice()));
                viewHolder.gift_item_number.setText("数量:x"+" "+"1");
                Glide.with(context).load(list.get(i).getPictureImg()).into(viewHolder.gift_item_image);
                viewHolder.item_for_background.setBackgroundResource(R.mipmap.fulilist_red);
                 // The item's month is compared numerically with the current month: the "MM"
                 // pattern yields a two-digit string, such as "04" in the fourth month, which
                 // parseInt turns into 4 so it matches a getMonth() of 4.
                 int dataint=list.get(i).getMonth();
                // SimpleDateFormat uses the device's default time zone, so the current month
                // changes at local midnight.
                SimpleDateFormat formatter = new SimpleDateFormat("MM");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String   str   =   formatter.format(curDate);
                 int intstr=Integer.parseInt(str);

                 // Equal months mean the gift is due now and shows 未领取; any other month, earlier
                 // or later, shows 未开启.
                 if(dataint==intstr)
                 {
                     viewHolder.gift_item_get_state.setText("未领取");

                 }
                else
                 {
                     viewHolder.gift_item_get_state.setText("未开启");
                 }



            }

        return convertView;
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    class ViewHolder{
        TextView moth;
        TextView  gift_name_item;
        TextView  gift_item_prize;
        TextView  gift_item_number;
        TextView  gift_item_get_state;
        ImageView gift_item_image;
        LinearLayout item_for_background;

    }
}
