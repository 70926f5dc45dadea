/*
 * Shows recommended shop goods in a grid-style adapter. Each cell has a square image with rounded
 * corners sized to half the screen, the name, the title, a fixed tag and a price. getView reuses
 * the holder from a recycled view's tag. It then recomputes the image size, loads the image and
 * sets the texts. A price that formats to "0.00" is shown as a consult-for-quote label in place of
 * a number.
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
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShopRecommentBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;

import java.text.DecimalFormat;
import java.util.List;

public class ShopShoppingAdapter extends BaseAdapter {
    Context context;
    /**
     * Shared across getView calls and overwritten on each one, so it only holds the holder of the
     * row currently being bound.
     */
    private ViewHolder vh;
    List<ShopRecommentBean.DataBean> list;
    /**
     * Rebuilt on every getView call with a two-decimal pattern.
     */
    private DecimalFormat df2;

    public ShopShoppingAdapter(Context context, List<ShopRecommentBean.DataBean> list) {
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

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A fresh holder is built on each call, but for a recycled view it is replaced by the one
        // stored in the tag.
        vh = new ViewHolder();
        if (view == null){
            view = View.inflate(context,R.layout.comment_grideview_item,null);
            vh.image_comment_grideview = view.findViewById(R.id.image_comment_grideview);
            vh.commnet_image_home_title = view.findViewById(R.id.commnet_image_home_title);
            vh.comment_tv_produce = view.findViewById(R.id.comment_tv_produce);
            vh.comment_buy_number = view.findViewById(R.id.comment_buy_number);
            vh.comment_prize = view.findViewById(R.id.comment_prize);
            view.setTag(vh);
        }else {
            vh = (ViewHolder) view.getTag();
        }
        df2 = new DecimalFormat("0.00");
        //按屏幕宽度重新计算图片的高度
        int width =App.getPhoneWidth();
        // Cell width is the screen width minus 30, halved with integer division. With a screen
        // width of 1080 this gives 525.
        int w = (width - 30)/2;
        // Height and width are the same value, so the image area is square.
        int h = w;
        ViewGroup.LayoutParams lp = vh.image_comment_grideview.getLayoutParams();
        lp.height = h;
        lp.height = w;
        // The new size is reassigned on every bind, because recycled cells may come from a layout
        // pass with other params.
        vh.image_comment_grideview.setLayoutParams(lp);

        //设置图片
        Glide.with(context)
                .load(list.get(i).getPictureImg())
                .centerCrop()
                .transform(new GlideRoundTransform(context, 10))
                .into(vh.image_comment_grideview);
        vh.commnet_image_home_title.setText(list.get(i).getGoodsName());
        vh.comment_tv_produce.setText(list.get(i).getGoodsTitle());
        // Every cell shows the same fixed tag text rather than a value from the bean.
        vh.comment_buy_number.setText("精选");




        // The check runs on the formatted text, so zero and any price that rounds to 0.00, such as
        // 0.004, both show the consult label.
        if (String.valueOf(df2.format(list.get(i).getGoodsPrice())).equals("0.00")){
            vh.comment_prize.setText("咨询报价");
        }else {
            // Any other price shows with two decimals and no currency sign, so 19.9 shows as
            // "19.90".
            vh.comment_prize.setText(String.valueOf(df2.format(list.get(i).getGoodsPrice())));
        }

        return view;
    }

    /**
     * getView fills five of these fields; the first two are never set in this adapter.
     */
    class ViewHolder {
        TextView comment_tv_num;
        ImageView comment_image_home_them;
        ImageView image_comment_grideview;
        TextView commnet_image_home_title;
        TextView comment_tv_produce;
        TextView comment_buy_number;
        TextView comment_prize;

    }
}
