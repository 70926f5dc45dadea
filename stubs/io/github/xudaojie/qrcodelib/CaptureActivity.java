/*
 * Stand-in for the QR-code scanner library, which is not served. There is no camera here: the
 * screen only says so, and decodes nothing. A subclass gets a scanned text in handleResult ONLY
 * when one is handed in:
 * - the intent extra "scan_text" (EXTRA_SCAN_TEXT), or
 * - the test hook CaptureActivity.setTestScanText(text): the next scanner screen created hands it
 *   over once.
 * The text is handed over right after onCreate, on the main thread.
 */
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public abstract class CaptureActivity extends Activity {

    public static final String EXTRA_SCAN_TEXT = "scan_text";

    private static String testScanText;

    /** Test hook: the text the next scanner screen reads, once. Null clears it. */
    public static synchronized void setTestScanText(String text) {
        testScanText = text;
    }

    private static synchronized String takeTestScanText() {
        String text = testScanText;
        testScanText = null;
        return text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        TextView message = new TextView(this);
        message.setText("没有摄像头，无法扫描二维码");
        message.setTextSize(16);
        message.setGravity(Gravity.CENTER);
        message.setPadding(pad, pad, pad, pad);
        setContentView(message);

        String text = getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (text == null) {
            text = takeTestScanText();
        }
        if (text != null) {
            final String scanned = text;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        handleResult(scanned);
                    }
                }
            });
        }
    }

    /** Called with the scanned text. */
    protected abstract void handleResult(String resultString);
}
