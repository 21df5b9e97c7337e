/*
 * Holds three protocol text fields of a reply as private strings with plain getters and setters,
 * extending BaseApiResponse with its own type; no value is parsed or checked, and a field never
 * set stays null.
 */
package vt.app.comm.entity.config;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.entity.BaseApiResponse;

public class SDKConfigXieyi extends BaseApiResponse<SDKConfigXieyi> {

    private String user_privacy_protocol;
    private String user_protocol;
    private String user_subscribe_service;

    public String getUser_privacy_protocol() { return user_privacy_protocol; }

    public String getUser_protocol() { return user_protocol; }

    public String getUser_subscribe_service() { return user_subscribe_service; }

    public void setUser_privacy_protocol(String user_privacy_protocol) { this.user_privacy_protocol = user_privacy_protocol; }

    public void setUser_protocol(String user_protocol) { this.user_protocol = user_protocol; }

    public void setUser_subscribe_service(String user_subscribe_service) { this.user_subscribe_service = user_subscribe_service; }
}
