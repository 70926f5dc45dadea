package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;

import com.evtator.dingzhi.xiaoniidingzhi.entity.PersonalMadeBean;

import java.util.List;

/**
 * Products of one personal DIY category: picture above the title. A tap is handled by the grid's item
 * click listener.
 */
public class MadeDiyAdapter extends PictureTitleAdapter<PersonalMadeBean.DataBean.DiyCategoryEntityBeanX> {

    public MadeDiyAdapter(List<PersonalMadeBean.DataBean.DiyCategoryEntityBeanX> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    protected String getTitle(PersonalMadeBean.DataBean.DiyCategoryEntityBeanX bean) {
        return bean.getCategoryTitle();
    }

    @Override
    protected String getImage(PersonalMadeBean.DataBean.DiyCategoryEntityBeanX bean) {
        return bean.getImgPath();
    }
}
