package vt.app.comm.entity.config;

import com.security.inner.pnlcaoo.NativeBridge;

import vt.app.comm.entity.BaseApiResponse;

/**
 * Holds the same three protocol fields as SDKConfigBean under the same names, but with its own
 * indexes 2341 to 2346. Accessors cannot be copied between the two classes unchanged.
 */
public class SDKConfigXieyi extends BaseApiResponse<SDKConfigXieyi> {

    private String user_privacy_protocol;
    private String user_protocol;
    private String user_subscribe_service;

    public String getUser_privacy_protocol() { return (String) NativeBridge.l(2341, this); }

    public String getUser_protocol() { return (String) NativeBridge.l(2342, this); }

    public String getUser_subscribe_service() { return (String) NativeBridge.l(2343, this); }

    public void setUser_privacy_protocol(String user_privacy_protocol) { NativeBridge.v(2344, this, user_privacy_protocol); }

    public void setUser_protocol(String user_protocol) { NativeBridge.v(2345, this, user_protocol); }

    public void setUser_subscribe_service(String user_subscribe_service) { NativeBridge.v(2346, this, user_subscribe_service); }
}
