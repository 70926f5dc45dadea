/*
 * Lists search results in a plain list adapter backed by the data list passed to the constructor.
 * Each row shows the goods name, the minimum order quantity, a price line, the lead time in days
 * and an image. Rows reuse recycled views through a holder stored in the view tag. The price line
 * shows a consult-for-quote label in place of a number when the price is exactly 0.01.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.SearchResultBean;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SeachRequestBeanAdapter extends BaseAdapter {
    private Context context;
    private List<SearchResultBean> list;
    /**
     * Replaced by the constructor argument, so the initial empty list is discarded.
     */
    List<SearchResultBean.DataBean> data=new ArrayList<>();


    public SeachRequestBeanAdapter(Context context,  List<SearchResultBean.DataBean> data) {
        this.context = context;
        this.data = data;


    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // Formats prices to two fixed decimals, so 12.5 shows as "12.50".
        DecimalFormat df = new DecimalFormat("0.00");
        if (view == null){
            // On first use the row is inflated and its five bound views are cached in the holder.
            view = View.inflate(context,R.layout.list_bo_item,null);
            vh = new ViewHolder();
            vh.tem_title_bo = view.findViewById(R.id.tem_title_bo);
            vh.tem_title2_bo = view.findViewById(R.id.tem_title2_bo);
            vh.bottom_prize = view.findViewById(R.id.bottom_prize);
            vh.data = view.findViewById(R.id.data);
            vh.item_image_bo = view.findViewById(R.id.item_image_bo);

            view.setTag(vh);
        }else {
            vh = (ViewHolder) view.getTag();
        }
        //设置名称属性
        vh.tem_title_bo.setText(data.get(i).getGoodsName());
        // Minimum order quantity is shown with a piece unit appended.
        vh.tem_title2_bo.setText("起定量："+ data.get(i).getMinOrderQuantity()+"件");
        // Only a price equal to exactly 0.01 shows the consult label; any other price, such as
        // 12.5, shows as "￥12.50".
        if (data.get(i).getGoodsPrice() ==0.01) {
            vh.bottom_prize.setText("￥  咨询报价");
        } else
            vh.bottom_prize.setText("￥" + df.format(data.get(i).getGoodsPrice()));
        // Lead time is shown as a count of days.
        vh.data.setText("工期："+data.get(i).getCustomHours()+"天");
        // Unlike the other adapters, no placeholder is set, so the image view stays as it is until
        // the load completes.
        Glide.with(context)
                .load(data.get(i).getPictureImg())
                .into(vh.item_image_bo);
        return view;
    }
    /**
     * getView fills only the image and the four text views; the other fields are not set in this
     * adapter.
     */
    class ViewHolder{
        MyLinearLayout item_name3;
        TextView item_name3_tv1,item_name3_tv2,item_name3_tv3;
        ImageView item_image_bo;
        TextView tem_title_bo, tem_title2_bo, bottom_prize, data;
    }
}
