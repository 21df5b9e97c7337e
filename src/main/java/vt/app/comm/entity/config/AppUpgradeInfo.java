/*
 * Carries the fields of an upgrade reply as plain strings, each held by a private field with a
 * getter and setter, and extends BaseApiResponse with its own type as the type argument. Nothing
 * is parsed or checked: the version code, force flag and times stay strings, so any comparison or
 * number conversion is left to the caller. toString joins every field into one line.
 */
package vt.app.comm.entity.config;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.entity.BaseApiResponse;

public class AppUpgradeInfo extends BaseApiResponse<AppUpgradeInfo> {

    private String appid;
    private String iteration_time;
    private String ver_code;
    private String ver_name;
    private String project_id;
    private String type;
    /**
     * Kept as a string, not a boolean, so reading it as a flag is the caller's job.
     */
    private String is_force;
    private String title;
    private String content;
    private String url;

    /**
     * Each getter returns its field as it is; a field the reply lacks stays null.
     */
    public String getAppid() { return appid; }

    public String getContent() { return content; }

    public String getIs_force() { return is_force; }

    public String getIteration_time() { return iteration_time; }

    public String getProject_id() { return project_id; }

    public String getTitle() { return title; }

    public String getType() { return type; }

    public String getUrl() { return url; }

    public String getVer_code() { return ver_code; }

    public String getVer_name() { return ver_name; }

    public void setAppid(String appid) { this.appid = appid; }

    public void setContent(String content) { this.content = content; }

    public void setIs_force(String is_force) { this.is_force = is_force; }

    public void setIteration_time(String iteration_time) { this.iteration_time = iteration_time; }

    public void setProject_id(String project_id) { this.project_id = project_id; }

    public void setTitle(String title) { this.title = title; }

    public void setType(String type) { this.type = type; }

    public void setUrl(String url) { this.url = url; }

    public void setVer_code(String ver_code) { this.ver_code = ver_code; }

    public void setVer_name(String ver_name) { this.ver_name = ver_name; }

    @Override
    public String toString() {
        // A null field prints as the word null through string concatenation, so an empty object
        // gives appid=null, iteration_time=null and so on.
        return "AppUpgradeInfo{appid=" + appid + ", iteration_time=" + iteration_time + ", ver_code=" + ver_code
                + ", ver_name=" + ver_name + ", project_id=" + project_id + ", type=" + type + ", is_force="
                + is_force + ", title=" + title + ", content=" + content + ", url=" + url + "}";
    }
}
