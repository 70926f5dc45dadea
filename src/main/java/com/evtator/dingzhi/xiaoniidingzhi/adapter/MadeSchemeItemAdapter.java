package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MadeSchemeBean;

import java.util.List;

/**
 * Scheme category icons of the customisation tab: icon above the category name. A tap is handled
 * by the grid's item click listener.
 */
public class MadeSchemeItemAdapter extends PictureTitleAdapter<MadeSchemeBean.DataBean> {

    public MadeSchemeItemAdapter(List<MadeSchemeBean.DataBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    protected String getTitle(MadeSchemeBean.DataBean bean) {
        return bean.getCategoryName();
    }

    @Override
    protected String getImage(MadeSchemeBean.DataBean bean) {
        return bean.getIconFilePath();
    }

    @Override
    protected int getPlaceholder() {
        return R.mipmap.defaultimg;
    }

    /**
     * 图标左右不留边.
     */
    @Override
    protected int getHorizontalPadding() {
        return 0;
    }

    @Override
    protected int getVerticalPadding() {
        return 8;
    }

    /**
     * 44dp 见方的图标.
     */
    @Override
    protected LinearLayout.LayoutParams getImageParams() {
        return new LinearLayout.LayoutParams(dp(44), dp(44));
    }

    @Override
    protected int getTitleSize() {
        return 12;
    }
}
