/*
 * Builds a list of category sections, each row holding a category title and a grid of that
 * category's subcategories. On every bind getView makes a fresh MyGridViewAdapter2 from the row's
 * DataList and sets it on the row's grid, so taps inside the grid are handled by that adapter.
 * selectIndex is passed on to each new grid adapter.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.ShopAdapterPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ReclassifyBean;
import com.evtator.dingzhi.xiaoniidingzhi.view.MyGrid;

import java.util.ArrayList;
import java.util.List;

public class MyListViewAdapter2 extends BaseAdapter {
    private List<ReclassifyBean.DataBean> data;
    private Context context;
    ViewHolder vh;
    private List<ReclassifyBean.DataBean.DataListBean>myList;
    int i=0;
    private int selectIndex;
    public MyListViewAdapter2(List<ReclassifyBean.DataBean> allData, Context context,int selectIndex) {
        this.data=allData;
        this.context=context;
        this.selectIndex=selectIndex;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView = View.inflate(context,R.layout.item_listview_2,null);
            vh= new ViewHolder();
            vh.list_title= (TextView) convertView.findViewById(R.id.list_title);
            vh.my_gride= (MyGrid) convertView.findViewById(R.id.no_scroll_gridview);
            // The tag is set only when the row is inflated, so it holds the position the row was
            // first created for, not the one it shows after being reused.
            vh.my_gride.setTag(position);
            convertView.setTag(vh);
        }else {
            vh= (ViewHolder) convertView.getTag();
        }

        vh.list_title.setText(data.get(position).getCategoryTitle());
        // A new grid adapter on each bind makes a recycled row show the current category's
        // subcategories instead of those of the row it showed before.
        MyGridViewAdapter2 myGridViewAdapter2=new MyGridViewAdapter2(context,data.get(position).getDataList(),selectIndex);
        vh.my_gride.setAdapter(myGridViewAdapter2);
        myList = new ArrayList<>();
        myList = data.get(position).getDataList();
        setIndex(selectIndex);
        return convertView;
    }

    /**
     * Changes only the value handed to grid adapters created on later binds.
     */
    public void setIndex(int i) {
        selectIndex = i;
    }

    class ViewHolder{
        TextView list_title;
        MyGrid my_gride;
    }
}
