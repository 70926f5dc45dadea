/*
 * Stand-in for the ShareSDK share and sign-in library, which is not served. It holds the identity
 * a platform signed in with; that identity only ever comes from a test (see ShareSDK).
 */
package cn.sharesdk.framework;

/**
 * The signed-in account of one platform: empty (null) until authorize() or showUser() completed.
 */
public class PlatformDb {

    private String userId;
    private String userName;

    void setUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
