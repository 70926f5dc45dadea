/*
 * Stand-in for the Alibaba IM (customer-service chat) library, which is not served: how a login
 * ended. See com.alibaba.mobileim.YWIMKit.
 */
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {

    void onSuccess(Object... result);

    void onProgress(int progress);

    void onError(int code, String info);
}
