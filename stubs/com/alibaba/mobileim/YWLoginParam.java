/*
 * Stand-in for the Alibaba IM (customer-service chat) library, which is not served: the account
 * and password a kit logs in with.
 */
package com.alibaba.mobileim;

public class YWLoginParam {

    private final String userId;
    private final String password;

    private YWLoginParam(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    public static YWLoginParam createLoginParam(String userId, String password) {
        return new YWLoginParam(userId, password);
    }

    String getUserId() {
        return userId;
    }

    String getPassword() {
        return password;
    }
}
