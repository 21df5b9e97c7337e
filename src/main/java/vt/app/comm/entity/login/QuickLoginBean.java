/*
 * Carries the four values of a quick-login API response (access token, equip, token and user name)
 * as plain strings, and extends BaseApiResponse typed to itself. No field is parsed or checked.
 */
package vt.app.comm.entity.login;

import vt.app.comm.entity.BaseApiResponse;

public class QuickLoginBean extends BaseApiResponse<QuickLoginBean> {
    private String access_token;
    private String equip;
    private String token;
    private String username;
    public String getAccess_token() {
        return access_token;
    }
    public String getEquip() {
        return equip;
    }
    public String getToken() {
        return token;
    }
    public String getUsername() {
        return username;
    }
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
    public void setEquip(String equip) {
        this.equip = equip;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public void setUsername(String username) {
        this.username = username;
    }
}
