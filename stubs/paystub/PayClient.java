/*
 * Stand-in for the payment service behind the pay screen, which is not served. It takes no money
 * and reaches no service: pay() answers on the main thread that the order is NOT paid
 * (paid=false, "支付服务不可用，订单未支付"). Only a test's own call to setAnswerForTest(true) makes
 * it answer paid ("支付成功"), until a test sets it back with setAnswerForTest(false).
 */
package paystub;

import android.os.Handler;
import android.os.Looper;

public final class PayClient {

    /** Hears whether the order was paid. */
    public interface Callback {
        void onResult(boolean paid, String message);
    }

    private static boolean paidForTest;

    private PayClient() {
    }

    /** Test hook: whether pay() answers paid. */
    public static synchronized void setAnswerForTest(boolean paid) {
        paidForTest = paid;
    }

    private static synchronized boolean answer() {
        return paidForTest;
    }

    /** Asks to pay amount for the order; cb hears the answer on the main thread. */
    public static void pay(String orderId, String amount, final Callback cb) {
        final boolean paid = answer();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paid) {
                    cb.onResult(true, "支付成功");
                } else {
                    cb.onResult(false, "支付服务不可用，订单未支付");
                }
            }
        });
    }
}
