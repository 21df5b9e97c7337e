/*
 * Pairs an integer login type with a display name for one login option. Both values are set in the
 * constructor and can be changed later through the setters.
 */
package vt.app.comm.entity.login;

public class LoginWayBean {
    private int loginType;
    private String loginWayName;
    public LoginWayBean(int loginType, String loginWayName) {
        this.loginType = loginType;
        this.loginWayName = loginWayName;
    }
    public int getLoginType() {
        return loginType;
    }
    public String getLoginWayName() {
        return loginWayName;
    }
    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
    public void setLoginWayName(String loginWayName) {
        this.loginWayName = loginWayName;
    }
}
