package vt.app.login.bean;

import vt.app.comm.entity.BaseApiResponse;

/**
 * Real-name check result. info_updated 1 means the account's real-name info is complete; any
 * other value sends the user to check_url.
 */
public class RealBean extends BaseApiResponse<RealBean> {
    private int info_updated;
    private String check_url;

    public int getInfo_updated() {
        return info_updated;
    }

    public String getCheck_url() {
        return check_url;
    }
}
