/*
 * Shows the signed-in user's shopping cart and lets them pick items, change quantities, and either
 * check out or delete the picked items. The cart is fetched from the server into a static
 * ShoppingCartBean. Every adapter callback (checkGroup, doIncrease, doDecrease) edits that shared
 * model, and statistics() then recomputes the count and total shown in the footer. A header toggle
 * switches between checkout mode ("编辑") and delete mode ("完成"), and the settlement button reads
 * that header text to decide whether to open the order screen or send a delete request. After
 * settlement a sticky "ADDCART" event is posted so the product screen can refresh its cart badge.
 */
package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage.AddShoppingNumBean;
import com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage.NewShoppingCartAdapter;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean.ShoppingCartBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.ConfirmOrderActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 *@类的用处： 新的购物车
 */

public class NewShopppingCartActivity extends AppCompatActivity implements View.OnClickListener, NewShoppingCartAdapter.CheckInterface, NewShoppingCartAdapter.ModifyCountInterface {
    private ImageView cart_back;  // 返回按钮
    private TextView bt_header_right;  // 编辑按钮
    private ListView list_shopping_cart;  //  购物车列表
    private CheckBox all_click;   // 全选
    /**
     * Static, so the loaded cart is shared by every instance of this screen and outlives any one
     * of them; the handlers below read and change it in place.
     */
    private static ShoppingCartBean shoppingCartBean;   // 购物车实体类
    private NewShoppingCartAdapter shoppingCartAdapter;  // 购物车列表Adapter
    private TextView tv_show_price;  // 总价
    private TextView tv_settlement;  // 结算
    /**
     * Comma-joined ids of the chosen items as built by isSelect(), or null when none is chosen.
     */
    private String selectedIds;
    /**
     * False in checkout mode and true in delete mode; statistics() uses it to pick the footer
     * label.
     */
    private boolean flag = false;
    /**
     * Reset to zero at the start of every statistics() call, so it never adds up across calls.
     */
    private double totalPrice = 0.00;    // 购买的商品总价格
    private String loginBean;
    private String text;
    private String text1;
    private String idList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shoppping_cart);
        // The stored "LoginBean" preference, or an empty string when it is absent, is sent as the
        // userid in every request of this screen.
        loginBean = PreferenceUtils.getPrefString(NewShopppingCartActivity.this, "LoginBean", "");
        initView();
    }

    private void initView() {
        cart_back = (ImageView) findViewById(R.id.cart_back);
        bt_header_right = (TextView) findViewById(R.id.bt_header_right);
        list_shopping_cart = (ListView) findViewById(R.id.list_shopping_cart);
        all_click = (CheckBox) findViewById(R.id.shoppping_cart_item_cx);
        tv_show_price = (TextView) findViewById(R.id.tv_show_price);
        tv_settlement = (TextView) findViewById(R.id.tv_settlement);
        cart_back.setOnClickListener(this);
        bt_header_right.setOnClickListener(this);
        all_click.setOnClickListener(this);
        tv_settlement.setOnClickListener(this);

        // The cart request starts before the adapter below is created; its response handler is
        // what attaches the adapter to the list.
        initData();
        shoppingCartAdapter = new NewShoppingCartAdapter(NewShopppingCartActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shoppping_cart_item_cx:      //  全选按钮点击
                // Taps made before the cart response arrives do nothing.
                if (shoppingCartBean == null) {
                    break;
                }
                if (shoppingCartBean.getData().size() != 0) {
                    // The box has already toggled when onClick runs, so its new checked state is
                    // copied onto every item.
                    if (all_click.isChecked()) {
                        for (int j = 0; j < shoppingCartBean.getData().size(); j++) {
                            shoppingCartBean.getData().get(j).setChoosed(true);
                        }
                        shoppingCartAdapter.notifyDataSetChanged();
                    } else {
                        for (int j = 0; j < shoppingCartBean.getData().size(); j++) {
                            shoppingCartBean.getData().get(j).setChoosed(false);
                        }
                        shoppingCartAdapter.notifyDataSetChanged();
                    }
                }
                statistics();
                break;
            case R.id.tv_settlement:         //  结算按钮点击
                if (shoppingCartBean == null) {
                    break;
                }
                // Null means no item is chosen; otherwise the ids of the chosen items, such as
                // "5,8,".
                String select = isSelect();
                if (select == null) {
                    Toast.makeText(NewShopppingCartActivity.this, "请选择商品", Toast.LENGTH_SHORT).show();
                } else {
                    // The header text tells the mode: "编辑" means checkout mode, and "完成" means
                    // delete mode entered through the header toggle.
                    if (bt_header_right.getText().toString().equals("编辑")) {
                        Intent intent = new Intent(NewShopppingCartActivity.this, ConfirmOrderActivity.class);
                        intent.putExtra("select", select);
                        // The order screen comes back without this extra after an address or a
                        // coupon is chosen; it then reads the ids where the buy-now popup keeps them.
                        getSharedPreferences("AtOnceBuyPopuwindow", MODE_PRIVATE).edit().putString("data", select).commit();
                        startActivity(intent);
                    } else if (bt_header_right.getText().toString().equals("完成")) {
                        // The same id string serves as the delete list; the screen resets only
                        // when the server answers with a true result.
                        DeleShopping(loginBean, select);
                    }
                }
                statistics();
                // Sticky, so a product details screen that registers later still receives it and
                // reloads its badge count.
                EventBus.getDefault().postSticky("ADDCART");
                break;
            case R.id.cart_back:      //   返回键点击
                finish();
                break;
            case R.id.bt_header_right:    //  编辑按钮点击
                // Each tap flips the mode and puts the count from statistics() into the label; for
                // example, two chosen items in delete mode read "删除( 2)".
                flag = !flag;
                if (flag) {
                    bt_header_right.setText("完成");
                    tv_settlement.setText("删除( " + statistics() + ")");
                    // Passes false when entering delete mode and true when going back to checkout
                    // mode.
                    shoppingCartAdapter.isShow(false);
                } else {
                    bt_header_right.setText("编辑");
                    tv_settlement.setText("结算( " + statistics() + ")");
                    shoppingCartAdapter.isShow(true);
                }
                break;
            default:
                break;
        }
    }

    private void initData() {
        loadData(loginBean);
    }

    public void loadData(String id) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", id);
        OkHttpUtils
                .post()
                .url(CommonUrl.SHOPPING_CART_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Replaces the shared cart with the fresh one, so earlier choices and
                        // local quantities are dropped.
                        shoppingCartBean =gson.fromJson(response, ShoppingCartBean.class);
                        // The adapter reports check changes and quantity taps back to this
                        // activity through these two interfaces.
                        shoppingCartAdapter.setCheckInterface(NewShopppingCartActivity.this);
                        shoppingCartAdapter.setModifyCountInterface(NewShopppingCartActivity.this);
                        list_shopping_cart.setAdapter(shoppingCartAdapter);
                        // 给Adapter的列表赋值
                        shoppingCartAdapter.setShoppingCartBeanList(shoppingCartBean.getData());
                    }
                });
    }

    /**
     * 增加物品的数量
     *
     * @param position
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doIncrease(int position, View showCountView, boolean isChecked) {
        // The local model and the shown count change first; the server request follows and, on
        // success, only refreshes the totals.
        int currentCount = shoppingCartBean.getData().get(position).getQuantity();
        currentCount++;
        shoppingCartBean.getData().get(position).setQuantity(currentCount);
        ((TextView) showCountView).setText(currentCount + "");
        AddShoppingNum(loginBean, String.valueOf(shoppingCartBean.getData().get(position).getID()), String.valueOf(currentCount));
        shoppingCartAdapter.notifyDataSetChanged();
    }

    /**
     * 减少物品的数量
     *
     * @param position
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doDecrease(int position, View showCountView, boolean isChecked) {
        int currentCount = shoppingCartBean.getData().get(position).getQuantity();
        // The quantity never goes below the item's minimum order quantity: with a minimum of 2, a
        // count of 2 shows a toast and sends nothing, while a count of 3 drops to 2 and is sent.
        if (currentCount <= shoppingCartBean.getData().get(position).getMinOrderQuantity()) {
            Toast.makeText(this, "亲，不能少于最少起订量哦！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            currentCount--;
            shoppingCartBean.getData().get(position).setQuantity(currentCount);
            ((TextView) showCountView).setText(currentCount + "");
            AddShoppingNum(loginBean, String.valueOf(shoppingCartBean.getData().get(position).getID()), String.valueOf(currentCount));
            shoppingCartAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 物品删除
     */
    @Override
    public void childDelete() {

    }

    /**
     * 更改购物车列表里该件商品数量
     *
     * @param userid   用户ID
     * @param id       该件商品ID
     * @param quantity 要修改的数量
     */
    public void AddShoppingNum(String userid, String id, String quantity) {
        // Sends the new absolute quantity, not a difference, so increase and decrease share this
        // one request.
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("id", id);
        map.put("quantity", quantity);
        OkHttpUtils
                .post()
                .url(CommonUrl.ADD_SHOPPING_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        AddShoppingNumBean addShoppingNumBean = gson.fromJson(response, AddShoppingNumBean.class);
                        // Success is recognised only by the exact message "更新成功"; any other
                        // message shows a failure toast and leaves the changed local quantity in
                        // place.
                        if (addShoppingNumBean.getMessage().equals("更新成功")) {
                            statistics();
                        } else {
                            Toast.makeText(NewShopppingCartActivity.this, "数量更新失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 删除商品
     *
     * @param userid  用户ID
     * @param idlist  删除的ID集合
     */
    public void DeleShopping(String userid, String idlist) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("idlist", idlist);
        OkHttpUtils
                .post()
                .url(CommonUrl.DELE_SHOPPING_API)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        AddShoppingNumBean addShoppingNumBean = gson.fromJson(response, AddShoppingNumBean.class);
                        // The server message is shown whatever the result.
                        Toast.makeText(NewShopppingCartActivity.this, addShoppingNumBean.getMessage(), Toast.LENGTH_SHORT).show();
                        // On success the footer and header return to checkout mode and the cart is
                        // reloaded. Flipping flag makes it false again, because a delete is only
                        // sent from delete mode.
                        if (addShoppingNumBean.isResult() == true) {
                            tv_show_price.setText("  ￥0.0");
                            tv_settlement.setText("结算(0)");
                            bt_header_right.setText("编辑");
                            selectedIds = "";
                            loadData(loginBean);
                            flag = !flag;
                        } else {
                            selectedIds = "";
                        }
                    }
                });
    }


    // 统计操作
    public int statistics() {
        // Counts the chosen items and sums price times quantity over them, then writes both to the
        // footer. For example, chosen items at 12.5 × 2 and 3.0 × 1 give a count of 2 and "
        // ￥28.00"; the count is returned.
        int total = 0;
        totalPrice = 0.00;
        for (int i = 0; i < shoppingCartBean.getData().size(); i++) {
            if (shoppingCartBean.getData().get(i).isChoosed()) {
                total++;
                totalPrice += shoppingCartBean.getData().get(i).getGoodsPrice() * shoppingCartBean.getData().get(i).getQuantity();
            }
        }
        // 格式化到小数的后两位
        DecimalFormat df = new DecimalFormat("0.00");
        // The "0.00" pattern always shows two decimals, so 28 becomes "28.00".
        tv_show_price.setText("  ￥" + df.format(totalPrice));
        // This writes the "删除" label in delete mode and the "结算" label otherwise. Callers in
        // edit mode overwrite it with their own "删除"/"结算" text using the returned count.
        tv_settlement.setText((flag ? "删除(" : "结算(") + total + ")");
        return total;
    }

    /**
     * @类的用处： 判断该列表是否处于全选状态
     * @return 返回true 为全选，否则false
     */
    private boolean isAllCheck() {
        // Returns true for an empty cart, since no item is unchosen.
        for (ShoppingCartBean.DataBean group : shoppingCartBean.getData()) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    private String isSelect() {
        // 每次重新拼接选中商品的ID
        idList = null;
        for (ShoppingCartBean.DataBean group : shoppingCartBean.getData()) {
            if (group.isChoosed())
                idList += group.getID() + ",";
        }
        if (idList == null){
            selectedIds = null;
        } else {
            selectedIds = idList.replace("null","");
        }
        return selectedIds;
    }

    @Override
    public void checkGroup(int position, boolean isChecked) {
        // Called by the adapter when one item's box changes; the select-all box is then kept in
        // step with whether every item is chosen.
        shoppingCartBean.getData().get(position).setChoosed(isChecked);
        if (isAllCheck())
            all_click.setChecked(true);
        else
            all_click.setChecked(false);
        // 刷新列表
        shoppingCartAdapter.notifyDataSetChanged();
        statistics();
    }
}
