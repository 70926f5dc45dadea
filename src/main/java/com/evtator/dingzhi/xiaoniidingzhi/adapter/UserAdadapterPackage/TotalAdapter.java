/*
 * Fills a list view with point records, one row per AllPointBean.DataBean, showing its trade name,
 * its money value signed by the add flag, its remark and the start of its add time. Rows reuse
 * inflated content_integral views, and the four TextViews are cached in a ViewHolder stored as the
 * view's tag.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.AllPointBean;

import java.util.List;

public class TotalAdapter extends BaseAdapter {

    private Context context;
    private List<AllPointBean.DataBean> list;
    /**
     * Holder of the row being bound; it is reassigned at the start of every getView call, so it
     * only refers to the current row during that call.
     */
    private ViewHolder viewHolder;

    public TotalAdapter(Context context, List<AllPointBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself rather than the bean at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its holder as tag, so the findViewById lookups run only
        // the first time a row view is inflated.
        if (convertView == null) {
               viewHolder=new ViewHolder();
            convertView = View.inflate(context, R.layout.content_integral, null);
            viewHolder.tv_state =  convertView.findViewById(R.id.tv_state);
            viewHolder.tv_show_addPoint = convertView.findViewById(R.id.tv_show_addPoint);
            viewHolder.order_number = convertView.findViewById(R.id.order_number);
            viewHolder.order_time = convertView.findViewById(R.id.order_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_state.setText(list.get(position).getTradeName());
        double moneyValue = list.get(position).getMoneyValue();
        // intValue drops the fraction toward zero, so the sign shown comes only from isIsAdd: a
        // value of 5.8 with isIsAdd true shows "+  5", and with false shows "-  5".
        int intmoneyValue = new Double(moneyValue).intValue();
        if (list.get(position).isIsAdd()) {
            viewHolder.tv_show_addPoint.setText(String.valueOf("+" + "  "+intmoneyValue));
        }else {
            viewHolder.tv_show_addPoint.setText(String.valueOf("-"+"  " +intmoneyValue));
        }

        viewHolder.order_number.setText(String.valueOf(list.get(position).getRemark()));
        String addTime = list.get(position).getAddTime();

        // Only the first 10 characters of addTime are shown; a null addTime, or one shorter than
        // 10 characters, throws here.
        viewHolder.order_time.setText(String.valueOf(addTime.substring(0, 10)));
        return convertView;
    }

    class  ViewHolder{
        TextView tv_state;
        TextView tv_show_addPoint;
        TextView order_number;
        TextView order_time;
    }

}
