/*
 * Stand-in for the Alibaba IM (customer-service chat) library, which is not served: the login of
 * a kit, answered locally by YWIMKit without any chat server.
 */
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;

public interface IYWLoginService {

    void login(YWLoginParam param, IWxCallback callback);
}
