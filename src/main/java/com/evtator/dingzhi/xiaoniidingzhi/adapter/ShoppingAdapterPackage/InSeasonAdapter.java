/*
 * Lays out product cards, each with a picture, name, tag line, currency sign and price. getView
 * sizes each picture from the phone width held by App and loads it with Glide. It shows fixed text
 * when the product's characteristic is empty, and a quote-request label in place of a price when
 * the price formats to 0.00.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.SecondNewHomeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;

import java.text.DecimalFormat;
import java.util.List;

public class InSeasonAdapter extends BaseAdapter {
    private Context context;
    private List<SecondNewHomeBean.DataBean> list;
    private ViewHolder vh;
    private DecimalFormat df2;

    public InSeasonAdapter(Context context, List<SecondNewHomeBean.DataBean> list) {
        this.context = context;
        this.list = list;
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
        // Every row reports id 0, so the id cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        vh = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.in_season_item, null);
            vh.inSeacsonIamgeView = (ImageView) convertView.findViewById(R.id.inSeacsonIamgeView);
            vh.inSeacsonProduce = (TextView) convertView.findViewById(R.id.inSeacsonProduce);
            vh.inSeacsonPrice = (TextView) convertView.findViewById(R.id.inSeacsonPrice);
            vh.inSeacsonTag = (TextView) convertView.findViewById(R.id.inSeacsonTag);
            vh.inSeacsonMoney = (TextView) convertView.findViewById(R.id.inSeacsonMoney);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        df2 = new DecimalFormat("0.00");
        // Picture height is half of the phone width minus 80 pixels: 1080 gives (1080 - 80) / 2 =
        // 500, and integer division drops the remainder, so 1081 also gives 500.
        int phoneWidth = App.getPhoneWidth();
        int hitProcutW = phoneWidth - 80;
        int hintProcutWid = hitProcutW /2;

        // Writing the layout params back makes the view lay out again with the new height; only
        // the height is set here.
        ViewGroup.LayoutParams lp = vh.inSeacsonIamgeView.getLayoutParams();
        lp.height = hintProcutWid;
        lp.height = hintProcutWid;
        vh.inSeacsonIamgeView.setLayoutParams(lp);
        Glide.with(context).load(list.get(position).getPictureImg()).into(vh.inSeacsonIamgeView);
        vh.inSeacsonProduce.setText(list.get(position).getGoodsName());
        vh.inSeacsonMoney.setText("￥");
        // TextUtils.isEmpty treats null and "" alike, so both show the fixed "精选" label.
        if(!TextUtils.isEmpty(list.get(position).getCharacteristic())){
            vh.inSeacsonTag.setText(list.get(position).getCharacteristic());
        }else{
            vh.inSeacsonTag.setText("精选");
        }
        // A price that comes out as "0.00" at two decimals shows "咨询报价" (ask for a quote) instead
        // of a number, while 12.5 shows "12.50".
        if (String.valueOf(df2.format(list.get(position).getGoodsPrice())).equals("0.00")) {
            vh.inSeacsonPrice.setText("咨询报价");
        } else {
            vh.inSeacsonPrice.setText(String.valueOf(df2.format(list.get(position).getGoodsPrice())));
        }


        return convertView;
    }

    class ViewHolder {
        ImageView inSeacsonIamgeView;
        TextView inSeacsonProduce;
        TextView inSeacsonPrice;
        TextView inSeacsonTag;
        TextView inSeacsonMoney;
    }
}
