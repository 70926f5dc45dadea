/*
 * Stand-in for the Alibaba cloud push library, which is not served. No push server is reached and
 * no message is ever received: bindAccount only answers onSuccess with the account. See noonesdk.PushServiceFactory.
 */
package com.alibaba.sdk.android.push;

public interface CloudPushService {

    /** Binds this device to the account; answers on the main thread. */
    void bindAccount(String account, CommonCallback callback);
}
