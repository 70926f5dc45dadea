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

import java.util.List;

/**
 * Grid of cells built in code, each a picture above a one-line title. Subclasses say which getters
 * give the title and the picture, and may change the placeholder and the sizes. A tap is handled
 * by the grid's item click listener.
 */
public abstract class PictureTitleAdapter<T> extends BaseAdapter {
    private List<T> list;
    private Context mContext;

    protected PictureTitleAdapter(List<T> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    /**
     * 格子的标题.
     */
    protected abstract String getTitle(T bean);

    /**
     * 格子的图片地址.
     */
    protected abstract String getImage(T bean);

    /**
     * 图片加载中的占位图.
     */
    protected int getPlaceholder() {
        return R.mipmap.default_image;
    }

    /**
     * 格子左右的内边距 (dp).
     */
    protected int getHorizontalPadding() {
        return 6;
    }

    /**
     * 格子上下的内边距 (dp).
     */
    protected int getVerticalPadding() {
        return 6;
    }

    /**
     * 图片的大小.
     */
    protected LinearLayout.LayoutParams getImageParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(100));
    }

    /**
     * 标题的字号 (sp).
     */
    protected int getTitleSize() {
        return 13;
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
        T bean = list.get(position);
        holder.title.setText(getTitle(bean));
        Glide.with(mContext).load(getImage(bean)).placeholder(getPlaceholder())
                .error(R.mipmap.defaultimg).dontAnimate().into(holder.image);
        return convertView;
    }

    /**
     * 图片在上、标题在下的格子.
     */
    private View createItem(ViewHolder holder) {
        int horizontalPadding = dp(getHorizontalPadding());
        int verticalPadding = dp(getVerticalPadding());
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.image = new ImageView(mContext);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(holder.image, getImageParams());
        holder.title = new TextView(mContext);
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTitleSize());
        holder.title.setTextColor(0xFF333333);
        holder.title.setSingleLine(true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(6);
        item.addView(holder.title, titleParams);
        return item;
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    class ViewHolder {
        ImageView image;
        TextView title;
    }
}
