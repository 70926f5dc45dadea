package com.evtator.dingzhi.xiaoniidingzhi.sub.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.evtator.dingzhi.xiaoniidingzhi.Manager.AppManager;
import com.evtator.dingzhi.xiaoniidingzhi.R;
import com.evtator.dingzhi.xiaoniidingzhi.sub.activity.MineOrder.MineOrderActivity;
import com.evtator.dingzhi.xiaoniidingzhi.utils.MessaageEvenBus;
import com.evtator.dingzhi.xiaoniidingzhi.utils.ToastUtls;

import org.greenrobot.eventbus.EventBus;

import paystub.PayClient;

/**
 * 支付订单: shows the order id and amount it was started with and pays through the payment
 * service. An unpaid answer is shown as text and a Toast and leaves the order as it is (waiting for
 * payment). Leaving without paying posts "CALCELPAY", which closes the order screens still open
 * behind; coming straight from placing the order, it then opens the "待付款" orders.
 */
public class PayMoneyActivity extends AppCompatActivity {
    private TextView pay_back;
    private TextView pay_order_id;
    private TextView pay_amount;
    private TextView pay_state;
    private Button pay_commit;
    private String orderID;
    /**
     * The amount to pay: "v" from the order list, "order_all_jiage" from placing the order; the
     * order detail screen sends neither.
     */
    private String amount;
    /**
     * True when started right after placing the order (only that caller sends "order_all_jiage").
     */
    private boolean fromConfirmOrder;
    private boolean paid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_money);
        AppManager.getAppManager().addActivity(this);
        Intent intent = getIntent();
        orderID = intent.getStringExtra("orderID");
        String orderAllJiage = intent.getStringExtra("order_all_jiage");
        fromConfirmOrder = orderAllJiage != null;
        amount = fromConfirmOrder ? orderAllJiage : intent.getStringExtra("v");
        initView();
    }

    private void initView() {
        pay_back = (TextView) findViewById(R.id.pay_back);
        pay_order_id = (TextView) findViewById(R.id.pay_order_id);
        pay_amount = (TextView) findViewById(R.id.pay_amount);
        pay_state = (TextView) findViewById(R.id.pay_state);
        pay_commit = (Button) findViewById(R.id.pay_commit);

        pay_order_id.setText("订单编号：" + (orderID == null ? "" : orderID));
        if (!TextUtils.isEmpty(amount)) {
            pay_amount.setText("支付金额：¥" + amount);
            pay_amount.setVisibility(View.VISIBLE);
        }

        pay_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leave();
            }
        });
        pay_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    private void pay() {
        // One request at a time: the button comes back only with an unpaid answer.
        pay_commit.setEnabled(false);
        pay_state.setText("订单状态：支付中...");
        PayClient.pay(orderID, amount == null ? "" : amount, new PayClient.Callback() {
            @Override
            public void onResult(boolean isPaid, String message) {
                if (isFinishing()) {
                    return;
                }
                if (isPaid) {
                    paid = true;
                    pay_state.setText("订单状态：已支付");
                    pay_commit.setVisibility(View.GONE);
                    ToastUtls.showToast(PayMoneyActivity.this, message, Toast.LENGTH_SHORT);
                } else {
                    pay_state.setText("订单状态：订单未支付（" + message + "）");
                    pay_commit.setEnabled(true);
                    ToastUtls.showToast(PayMoneyActivity.this, "订单未支付", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Leaving unpaid cancels the payment, not the order: the order stays waiting for payment.
     */
    private void leave() {
        if (!paid) {
            // Not sticky: only the screens open now should close, not ones opened later.
            EventBus.getDefault().post("CALCELPAY");
            EventBus.getDefault().post(new MessaageEvenBus("CALCELPAY"));
            if (fromConfirmOrder) {
                Intent intent = new Intent(this, MineOrderActivity.class);
                intent.putExtra("CalcelPay", "CalcelPay");
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        leave();
    }
}
