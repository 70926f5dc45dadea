/*
 * Binds shopping cart rows (checkbox, picture, name, SKU text, price and quantity) from a list
 * passed to setShoppingCartBeanList, which also redraws. Each item's checked state lives in its
 * bean and changes are reported outward. A checkbox tap writes the new state into the bean, then
 * calls CheckInterface.checkGroup. The plus and minus buttons call ModifyCountInterface with the
 * row position, the quantity view and the check state, and leave the count itself to the receiver.
 * Both interfaces must be set before any row can be tapped, because the listeners call them with
 * no null check.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ShoppingCartBean;

import java.util.List;

public class NewShoppingCartAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 是否显示
     */
    private boolean isShow = true;
    /**
     * 商品集合
     */
    private List<ShoppingCartBean.DataBean> shoppingCartBeanList;
    /**
     * 核对商品数据的接口
     */
    private CheckInterface checkInterface;
    /**
     * 核对商品修改数量的接口
     */
    private ModifyCountInterface modifyCountInterface;


    /**
     * 构造
     *
     * @param context 上下文
     */
    public NewShoppingCartAdapter(Context context) {
        this.context = context;
    }
    /**
     * Keeps the caller's list itself, so later edits to it show up on the next redraw.
     */
    public void setShoppingCartBeanList(List<ShoppingCartBean.DataBean> shoppingCartBeanList) {
        this.shoppingCartBeanList = shoppingCartBeanList;
        notifyDataSetChanged();
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    /**
     * @param modifyCountInterface 设置修改数量的接口
     */
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before
        // setShoppingCartBeanList is called.
        return shoppingCartBeanList == null ? 0 : shoppingCartBeanList.size();
    }

    @Override
    public Object getItem(int position) {

        return shoppingCartBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stores the flag and forces every visible row to be rebound.
     */
    public void isShow(boolean b) {
        isShow = b;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params without adding it; the list adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.new_shopping_cart_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A final copy lets the anonymous listeners below capture the holder.
        final ViewHolder finalHolder = holder;

        finalHolder.shoppping_cart_item_cx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  boolean isClik=shoppingCartBeanList.get(position).isChoosed();
                if (isClik){
                    finalHolder.shoppping_cart_item_cx.setChecked(true);
                }else {
                    finalHolder.shoppping_cart_item_cx.setChecked(false);
                }
            }
        });

        String attribute=shoppingCartBeanList.get(position).getStrGoodsSkuName();
        if (!TextUtils.isEmpty(attribute)){
            holder.shop_descriptions.setText(attribute);
        }else{
            holder.shop_descriptions.setText(""+shoppingCartBeanList.get(position).getStrGoodsSkuName());
        }
        holder.shopping_name.setText(shoppingCartBeanList.get(position).getGoodsName());
        // The price is appended as is, so 12.5 shows "￥ 12.5" with no fixed number of decimals.
        holder.shoppping_prize.setText("￥ " + shoppingCartBeanList.get(position).getGoodsPrice());

        // Appending "" turns the quantity into text; if the quantity is an int, passing it bare to
        // setText would be read as a resource id.
        holder.shopping_num.setText(shoppingCartBeanList.get(position).getQuantity() + "");
        // Set from the bean on every bind so a recycled row does not keep the previous item's
        // tick.
        holder.shoppping_cart_item_cx.setChecked(shoppingCartBeanList.get(position).isChoosed());

        Glide.with(context).load(shoppingCartBeanList.get(position).getPictureImg()).into(holder.shopping_cart_picture);

        /**
         * 商品勾 选框的点击
         */
        holder.shoppping_cart_item_cx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the CheckBox has already toggled, so isChecked is the
                // new state; the bean is updated before the callback so checkGroup sees that state
                // in the list.
                shoppingCartBeanList.get(position).setChoosed(((CheckBox) v).isChecked());
                checkInterface.checkGroup(position, ((CheckBox) v).isChecked());
            }
        });

        holder.shoppign_num_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter leaves the quantity unchanged and hands the receiver the position,
                // the quantity TextView and the current tick, so the receiver must update both the
                // bean and the shown number.
                modifyCountInterface.doIncrease(position, finalHolder.shopping_num, finalHolder.shoppping_cart_item_cx.isChecked());//显示修改后的商品数量
            }
        });

        holder.shopping_num_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the plus button: the receiver does the decrease and updates the shown
                // quantity.
                modifyCountInterface.doDecrease(position, finalHolder.shopping_num, finalHolder.shoppping_cart_item_cx.isChecked());//显示修改后的商品数量
            }
        });


        return convertView;
    }


    /**
     * 用于回调的接口
     * 是否勾选商品
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        void checkGroup(int groupPosition, boolean isChecked);
    }

    /**
     * 用于回调的接口
     * 点击加减号
     */
    public interface ModifyCountInterface {

        /**
         * 增加操作
         *  @param position      组元素位置
         * @param showCountView 用于展示商品数量
         * @param isChecked     子元素选中与否
         */
        void doIncrease(int position, View showCountView, boolean isChecked);

        /**
         * 删减操作
         *
         * @param position      组元素位置
         * @param showCountView 用于展示商品数量
         * @param isChecked     子元素选中与否
         */
        void doDecrease(int position, View showCountView, boolean isChecked);

        /**
         * 删除子Item
         */
        void childDelete();
    }

    class ViewHolder {
        /**
         * 是否勾选
         */
        CheckBox shoppping_cart_item_cx;
        /**
         * 商品图片
         */
        ImageView shopping_cart_picture;
        /**
         * 商品名称
         */
        TextView shopping_name;
        /**
         * 商品描述和规格
         */
        TextView shop_descriptions;
        /**
         * 商品价格
         */
        TextView shoppping_prize;
        /**
         * 减商品号
         */
        TextView shopping_num_subtract;
        /**
         * 商品数量
         */
        TextView shopping_num;
        /**
         * 加商品数量
         */
        TextView shoppign_num_add;


        /**
         * Looks up all eight child views once per inflated row; the holder is then kept in the
         * row's tag for reuse.
         */
        public ViewHolder(View view) {
            shoppping_cart_item_cx = (CheckBox) view.findViewById(R.id.shoppping_cart_item_cx);
            shopping_cart_picture = (ImageView) view.findViewById(R.id.shopping_cart_picture);
            shopping_name = (TextView) view.findViewById(R.id.shopping_name);
            shop_descriptions = (TextView) view.findViewById(R.id.shop_descriptions);
            shoppping_prize = (TextView) view.findViewById(R.id.shoppping_prize);
            shopping_num_subtract = (TextView) view.findViewById(R.id.shopping_num_subtract);
            shopping_num = (TextView) view.findViewById(R.id.shopping_num);
            shoppign_num_add = (TextView) view.findViewById(R.id.shoppign_num_add);

        }
    }
}
