/*
 * Fills a grid of subcategory cells, each showing a picture loaded with Glide and a title, and
 * opens the product list screen for a category when a cell is tapped. getView reads entries by
 * position from the list given to the constructor. It reuses a recycled cell's ViewHolder from the
 * view tag, and rebinds the image, text and click listener on every call so a reused cell takes
 * the current entry's data. The tapped entry's category ID, as a string, and its title go to the
 * next screen in a Bundle under "CategoryID" and "name".
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.ShopAdapterPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ReclassifyBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping.AloneProductListViewActivity;

import java.util.List;

public class MyGridViewAdapter2 extends BaseAdapter {
    private Context mContext;
    private ViewHolder myViewHolder;
    private List<ReclassifyBean.DataBean.DataListBean> list;
    private ReclassifyBean.DataBean.DataListBean bean;
    private int selectIndex;
    public MyGridViewAdapter2(Context mContext, List<ReclassifyBean.DataBean.DataListBean> mBean,int selectIndex) {
        this.mContext = mContext;
        this.list=mBean;
        this.selectIndex=selectIndex;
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
        // The position doubles as the id, so ids only stay stable while the list is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        bean = list.get(position);
        myViewHolder = new ViewHolder();
        // Child views are looked up only when a cell is first inflated; a recycled cell already
        // carries its holder in its tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.gridview_item, null);
            myViewHolder.gridview_item_image = (ImageView) convertView.findViewById(R.id.gridview_item_image);
            myViewHolder.gridview_item_tv = convertView.findViewById(R.id.gridview_item_tv);
            myViewHolder.test_layout = (LinearLayout) convertView.findViewById(R.id.test_layout);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(mContext).load(list.get(position).getPictureFilePath()).into(myViewHolder.gridview_item_image);
        myViewHolder.gridview_item_tv.setText(list.get(position).getCategoryTitle());
        // The listener is replaced on each bind and reads the entry through the captured position
        // when clicked, so the intent carries whatever the list holds at that moment.
        myViewHolder.test_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, AloneProductListViewActivity.class);
                Bundle bundle = new Bundle();
                // The ID is stored as a string extra (e.g. 12 becomes "12"), so it must be read
                // back with getString, not getInt.
                String p = String.valueOf(list.get(position).getCategoryID());
                bundle.putString("CategoryID", p);
                bundle.putString("name",list.get(position).getCategoryTitle());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });


        return convertView;
    }

    class ViewHolder {
        ImageView gridview_item_image;
        TextView gridview_item_tv;
        LinearLayout test_layout;
    }
}
