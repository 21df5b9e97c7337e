/*
 * Holds an email address, an auth token and a nested phone entry made of a zone and a number.
 */
package vt.app.comm.entity.user;

import vt.app.comm.entity.BaseApiResponse;

public class EmailDetailBean extends BaseApiResponse<EmailDetailBean> {

    private String auth_token;
    private MobileBean mobile;
    private String email;

    public String getAuth_token() {
        return auth_token;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns null when no mobile entry was set.
     */
    public MobileBean getMobile() {
        return mobile;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(MobileBean mobile) {
        this.mobile = mobile;
    }

    /**
     * Static, so it can be built without an outer instance; the zone and the number are kept apart
     * as separate strings.
     */
    public static class MobileBean {

        private String zone;
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public String getZone() {
            return zone;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }
    }
}
