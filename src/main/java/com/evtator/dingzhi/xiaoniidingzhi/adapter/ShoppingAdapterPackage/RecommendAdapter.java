/*
 * Binds a list of linked goods entries to grid cells for an Android adapter view. The adapter view
 * sizes and reads the list through getCount and getItem, and calls getView for each visible cell.
 * getView inflates a cell, or reuses a recycled one through the holder stored as its tag, then
 * sets the image to a height derived from the screen width. It then loads the picture with rounded
 * corners and fills in the name, title, tag line and price.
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
import com.evtator.dingzhi.xiaoniidingzhi.entity.DiscCoverDetailsBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;

import java.text.DecimalFormat;
import java.util.List;

public class RecommendAdapter extends BaseAdapter {

    /**
     * Holds the holder of the cell bound in the latest getView call; it is reassigned on every
     * call, so it carries nothing from one cell to the next.
     */
    private ViewHolder vh;
    private Context context;
    private List<DiscCoverDetailsBean.DataBean.LinkGoodsEntitiesBean> list;

    public RecommendAdapter(Context context, List<DiscCoverDetailsBean.DataBean.LinkGoodsEntitiesBean> list) {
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
     * Made anew in each getView call; the pattern "0.00" always prints two decimals, so 12.5
     * becomes "12.50".
     */
    private DecimalFormat df2;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        vh = new ViewHolder();
        // A null view means no recycled cell is available, so the layout is inflated and its
        // subviews are looked up once and cached in the holder via setTag. A recycled cell hands
        // back that holder from its tag, and the fresh holder made above is dropped.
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
        // The image height is the screen width less 30, halved with integer division: a width of
        // 1081 gives 1051 and then 525.
        int i1 = phoneWidth - 30;
        int i2 = i1 / 2;

        ViewGroup.LayoutParams lp = vh.image_comment_grideview.getLayoutParams();  //取控件当前的布局参数
        lp.height = i2;

        lp.height = i2;
        // The parameters have to be set back on the view for the new height to take effect at the
        // next layout.
        vh.image_comment_grideview.setLayoutParams(lp);  //使设置好的布局参数应用到控件


        Glide.with(context)
                .load(list.get(i).getPictureImg())
                .centerCrop()
                .transform(new GlideRoundTransform(context, 10))  // 圆角
                .into(vh.image_comment_grideview);
        vh.commnet_image_home_title.setText(list.get(i).getGoodsName());
        vh.comment_tv_produce.setText(list.get(i).getGoodsTitle());
        // A null or empty characteristic falls back to a fixed label, so the tag line is never
        // blank.
        if (!TextUtils.isEmpty(list.get(i).getCharacteristic())) {
            vh.comment_buy_number.setText(list.get(i).getCharacteristic());
        } else {
            vh.comment_buy_number.setText("精选");
        }
        // A price that formats to "0.00", such as 0 or 0.004, shows a fixed quote label instead of
        // a number.
        if (String.valueOf(df2.format(list.get(i).getGoodsPrice())).equals("0.00")) {
            vh.comment_prize.setText("咨询报价");
        } else {
            vh.comment_prize.setText(String.valueOf(df2.format(list.get(i).getGoodsPrice())));
        }

        return view;
    }


    /**
     * Caches the subviews of one cell so that a recycled cell does not look them up again.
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
