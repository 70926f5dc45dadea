package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;

import com.evtator.dingzhi.xiaoniidingzhi.entity.PersonalMadeBean;

import java.util.List;

/**
 * Personal DIY categories: picture above the category title. A tap is handled by the grid's item
 * click listener.
 */
public class PersonalMadeAdapter extends PictureTitleAdapter<PersonalMadeBean.DataBean> {

    public PersonalMadeAdapter(List<PersonalMadeBean.DataBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    protected String getTitle(PersonalMadeBean.DataBean bean) {
        return bean.getCategoryTitle();
    }

    @Override
    protected String getImage(PersonalMadeBean.DataBean bean) {
        return bean.getImgPath();
    }
}
