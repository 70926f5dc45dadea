/*
 * Lists followed categories from CancelAttentionBean.DataBean, each with a round icon, name,
 * remark and a button, reusing rows through a ViewHolder kept as the view's tag. A tap on the
 * button passes the row position and that row's category ID straight to the ModifyCountInterface
 * registered through setModifyCountInterface, which decides what to do with it.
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
import com.evtator.dingzhi.xiaoniidingzhi.entity.CancelAttentionBean;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;

import java.util.List;

public class CancelAttentionAdapter extends BaseAdapter {

    List<CancelAttentionBean.DataBean> list;
    Context context;
    /**
     * Overwritten on every getView call; it refers to the row currently being bound and nothing
     * else.
     */
    private ViewHolder viewHolder;


    public CancelAttentionAdapter(List<CancelAttentionBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the bean; callers read the data from the list themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.cancel_attention, null);
            viewHolder.attention_header = (ImageView) view.findViewById(R.id.attention_header);
            viewHolder.attention_tag_name = (TextView) view.findViewById(R.id.attention_tag_name);
            viewHolder.attention_tag_pro = (TextView) view.findViewById(R.id.attention_tag_pro);
            viewHolder.attention_tv = (TextView) view.findViewById(R.id.attention_tv);
            viewHolder.cancel_Attention_Lv = (LinearLayout) view.findViewById(R.id.cancel_Attention_Lv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A null or empty icon path falls back to the bundled htouxiang image; defaultimg is the
        // placeholder either way and GlideCircleTransform crops the result round.
        if (TextUtils.isEmpty(list.get(position).getIconFilePath())) {
            Glide.with(context).load(R.mipmap.htouxiang).placeholder(R.mipmap.defaultimg).transform(new GlideCircleTransform(context)).into(viewHolder.attention_header);
        } else {
            Glide.with(context).load(String.valueOf(list.get(position).getIconFilePath())).placeholder(R.mipmap.defaultimg).transform(new GlideCircleTransform(context)).into(viewHolder.attention_header);
        }
        // String.valueOf shows a null name or remark as the text "null" rather than throwing.
        viewHolder.attention_tag_name.setText(String.valueOf(list.get(position).getCategoryName()));
        viewHolder.attention_tag_pro.setText(String.valueOf(list.get(position).getRemark()));
        final int itemPosition = position;
        // A new listener is set on each bind so a recycled row sends its own position and category
        // ID.
        viewHolder.attention_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyCountInterface.doAttention(itemPosition, list.get(position).getCategoryID());
            }
        });
        return view;
    }

    //接口回调
    private ModifyCountInterface modifyCountInterface;

    public interface ModifyCountInterface {
        public void doAttention(int position, int categoryID);
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    class ViewHolder {
        ImageView attention_header;
        TextView attention_tag_name;
        TextView attention_tag_pro;
        TextView attention_tv;
        LinearLayout cancel_Attention_Lv;

    }

}
