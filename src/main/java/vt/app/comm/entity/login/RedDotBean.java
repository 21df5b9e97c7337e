/*
 * Holds one customer-service dot value from an API response as a raw string, with no parsing or
 * default.
 */
package vt.app.comm.entity.login;

import vt.app.comm.entity.BaseApiResponse;

public class RedDotBean extends BaseApiResponse<RedDotBean> {
    private String customer_service_dot;

    public String getCustomer_service_dot() {
        return customer_service_dot;
    }

    public void setCustomer_service_dot(String customer_service_dot) {
        this.customer_service_dot = customer_service_dot;
    }
}
