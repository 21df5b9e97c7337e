package vt.app.common.bean;

/**
 * The logged-in user as the game sees it: the SDK user id and the token its server checks.
 */
public class KyUserInfo {
    private final String userId;
    private final String access_token;

    public KyUserInfo(String userId, String access_token) {
        this.userId = userId;
        this.access_token = access_token;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccess_token() {
        return access_token;
    }
}
