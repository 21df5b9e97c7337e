/*
 * Carries a username, phone number, zone and auth token, each as a plain string with matching get
 * and set methods and no parsing or checks.
 */
package vt.app.comm.entity.user;

import vt.app.comm.entity.BaseApiResponse;

public class PhoneFindBean extends BaseApiResponse<PhoneFindBean> {

    private String username;
    private String mobile;
    private String zone;
    private String auth_token;

    public String getAuth_token() {
        return auth_token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUsername() {
        return username;
    }

    public String getZone() {
        return zone;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
