/*
 * Carries a login code and a token as plain strings, with the same two fields as PhoneSetPwdBean
 * and no conversion.
 */
package vt.app.comm.entity.user;

import vt.app.comm.entity.BaseApiResponse;

public class ReSetPwdBean extends BaseApiResponse<ReSetPwdBean> {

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
