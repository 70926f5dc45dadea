/*
 * Shows category names from Classesfiybean.DataBean in SelectTextView cells, reusing rows through
 * a tag-stored holder. A tap reports the cell's position and the bean's current isSelect flag to
 * the CheckInterface set through setCheckInterface, so the listener, not the adapter, decides the
 * new selection. setColor then asks the list to rebind every visible cell.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.Classesfiybean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.view.SelectTextView;

import java.util.List;

public class ClassessAdapter extends BaseAdapter {

    private Context context;
    private List<Classesfiybean.DataBean> list;
    private MyViewHolder myViewHolder;


    private CheckInterface checkInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public ClassessAdapter(Context context, List<Classesfiybean.DataBean> list) {
        this.list = list;
        this.context = context;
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
            convertView = View.inflate(context, R.layout.item_classess, null);
            myViewHolder.tv_cl = convertView.findViewById(R.id.tv_cl);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        // Screen width minus 24, split three ways: a 1080-pixel-wide screen gives (1080 - 24) / 3
        // = 352, using integer division, and that number is assigned as the cell's layout weight.
        int phoneWidth = App.getPhoneWidth();
        int width = (phoneWidth-24) / 3;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) myViewHolder.tv_cl.getLayoutParams();
        lp.weight = width;
        myViewHolder.tv_cl.setLayoutParams(lp);
        myViewHolder.tv_cl.setText(list.get(position).getCategoryName());
        myViewHolder.tv_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the selection flag as it stands before the tap, not a toggled value.
                checkInterface.checkGroup(position, list.get(position).isSelect());
            }
        });
        return convertView;
    }

    /**
     * Triggers notifyDataSetChanged, so getView runs again for each visible cell and text and
     * listeners are rebound.
     */
    public void setColor(int group, boolean color) {
        notifyDataSetChanged();
    }


     class MyViewHolder {
        SelectTextView tv_cl;
    }

    public interface CheckInterface {
        public void checkGroup(int position, boolean isChecked);
    }
}
