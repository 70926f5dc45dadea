/*
 * Binds industry names to cells of a three-column grid. The cell whose name equals the industry
 * passed to the constructor gets a selected background and white text. Each cell is inflated once,
 * with its default background and text colors saved in the holder. Every bind first puts those
 * defaults back and applies the selected style only on a name match, so recycled cells do not keep
 * a stale highlight. setColor only forces a redraw.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.AllIndustryBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.view.SelectTextView;

import java.util.List;

/**
 * Description:方案适用行业条目三级适配器
 */

public class IndustryTab3ItemAdapter extends BaseAdapter {
    private List<AllIndustryBean.DataBean.IndustryListBean> list;
    private Context context;
    /**
     * Holder of the cell being bound, reassigned on each getView call.
     */
    private MyViewHolder myViewHolder;
    private String selectedIndustry;
    private CheckInterface checkInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public IndustryTab3ItemAdapter(Context context, List<AllIndustryBean.DataBean.IndustryListBean> list,
                                   String selectedIndustry) {
        this.list = list;
        this.context = context;
        this.selectedIndustry = selectedIndustry;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            myViewHolder = new MyViewHolder();
            convertView = View.inflate(context, R.layout.industrytabitem, null);
            myViewHolder.industryItemTv = (SelectTextView) convertView.findViewById(R.id.industryItemTv);
            myViewHolder.BigAll = (LinearLayout) convertView.findViewById(R.id.BigAll);
            // Captured at inflation, before any selected styling is applied, so these hold the
            // layout's defaults for later rebinding.
            myViewHolder.normalBackground = myViewHolder.BigAll.getBackground();
            myViewHolder.normalTextColors = myViewHolder.industryItemTv.getTextColors();
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        // Example: a 1080-pixel width gives (1080 - 34) / 3 = 348 by integer division. Every cell
        // gets that weight, so cells share the row equally.
        int phoneWidth = App.getPhoneWidth();
//        自定义条目大小
        int ItemSize = (phoneWidth - 34) / 3;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) myViewHolder.industryItemTv.getLayoutParams();
        lp.weight = ItemSize;

        myViewHolder.industryItemTv.setLayoutParams(lp);
        // The name is set on every bind, so a recycled cell never shows the previous entry's text.
        myViewHolder.industryItemTv.setText(list.get(position).getIndustryName());

        myViewHolder.BigAll.setBackground(myViewHolder.normalBackground);
        myViewHolder.industryItemTv.setTextColor(myViewHolder.normalTextColors);
//        如果原有选中的项就改变颜色
        for (int i = 0; i < list.size(); i++) {
            // equals is called on the item's name, so a null industry name throws. A null
            // selectedIndustry never matches, and no cell is highlighted.
            if (list.get(position).getIndustryName().equals(selectedIndustry)) {
                // The normal background and text color are restored above before this check.
                myViewHolder.BigAll.setBackground(context.getResources().getDrawable(R.drawable.industrytabselect));
                myViewHolder.industryItemTv.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

        return convertView;
    }

    public void setColor(int position, boolean all) {
        // The arguments change nothing here. The call only rebinds visible cells, which re-runs
        // the name match.
        notifyDataSetChanged();
    }


    class MyViewHolder {
        SelectTextView industryItemTv;
        LinearLayout BigAll;
        ImageView industryItemIv;
        /**
         * Layout default kept per cell so the selected drawable can be swapped out again.
         */
        Drawable normalBackground;
        ColorStateList normalTextColors;
    }

    public interface CheckInterface {
        void checkGroup(int position, boolean all);
    }

}
