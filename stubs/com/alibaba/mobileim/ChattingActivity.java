/*
 * Stand-in for the Alibaba IM (customer-service chat) library, which is not served: the chat
 * screen. It sends and receives nothing; it shows "客服", the contact id and that the chat service
 * is not available here. It is opened by the intent of YWIMKit.getChattingActivityIntent, which
 * carries the action ACTION, so the manifest declares it with an intent filter for ACTION and the
 * DEFAULT category.
 */
package com.alibaba.mobileim;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChattingActivity extends Activity {

    public static final String ACTION = "com.alibaba.mobileim.action.CHATTING";
    public static final String EXTRA_CONTACT_ID = "contactId";
    public static final String EXTRA_GROUP_ID = "groupId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("客服");
        title.setTextSize(20);
        root.addView(title);

        TextView contact = new TextView(this);
        contact.setText(getIntent().getStringExtra(EXTRA_CONTACT_ID));
        contact.setTextSize(16);
        contact.setPadding(0, pad, 0, pad);
        root.addView(contact);

        TextView message = new TextView(this);
        message.setText("客服聊天服务在此不可用");
        message.setTextSize(16);
        root.addView(message);

        setContentView(root);
    }
}
