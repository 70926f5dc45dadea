/*
 * Shows each order as a card in a list: the total paid, a DIY badge, and one inflated row per
 * goods item, and for orders with status 20 it turns the action button into a delete button.
 * Tapping that button opens a confirm dialog, and confirming calls loadData. loadData posts the
 * user id and order id to CommonUrl.DELE_ORDER. When the response message is "删除成功", it asks
 * HavenCancelFragment to reload the status-20 list, redraws this adapter and shows the message as
 * a toast. The card's fixed views are cached in a holder on the view tag, but the goods rows are
 * rebuilt on every getView call.
 */
package com.evtator.dingzhi.xiaoniidingzhi.adapter.MineOrderAdapterPackage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.DeleOrderBean;
import com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean.WaitForReciveBean;
import com.evtator.dingzhi.xiaoniidingzhi.sub.fragment.MineOrderPackage.HavenCancelFragment;
import com.evtator.dingzhi.xiaoniidingzhi.utils.GlideRoundTransform;
import com.evtator.dingzhi.xiaoniidingzhi.utils.PreferenceUtils;
import com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils.ParamsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WaitFroReceVice4Adapter extends BaseAdapter {
    private Context mContext;
    private List<WaitForReciveBean.DataBean> list;
    /**
     * Overwritten on every getView call, so it holds the holder of the card bound most recently,
     * not one per position.
     */
    private MyViewHodler myViewHodler;
    /**
     * Re-read from preference "LoginBean" on each getView, with "" when unset. The delete callback
     * reads this field for its reload instead of its own userid parameter.
     */
    private String loginBean;
    /**
     * Replaced by a new builder on each tap of the delete button.
     */
    private AlertDialog.Builder builder;

    public WaitFroReceVice4Adapter(Context context, List<WaitForReciveBean.DataBean> mlist) {
        mContext = context;
        list = mlist;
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
        // Every position returns 0, so item ids never tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        loginBean = PreferenceUtils.getPrefString(mContext, "LoginBean", "");
        // A new holder is made on each call. When a recycled view arrives, it is dropped in favour
        // of the one stored in the tag.
        myViewHodler = new MyViewHodler();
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

        // The pattern "0.00" always gives two decimals, for example 12.5 becomes "12.50" and 3
        // becomes "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        myViewHodler.wait_for_all_price.setText("合计:￥" + df.format(list.get(i).getMoneyPaid()));
        if (list.get(i).isDIYOrder()) {
            myViewHodler.diyOrder.setVisibility(View.VISIBLE);
        } else {
            myViewHodler.diyOrder.setVisibility(View.GONE);
        }
        // A recycled card still holds the goods rows of the order it showed before. Without this
        // clear, rows from several orders would pile up in one card.
        myViewHodler.trade_item_body.removeAllViews();
        for (int j = 0; j < list.get(i).getMGoodsList().size(); j++) {
            // Each goods row is inflated without a parent and then added to the card body, one row
            // per entry in the order's goods list.
            View myView = LayoutInflater.from(mContext).inflate(R.layout.wait_for_receing_item, null);
            TextView wait_produce = (TextView) myView.findViewById(R.id.wait_produce);
            TextView view1 = (TextView) myView.findViewById(R.id.wait_for_tv);
            TextView wait_price = (TextView) myView.findViewById(R.id.wait_price);
            TextView wait_for_gongyi = (TextView) myView.findViewById(R.id.wait_for_gongyi);
            TextView wait_number = (TextView) myView.findViewById(R.id.wait_number);
            ImageView wait_iamge = (ImageView) myView.findViewById(R.id.wait_iamge);
            myViewHodler.trade_item_body.addView(myView);

            // The image is centre-cropped and then passed through GlideRoundTransform. The
            // placeholder shows while loading, and defaultimg replaces it if loading fails.
            Glide.with(mContext).load(list.get(i).getMGoodsList().get(j).getPictureImg())
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 3))
                    .placeholder(R.mipmap.default_image)
                    .crossFade()
                    .error(R.mipmap.defaultimg)
                    .dontAnimate()
                    .into(wait_iamge);
            wait_for_gongyi.setText(list.get(i).getMGoodsList().get(j).getStrGoodsSkuName());
            wait_produce.setText(list.get(i).getMGoodsList().get(j).getGoodsName());
            // The quantity is prefixed with "×", so a quantity of 2 shows as "×2".
            wait_number.setText("×" + list.get(i).getMGoodsList().get(j).getQuantity());
            wait_price.setText("￥" + df.format(list.get(i).getMGoodsList().get(j).getGoodsPrice()));
        }

        // Only status 20 gets the delete text, the hidden logistics view and the delete listener.
        // The listener captures the final i, so the dialog acts on this row's order.
        if (list.get(i).getOrderStatus() == 20) {
            myViewHodler.ok_receive.setText("删除订单");
            myViewHodler.wuliu.setVisibility(View.GONE);
            myViewHodler.ok_receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("删除订单");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Runs only on the positive button. The order id is sent as its
                            // decimal string, and the user id is the loginBean value read at the
                            // latest getView.
                            loadData(loginBean, String.valueOf(list.get(i).getOrderID()));
                        }
                    }).setNegativeButton("取消", null).create().show();
                }
            });
        }
        return view;
    }

    /**
     * Builds the request from ParamsUtils.getParams plus "userid" and "orderid", then posts it
     * asynchronously. The result arrives only through the callback.
     */
    private void loadData(String userid, String orderid) {
        Map<String, String> map = ParamsUtils.getParams();
        map.put("userid", userid);
        map.put("orderid", orderid);
        OkHttpUtils.post().url(CommonUrl.DELE_ORDER)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // Network or server errors are ignored: no toast and no refresh.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The JSON is parsed into DeleOrderBean, and success is decided only by an
                        // exact match of its message text.
                        DeleOrderBean deleOrderBean = gson.fromJson(response, DeleOrderBean.class);
                        if (deleOrderBean.getMessage().equals("删除成功")) {
                            // Reloads the fragment's list with status "20" and the arguments "10"
                            // and "". notifyDataSetChanged then redraws this adapter from the list
                            // it holds.
                            HavenCancelFragment.MineOrderList(loginBean, "20", "10", "");
                            notifyDataSetChanged();
                            Toast.makeText(mContext, deleOrderBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Cached views of one order card, stored as the view's tag so a recycled view skips the
     * findViewById lookups.
     */
    class MyViewHodler {
        LinearLayout trade_item_body;
        LinearLayout remeber;
        TextView wait_for_all_price;
        TextView wuliu;
        TextView ok_receive;
        TextView diyOrder;
    }
}
