/*
 * Describes one game role by level, role id and name, and server id and name, all held as strings.
 * It is Serializable and prints every field through toString.
 */
package vt.app.comm.entity.user;

import java.io.Serializable;

public class GameRoleBean implements Serializable {

    /**
     * Kept as a string, so comparing levels as numbers needs parsing first; as text, "10" sorts
     * before "9".
     */
    private String level;
    private String roleid;
    private String rolename;
    private String serverid;
    private String servername;

    public String getLevel() {
        return level;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public String getServerid() {
        return serverid;
    }

    public String getServername() {
        return servername;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, and an unset field prints as 'null', e.g. level='5'.
        return "GameRoleBean{" +
                "level='" + level + '\'' +
                ", roleid='" + roleid + '\'' +
                ", rolename='" + rolename + '\'' +
                ", serverid='" + serverid + '\'' +
                ", servername='" + servername + '\'' +
                '}';
    }
}
