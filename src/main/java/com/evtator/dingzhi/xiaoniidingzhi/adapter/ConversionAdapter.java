/*
 * Binds a list of exchangeable gifts to rows that show a picture, a name, a point cost and an
 * action button. getView inflates a row once and caches its views in a holder, along with the
 * button's initial text, background and text colours. On every bind it restyles the button from
 * the item's exchange flag. Taps on an enabled button pass the row position to the callback set
 * through setModifyCountInterface, which must be set before any such tap.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ConversionBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.TimeUtil;

import java.util.List;

/**
 * 礼品兑换的adadpter
 */
public class ConversionAdapter extends BaseAdapter {
    Context context;
    List<ConversionBean.DataBean> list;
    private ModifyCountInterface modifyCountInterface;

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public ConversionAdapter(Context context, List<ConversionBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the data item, and getItemId always reports 0,
        // so callers cannot use either to look up the bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHodler viewHodler;
        if (view == null) {
            viewHodler = new ViewHodler();
            view = View.inflate(context, R.layout.conversion_item, null);
            viewHodler.showPresentIm = (ImageView) view.findViewById(R.id.showPresentIm);
            viewHodler.getPresentNameTv = (TextView) view.findViewById(R.id.getPresentNameTv);//代表名称
            viewHodler.getPresentProduceTv = (TextView) view.findViewById(R.id.getPresentProduceTv);//名称
            viewHodler.getPresentPoint = (TextView) view.findViewById(R.id.getPresentPoint);//积分
            viewHodler.atOnceGet = (TextView) view.findViewById(R.id.atOnceGet);//领取
            // The button's layout-defined text, background and colours are saved once per inflated
            // row, so a recycled row that was restyled as insufficient can be put back.
            viewHodler.atOnceGetText = viewHodler.atOnceGet.getText();
            viewHodler.atOnceGetBg = viewHodler.atOnceGet.getBackground();
            viewHodler.atOnceGetColor = viewHodler.atOnceGet.getTextColors();

            view.setTag(viewHodler);
        } else {
            viewHodler = (ViewHodler) view.getTag();
        }
        // Sizes the picture as a square half the screen width after removing 15 pixels of gaps;
        // for example, a 1080-pixel screen gives (1080 - 15) / 2 = 532.
        int phoneWidth = App.getPhoneWidth();
        ViewGroup.LayoutParams lp = viewHodler.showPresentIm.getLayoutParams();
        lp.width = (phoneWidth - (5 * 3)) / 2;
        lp.height = (phoneWidth - (5 * 3)) / 2;
        viewHodler.showPresentIm.setLayoutParams(lp);

        // An empty or null URL loads the bundled default image directly; otherwise the URL loads
        // with that same image as placeholder and error fallback.
        if (TextUtils.isEmpty(list.get(i).getPictureImg())) {
            Glide.with(context).load(R.mipmap.defaultimg).placeholder(R.mipmap.defaultimg).error(R.mipmap.defaultimg).into(viewHodler.showPresentIm);
        } else {
            Glide.with(context).load(list.get(i).getPictureImg()).placeholder(R.mipmap.defaultimg).error(R.mipmap.defaultimg).into(viewHodler.showPresentIm);
        }
        viewHodler.getPresentProduceTv.setText(list.get(i).getGoodsName());
        // The point count is converted to text, passed through TimeUtil.addComma and prefixed with
        // a single space.
        viewHodler.getPresentPoint.setText(" " + TimeUtil.addComma(String.valueOf(list.get(i).getPointCount())));
        //积分足够
        if (list.get(i).isIsExchange() == true) {
            // Restores the saved look before wiring the click, because this view may last have
            // been bound to an item that could not be exchanged.
            viewHodler.atOnceGet.setText(viewHodler.atOnceGetText);
            viewHodler.atOnceGet.setBackgroundDrawable(viewHodler.atOnceGetBg);
            viewHodler.atOnceGet.setTextColor(viewHodler.atOnceGetColor);
            viewHodler.atOnceGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modifyCountInterface.getGit(i);
                }
            });
        } else {
            //积分不足
            viewHodler.atOnceGet.setClickable(false);
            viewHodler.atOnceGet.setText("积分不足");
            viewHodler.atOnceGet.setBackgroundResource(R.drawable.noget);
            viewHodler.atOnceGet.setTextColor(context.getResources().getColor(R.color.noget));
        }
        return view;
    }


    class ViewHodler {
        ImageView showPresentIm;
        TextView getPresentNameTv;
        TextView getPresentProduceTv;
        TextView getPresentPoint;
        TextView atOnceGet;
        CharSequence atOnceGetText;
        Drawable atOnceGetBg;
        ColorStateList atOnceGetColor;
    }

    public interface ModifyCountInterface {
        void getGit(int position);
    }
}
