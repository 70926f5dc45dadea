/*
 * Shows one row per shop with its image, company name, address and phone number. getView reuses
 * rows through a holder stored as the view's tag and fills each field only when its value is
 * non-empty. Tapping a row's call area passes the shop's number to showChoosePicDialog, which
 * lists that number as the dialog's single choice. Choosing it hands the number to the phone's
 * dialer.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShopBean;

import java.util.List;

public class LodingMoreShopAdapter extends BaseAdapter {
    Context context;
    List<ShopBean.DataBean> list;
    /**
     * Holder of the row being bound, reassigned on each getView call.
     */
    private MyViewHolder myViewHolder;

    public LodingMoreShopAdapter(Context context, List<ShopBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null.
        return list.size();
    }


    @Override
    public Object getItem(int position) {
        // Returns the position, not the shop entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when no recycled view is offered. Later binds read the child
        // views from the tag.
        if (convertView == null) {
            myViewHolder = new MyViewHolder();
            convertView = View.inflate(context, R.layout.new_shop_item, null);
            myViewHolder.more_shop_image = (ImageView) convertView.findViewById(R.id.more_shop_image);
            myViewHolder.city_alliance_name = (TextView) convertView.findViewById(R.id.city_alliance_name);
            myViewHolder.area = (TextView) convertView.findViewById(R.id.area);
            myViewHolder.call_phone = (TextView) convertView.findViewById(R.id.call_phone);
            myViewHolder.call_phone_shop = (LinearLayout) convertView.findViewById(R.id.call_phone_shop);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }


        // Without an image path, no load is started for this row.
        if (!TextUtils.isEmpty(list.get(position).getImgFilePath())) {
            Glide.with(context)
                    .load(list.get(position).getImgFilePath())
                    .placeholder(R.mipmap.mrfwd)
                    .into(myViewHolder.more_shop_image);
        }

        if (!TextUtils.isEmpty(list.get(position).getCompanyName())) {
            myViewHolder.city_alliance_name.setText(list.get(position).getCompanyName());
        }

        // Country name and address are joined with nothing between them; for example, a country X
        // and address Y display as XY.
        if (!TextUtils.isEmpty(list.get(position).getCountryName() + list.get(position).getAddress())) {
            myViewHolder.area.setText(list.get(position).getCountryName() + list.get(position).getAddress());
        }

        if (!TextUtils.isEmpty(list.get(position).getCellPhone())) {
            myViewHolder.call_phone.setText(list.get(position).getCellPhone());
        }

        // A fresh listener is set on every bind, so a recycled row dials the number of the entry
        // now at its position.
        myViewHolder.call_phone_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf turns the phone value into the text shown in the dialog.
                showChoosePicDialog(String.valueOf(list.get(position).getCellPhone()));
            }
        });

        return convertView;
    }

    protected void showChoosePicDialog(String callPhone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("客服电话");
        // The dialog lists exactly one item, so index 0 is the only choice that dials.
        final String[] items = {callPhone};
        // Cancel has no listener and only closes the dialog.
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // ACTION_DIAL opens the dialer with the number filled in. The user still
                        // has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + items[0]));
                        // NEW_TASK lets the dial screen start even when the adapter's context is
                        // not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    class MyViewHolder {
        ImageView more_shop_image;
        TextView city_alliance_name;
        TextView area;
        TextView call_phone;
        LinearLayout call_phone_shop;

    }

    public interface LoadingCountInterface {
        void doCallPhone(int position);
    }


}
