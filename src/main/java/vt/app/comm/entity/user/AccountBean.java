/*
 * Keeps one account's identifier, phone, password, token and name as a serializable value object.
 * LoginInfoBean.syncMGInfo reads its token and name to fill a login record.
 */
package vt.app.comm.entity.user;

import java.io.Serializable;

/**
 * MG账号信息
 */
public class AccountBean implements Serializable {
    /**
     * Fixed, so serialized copies stay readable across compatible class changes; changing it makes
     * older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1143056677377140857L;
    private String userUID;
    /**
     * 电话
     */
    private String userPhone;
    /**
     * 密码
     */
    private String userPass;
    /**
     * token
     */
    private String userToken;
    /**
     * 用户名
     */
    private String userName;

    /**
     * Sets only the identifier; phone, password, token and name stay null until their setters run.
     */
    public AccountBean(String userUID) {
        this.userUID = userUID;
    }

    /**
     * Stores each argument as given, with no checks for null or empty values.
     */
    public AccountBean(String userUID, String userPhone, String userPass, String userToken, String userName) {
        this.userUID = userUID;
        this.userPhone = userPhone;
        this.userPass = userPass;
        this.userToken = userToken;
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPass() {
        return userPass;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getUserUID() {
        return userUID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPass(String userPass) {
        this.userPass = userPass;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setUserUID(String userUID) {
        this.userUID = userUID;
    }
}
