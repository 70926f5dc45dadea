/*
 * Shows a list of home-page goods entries as grid cells. The adapter view reads the list through
 * getCount and getItem and asks getView for each cell. getView either inflates the cell layout or
 * takes the cached holder from a recycled cell, then sizes the image from the screen width.
 * Finally it loads the picture with rounded corners and writes the name, title, tag line and
 * price.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.SecondNewHomeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;

import java.text.DecimalFormat;
import java.util.List;

public class SecondNewHome2Adapter extends BaseAdapter {

    /**
     * Reassigned on every getView call; it only points at the holder of the cell currently being
     * bound.
     */
    private ViewHolder vh;
    private Context context;
    private List<SecondNewHomeBean.DataBean> list;

    public SecondNewHome2Adapter(Context context, List<SecondNewHomeBean.DataBean> list) {
        this.context = context;
        this.list = list;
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

    /**
     * Rebuilt in each getView call; "0.00" prints exactly two decimals, so 3 shows as "3.00".
     */
    private DecimalFormat df2;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        vh = new ViewHolder();
        // Only a newly inflated cell needs its subviews found; the holder is kept as the view's
        // tag so a recycled cell can fetch it back instead.
        if (view == null) {
            view = View.inflate(context, R.layout.comment_grideview_item, null);
            vh.image_comment_grideview = view.findViewById(R.id.image_comment_grideview);
            vh.commnet_image_home_title = view.findViewById(R.id.commnet_image_home_title);
            vh.comment_tv_produce = view.findViewById(R.id.comment_tv_produce);
            vh.comment_buy_number = view.findViewById(R.id.comment_buy_number);
            vh.comment_prize = view.findViewById(R.id.comment_prize);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        df2 = new DecimalFormat("0.00");

        //设置动态的高度
        int phoneWidth = App.getPhoneWidth();
        // Height is half of the screen width minus 30: a width of 720 gives 690, then 345.
        int i1 = phoneWidth - 30;
        int i2 = i1 / 2;

        ViewGroup.LayoutParams lp = vh.image_comment_grideview.getLayoutParams();  //取控件当前的布局参数
        lp.height = i2;

        lp.height = i2;
        // Setting the parameters back applies the changed height to the image view.
        vh.image_comment_grideview.setLayoutParams(lp);  //使设置好的布局参数应用到控件


        Glide.with(context)
                .load(list.get(i).getPictureImg())
                .centerCrop()
                .transform(new GlideRoundTransform(context, 10))  // 圆角
                .into(vh.image_comment_grideview);
        vh.commnet_image_home_title.setText(list.get(i).getGoodsName());
        vh.comment_tv_produce.setText(list.get(i).getGoodsTitle());
        // When the characteristic is null or empty, a fixed label is shown in its place.
        if (!TextUtils.isEmpty(list.get(i).getCharacteristic())) {
            vh.comment_buy_number.setText(list.get(i).getCharacteristic());
        } else {
            vh.comment_buy_number.setText("精选");
        }
        // If the price formats to "0.00", a fixed quote label replaces the number; otherwise the
        // two-decimal text is shown.
        if (String.valueOf(df2.format(list.get(i).getGoodsPrice())).equals("0.00")) {
            vh.comment_prize.setText("咨询报价");
        } else {
            vh.comment_prize.setText(String.valueOf(df2.format(list.get(i).getGoodsPrice())));
        }
        return view;
    }


    /**
     * Keeps one cell's subviews so they are looked up only once per inflated view.
     */
    class ViewHolder {
        ImageView image_comment_grideview;
        TextView commnet_image_home_title;
        TextView comment_tv_produce;
        TextView comment_buy_number;
        TextView comment_prize;
        TextView comment_tv_num;
        ImageView comment_image_home_them;
    }


}
