/*
 * Shows one round avatar per liked-by entry in a RecyclerView. onCreateViewHolder inflates the
 * show_people layout, the holder looks up its image view once, and onBindViewHolder loads the
 * entry's user image through Glide with a circular transform, or the bundled default avatar when
 * the URL is empty.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.DiscCoverDetailsBean;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;

import java.util.List;

public class MyRecyclerviewAdapter extends RecyclerView.Adapter<MyRecyclerviewAdapter.ViewHolder>  {
    List<DiscCoverDetailsBean.DataBean.FindLikeListBean> list;
    private Context context;

    public MyRecyclerviewAdapter(Context mContext, List<DiscCoverDetailsBean.DataBean.FindLikeListBean> mlist) {
        context = mContext;
        list = mlist;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.show_people, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItemCount calls list.size() directly, so the list must already be non-null for any
        // bind to happen.
        if (list !=null&& list.size() > 0) {
            // An empty URL loads the default avatar; getUserImg must not return null, because
            // equals is called on it.
            if (list.get(position).getUserImg().equals("")) {//加载头像
                Glide.with(context).load(R.mipmap.htouxiang).transform(new GlideCircleTransform(context)).into(holder.re_head);
            } else {
                Glide.with(context).load(list.get(position).getUserImg()).transform(new GlideCircleTransform(context)).into(holder.re_head);
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView re_head;

        public ViewHolder(View itemView){
            super(itemView);
            // Looked up once per holder and reused on every rebind.
            re_head =(ImageView) itemView.findViewById(R.id.show_people_image);
        }
    }
}
