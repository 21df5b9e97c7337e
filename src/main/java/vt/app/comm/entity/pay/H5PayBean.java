/*
 * Carries a redirect value and a type string from a payment API response, both stored and returned
 * unchanged.
 */
package vt.app.comm.entity.pay;

import vt.app.comm.entity.BaseApiResponse;

public class H5PayBean extends BaseApiResponse<H5PayBean> {
    private String redirect;
    private String type;

    public String getRedirect() {
        return redirect;
    }

    public String getType() {
        return type;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public void setType(String type) {
        this.type = type;
    }
}
