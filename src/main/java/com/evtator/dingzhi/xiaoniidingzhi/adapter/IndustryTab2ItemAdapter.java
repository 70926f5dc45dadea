/*
 * Binds a list of brand entries to grid cells. Each cell shows either the brand's logo, loaded
 * with Glide and cropped with rounded corners, or the brand's name as small text when it has no
 * logo path. getView inflates a cell once and keeps its two child views in a holder stored as the
 * view's tag. On every call it resizes both children from the screen width, then chooses which one
 * to show. setColor only forces the list to redraw.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.AllIndustryBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;
import com.evtator.dingzhi.xiaoniidingzhi.view.SelectTextView;

import java.util.List;

/**
 * Description:方案二级二级
 */

public class IndustryTab2ItemAdapter extends BaseAdapter {
    private List<AllIndustryBean.DataBean.BrandListBean> list;
    private Context context;
    /**
     * Holder of the cell currently being bound. It is reassigned on every getView call, so it only
     * means something during that call.
     */
    private MyViewHolder myViewHolder;
    private String selectedIndustry;
    private CheckInterface checkInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public IndustryTab2ItemAdapter(Context context, List<AllIndustryBean.DataBean.BrandListBean> list,
                                   String selectedIndustry) {
        this.list = list;
        this.context = context;
        this.selectedIndustry = selectedIndustry;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, since it is read here without a
        // check.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the brand entry, so callers of getItem get an Integer
        // back.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell is inflated only when no recycled view is offered. The holder saved in the
        // tag spares later findViewById lookups.
        if (convertView == null) {
            myViewHolder = new MyViewHolder();
            convertView = View.inflate(context, R.layout.industrytabitemb, null);
            myViewHolder.industryItemTv = (SelectTextView) convertView.findViewById(R.id.industryItemTv);
            myViewHolder.industryItemIv = (ImageView) convertView.findViewById(R.id.industryItemIv);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        // Example: a 1080-pixel width gives (1080 - 54) / 4 = 256 by integer division, and a
        // height of 256 / 4 = 64.
        int phoneWidth = App.getPhoneWidth();
//        自定义条目大小
        int ItemSize = (phoneWidth - (6 + 12 * 4)) / 4;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) myViewHolder.industryItemTv.getLayoutParams();
        // Every cell gets the same weight, so the weights split the row evenly. The height is a
        // quarter of that size.
        lp.weight = ItemSize;
        lp.height = (ItemSize / 4);
        // Margins are in pixels: 10 on each side, 5 above and below.
        lp.setMargins(10, 5, 10, 5);
        myViewHolder.industryItemTv.setLayoutParams(lp);

        LinearLayout.LayoutParams setIV = (LinearLayout.LayoutParams) myViewHolder.industryItemIv.getLayoutParams();
        setIV.weight = ItemSize;
        setIV.height = (ItemSize / 4);

        myViewHolder.industryItemIv.setLayoutParams(setIV);

        // The size is in scaled pixels, applied on every bind whichever view ends up visible.
        myViewHolder.industryItemTv.setTextSize(10);

        // An empty or null logo path picks the text. Any other path picks the image.
        if (TextUtils.isEmpty(list.get(position).getLogoImgPath())) {
            myViewHolder.industryItemTv.setText(list.get(position).getBrandName());
            myViewHolder.industryItemTv.setVisibility(View.VISIBLE);
            myViewHolder.industryItemIv.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches, so a recycled row shows the view that matches
            // the brand it is bound to.
            myViewHolder.industryItemTv.setVisibility(View.GONE);
            myViewHolder.industryItemIv.setVisibility(View.VISIBLE);

            // The logo is center-cropped, then rounded by GlideRoundTransform with 5, and the
            // placeholder shows until loading ends.
            Glide.with(context)
                    .load(list.get(position).getLogoImgPath())
                    .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(context, 5)})
                    .placeholder(R.mipmap.htouxiang)
                    .crossFade()
                    .dontAnimate()
                    .into(myViewHolder.industryItemIv);

        }

        return convertView;
    }

    public void setColor(int position, boolean all) {
        // The position and flag change nothing here. The call only asks the list to rebind its
        // visible cells.
        notifyDataSetChanged();
    }


    class MyViewHolder {
        SelectTextView industryItemTv;
        ImageView industryItemIv;
    }

    public interface CheckInterface {
        void checkGroup(int position, boolean all);
    }

}
