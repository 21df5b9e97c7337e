/*
 * Records one logged-in account: tokens, names, login type, flags and deletion state, plus a local
 * login count and time. syncLogin copies a LoginBean's fields in, and syncMGInfo copies an
 * AccountBean's token and name, so one object can be refreshed from either source. Equality and
 * hashing use only account type and username, so two records for the same account match even with
 * different tokens. Ordering uses the login count instead. Three flags are stored as strings and
 * parsed to int when read.
 */
package vt.app.comm.entity.user;

import vt.app.comm.entity.BaseApiResponse;
import vt.app.comm.entity.login.LoginBean;

/**
 * 带重写比较方法重写
 */
public class LoginInfoBean extends BaseApiResponse<LoginInfoBean> implements Comparable {

    private String user_id;
    private String token;
    private String username;
    private String login_type;
    private String announcement;
    private String login_code;
    private String access_token;
    private String show_name;
    private String account_type;
    private String bind_mobile;
    private String upgraded;
    private String pass_flag;
    private String delete_cd;
    private int delete_account;
    private String realname_flag;
    private String delete_msg;
    private String game_url;
    /**
     * Neither sync method fills this field; only setLoginCount changes it, and compareTo orders by
     * it.
     */
    private int loginCount;
    private long loginTime;

    @Override
    public int compareTo(Object o) {
        // Sorting reaches this method through the raw Comparable. It casts without a check, so a
        // non-LoginInfoBean argument throws ClassCastException. The result is this count minus the
        // other's, e.g. 3 and 5 give -2, so lower counts sort first.
        return this.loginCount - ((LoginInfoBean) o).loginCount;
    }

    /**
     * An overload, not the Comparable method: it runs only when the argument's static type is
     * LoginInfoBean, and it gives the same difference.
     */
    public int compareTo(LoginInfoBean loginInfoBean) {
        return this.loginCount - loginInfoBean.getLoginCount();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoginInfoBean that = (LoginInfoBean) object;
        // Requires this object's account_type and username to be non-null, since equals is called
        // on them; the other object's values may be null.
        return account_type.equals(that.account_type) &&
                username.equals(that.username);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal records hash alike; Objects.hash
        // accepts nulls.
        return java.util.Objects.hash(account_type, username);
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAccount_type() {
        return account_type;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getBind_mobile() {
        return bind_mobile;
    }

    public int getDelete_account() {
        return delete_account;
    }

    public String getDelete_cd() {
        return delete_cd;
    }

    public String getDelete_msg() {
        return delete_msg;
    }

    public String getGame_url() {
        return game_url;
    }

    public int getLoginCount() {
        return loginCount;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public String getLogin_code() {
        return login_code;
    }

    public String getLogin_type() {
        return login_type;
    }

    /**
     * Throws NumberFormatException when pass_flag was never set or is not a decimal integer. The
     * same holds for getRealname_flag and getUpgraded.
     */
    public int getPass_flag() {
        return Integer.parseInt(pass_flag);
    }

    public int getRealname_flag() {
        return Integer.parseInt(realname_flag);
    }

    public String getShow_name() {
        return show_name;
    }

    public String getToken() {
        return token;
    }

    public int getUpgraded() {
        return Integer.parseInt(upgraded);
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setBind_mobile(String bind_mobile) {
        this.bind_mobile = bind_mobile;
    }

    public void setDelete_account(int delete_account) {
        this.delete_account = delete_account;
    }

    public void setDelete_cd(String delete_cd) {
        this.delete_cd = delete_cd;
    }

    public void setDelete_msg(String delete_msg) {
        this.delete_msg = delete_msg;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setLogin_code(String login_code) {
        this.login_code = login_code;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public void setPass_flag(String pass_flag) {
        this.pass_flag = pass_flag;
    }

    public void setRealname_flag(String realname_flag) {
        this.realname_flag = realname_flag;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpgraded(String upgraded) {
        this.upgraded = upgraded;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Copies thirteen fields from the LoginBean; user_id, upgraded, pass_flag, realname_flag,
     * loginCount and loginTime keep their current values.
     */
    public void syncLogin(LoginBean loginBean) {
        this.setToken(loginBean.getToken());
        this.setUsername(loginBean.getUsername());
        this.setLogin_type(loginBean.getLogin_type());
        this.setAnnouncement(loginBean.getAnnouncement());
        this.setLogin_code(loginBean.getLogin_code());
        this.setAccess_token(loginBean.getAccess_token());
        this.setShow_name(loginBean.getShow_name());
        this.setAccount_type(loginBean.getAccount_type());
        this.setBind_mobile(loginBean.getBind_mobile());
        this.setDelete_cd(loginBean.getDelete_cd());
        this.setDelete_account(loginBean.getDelete_account());
        this.setDelete_msg(loginBean.getDelete_msg());
        this.setGame_url(loginBean.getGame_url());
    }

    /**
     * Sets only token, username and login type; account_type is left as it was, so equals still
     * compares using the old account type.
     */
    public void syncMGInfo(AccountBean accountBean) {
        this.setToken(accountBean.getUserToken());
        this.setUsername(accountBean.getUserName());
        this.setLogin_type("username");
    }
}
