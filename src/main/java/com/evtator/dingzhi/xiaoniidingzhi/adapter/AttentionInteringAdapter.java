/*
 * Lists FindCategoryBean categories, each with a round icon, name, remark and a button, reusing
 * rows through a ViewHolder stored as the view's tag. A tap on the button sends the row position
 * and that category's ID to the ModifyCountInterface set through setModifyCountInterface. Any
 * exception thrown while making that call is caught and dropped, so a failed callback leaves the
 * list as it was.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.HotFragmentBean.HotBean;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;

import java.util.List;

public class AttentionInteringAdapter extends BaseAdapter {

    /**
     * Held by reference; changes made to it by the owner show only after notifyDataSetChanged.
     */
    List<HotBean.DataBean.FindCategoryBean> list;
    Context context;
    /**
     * Holds whichever row was bound last and is overwritten on every getView call, so it means
     * something only inside that call.
     */
    private ViewHolder viewHolder;


    public AttentionInteringAdapter(List<HotBean.DataBean.FindCategoryBean> list, Context context){
        this.list=list;
        this.context=context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean; code that needs the row's data has to index
        // the list directly.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if(view==null){
            viewHolder=new ViewHolder();
            view=View.inflate(context, R.layout.attention_intsering,null);
            viewHolder.attention_header=(ImageView)view.findViewById(R.id.attention_header);
            viewHolder.attention_tag_name=(TextView)view.findViewById(R.id.attention_tag_name);
            viewHolder.attention_tag_pro=(TextView)view.findViewById(R.id.attention_tag_pro);
            viewHolder.attention_tv=(TextView)view.findViewById(R.id.attention_tv);
            viewHolder.cancel_Attention_Lv=(LinearLayout)view.findViewById(R.id.cancel_Attention_Lv);
            view.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)view.getTag();
        }


        // A null or empty icon path loads the bundled htouxiang image instead; in both cases
        // defaultimg shows while loading and the result is cropped to a circle.
        if (TextUtils.isEmpty(list.get(position).getIconFilePath())) {
            Glide.with(context).load(R.mipmap.htouxiang).placeholder(R.mipmap.defaultimg).transform(new GlideCircleTransform(context)).into(viewHolder.attention_header);
        } else {
            Glide.with(context).load(String.valueOf(list.get(position).getIconFilePath())).placeholder(R.mipmap.defaultimg).transform(new GlideCircleTransform(context)).into(viewHolder.attention_header);
        }
        // String.valueOf turns a null name or remark into the text "null" instead of throwing.
        viewHolder.attention_tag_name.setText(String.valueOf(list.get(position).getCategoryName()));
        viewHolder.attention_tag_pro.setText(String.valueOf(list.get(position).getRemark()));
         final  int itemPosition=position;
        // Reattached on each bind so a recycled row reports its current position and category ID.
        viewHolder.attention_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    modifyCountInterface.doAttention(itemPosition, list.get(position).getCategoryID());

                }catch (Exception e){

                }
            }
        });
        return view;
    }

    //接口回调
    private ModifyCountInterface modifyCountInterface;
    public interface ModifyCountInterface{
        public void doAttention(int position,int categoryID);
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface){
        this.modifyCountInterface=modifyCountInterface;
    }
    class ViewHolder{
        ImageView attention_header;
        TextView attention_tag_name;
        TextView attention_tag_pro;
        TextView attention_tv;
        LinearLayout cancel_Attention_Lv;

    }
}
