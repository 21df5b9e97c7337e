/*
 * Carries a login code and a token as plain strings with matching get and set pairs, in the same
 * shape as ReSetPwdBean, with no parsing.
 */
package vt.app.comm.entity.phone;

import vt.app.comm.entity.BaseApiResponse;

/**
 * 手机号重置密码
 */
public class PhoneSetPwdBean extends BaseApiResponse<PhoneSetPwdBean> {

    private String login_code;
    private String token;

    public String getLogin_code() {
        return login_code;
    }

    public String getToken() {
        return token;
    }

    public void setLogin_code(String login_code) {
        this.login_code = login_code;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
