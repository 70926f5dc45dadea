/*
 * A RecyclerView adapter that shows saved scheme cards from CollectionSchemeBean.DataBean, each an
 * image and a subtitle. onCreateViewHolder inflates a card and caches its views, and
 * onBindViewHolder sizes the image to half the screen width at the source's aspect ratio before
 * Glide loads it. Card taps reach the OnItemClickListener with the position, but only for cards
 * bound after that listener was set.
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
import com.evtator.dingzhi.xiaoniidingzhi.entity.CollectionSchemeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;

import java.util.List;

public class CollectionSchemeAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CollectionSchemeBean.DataBean> mData;
    private OnItemClickListener mOnItemClickListener = null;
    public CollectionSchemeAdapter(Context context,List<CollectionSchemeBean.DataBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener=onItemClickListener;
    }


    @Override
    public CollectionSchemeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the RecyclerView's layout manager supplies default layout
        // parameters for the card.
        View v = LayoutInflater.from(mContext).inflate(R.layout.madeschemeuniversal, null);
        CollectionSchemeAdapter.MyViewHolder holder = new CollectionSchemeAdapter.MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        CollectionSchemeAdapter.MyViewHolder viewHolder = (CollectionSchemeAdapter.MyViewHolder) holder;
        CollectionSchemeBean.DataBean personCard = mData.get(position);
        // scale the image height to half the screen width, keeping its aspect ratio
        ViewGroup.LayoutParams layoutParams = viewHolder.userAvatar.getLayoutParams();
        // Example: a 1080-pixel screen gives (1080 - 50) / 2.0 = 515; a 1000 by 1500 source gives
        // a scale of 0.515 and a height of 772 after truncation.
        double imageWidth = (App.getPhoneWidth() - 50) / 2.0;
        double s2 = imageWidth / personCard.getHomeImgWidth();
        layoutParams.height = (int) (personCard.getHomeImgHeight() * s2);
        viewHolder.userAvatar.setLayoutParams(layoutParams);

        // A missing or empty subtitle shows "..." so the card never shows a blank caption.
        if (TextUtils.isEmpty(personCard.getFindSubTitle())) {
            viewHolder.userName.setText("...");
        } else {
            viewHolder.userName.setText(personCard.getFindSubTitle());

        }

        // defaultimg stands in both while the image loads and when loading fails.
        Glide.with(mContext).load(personCard.getHomeFilePath()).placeholder(R.mipmap.defaultimg).crossFade().dontAnimate().error(R.mipmap.defaultimg).into(viewHolder.userAvatar);

        final int k = position;
        // The click handler is attached only if a listener exists at bind time; cards bound before
        // setOnItemClickListener stay unclickable until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onClick(k);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mData != null ? mData.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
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

    public interface OnItemClickListener{
        public void onClick(int position);
    }
}
