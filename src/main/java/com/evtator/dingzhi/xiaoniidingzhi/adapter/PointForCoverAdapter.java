/*
 * Shows gift items in a plain list, each with a circular image, the goods name and a points
 * figure. getView inflates a row only when no recycled view is passed in. It caches the row's
 * three child views in a holder kept in the view tag, then fills them from the bean at that
 * position.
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
import com.evtator.dingzhi.xiaoniidingzhi.entity.PointGetGiftBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.TimeUtil;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;

import java.util.List;

public class PointForCoverAdapter extends BaseAdapter {
    List<PointGetGiftBean.DataBean> list;
    Context context;

    public PointForCoverAdapter(List<PointGetGiftBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count follows the list size, so the list must be non-null when the adapter is
        // attached.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed position rather than the bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHodler viewHodler;
        // Views are inflated and looked up once; recycled rows take their holder from the tag
        // instead.
        if (view == null){
            viewHodler = new ViewHodler();
            view = View.inflate(context, R.layout.for_cover_item,null);
            viewHodler.gift_iv = view.findViewById(R.id.gift_iv);
            viewHodler.gift_shopping_comment = view.findViewById(R.id.gift_shopping_comment);
            viewHodler.gift_shopping_point = view.findViewById(R.id.gift_shopping_point);
            view.setTag(viewHodler);
        }else {
            viewHodler = (ViewHodler) view.getTag();
        }
       //设置图片
        Glide.with(context).load(list.get(i).getPictureImg())
                .placeholder(R.mipmap.defaultimg)
                .transform(new GlideCircleTransform(context))
                .into(viewHodler.gift_iv);

        viewHodler.gift_shopping_comment.setText(list.get(i).getGoodsName());
        // The point count is turned into a string, passed through TimeUtil.addComma, and shown
        // after the points label.
        viewHodler.gift_shopping_point.setText("积分："+ TimeUtil.addComma(String.valueOf(list.get(i).getPointCount())));

        return view;
    }
    /**
     * Caches the three child views of one row so that reuse skips findViewById.
     */
    class ViewHodler{
        ImageView gift_iv;
        TextView gift_shopping_comment;
        TextView gift_shopping_point;
    }
}
