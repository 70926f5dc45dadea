/*
 * Shows a message list with two row layouts chosen per element: messages with an empty picture
 * path use message2_list, and those with a picture use message_have_image with a Glide-loaded
 * image. getItemViewType decides the type and getViewTypeCount reports two, so the ListView hands
 * back only recycled rows of the matching layout, which lets getView cast the tag to that type's
 * holder. Text-only rows show their time as 今天 or 昨天 plus HH:mm when IsToday reports so, and
 * otherwise as the first sixteen characters with T replaced. The holders and date flags are fields
 * reassigned on each getView call.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.UserAdadapterPackage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean.Message2ListBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.IsToday;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class Message2ListAdapter extends BaseAdapter{

    List<Message2ListBean.DataBean> list;
    Context context;

    private MyViewHolder myViewHolder;      //带图片的条目
    private ViewHlder  viewHlder;          //三个TextView 的
    /**
     * 第一个子条目
     */
    public static final int TYPE_TITLE = 0;
    /**
     * 第二个子条目
     */
    public static final int TYPE_COMPANY = 1;
    private Date date;
    /**
     * Set for each text-only row from IsToday and read immediately afterwards in the same getView
     * call to choose the time label.
     */
    private boolean istoday;
    private boolean isYesterday;
    public Message2ListAdapter(List<Message2ListBean.DataBean> list, Context context) {
      this.list=list;
      this.context=context;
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
    public int getViewTypeCount() {
        // There are two layouts, matching TYPE_TITLE and TYPE_COMPANY; ListView keeps a separate
        // recycle pool per type, so getItemViewType must return only 0 or 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty picture path selects the text-only layout; toString() is called on the path, so
        // a null path throws here rather than counting as empty.
        if (TextUtils.isEmpty(list.get(position).getPicturePath().toString())) {
            return TYPE_TITLE;
        } else {
            return TYPE_COMPANY;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView==null)
        {
            // The type is recomputed from the element so the inflated layout and holder match what
            // getItemViewType reported to the ListView.
            switch (getItemViewType(position)) {
                case TYPE_TITLE:
                    viewHlder = new ViewHlder();
                    convertView = View.inflate(context, R.layout.message2_list, null);
                    viewHlder.message_tv = (TextView) convertView.findViewById(R.id.message_tv);
                    viewHlder.message_tv_content = (TextView) convertView.findViewById(R.id.message_tv_content);
                    viewHlder.reciver_message_data = (TextView) convertView.findViewById(R.id.reciver_message_data);
                    convertView.setTag(viewHlder);
                    break;
                case TYPE_COMPANY:
                    myViewHolder = new MyViewHolder();
                    convertView = View.inflate(context, R.layout.message_have_image, null);
                    myViewHolder.title = (TextView) convertView.findViewById(R.id.title);
                    myViewHolder.sub_title = (TextView) convertView.findViewById(R.id.sub_title);
                    myViewHolder.time = (TextView) convertView.findViewById(R.id.time);
                    myViewHolder.title_image = (ImageView) convertView.findViewById(R.id.title_image);
                    convertView.setTag(myViewHolder);
                    break;
            }
        }else
        {
            // The recycled view comes from the same type's pool, so its tag holds that type's
            // holder class and the cast succeeds.
            switch (getItemViewType(position))
            {
                case TYPE_TITLE:
                    viewHlder=(ViewHlder) convertView.getTag();
                    break;
                case TYPE_COMPANY:
                    myViewHolder=(MyViewHolder) convertView.getTag();
                    break;
            }

        }

        switch (getItemViewType(position))
        {
            case TYPE_TITLE:
                //设置布局内容
                viewHlder.message_tv.setText(list.get(position).getMessageSubject());
                viewHlder.message_tv_content.setText(list.get(position).getMessageBody());
                String data = list.get(position).getMessageTime();
                // For a string shaped like "yyyy-MM-ddTHH:mm:ss", index 11 starts the hour and the
                // next five characters give "HH:mm"; a string shorter than sixteen characters
                // makes this throw.
                String time=data.substring(11,data.length()).substring(0,5);

                try {
                    date=IsToday.ConverToDate(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A ParseException from either check is swallowed so the row still binds.
                try {
                    istoday=  IsToday.Istoday(data);
                    isYesterday=IsToday.IsYesterday(data);

                } catch (ParseException e) {
                }
                // Today takes precedence over yesterday; otherwise the date and minute are shown,
                // with "yyyy-MM-ddTHH:mm" becoming "yyyy-MM-dd  HH:mm", two spaces in place of T.
                if(istoday)
                {
                    viewHlder.reciver_message_data.setText("今天"+"  "+time);
                }else
                    if(isYesterday)
                {
                    viewHlder.reciver_message_data.setText("昨天"+"  "+time);
                }else
                {
                   String time1=data.substring(0,16).replace("T","  ");
                    viewHlder.reciver_message_data.setText(time1);
                }
                break;
            case TYPE_COMPANY:
                //设置布局内容
                myViewHolder.title.setText(list.get(position).getMessageSubject());
                myViewHolder.sub_title.setText(list.get(position).getMessageBody());
                String datarecivelist1 = list.get(position).getMessageTime();
                datarecivelist1.substring(0,11);
                // Picture rows show the message time string unchanged, unlike the relative labels
                // of text-only rows.
                myViewHolder.time.setText(datarecivelist1);
                // The same picture path that chose this layout is loaded by Glide into the row's
                // ImageView.
                Glide.with(context).load(list.get(position).getPicturePath()).into(myViewHolder.title_image);
                break;
        }
        return convertView;
    }




    /**
     * Holder for text-only rows: subject, body and formatted receive time.
     */
    class ViewHlder{
        TextView message_tv;
        TextView message_tv_content;
        TextView  reciver_message_data;
    }

    /**
     * Holder for picture rows: subject, body, raw time and the image.
     */
    class  MyViewHolder{
        TextView title;
        TextView sub_title;
        TextView time;
        ImageView title_image;
    }
}
