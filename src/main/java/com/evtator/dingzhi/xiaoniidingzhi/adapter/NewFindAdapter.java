/*
 * Binds "find" feed items into a multi-type list adapter whose only registered item type, 1, shows
 * an image sized to a half-screen column plus a subtitle. The base adapter picks the view type for
 * each bean and calls convert. Convert scales the image height so that the image keeps its own
 * aspect ratio at the column width, then loads it with Glide.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.HotFragmentBean.HotBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;

import java.util.ArrayList;
import java.util.List;

public class NewFindAdapter extends BaseMultiItemQuickAdapter<HotBean.DataBean, BaseViewHolder> {

    /**
     * Holds the same list reference that was passed to the base adapter, not a copy.
     */
    List<HotBean.DataBean> list = new ArrayList<>();
    Context mContext;
    public NewFindAdapter(List<HotBean.DataBean> data, Context context) {
        super(data);
        this.mContext = context;
        this.list = data;
        // Type 1 is the only type handled in convert, so beans of any other type get no binding
        // there.
        addItemType(1, R.layout.newfindadapteritem);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotBean.DataBean multyItemBean) {
        switch (baseViewHolder.getItemViewType()){
            case 1:
                //根据手机屏幕的宽度设置 item布局的大小
                LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) baseViewHolder.getView(R.id.newFindAdapterImage).getLayoutParams();
                // Column width is the screen width minus 16, halved. With a screen width of 1080
                // this gives 532, and a 400 by 600 image gives X = 1.33 and a height of 798.
                double w = App.getPhoneWidth() - 16;
                double itemwidth = w / 2;
                double X = itemwidth / multyItemBean.getHomeImgWidth();
                int height = (int) (multyItemBean.getHomeImgHeight() * X);
                layoutparams.height = height ;
                baseViewHolder.getView(R.id.newFindAdapterImage).setLayoutParams(layoutparams);
                // The placeholder shows until the remote image arrives.
                Glide.with(mContext).load(multyItemBean.getHomeFilePath()).placeholder(R.mipmap.defaultimg).into((ImageView) baseViewHolder.getView(R.id.newFindAdapterImage));
                baseViewHolder.setText(R.id.newFindAdapterTextView,multyItemBean.getFindSubTitle());
                break;

        }
    }
}
