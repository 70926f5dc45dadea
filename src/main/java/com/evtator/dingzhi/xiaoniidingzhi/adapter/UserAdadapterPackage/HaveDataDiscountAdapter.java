/*
 * Binds coupon records whose fields sit under getBaseModel() into rows of the havedata layout,
 * filling in the name, validity dates, amount and spending threshold. Rows are inflated only when
 * the ListView supplies no recycled view, and the child TextViews are cached in a ViewHodler kept
 * as the row tag. Every call rebinds all five texts, so a recycled row never keeps another
 * coupon's values.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.NoUseDisCountBean;

import java.util.List;

public class HaveDataDiscountAdapter extends BaseAdapter{

    Context context;
    List<NoUseDisCountBean.DataBean> list;

    public HaveDataDiscountAdapter(Context context,List<NoUseDisCountBean.DataBean> list)
    {
        this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        // The constructor's list must be non-null because its size is read directly as the row
        // count.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler viewHodler;
        // Without a recycled row, the layout is inflated and the holder is filled and attached as
        // the tag; with one, the holder is read back from the tag.
        if(convertView==null)
        {
            viewHodler=new ViewHodler();
            convertView=View.inflate(context, R.layout.havedata,null);
            viewHodler.discount_name=(TextView)convertView.findViewById(R.id.discount_name);
            viewHodler.discount_prize=(TextView)convertView.findViewById(R.id.discount_prize);
            viewHodler.discount_tre=(TextView)convertView.findViewById(R.id.discount_tre);
            viewHodler.discount_start_data=(TextView)convertView.findViewById(R.id.discount_start_data);
            viewHodler.discount_end_data=(TextView)convertView.findViewById(R.id.discount_end_data);

            convertView.setTag(viewHodler);
        }else
        {
            viewHodler=(ViewHodler)convertView.getTag();
        }
        viewHodler.discount_name.setText(list.get(position).getBaseModel().getCouponTypeName());
        // getBaseModel() must be non-null for every element, and both times need at least ten
        // characters, since substring(0,10) keeps only the leading "yyyy-MM-dd" of a
        // "yyyy-MM-ddTHH:mm:ss" string.
        viewHodler.discount_start_data.setText(list.get(position).getBaseModel().getBeginTime().substring(0,10));
        String endTime=list.get(position).getBaseModel().getEndTime();
        viewHodler.discount_end_data.setText(endTime.substring(0,10));
        viewHodler.discount_prize.setText(String.valueOf(list.get(position).getBaseModel().getCouponMoney()));
        // The text reads 满<amount>可用, the minimum spend at which the coupon applies.
        viewHodler.discount_tre.setText("满"+String.valueOf(list.get(position).getBaseModel().getGetToMeney())+"可用");
        return  convertView;
    }

    class  ViewHodler{
        TextView discount_name;
        TextView discount_prize;
        TextView discount_tre;
        TextView discount_start_data;
        TextView discount_end_data;

    }
}
