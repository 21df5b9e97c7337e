package vt.app.comm.entity.config;

import com.security.inner.pnlcaoo.NativeBridge;

import vt.app.comm.entity.BaseApiResponse;

/**
 * Passes its own type to BaseApiResponse. Getters use indexes 2156 to 2165 and setters 2166 to
 * 2175, each run in name order, with 2176 for toString. A new field needs an unused index, not a
 * neighbour's.
 */
public class AppUpgradeInfo extends BaseApiResponse<AppUpgradeInfo> {

    private String appid;
    private String iteration_time;
    private String ver_code;
    private String ver_name;
    private String project_id;
    private String type;
    private String is_force;
    private String title;
    private String content;
    private String url;

    /**
     * No getter body reads its field. A non-String result fails the cast with ClassCastException,
     * while null passes through.
     */
    public String getAppid() { return (String) NativeBridge.l(2156, this); }

    public String getContent() { return (String) NativeBridge.l(2157, this); }

    public String getIs_force() { return (String) NativeBridge.l(2158, this); }

    public String getIteration_time() { return (String) NativeBridge.l(2159, this); }

    public String getProject_id() { return (String) NativeBridge.l(2160, this); }

    public String getTitle() { return (String) NativeBridge.l(2161, this); }

    public String getType() { return (String) NativeBridge.l(2162, this); }

    public String getUrl() { return (String) NativeBridge.l(2163, this); }

    public String getVer_code() { return (String) NativeBridge.l(2164, this); }

    public String getVer_name() { return (String) NativeBridge.l(2165, this); }

    public void setAppid(String appid) { NativeBridge.v(2166, this, appid); }

    public void setContent(String content) { NativeBridge.v(2167, this, content); }

    public void setIs_force(String is_force) { NativeBridge.v(2168, this, is_force); }

    public void setIteration_time(String iteration_time) { NativeBridge.v(2169, this, iteration_time); }

    public void setProject_id(String project_id) { NativeBridge.v(2170, this, project_id); }

    public void setTitle(String title) { NativeBridge.v(2171, this, title); }

    public void setType(String type) { NativeBridge.v(2172, this, type); }

    public void setUrl(String url) { NativeBridge.v(2173, this, url); }

    public void setVer_code(String ver_code) { NativeBridge.v(2174, this, ver_code); }

    public void setVer_name(String ver_name) { NativeBridge.v(2175, this, ver_name); }

    @Override
    public String toString() { return (String) NativeBridge.l(2176, this); }
}
