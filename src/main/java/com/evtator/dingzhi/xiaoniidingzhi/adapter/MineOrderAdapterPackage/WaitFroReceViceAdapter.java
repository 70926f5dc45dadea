/*
 * Shows a customer's orders as list rows. Each row gets a price total, a DIY badge, one child view
 * per goods item, and action buttons that depend on the order's status code. Paying opens
 * PayMoneyActivity. Cancelling and deleting first ask for confirmation, then post a form request.
 * When the server reports success, the adapter calls AllWaitForRecevivingFragment.MineOrderList
 * with status "10" and then notifyDataSetChanged. The adapter never changes its own list, so new
 * rows come only from whatever that fragment call puts into the shared list.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.MineOrderAdapterPackage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.CancleOrderBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.DeleOrderBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.WaitForReciveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.pay.PayMoneyActivity;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.AllWaitForRecevivingFragment;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WaitFroReceViceAdapter extends BaseAdapter {
    private Context mContext;
    private List<WaitForReciveBean.DataBean> list;
    private List<WaitForReciveBean.DataBean.MGoodsListBean> mGoodsList;
    /**
     * These fields point at the views of the goods item inflated most recently; each pass of the
     * goods loop overwrites them.
     */
    private TextView wait_produce;
    private TextView wait_for_tv;
    private TextView wait_price;
    private TextView wait_for_gongyi, wuliu, ok_receive;
    private ImageView wait_iamge;
    private TextView wait_number;
    private TextView wait_for_all_price;
    private DecimalFormat df;
    /**
     * Read again from preferences on every getView call, then sent as the userid parameter of the
     * cancel and delete requests.
     */
    private String loginBean;
    private MyViewHodler myViewHodler;
    private AlertDialog.Builder builder;
    private double v;
    private int orderID;

    /**
     * The list is kept by reference, not copied, so changes made elsewhere to the same list show
     * up on the next notifyDataSetChanged.
     */
    public WaitFroReceViceAdapter(Context mContext, List<WaitForReciveBean.DataBean> mlist) {
        this.mContext = mContext;
        this.list = mlist;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is the number of order rows.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every position gets the same id, 0.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        loginBean = PreferenceUtils.getPrefString(mContext, "LoginBean", "");
        // A fresh holder is built on each call, but a recycled view replaces it with the holder
        // saved in its tag.
        myViewHodler = new MyViewHodler();
        // Always two decimals, so 12.5 shows as "12.50" and 3 as "3.00".
        df = new DecimalFormat("0.00");
        // Lookups happen only when a row is first inflated; recycled rows reuse the holder stored
        // in the view's tag.
        if (view == null) {
            view = View.inflate(mContext, R.layout.new_myoder, null);
            myViewHodler.trade_item_body = (LinearLayout) view.findViewById(R.id.trade_item_body);
            myViewHodler.remeber = (LinearLayout) view.findViewById(R.id.remeber);
            myViewHodler.wait_for_all_price = (TextView) view.findViewById(R.id.wait_for_all_price);
            myViewHodler.wuliu = (TextView) view.findViewById(R.id.wuliu);
            myViewHodler.ok_receive = (TextView) view.findViewById(R.id.ok_receive);
            myViewHodler.diyOrder = (TextView) view.findViewById(R.id.diyOrder);
            view.setTag(myViewHodler);
        } else {
            myViewHodler = (MyViewHodler) view.getTag();

        }
        // The row total comes from the amount paid, not from adding up the item prices below it.
        myViewHodler.wait_for_all_price.setText("合计:￥" + df.format(list.get(i).getMoneyPaid()));
        if (list.get(i).isDIYOrder()) {
            myViewHodler.diyOrder.setVisibility(View.VISIBLE);
        } else {
            myViewHodler.diyOrder.setVisibility(View.GONE);
        }
        // A recycled row still holds the goods views of the order it showed before; without this
        // clear, items from several orders would pile up.
        myViewHodler.trade_item_body.removeAllViews();
        // An order with no goods leaves the body empty but still shows the total and buttons.
        for (int j = 0; j < list.get(i).getMGoodsList().size(); j++) {
            // With a null parent, the layout params set on the item layout's root are not applied.
            View myView = LayoutInflater.from(mContext).inflate(R.layout.wait_for_receing_item, null);
            wait_produce = (TextView) myView.findViewById(R.id.wait_produce);
            wait_for_tv = (TextView) myView.findViewById(R.id.wait_for_tv);
            wait_price = (TextView) myView.findViewById(R.id.wait_price);
            wait_for_gongyi = (TextView) myView.findViewById(R.id.wait_for_gongyi);
            wait_number = (TextView) myView.findViewById(R.id.wait_number);
            wait_iamge = (ImageView) myView.findViewById(R.id.wait_iamge);
            myViewHodler.trade_item_body.addView(myView);
            // The image is center-cropped and then rounded by GlideRoundTransform with 3. The
            // placeholder shows while loading and the error image shows if loading fails.
            Glide.with(mContext)
                    .load(list.get(i).getMGoodsList().get(j).getPictureImg())
                    .transform(new BitmapTransformation[]{
                            new CenterCrop(mContext), new GlideRoundTransform(mContext, 3)
                    }).placeholder(R.mipmap.default_image)
                    .crossFade()
                    .error(R.mipmap.defaultimg)
                    .dontAnimate()
                    .into(wait_iamge);
            wait_for_gongyi.setText(list.get(i).getMGoodsList().get(j).getStrGoodsSkuName());
            wait_produce.setText(list.get(i).getMGoodsList().get(j).getGoodsName());
            // A quantity of 2 shows as "×2".
            wait_number.setText("×" + list.get(i).getMGoodsList().get(j).getQuantity());
            wait_price.setText("￥" + df.format(list.get(i).getMGoodsList().get(j).getGoodsPrice()));
        }
        // Only the codes 11, 12, 13, 20 and 21 are handled. For any other code, a recycled row
        // keeps the button visibility, text and listeners it had for its previous order.
        switch (list.get(i).getOrderStatus()) {
            case 12:
                // Status 12 hides the whole action bar.
                myViewHodler.remeber.setVisibility(View.GONE);
                break;
            case 13:
                // Status 13 shows the confirm-receipt label, and the listener is cleared so that
                // tapping it does nothing and a pay or delete handler left from a recycled row
                // cannot fire.
                myViewHodler.wuliu.setVisibility(View.INVISIBLE);
                myViewHodler.ok_receive.setText("确认收货");
                myViewHodler.remeber.setVisibility(View.VISIBLE);
                myViewHodler.ok_receive.setOnClickListener(null);
                break;
            case 11:
                // Status 11 reuses the logistics button as a cancel button and the main button as
                // a pay button.
                myViewHodler.wuliu.setText("取消订单");
                myViewHodler.remeber.setVisibility(View.VISIBLE);
                myViewHodler.wuliu.setVisibility(View.VISIBLE);
                myViewHodler.ok_receive.setText("去付款");
                myViewHodler.ok_receive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PayMoneyActivity.class);
                        // The order id goes as a String extra under "orderID".
                        intent.putExtra("orderID", String.valueOf(list.get(i).getOrderID()));
                        mContext.startActivity(intent);
                    }
                });
                myViewHodler.wuliu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling needs confirmation: only the positive button sends the
                        // request, and the negative button just closes the dialog.
                        builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("取消订单");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The listener captures the position i and reads list.get(i) only
                                // at click time, so it acts on whatever order sits at that index
                                // when the button is pressed.
                                loadData(loginBean,String.valueOf(list.get(i).getOrderID()));
                            }
                        }).setNegativeButton("取消",null).create().show();

                    }
                });
                break;
            // Codes 20 and 21 both offer deletion behind a confirmation dialog and hide the
            // logistics button.
            case 20:
                myViewHodler.wuliu.setVisibility(View.INVISIBLE);
                myViewHodler.remeber.setVisibility(View.VISIBLE);
                myViewHodler.ok_receive.setText("删除订单");

                myViewHodler.ok_receive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("删除订单");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleorder(loginBean,String.valueOf(list.get(i).getOrderID()));
                            }
                        }).setNegativeButton("取消",null).create().show();
                    }
                });
                break;
            case 21:
                myViewHodler.wuliu.setVisibility(View.INVISIBLE);
                myViewHodler.remeber.setVisibility(View.VISIBLE);
                myViewHodler.ok_receive.setText("删除订单");
                myViewHodler.ok_receive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("删除订单");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleorder(loginBean,String.valueOf(list.get(i).getOrderID()));
                            }
                        }).setNegativeButton("取消",null).create().show();
                        // This runs when the button is tapped, through the holder field, which
                        // holds the holder from the latest getView call rather than this row's own
                        // holder.
                        myViewHodler.remeber.setVisibility(View.VISIBLE);
                    }
                });
                break;
        }
        return view;
    }
    /**
     * Adds userid and orderid to the shared base parameters from ParamsUtils and posts the form to
     * the cancel-order URL.
     */
    private void loadData(String userid,String orderid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("orderid", orderid);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(CommonUrl.CANCEOL_ORDER);
        postFormBuilder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // The server message is shown as a toast whether the call succeeded or not; a
                // reload happens only when result is true.
                Gson gson = new Gson();
                CancleOrderBean cancleOrderBean = gson.fromJson(response, CancleOrderBean.class);
                Toast.makeText(mContext, cancleOrderBean.getMessage(), Toast.LENGTH_SHORT).show();
                if (cancleOrderBean.isResult()) {
                    AllWaitForRecevivingFragment.MineOrderList(loginBean, "", "10");
                    // This redraws from the current list contents; it does not fetch anything
                    // itself.
                    notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Works like loadData, but posts to the delete-order URL and parses the reply as a
     * DeleOrderBean.
     */
    private void deleorder(String userid, String orderid){
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("orderid", orderid);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(CommonUrl.DELE_ORDER);
        postFormBuilder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                DeleOrderBean deleOrderBean = gson.fromJson(response, DeleOrderBean.class);
                Toast.makeText(mContext, deleOrderBean.getMessage(), Toast.LENGTH_SHORT).show();
                // On success, the list is asked to reload through the fragment with status "10"
                // and the rows are redrawn; on failure, only the toast appears.
                if (deleOrderBean.isResult()) {
                    AllWaitForRecevivingFragment.MineOrderList(loginBean, "", "10");
                    notifyDataSetChanged();
                }
            }
        });

    }
    /**
     * Stored as the tag of each row view, so a recycled row keeps its looked-up child views and
     * skips repeated findViewById calls.
     */
    class MyViewHodler {
        TextView wuliu;
        TextView ok_receive;
        TextView wait_for_all_price;
        LinearLayout trade_item_body;
        LinearLayout remeber;
        TextView diyOrder;

    }
}
