/*
 * Holds an order status result as a string and parses it to int on each getResult call.
 */
package vt.app.comm.entity.pay;

import vt.app.comm.entity.BaseApiResponse;

public class OrderStatusBean extends BaseApiResponse<OrderStatusBean> {
    private String result;
    public int getResult() {
        // Throws NumberFormatException when result is null or not a decimal integer.
        return Integer.parseInt(result);
    }
    public void setResult(String result) {
        this.result = result;
    }
}
