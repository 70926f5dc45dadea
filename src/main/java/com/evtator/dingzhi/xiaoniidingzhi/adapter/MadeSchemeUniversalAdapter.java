/*
 * Feeds a RecyclerView with scheme cards. Each card has an image scaled to half the screen width
 * minus a margin, keeping the source image's aspect ratio, and a subtitle that falls back to three
 * dots when empty. The click listener is optional and must be set before rows are bound.
 * onBindViewHolder attaches a row's click handler only when a listener exists at that moment.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MadeSchemeUniversalBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;

import java.util.List;

/**
 * Description:方案万能适配
 *
 */

public class MadeSchemeUniversalAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<MadeSchemeUniversalBean.DataBean> mData;
 /**
  * Null until setOnItemClickListener is called. Rows bound while it is null get no click handler
  * until they are bound again.
  */
 private  OnItemClickListener mOnItemClickListener = null;
    public  interface OnItemClickListener{
        void onClick( int position);
    }

    //自定义点击事件
    public void setOnItemClickListener( OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public MadeSchemeUniversalAdapter (Context mContext, List<MadeSchemeUniversalBean.DataBean>mData){
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.madeschemeuniversal, null);
        return new MyViewHolder(view);
    }

    //主要做一些数据的绑定
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder)holder;
        // Position must be within mData; the entry supplies the image size, subtitle and image
        // path.
        final MadeSchemeUniversalBean.DataBean personCard = mData.get(position);

        ViewGroup.LayoutParams layoutParams = viewHolder.userAvatar.getLayoutParams();
        // Example: a 1080-pixel screen gives (1080 - 50) / 2.0 = 515. An image 1030 wide and 600
        // high then scales by 0.5 to a height of 300.
        double messageItemWith = (App.getPhoneWidth() - (50)) / 2.0;
        double magnificationFactor = messageItemWith / personCard.getHomeImgWidth();
        // Only the height is set. The int cast drops any fraction of a pixel.
        layoutParams.height = (int) (personCard.getHomeImgHeight() * magnificationFactor);
        viewHolder.userAvatar.setLayoutParams(layoutParams);



        // An empty or null subtitle shows three dots instead.
        if(TextUtils.isEmpty(personCard.getFindSubTitle())){
            viewHolder.userName.setText("...");
        }else{
            viewHolder.userName.setText(personCard.getFindSubTitle());
        }
        // The default image is shown both while loading and when loading fails.
        Glide.with(mContext)
                .load(personCard.getHomeFilePath())
                .placeholder(R.mipmap.defaultimg)
                .crossFade()
                .dontAnimate()
                .error(R.mipmap.defaultimg)
                .into(viewHolder.userAvatar);
        // A final copy, so the anonymous listener can read the bound position.
        final int p=position;
        //如果设置了点击事件, 那么为item设置上点击事件
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(p);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return mData != null ? mData.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Its height is rewritten on every bind to match the entry's image ratio.
         */
        public ImageView userAvatar;
        public TextView userName;
        private LinearLayout MyitemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            userAvatar = (ImageView) itemView.findViewById(R.id.universal_image);
            userName = (TextView) itemView.findViewById(R.id.universal_tv);
            MyitemView = (LinearLayout) itemView.findViewById(R.id.itemView);
        }
    }

}
