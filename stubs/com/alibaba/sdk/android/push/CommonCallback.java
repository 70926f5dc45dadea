/*
 * Stand-in for the Alibaba cloud push library, which is not served: how a push-service call
 * ended. See noonesdk.PushServiceFactory.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
