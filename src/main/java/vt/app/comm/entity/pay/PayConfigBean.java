/*
 * Carries payment configuration from an API response: channel and show flags for the alipay and wx
 * methods, an apple_show int, callback and pay URLs, and a resource id. Four flags are stored as
 * strings and parsed to int on every getter call, while their setters accept strings, so the
 * stored type and the returned type differ.
 */
package vt.app.comm.entity.pay;

import vt.app.comm.entity.BaseApiResponse;

public class PayConfigBean extends BaseApiResponse<PayConfigBean> {
    private String alipay_channel;
    private String alipay_show;
    /**
     * Kept as int, so getApple_show needs no parsing and yields 0 when the field was never set.
     */
    private int apple_show;
    private String callback_url;
    private String pay_url;
    private String resource_id;
    private String wx_channel;
    private String wx_show;

    public int getAlipay_channel() {
        // Integer.parseInt throws NumberFormatException for null or non-numeric text, so a missing
        // alipay_channel fails here rather than returning a default. The same holds for
        // getAlipay_show, getWx_channel and getWx_show.
        return Integer.parseInt(alipay_channel);
    }

    public int getAlipay_show() {
        return Integer.parseInt(alipay_show);
    }

    public int getApple_show() {
        return apple_show;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public String getPay_url() {
        return pay_url;
    }

    public String getResource_id() {
        return resource_id;
    }

    public int getWx_channel() {
        return Integer.parseInt(wx_channel);
    }

    public int getWx_show() {
        return Integer.parseInt(wx_show);
    }

    public void setAlipay_channel(String alipay_channel) {
        this.alipay_channel = alipay_channel;
    }

    public void setAlipay_show(String alipay_show) {
        this.alipay_show = alipay_show;
    }

    public void setApple_show(int apple_show) {
        this.apple_show = apple_show;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public void setWx_channel(String wx_channel) {
        this.wx_channel = wx_channel;
    }

    public void setWx_show(String wx_show) {
        this.wx_show = wx_show;
    }
}
