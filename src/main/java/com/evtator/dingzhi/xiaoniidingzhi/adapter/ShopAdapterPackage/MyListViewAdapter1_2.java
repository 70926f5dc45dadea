package com.evtator.dingzhi.xiaoniidingzhi.adapter.ShopAdapterPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ScahemeModle;

import java.util.List;

/**
 * Nested list inside one group of the left-hand menu: one row per sub-category name.
 */
public class MyListViewAdapter1_2 extends BaseAdapter {
    private List<ScahemeModle> sonMenus;
    private Context context;

    public MyListViewAdapter1_2(List<ScahemeModle> sonMenus, Context context) {
        this.sonMenus = sonMenus;
        this.context = context;
    }

    @Override
    public int getCount() {
        return sonMenus.size();
    }

    @Override
    public Object getItem(int position) {
        return sonMenus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(android.R.id.text1);
        name.setText(sonMenus.get(position).getSonName());
        return convertView;
    }
}
