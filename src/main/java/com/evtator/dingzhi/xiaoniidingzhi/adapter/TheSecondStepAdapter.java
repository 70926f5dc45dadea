/*
 * Binds a list of SelectImageBean items to rows that show the item's picture and four editable
 * fields (name, price, quantity, description), writing each edit straight back into the bean at
 * that row's position. getView builds a fresh row each time, loads the image with Glide into a
 * center-cropped, rounded view, then calls the holder's setData to attach text watchers and fill
 * the fields. The bean list and the current holder are static, so they are shared by every
 * instance of the adapter and replaced by the latest constructor call or getView call.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.entity.SelectImageBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.App;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class TheSecondStepAdapter extends BaseAdapter {

    /**
     * Static, so assigning it in the constructor swaps the list for all adapters of this class,
     * and edits are written into whichever list was passed last.
     */
    static List<SelectImageBean> list = new ArrayList<>();
    Context context;
    /**
     * Holds the holder of the row most recently built; setData works through this field rather
     * than its own instance, so it must run right after getView assigns it.
     */
    static ViewHolder viewHolder;
    public TheSecondStepAdapter(List<SelectImageBean> list, Context context){
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, final View view, ViewGroup viewGroup) {
        // The recycled view is ignored, so each call inflates a new row and its EditTexts receive
        // exactly one set of watchers.
        viewHolder = new ViewHolder();
        View v = View.inflate(context, R.layout.the_second_step_item, null);
        viewHolder.shoppingImage=(ImageView)v.findViewById(R.id.shoppingImage);
        viewHolder.inputApName =(EditText)v.findViewById(R.id.inputApName);
        viewHolder.inputPrize =(EditText)v.findViewById(R.id.inputPrize);
        viewHolder.inputNumber =(EditText)v.findViewById(R.id.inputNumber);
        viewHolder.inputDesc =(EditText)v.findViewById(R.id.inputDesc);
        v.setTag(viewHolder);
        viewHolder.inputApName.setTag(i);
        viewHolder.inputPrize.setTag(i);
        viewHolder.inputNumber.setTag(i);
        viewHolder.inputDesc.setTag(i);
        // The image height is set to the phone width value from App, and the same value is stored
        // as its layout weight.
        int s = App.getPhoneWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.shoppingImage.getLayoutParams();
        layoutParams.weight = s;
        layoutParams.height = s;
        viewHolder.shoppingImage.setLayoutParams(layoutParams);
        // Center-crops, then rounds the corners with radius argument 3; default_image shows while
        // loading and defaultimg if loading fails.
        Glide.with(context)
                .load(list.get(i).getPcUrl())
                .transform(new CenterCrop(context),new GlideRoundTransform(context,3))
                .placeholder(R.mipmap.default_image)
                .crossFade()
                .error(R.mipmap.defaultimg)
                .dontAnimate().into(viewHolder.shoppingImage);
        // Must follow the assignment of viewHolder above, since setData reads the fields through
        // that static holder.
        viewHolder.setData(list.get(i),i);
        return v;
    }

    class ViewHolder {
        ImageView shoppingImage;
        EditText inputApName,inputPrize,inputNumber,inputDesc;
        public ViewHolder(){}
        void setData(final SelectImageBean selectImageBean, final int i){
            // Watchers are attached before the fields are filled below, so each setText call also
            // fires afterTextChanged and writes the shown text back into the bean.
            viewHolder.inputApName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    // Here i is the row position captured from setData, not the shadowing
                    // parameters of the other two callbacks.
                    list.get(i).setGoodsTitle(editable.toString());
                }
            });
            viewHolder.inputPrize.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void afterTextChanged(Editable editable) {
                     try {
                         // Text that is not a number, such as an empty field, throws
                         // NumberFormatException, which is swallowed, so the bean keeps its last
                         // price.
                         list.get(i).setGoodsPrice(Double.valueOf(editable.toString()));
                     }catch (Exception e){}
                }
            });
            viewHolder.inputNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        // Same rule for quantity: clearing the field or typing "2.5" leaves the
                        // stored quantity unchanged.
                        list.get(i).setQuantity(Integer.valueOf(editable.toString()));
                    }catch (Exception e){}
                }
            });

            viewHolder.inputDesc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    list.get(i).setContent(editable.toString());
                }
            });

            // An empty title gets a hint rather than text, so the title watcher does not fire for
            // it here.
            if(!TextUtils.isEmpty(selectImageBean.getGoodsTitle())){
                viewHolder.inputApName.setText(selectImageBean.getGoodsTitle());
            }else{
                viewHolder.inputApName.setHint("请输入产品名称");
            }
            if(!TextUtils.isEmpty(selectImageBean.getContent())){
                viewHolder.inputDesc.setText(selectImageBean.getContent());
            }
            // Price always gets text: 12.5 shows "12.5" and zero shows "0.0", which the price
            // watcher then parses back into the bean as 0.0.
            if(selectImageBean.getGoodsPrice()!=0.0){
                viewHolder.inputPrize.setText(String.valueOf(selectImageBean.getGoodsPrice()));
            }else{
                viewHolder.inputPrize.setText(String.valueOf(0.0));
            }
            // Unlike price, a quantity of zero leaves the field empty, so the quantity watcher
            // does not fire for it.
            if(selectImageBean.getQuantity()!=0){
                viewHolder.inputNumber.setText(String.valueOf(selectImageBean.getQuantity()));
            }
        }
    }
}
