/*
 * Stand-in for the Alibaba IM (customer-service chat) library, which is not served. The kit of one
 * user: its login checks the parameters locally (no chat server is reached) and its chat intent
 * opens the plain ChattingActivity of this stand-in.
 */
package com.alibaba.mobileim;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.EServiceContact;

public class YWIMKit {

    private final String userId;

    YWIMKit(String userId) {
        this.userId = userId;
    }

    /**
     * The login answers on the main thread: onSuccess(userId) when the parameters name this kit's
     * user with a password, onError otherwise. No server checks the password.
     */
    public IYWLoginService getLoginService() {
        return new IYWLoginService() {
            @Override
            public void login(final YWLoginParam param, final IWxCallback callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(param.getUserId()) || TextUtils.isEmpty(param.getPassword())) {
                            callback.onError(1, "用户名或密码为空");
                        } else if (!param.getUserId().equals(userId)) {
                            callback.onError(2, "登录账号与当前用户不一致");
                        } else {
                            callback.onSuccess(userId);
                        }
                    }
                });
            }
        };
    }

    /**
     * The intent of the chat with the contact: it opens ChattingActivity (action
     * ChattingActivity.ACTION), which shows the contact id.
     */
    public Intent getChattingActivityIntent(EServiceContact contact) {
        Intent intent = new Intent(ChattingActivity.ACTION);
        intent.putExtra(ChattingActivity.EXTRA_CONTACT_ID, contact.getContactId());
        intent.putExtra(ChattingActivity.EXTRA_GROUP_ID, contact.getGroupId());
        return intent;
    }
}
