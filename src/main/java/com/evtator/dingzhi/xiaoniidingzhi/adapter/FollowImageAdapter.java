/*
 * Shows a grid of design images, each with a selection checkbox and a tappable frame. The bean's
 * followImage flag holds the selection state. Checkbox taps toggle that flag and post message 200
 * on select or 300 on deselect to the Handler given at construction. control hides the checkboxes
 * when passed 0 and shows them for any other value, and settForImage(false) makes later binds
 * clear every selection; both changes take effect on the next bind. Frame taps go to the callback
 * set by setModifyCountInterface.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.FollowImageBean;

import java.util.List;

/**
 * 跟图个的adapter
 */

public class FollowImageAdapter extends BaseAdapter {
    List<FollowImageBean.DataBean> list;
    Context context;
    Handler handler;
    int mI = 0;
    boolean mBool = true;
    //回调
    private FollowImageAdapter.ModifyCountInterface modifyCountInterface;
    /**
     * Shared holder field; it only refers to the row currently being bound.
     */
    private FollowImageAdapter.ViewHolder viewHolder;


    /**
     * @param list    跟图
     * @param context
     * @param i       控制checkbox
     * @param handler
     */
    public FollowImageAdapter(List<FollowImageBean.DataBean> list, Context context, int i, Handler handler) {
        this.list = list;
        this.context = context;
        this.mI = i;
        this.handler = handler;
    }

    public void setModifyCountInterface(FollowImageAdapter.ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public void control(int mI) {

        this.mI = mI;
    }

    public void settForImage(boolean bool) {
        this.mBool = bool;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHolder = new FollowImageAdapter.ViewHolder();
            convertView = View.inflate(context, R.layout.follow_item_image, null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.photo_check = (CheckBox) convertView.findViewById(R.id.photo_check);//跟图
            viewHolder.browesettingImage = (FrameLayout) convertView.findViewById(R.id.browesettingImage);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FollowImageAdapter.ViewHolder) convertView.getTag();
        }
        //显示设计图
        Glide.with(context).load(list.get(position).getFilePath()).placeholder(R.mipmap.defaultimg).crossFade().dontAnimate().error(R.mipmap.defaultimg).centerCrop().into(viewHolder.image);
        //控制checkbox
        if (mI == 0) {
            viewHolder.photo_check.setVisibility(View.GONE);
        } else {
            viewHolder.photo_check.setVisibility(View.VISIBLE);
        }
        // The checkbox mirrors the bean on every bind, so a recycled row never keeps another
        // item's tick.
        viewHolder.photo_check.setChecked(list.get(position).isFollowImage());
        //判断是否全选中
        if (!mBool) {
            viewHolder.photo_check.setChecked(false);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isFollowImage() == true) {
                    list.get(i).setFollowImage(false);
                    Message msg = new Message();
                    msg.what = 300;
                    handler.sendMessage(msg);

                }
            }

        }

        viewHolder.photo_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bean flag is read, not the checkbox's own toggled state. Deselecting
                // posts 300 and selecting posts 200.
                if (list.get(position).isFollowImage() == true) {
                    Message msg = new Message();
                    msg.what = 300;
                    handler.sendMessage(msg);
                    list.get(position).setFollowImage(false);

                } else {
                    Message msg = new Message();
                    msg.what = 200;
                    handler.sendMessage(msg);
                    list.get(position).setFollowImage(true);
                }
            }
        });

        viewHolder.browesettingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setModifyCountInterface to have been called first; the row position is
                // passed unchanged.
                modifyCountInterface.OnClickFrameLayout(position);
            }
        });

        return convertView;
    }


    class ViewHolder {
        ImageView image;
        CheckBox photo_check;
        FrameLayout browesettingImage;
    }

    /*回调*/
    public interface ModifyCountInterface {

        public void OnClickFrameLayout(int i);
    }
}
