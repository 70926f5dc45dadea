/*
 * Fills a list of order coupons into rows showing the coupon type name, start and end times,
 * amount and minimum spend, all read from each item's base model. Rows are inflated once, and
 * their five TextViews are cached in a holder kept as the view tag.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.orderBean.ForDiscountOrderBean;

import java.util.List;

/**
 * 不可使用优惠券的
 */

public class ForOrderUseDiscountAdapter extends BaseAdapter {
    Context context;
    List<ForDiscountOrderBean.DataBean> list;

    public ForOrderUseDiscountAdapter(Context context, List<ForDiscountOrderBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the bean, and getItemId reports 0 for every row.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler viewHodler;
        if (view == null) {
            viewHodler = new ViewHodler();
            view = View.inflate(context, R.layout.nouse_discount, null);
            viewHodler.discount_name = (TextView) view.findViewById(R.id.discount_name);
            viewHodler.discount_prize = (TextView) view.findViewById(R.id.discount_prize);
            viewHodler.discount_tre = (TextView) view.findViewById(R.id.discount_tre);
            viewHodler.discount_start_data = (TextView) view.findViewById(R.id.discount_start_data);
            viewHodler.discount_end_data = (TextView) view.findViewById(R.id.discount_end_data);
            view.setTag(viewHodler);
        } else {
            viewHodler = (ViewHodler) view.getTag();
        }
        viewHodler.discount_name.setText(list.get(i).getBaseModel().getCouponTypeName());
        // Begin and end times are shown exactly as the model returns them, without formatting.
        viewHodler.discount_start_data.setText(list.get(i).getBaseModel().getBeginTime());
        viewHodler.discount_end_data.setText(list.get(i).getBaseModel().getEndTime());
        // The coupon amount is turned into text with String.valueOf, so a numeric value appears in
        // Java's default form.
        viewHodler.discount_prize.setText(String.valueOf(list.get(i).getBaseModel().getCouponMoney()));
        // The minimum-spend text wraps the amount; for example, 100 becomes "满100可用".
        viewHodler.discount_tre.setText("满" + String.valueOf(list.get(i).getBaseModel().getGetToMeney()) + "可用");
        return view;
    }


    class ViewHodler {
        TextView discount_name, discount_prize, discount_tre, discount_start_data, discount_end_data;
    }
}
