/*
 * Draws a menu list in which each row shows an entry's son name and, above it, a section header
 * with its parent name whenever that parent differs from the previous row's. The row at
 * selectIndex gets a light grey background and all others white. setIndex moves that highlight,
 * which shows the next time rows are rebound. Rows reuse their ViewHolder through the view tag.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.ShopAdapterPackage;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ScahemeModle;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.StairClassifyBean;
import com.evtator.dingzhi.xiaoniidingzhi.view.NoScrollListView;

import java.util.List;

public class MyListViewAdapter1 extends BaseAdapter {

    /**
     * Supplies both the row count and each row's son and parent names.
     */
    private List<ScahemeModle> AmMenus;
    private final Context context;
    ViewHolder vh;
    private MyListViewAdapter2 myListViewAdapter2;
    private int selectIndex;
    private List<StairClassifyBean.DataBean> list;

    public MyListViewAdapter1(List<ScahemeModle> mMenus, Context context, int selectIndex, List<StairClassifyBean.DataBean> list) {
        AmMenus = mMenus;
        this.context = context;
        this.selectIndex = selectIndex;
        this.list = list;
    }

    @Override
    public int getCount() {
        return AmMenus.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_listview_1, null);
            vh = new ViewHolder();
            vh.tv = convertView.findViewById(R.id.textview);
            vh.text_view = (TextView) convertView.findViewById(R.id.text_view);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // The background is set in both branches so a recycled row that was highlighted goes back
        // to white.
        if (position == selectIndex) {
            vh.text_view.setBackgroundColor(Color.parseColor("#f0f4f5"));
            vh.text_view.getResources().getColor(R.color.select_font);
        } else {
            vh.text_view.setBackgroundColor(Color.parseColor("#ffffff"));
            vh.text_view.getResources().getColor(R.color.select_font);
        }
       vh.text_view.setText(AmMenus.get(position).getSonName());
        String currentStr = AmMenus.get(position).getParentidName();
        String previewStr;
        // Row 0 has no predecessor, so it is compared with a single space, which makes row 0 show
        // its header unless its parent name is exactly " ".
        if ((position - 1) >= 0) {
            previewStr = AmMenus.get(position - 1).getParentidName();
        } else {
            previewStr = " ";
        }
        //判断是否置顶
        if (!previewStr.equals(currentStr)) {
            vh.tv.getResources().getColor(R.color.text3);
            vh.tv.setVisibility(View.VISIBLE);
            vh.tv.setText(currentStr);
        } else {
            // GONE rather than INVISIBLE so a hidden header takes up no space in the row.
            vh.tv.setVisibility(View.GONE);
        }

        return convertView;
    }
    @Override
    public boolean isEnabled(int position) {
        return super.isEnabled(position);
    }


    /**
     * Only stores the index; nothing is redrawn until the list rebinds its rows.
     */
    public void setIndex(int i){
        this.selectIndex=i;
    }

    class ViewHolder {
        NoScrollListView left_listview_tv;
        TextView text_view;
        TextView tv;
    }
}
