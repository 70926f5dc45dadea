/*
 * Binds a list of CustomAddressBookBean contacts to address-book rows, reusing inflated rows
 * through a ViewHolder kept as the view's tag. Each getView call fills the row's name, phone,
 * avatar and action button from the bean at that position. The letter header is shown only when
 * the row's header word differs from the previous row's, so the list is expected to arrive ordered
 * by header word. Taps on the action button and on either avatar view are passed, with the row
 * position, to the ModifyCountInterface registered through setModifyCountInterface.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.CustomAddressBookBean;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.view.GlideCircleTransform;

import java.util.List;

public class AddressBooksAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; getCount and getView read it directly, so a caller that
     * changes it must call notifyDataSetChanged for the rows to follow.
     */
    private List<CustomAddressBookBean> list;
    private LayoutInflater inflater;
    private Context context;

    public AddressBooksAdapter(Context context, List<CustomAddressBookBean> mlist) {
        this.inflater = LayoutInflater.from(context);
        this.list = mlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // The layout is inflated without a parent, so layout parameters on its root element
            // are not applied by the inflater.
            convertView = inflater.inflate(R.layout.address_book_item, null);
            holder.tv_word = (TextView) convertView.findViewById(R.id.tv_word);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.showAddressBookPhone = (TextView) convertView.findViewById(R.id.showAddressBookPhone);
            holder.showAddressBookIv = (TextView) convertView.findViewById(R.id.showAddressBookIv);
            holder.showAddressBookImageView = (ImageView) convertView.findViewById(R.id.showAddressBookImageView);
            holder.addressItemIv = (TextView) convertView.findViewById(R.id.addressItemIv);
            // The button's background from the layout is captured once per inflated row, so cases
            // 0 and 2 of the switch below can restore it on a recycled row whose background was
            // replaced by case 1 or 3.
            holder.addressItemBg = holder.addressItemIv.getBackground();
            holder.gonephone=convertView.findViewById(R.id.gonephone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The phone number stored under "CALLPHONE" is compared with each row's getItem1() phone;
        // a matching row hides the gonephone section. Both branches set visibility because a
        // recycled row keeps whatever state its last bind left.
        String string = PreferenceUtils.getPrefString(context, "CALLPHONE", "");
if(list.get(position).getItem1().equals(string)){
    holder.gonephone.setVisibility(View.GONE);
}else {
    holder.gonephone.setVisibility(View.VISIBLE);
}
        String word = list.get(position).getHeaderWord();
        holder.tv_word.setText(word);
        if(list.get(position).getItem2()!=0){
            // One '#' is stripped from the name before it is shown, so "#Li" displays as "Li".
            String name = list.get(position).getName().replaceFirst("#","");
            holder.tv_name.setText(name);
        }else {
            String name = list.get(position).getName().replaceFirst("#","");
            holder.tv_name.setText(name);
        }


        holder.showAddressBookPhone.setText(list.get(position).getItem1());
        // A non-empty getItem4() image path switches the row to the ImageView, loaded by Glide
        // with htouxiang as placeholder and cropped by GlideCircleTransform; otherwise the text
        // avatar view is shown and the ImageView hidden.
        if (!TextUtils.isEmpty(list.get(position).getItem4())) {
            holder.showAddressBookImageView.setVisibility(View.VISIBLE);
            holder.showAddressBookIv.setVisibility(View.GONE);
            if (TextUtils.isEmpty(list.get(position).getItem4())) {
                Glide.with(context).load(R.mipmap.htouxiang).placeholder(R.mipmap.htouxiang).transform(new GlideCircleTransform(context)).into(holder.showAddressBookImageView);
            } else {
                Glide.with(context).load(list.get(position).getItem4()).placeholder(R.mipmap.htouxiang).transform(new GlideCircleTransform(context)).into(holder.showAddressBookImageView);
            }
        } else {
            holder.showAddressBookIv.setVisibility(View.VISIBLE);
            holder.showAddressBookImageView.setVisibility(View.GONE);
        }


        // The text avatar takes the first character and then drops a leading '#': "Tom" gives "T",
        // while "#Tom" gives "#" and then "", so the avatar is blank.
        if(list.get(position).getName().length()>0) {
            String iv = list.get(position).getName().substring(0, 1).replaceFirst("#","");
            holder.showAddressBookIv.setText(iv);
        }else {
            String iv = list.get(position).getName().replaceFirst("#","");
            holder.showAddressBookIv.setText(iv);
        }



        // Listeners are reattached on every bind so a recycled row reports its current position
        // rather than the one it was created for.
        holder.addressItemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doAttention(position);
            }
        });

        holder.showAddressBookImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyCountInterface.onClickHeader(position);
            }
        });
        holder.showAddressBookIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyCountInterface.onClickHeader(position);
            }
        });


        // getItem2() picks the action label: 0 invite, 1 invited, 2 follow, 3 followed. Cases
        // 1 and 3 set the uninvitation drawable; cases 0 and 2 restore the view's original
        // background.
        switch (list.get(position).getItem2()) {


            case 0:

                holder.addressItemIv.setTextColor(context.getResources().getColor(R.color.inv));

                holder.addressItemIv.setText("邀请");
                holder.addressItemIv.setBackgroundDrawable(holder.addressItemBg);
                break;
            case 1:
                holder.addressItemIv.setText("已邀请");
                holder.addressItemIv.setTextColor(context.getResources().getColor(R.color.uninv));
                holder.addressItemIv.setBackgroundResource(R.drawable.uninvitation);
                break;
            case 2:
                holder.addressItemIv.setText("+ 关注");
                holder.addressItemIv.setTextColor(context.getResources().getColor(R.color.inv));
                holder.addressItemIv.setBackgroundDrawable(holder.addressItemBg);

                break;
            case 3:
                holder.addressItemIv.setText("已关注");
                holder.addressItemIv.setTextColor(context.getResources().getColor(R.color.uninv));
                holder.addressItemIv.setBackgroundResource(R.drawable.uninvitation);
                break;
        }

        // Example: header words "A", "A", "B" give a visible header on row 0, a hidden one on row
        // 1 and a visible one on row 2.
        if (position == 0) {
            holder.tv_word.setVisibility(View.VISIBLE);
        } else {

            String lastword = list.get(position - 1).getHeaderWord();

            if (word.equals(lastword)) {
                holder.tv_word.setVisibility(View.GONE);
            } else {
                holder.tv_word.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Caches the child views looked up once per inflated row, plus that row's original button
     * background.
     */
    private class ViewHolder {
        private TextView tv_word;
        private TextView tv_name;
        private TextView addressItemIv;
        private Drawable addressItemBg;
        private TextView showAddressBookPhone;
        private TextView showAddressBookIv;
        private ImageView showAddressBookImageView;
        private LinearLayout gonephone;


    }

    /**
     * Receives every click forwarded by the rows; it stays null until setModifyCountInterface is
     * called.
     */
    private ModifyCountInterface modifyCountInterface;

    public interface ModifyCountInterface {
        public void doAttention(int position);

        public void onClickHeader(int position);
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

}
