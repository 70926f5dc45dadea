package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.entity.AreaBean;

import java.util.List;

/**
 * One row per area (province, city or county) showing its name, for the address region pickers.
 */
public class AreaAdapter extends BaseAdapter {
    private Context mContext;
    private List<AreaBean.DataBean> list;

    public AreaAdapter(Context mContext, List<AreaBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(android.R.id.text1);
        name.setText(list.get(position).getName());
        return convertView;
    }
}
