/*
 * Stores two values as strings and parses them to int on every read, so nothing is converted when
 * the setters run.
 */
package vt.app.comm.entity.phone;

import vt.app.comm.entity.BaseApiResponse;

/**
 * 检测手机是否存在
 */
public class PhoneCheckBean extends BaseApiResponse<PhoneCheckBean> {

    private String bound_mobile;
    private String exist;


    /**
     * Integer.parseInt throws NumberFormatException if the string is null or not a decimal
     * integer; "1" gives 1. The same holds for getExist.
     */
    public int getBound_mobile() {
        return Integer.parseInt(bound_mobile);
    }

    public int getExist() {
        return Integer.parseInt(exist);
    }

    public void setBound_mobile(String bound_mobile) {
        this.bound_mobile = bound_mobile;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }
}
