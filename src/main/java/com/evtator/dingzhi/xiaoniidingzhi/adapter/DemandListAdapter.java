/*
 * Shows a user's submitted design requests as rows with a picture, a description, a submission
 * time and a delete action. Each bind formats the item's handleTime as today, yesterday or a full
 * date and minute. It then sizes the picture from the first entry of the item's picture list and
 * loads it through Glide. The delete control reports its position through the callback registered
 * with setModifyCountInterface, which must be set before a tap. The holder and the date flags are
 * fields, so each bind overwrites what the previous bind left there.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.DemandListBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;
import com.evtator.dingzhi.xiaoniidingzhi.utils.IsToday;

import java.util.Date;
import java.util.List;

/**
 * 需求列表的adatper
 */

public class DemandListAdapter extends BaseAdapter {
    /**
     * Shared across binds; it only refers to the row currently being bound.
     */
    ViewHolder holder = null;
    private List<DemandListBean.DataBean> list;
    private Context context;
    private ModifyCountInterface modifyCountInterface;//接口的实例化
    private Date date;
    private boolean istoday;
    private boolean isYesterday;

    public DemandListAdapter(List<DemandListBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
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
            convertView = View.inflate(context, R.layout.demend_item, null);// 重复使用的布局
            holder = new ViewHolder();
            holder.showDemandIv = (ImageView) convertView.findViewById(R.id.showDemandIv);//该设计图
            holder.DesignTitle = (TextView) convertView.findViewById(R.id.DesignTitle);// 设计标题
            holder.DemandTime = (TextView) convertView.findViewById(R.id.DemandTime);// 提交的世界
            holder.DeleteDemand = (TextView) convertView.findViewById(R.id.DeleteDemand);// 删除需求
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置时间
        String handleTime2 = list.get(position).getHandleTime();
        // handleTime must have at least 16 characters laid out as yyyy-MM-ddTHH:mm followed by
        // more. The text from index 11 on is the time of day, and its first five characters give
        // HH:mm.
        String time = handleTime2.substring(11, handleTime2.length());//2018-04-04T09:54:47.659
        String shixu = time.substring(0, 5);
        // If any IsToday call throws, the stack trace is printed and the flags keep the values
        // from the previous bind.
        try {
            date = IsToday.ConverToDate(handleTime2);
            istoday = IsToday.Istoday(handleTime2);
            isYesterday = IsToday.IsYesterday(handleTime2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (istoday) {
            holder.DemandTime.setText("今天" + " " + shixu);
        } else if (isYesterday) {
            holder.DemandTime.setText("昨天" + " " + shixu);
        } else {
            // Older entries keep the first 16 characters, with the T separator replaced by two
            // spaces, which shows the date followed by HH:mm.
            String handleTime = handleTime2.substring(0, 16);
            String t = handleTime.replace("T", "  ");
            holder.DemandTime.setText(t);
        }
        holder.DesignTitle.setText(list.get(position).getNeedDesc());

        // The item's picture list must hold at least one entry; the first picture's height
        // compared with its width decides the branch.
        if (list.get(position).getPictureList().get(0).getImgHeight() < list.get(position).getPictureList().get(0).getImgWidth()) {
            // For landscape pictures the ratio is height/width, which is below 1, and it
            // multiplies the screen width stored in weight; for example, a 1080-pixel screen and
            // an 800x600 image give 1080 * 0.75 = 810 pixels high.
            double width = (double) list.get(position).getPictureList().get(0).getImgHeight() / list.get(position).getPictureList().get(0).getImgWidth();
            //保持和xml中的layout相同的类型
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.showDemandIv.getLayoutParams();
            linearParams.weight = App.getPhoneWidth();
            linearParams.height = (int) (linearParams.weight * width);
            holder.showDemandIv.setLayoutParams(linearParams);
        } else {
            // Otherwise the ratio is width/height, so a 600x800 image on the same screen also
            // gives 810 pixels high.
            double width = (double) list.get(position).getPictureList().get(0).getImgWidth() / list.get(position).getPictureList().get(0).getImgHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.showDemandIv.getLayoutParams();
            linearParams.weight = App.getPhoneWidth();
            linearParams.height = (int) (linearParams.weight * width);
            holder.showDemandIv.setLayoutParams(linearParams);
        }

        Glide.with(context)
                .load(list.get(position).getPictureList().get(0).getPictureImgPath())
                .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(context, 4)})
                .error(R.mipmap.defaultimg)
                .placeholder(R.mipmap.default_image)
                .crossFade()
                .dontAnimate()
                .into(holder.showDemandIv);
        //删除需求
        holder.DeleteDemand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.delete(position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView showDemandIv;
        TextView DesignTitle;
        TextView DemandTime;
        TextView DeleteDemand;
    }

    /*回调*/
    public interface ModifyCountInterface {
        public void delete(int position);

    }


}
