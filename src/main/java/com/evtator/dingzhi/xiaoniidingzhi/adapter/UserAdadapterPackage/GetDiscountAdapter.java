/*
 * Binds a list of coupon records into rows of the get_discount layout for a ListView, one row per
 * list element. getView inflates a row only when no recycled view is passed in, caches the row's
 * TextViews in a ViewHodler stored as the view tag, and then rewrites the name, date, amount and
 * threshold texts from the element at that position. The list is held by reference, so the caller
 * owns it and must call notifyDataSetChanged after changing it.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.GetDiscountListBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;

import java.util.List;

//优惠券
public class GetDiscountAdapter extends BaseAdapter{
    Context context;
    List<GetDiscountListBean.DataBean> list;
    private String loginBean;

    public GetDiscountAdapter(Context context,List<GetDiscountListBean.DataBean> data)
    {
        this.context=context;
        this.list=data;

    }

    @Override
    public int getCount() {
        // The row count follows the list size directly, so the constructor must receive a non-null
        // list.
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
        // A null convertView means the ListView has no recycled row to hand back, so a new one is
        // inflated and its views are looked up once; recycled rows reuse the holder from their
        // tag.
        if(convertView==null)
        {
            viewHodler=new ViewHodler();
            convertView=View.inflate(context, R.layout.get_discount,null);

            viewHodler.discount_name=(TextView)convertView.findViewById(R.id.discount_name);
            viewHodler.discount_prize=(TextView)convertView.findViewById(R.id.discount_prize);
            viewHodler.discount_tre=(TextView)convertView.findViewById(R.id.discount_tre);
            viewHodler.discount_start_data=(TextView)convertView.findViewById(R.id.discount_start_data);
            viewHodler.get_discount_tv=(TextView) convertView.findViewById(R.id.get_discount_tv);
            viewHodler.discount_end_data=(TextView)convertView.findViewById(R.id.discount_end_data);
            convertView.setTag(viewHodler);
        }else
        {
            viewHodler=(ViewHodler)convertView.getTag();
        }
        loginBean= PreferenceUtils.getPrefString(context,"LoginBean","");
        viewHodler.discount_name.setText(list.get(position).getCouponTypeName());
        // Only the first ten characters of each time string are shown, for example the date part
        // of a "yyyy-MM-ddTHH:mm:ss" value; a string shorter than ten characters makes substring
        // throw.
        viewHodler.discount_start_data.setText(list.get(position).getBeginTime().substring(0,10));
        viewHodler.discount_end_data.setText(list.get(position).getEndTime().substring(0,10));
        viewHodler.discount_prize.setText(String.valueOf(list.get(position).getCouponMoney()));
        // The threshold reads 满<amount>可用, meaning the coupon can be used once spending reaches
        // getGetToMeney().
        viewHodler.discount_tre.setText("满"+String.valueOf(list.get(position).getGetToMeney())+"可用");

        return  convertView;
    }

    class  ViewHodler{
        TextView discount_name;
        TextView discount_prize;
        TextView discount_tre;
        TextView discount_start_data;
        TextView get_discount_tv;
        TextView discount_end_data;

    }
}
