/*
 * Renders one row per message category with its picture, name, latest message body, latest message
 * time and an unread-count badge, reading from the element and its getMessageModel(). Time labels
 * use IsToday to show 今天 or 昨天 with HH:mm, and otherwise fall back to the date and minute with T
 * replaced by spaces. Rows are inflated once, and their views are cached in a ViewHlder kept as
 * the tag.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.MessageListBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.IsToday;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class MessageListAdapter extends BaseAdapter{

    Context context;
    List<MessageListBean.DataBean> list;
    private Date date;
    private boolean istoday;
    private boolean isYesterday;

    public  MessageListAdapter(Context context, List<MessageListBean.DataBean> data)
    {

        this.context=context;
        this.list=data;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // A fresh holder is built on every call, but it is replaced by the tag's holder whenever a
        // recycled row is supplied.
        ViewHlder viewHlder=new ViewHlder();
         if(convertView==null)
         {
             convertView=View.inflate(context,R.layout.message_list_item,null);
             viewHlder.message_image=(ImageView)convertView.findViewById(R.id.message_image);               //图片
             viewHlder.message_tv=(TextView)convertView.findViewById(R.id.message_tv);                    //分类名称
             viewHlder.message_tv_data=(TextView)convertView.findViewById(R.id.message_tv_data);          //分类里最新一条信息的时间
             viewHlder.message_tv_content=(TextView)convertView.findViewById(R.id.message_tv_content);   //分类里最新一条信息的内容
             viewHlder.MunreadMessage=(TextView)convertView.findViewById(R.id.MunreadMessage);      //分类里所有未读的消息个数
             convertView.setTag(viewHlder);
         }else
         {
             viewHlder=(ViewHlder) convertView.getTag();
         }
        viewHlder.message_tv.setText(list.get(i).getCategoryName());
        String mTime=list.get(i).getMessageModel().getMessageTime();
        // From "yyyy-MM-ddTHH:mm:ss", characters from index 11 onward start at the hour, and the
        // first five of them give "HH:mm"; getMessageModel() and its time must be non-null.
        String time=mTime.substring(11,mTime.length()).substring(0,5);
        try {
            date=IsToday.ConverToDate(mTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A ParseException is ignored so the row still binds with whatever flag values are
        // present.
        try {
             istoday=  IsToday.Istoday(mTime);
             isYesterday=IsToday.IsYesterday(mTime);

        } catch (ParseException e) {
        }
        if(istoday)
        {
            viewHlder.message_tv_data.setText("今天"+"  "+time);
        }else
            if(isYesterday)
            {
                viewHlder.message_tv_data.setText("昨天"+"  "+time);
            }else
            {
                // The fallback keeps the first sixteen characters, turning "yyyy-MM-ddTHH:mm" into
                // "yyyy-MM-dd  HH:mm".
                String time1=mTime.substring(0,16).replace("T","  ");
                viewHlder.message_tv_data.setText(time1);
            }
        viewHlder.message_tv_content.setText(list.get(i).getMessageModel().getMessageBody());
        // The badge shows the number for counts of 1 to 9 and "9+" for 10 or more (12 becomes
        // "9+"); a count of 0 or below hides it with GONE so it takes no space.
        if(list.get(i).getMsgCount()!=0&&list.get(i).getMsgCount()<10)
        {
            // Visibility is set on every branch because a recycled row may still carry the badge
            // state of its previous category.
            viewHlder.MunreadMessage.setVisibility(View.VISIBLE);
            viewHlder.MunreadMessage.setText(String.valueOf(list.get(i).getMsgCount()));
        }else if(list.get(i).getMsgCount()>=10)
        {
            viewHlder.MunreadMessage.setVisibility(View.VISIBLE);
            viewHlder.MunreadMessage.setText("9+");
        }else
        {
            viewHlder.MunreadMessage.setVisibility(View.GONE);
        }
        // The defaultimg placeholder is shown while Glide loads, so a recycled row does not keep
        // the previous category's picture during the load.
        Glide.with(context).load(list.get(i).getPicturePath()).placeholder(R.mipmap.defaultimg).into(viewHlder.message_image);
        return convertView;
    }


   class ViewHlder{

       ImageView message_image;
       TextView  message_tv;
       TextView  message_tv_data;
       TextView  message_tv_content;
       TextView  MunreadMessage;

   }
}
