/*
 * Shows industry category names as selectable tags and highlights the one whose name equals the
 * selectedIndustry string given at construction. Each row caches its text view, its container, and
 * their default background and text colours on first inflation. Every bind first restores those
 * defaults and then applies the highlight only to the matching name. setColor ignores its
 * arguments and just asks the list to rebind its rows.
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

/*行业标签的的item */
public class IndustryTab1ItemAdapter extends BaseAdapter {

    /**
     * Compared with equals against each category name, so a null value matches no row.
     */
    private String selectedIndustry;
    private MyViewHolder myViewHolder;

    //选择数据的集合
    private List<AllIndustryBean.DataBean.FindCategoryListBean> list;

    private Context context;
    //实例化接口
    private CheckInterface checkInterface;
    /*定义监听器*/

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }


    public IndustryTab1ItemAdapter(Context context, List<AllIndustryBean.DataBean.FindCategoryListBean> list, String selectedIndustry) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            myViewHolder = new MyViewHolder();
            convertView = View.inflate(context, R.layout.industrytabitem, null);
            myViewHolder.industryItemTv = (SelectTextView) convertView.findViewById(R.id.industryItemTv);
            myViewHolder.BigAll = (LinearLayout) convertView.findViewById(R.id.BigAll);
            // The defaults are read before any highlight touches this row, so they hold the
            // layout's own look.
            myViewHolder.defaultBackground = myViewHolder.BigAll.getBackground();
            myViewHolder.defaultTextColors = myViewHolder.industryItemTv.getTextColors();
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        int phoneWidth = App.getPhoneWidth();
        // The tag's share is a third of the screen width less 34 pixels, stored as the layout
        // weight; for example, a 1080-pixel screen gives (1080 - 34) / 3 = 348.
        int i = (phoneWidth - 34) / 3;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) myViewHolder.industryItemTv.getLayoutParams();
        linearParams.weight = i;
        myViewHolder.industryItemTv.setLayoutParams(linearParams);
        myViewHolder.industryItemTv.setText(list.get(position).getCategoryName());
        // Resetting first stops a recycled row from keeping the highlight of the item it showed
        // before.
        myViewHolder.BigAll.setBackground(myViewHolder.defaultBackground);
        myViewHolder.industryItemTv.setTextColor(myViewHolder.defaultTextColors);

        // The test reads only position, not j, so the number of passes does not change which rows
        // are styled.
        for (int j = 0; j < list.size(); j++) {
            if (list.get(position).getCategoryName().equals(selectedIndustry)) {
                // Only matching rows are styled; other rows keep the defaults restored above.
                myViewHolder.BigAll.setBackground(context.getResources().getDrawable(R.drawable.industrytabselect));
                // Matching text is drawn in pure white over the industrytabselect drawable.
                myViewHolder.industryItemTv.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        return convertView;
    }

    class MyViewHolder {
        SelectTextView industryItemTv;
        ImageView industryItemIv;
        LinearLayout BigAll;
        Drawable defaultBackground;
        ColorStateList defaultTextColors;
    }


    //刷新数据
    public void setColor(int i, boolean isChecked) {
        notifyDataSetChanged();
    }

    /**
     * Declared for selection callbacks; the adapter stores an implementation through
     * setCheckInterface.
     */
    public interface CheckInterface {
        /*
         * 商铺选中
         *
         * @param position
         * @param isChecked
         */
        public void checkGroup(int position, boolean isChecked);//回调接口.
    }
}
