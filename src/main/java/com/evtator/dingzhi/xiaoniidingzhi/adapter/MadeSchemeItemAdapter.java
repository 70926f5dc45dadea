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
import com.evtator.dingzhi.xiaoniidingzhi.entity.MadeSchemeBean;

import java.util.List;

/**
 * Scheme category icons of the customisation tab: icon above the category name. A tap is handled
 * by the grid's item click listener.
 */
public class MadeSchemeItemAdapter extends BaseAdapter {
    private List<MadeSchemeBean.DataBean> list;
    private Context mContext;

    public MadeSchemeItemAdapter(List<MadeSchemeBean.DataBean> list, Context mContext) {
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
        MadeSchemeBean.DataBean bean = list.get(position);
        holder.name.setText(bean.getCategoryName());
        Glide.with(mContext).load(bean.getIconFilePath()).placeholder(R.mipmap.defaultimg)
                .error(R.mipmap.defaultimg).dontAnimate().into(holder.icon);
        return convertView;
    }

    /**
     * 图标在上、名称在下的格子.
     */
    private View createItem(ViewHolder holder) {
        int padding = dp(8);
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, padding, 0, padding);
        item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.icon = new ImageView(mContext);
        holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(holder.icon, new LinearLayout.LayoutParams(dp(44), dp(44)));
        holder.name = new TextView(mContext);
        holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        holder.name.setTextColor(0xFF333333);
        holder.name.setSingleLine(true);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = dp(6);
        item.addView(holder.name, nameParams);
        return item;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
