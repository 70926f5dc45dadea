package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.PersonalMadeBean;

import java.util.List;

/**
 * Personal DIY categories: picture above the category title. A tap is handled by the grid's item
 * click listener.
 */
public class PersonalMadeAdapter extends BaseAdapter {
    private List<PersonalMadeBean.DataBean> list;
    private Context mContext;

    public PersonalMadeAdapter(List<PersonalMadeBean.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = createItem(holder);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PersonalMadeBean.DataBean bean = list.get(position);
        holder.title.setText(bean.getCategoryTitle());
        Glide.with(mContext).load(bean.getImgPath()).placeholder(R.mipmap.default_image)
                .error(R.mipmap.defaultimg).dontAnimate().into(holder.image);
        return convertView;
    }

    /**
     * 图片在上、标题在下的格子.
     */
    private View createItem(ViewHolder holder) {
        int padding = dp(6);
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(padding, padding, padding, padding);
        item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.image = new ImageView(mContext);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(holder.image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(100)));
        holder.title = new TextView(mContext);
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        holder.title.setTextColor(0xFF333333);
        holder.title.setSingleLine(true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(6);
        item.addView(holder.title, titleParams);
        return item;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    class ViewHolder {
        ImageView image;
        TextView title;
    }
}
