/*
 * Lists a detail page's images one per row, each stretched to the screen width with its height
 * scaled to keep the image's aspect ratio. The single ImageView per row is cached in a holder
 * stored as the view tag. A null file path falls back to a bundled resource.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.DiscCoverDetailsBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;

import java.util.List;

public class DiCoverDetitleAdapter extends BaseAdapter {
    Context context;
    List<DiscCoverDetailsBean.DataBean.FindImgsBean> list;
    private ViewHolder viewHolder;

    public DiCoverDetitleAdapter(Context context, List<DiscCoverDetailsBean.DataBean.FindImgsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.discover_item_details, null);
            viewHolder.show_isuess_im = (ImageView) convertView.findViewById(R.id.show_isuess_im);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        int phoneWidth = App.getPhoneWidth();
        // 屏幕宽度与图片宽度的比例
        double i = (double) phoneWidth / list.get(position).getImgWidth();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.show_isuess_im.getLayoutParams();
        // Margins are in pixels: 12 on the left and 12 on the right.
        linearParams.setMargins(12, 0, 12, 0);
        linearParams.height = (int) (list.get(position).getImgHeight() * i);
        viewHolder.show_isuess_im.setLayoutParams(linearParams);

        if (list.get(position).getFilePath() == null) {
            Glide.with(context).load(R.mipmap.htouxiang).into(viewHolder.show_isuess_im);
        } else {
            // The path object is turned into text with String.valueOf before it is loaded.
            Glide.with(context).load(String.valueOf(list.get(position).getFilePath())).into(viewHolder.show_isuess_im);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView show_isuess_im;
    }
}
