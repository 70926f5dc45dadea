/*
 * Shows goods entries as grid cells, each with a checkbox, and reports each selection to a
 * listener. The constructor stores the given selection map in a static field shared by every
 * instance and marks every list index as unselected in it. getView binds each cell as the other
 * grid adapters do, then sets the checkbox from the item's own select flag. A click writes the new
 * checked state back to the item and passes the index and state to the listener set through
 * setCheckInterface.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.SecondNewHomeBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class SelectShoppingAdapter extends BaseAdapter {

    private ViewHolder vh;
    private Context context;
    /**
     * Static, so all instances and the static accessors share one map; each new adapter replaces
     * it with the map it is given.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private List<SecondNewHomeBean.DataBean> list;
    private CheckInterface checkInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public SelectShoppingAdapter(Context context, List<SecondNewHomeBean.DataBean> list, HashMap<Integer, Boolean> isSelected) {
        this.context = context;
        this.list = list;
        // Although written through this, the assignment goes to the static field.
        this.isSelected = isSelected;
        initDate();
    }


    /**
     * Fills the caller's map in place, mapping each list index from 0 to size minus 1 to false; an
     * empty list leaves it untouched.
     */
    private void initDate() {
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Callback that reports one item's selection change, giving its list position and new checked
     * state.
     */
    public interface CheckInterface {
        /**
         * 选择商品
         *
         * @param position
         * @param isChecked
         */
        void checkGroup(int position, boolean isChecked);
    }

    private DecimalFormat df2;

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        vh = new ViewHolder();
        if (view == null) {
            // This layout adds a checkbox to the grid cell, which is cached in the holder with the
            // other subviews.
            view = View.inflate(context, R.layout.selectshoppingitem, null);
            vh.image_comment_grideview = view.findViewById(R.id.image_comment_grideview);
            vh.commnet_image_home_title = view.findViewById(R.id.commnet_image_home_title);
            vh.comment_tv_produce = view.findViewById(R.id.comment_tv_produce);
            vh.comment_buy_number = view.findViewById(R.id.comment_buy_number);
            vh.comment_prize = view.findViewById(R.id.comment_prize);
            vh.selectShoppingCx = view.findViewById(R.id.selectShoppingCx);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        df2 = new DecimalFormat("0.00");

        //设置动态的高度
        int phoneWidth = App.getPhoneWidth();
        // Image height is the screen width less 30, halved: a width of 1080 gives 1050 and then
        // 525.
        int i1 = phoneWidth - 30;
        int i2 = i1 / 2;

        ViewGroup.LayoutParams lp = vh.image_comment_grideview.getLayoutParams();  //取控件当前的布局参数
        lp.height = i2;

        lp.height = i2;
        vh.image_comment_grideview.setLayoutParams(lp);  //使设置好的布局参数应用到控件


        Glide.with(context)
                .load(list.get(i).getPictureImg())
                .centerCrop()
                .transform(new GlideRoundTransform(context, 10))  // 圆角
                .into(vh.image_comment_grideview);
        vh.commnet_image_home_title.setText(list.get(i).getGoodsName());
        vh.comment_tv_produce.setText(list.get(i).getGoodsTitle());
        if (!TextUtils.isEmpty(list.get(i).getCharacteristic())) {
            vh.comment_buy_number.setText(list.get(i).getCharacteristic());
        } else {
            vh.comment_buy_number.setText("精选");
        }
        // A price that formats to "0.00" shows a fixed quote label instead of the number.
        if (String.valueOf(df2.format(list.get(i).getGoodsPrice())).equals("0.00")) {
            vh.comment_prize.setText("咨询报价");
        } else {
            vh.comment_prize.setText(String.valueOf(df2.format(list.get(i).getGoodsPrice())));
        }

        // A final copy of the position, so the click listeners can capture it.
        final int index = i;
        // The checkbox takes its state from the item, not from the static map, so a recycled cell
        // shows the state of the item it now holds.
        vh.selectShoppingCx.setChecked(list.get(index).isSelect());
        //listview中checkbox点击事件
        vh.selectShoppingCx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("点击：" + index);
                if (isSelected.get(index)) {
                    isSelected.put(index, false);
                    setIsSelected(isSelected);
                } else {
                    isSelected.put(index, true);
                    setIsSelected(isSelected);
                }
                notifyDataSetChanged();
            }
        });

        // 替换上面的监听：记录选中状态并通知外部
        vh.selectShoppingCx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time the listener runs, the CheckBox has already toggled, so isChecked
                // gives the new state; storing it on the item lets later getView calls restore it.
                list.get(index).setSelect(((CheckBox) view).isChecked());
                // Called without a null check, so setCheckInterface must have been called before
                // the first checkbox click.
                checkInterface.checkGroup(index, ((CheckBox) view).isChecked());// 暴露组选接口
            }
        });
        return view;
    }

    /**
     * Returns the shared static map; it is the map passed to the latest constructor unless it has
     * been replaced through setIsSelected.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        SelectShoppingAdapter.isSelected = isSelected;
    }

    /**
     * Besides the cell's text and image views, it holds the selection checkbox, so a recycled cell
     * keeps its bound views.
     */
    class ViewHolder {
        ImageView image_comment_grideview;
        TextView commnet_image_home_title;
        TextView comment_tv_produce;
        TextView comment_buy_number;
        TextView comment_prize;
        TextView comment_tv_num;
        ImageView comment_image_home_them;
        CheckBox selectShoppingCx;
    }
}
