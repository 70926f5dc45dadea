/*
 * Stand-in for the Alibaba IM (customer-service chat) library, which is not served. It reaches no
 * chat service: a kit logs in locally (see IYWLoginService) and its chat intent opens
 * ChattingActivity, a plain screen saying the chat service is not available here.
 */
package com.alibaba.mobileim;

public class YWAPI {

    private YWAPI() {
    }

    /**
     * Returns a new kit for the user; the caller picks the kit type it assigns it to. The app key
     * is not used: there is no service to present it to.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getIMKitInstance(String userId, String appKey) {
        return (T) new YWIMKit(userId);
    }
}
