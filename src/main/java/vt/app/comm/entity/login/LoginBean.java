/*
 * Carries the fields of a login API response and extends BaseApiResponse typed to itself. Most
 * values are kept as the strings received and returned unchanged. delete_account and error_time
 * are held as int. Four flags (pass_flag, realname_flag, show_validate, upgraded) are stored as
 * strings and parsed to int on every read, so their setters take a String while their getters
 * return an int.
 */
package vt.app.comm.entity.login;

import vt.app.comm.entity.BaseApiResponse;

public class LoginBean extends BaseApiResponse<LoginBean> {
    private String access_token;
    private String account_type;
    private String announcement;
    private String app_user_id;
    private String bind_mobile;
    private String bind_zone;
    private String callback_url;
    /**
     * Kept as int, unlike the string flags declared at the end of the class, so its getter needs
     * no parsing and returns 0 when the field was never set.
     */
    private int delete_account;
    private String delete_cd;
    private String delete_msg;
    private String equip;
    private int error_time;
    private String game_url;
    private String is_register;
    private String login_code;
    private String login_type;

    public String getAccess_token() {
        return access_token;
    }
    public String getAccount_type() {
        return account_type;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getApp_user_id() {
        return app_user_id;
    }
    public String getBind_mobile() {
        return bind_mobile;
    }
    public String getBind_zone() {
        return bind_zone;
    }
    public String getCallback_url() {
        return callback_url;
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
    public String getEquip() {
        return equip;
    }
    public int getError_time() {
        return error_time;
    }
    public String getGame_url() {
        return game_url;
    }
    public String getIs_register() {
        return is_register;
    }
    public String getLogin_code() {
        return login_code;
    }
    public String getLogin_type() {
        return login_type;
    }
    public int getPass_flag() {
        // Parses on every call and caches nothing. "1" gives 1, while a null or non-numeric value
        // such as "yes" makes Integer.parseInt throw NumberFormatException instead of returning a
        // default.
        return Integer.parseInt(pass_flag);
    }
    public int getRealname_flag() {
        // Follows the same rule as getPass_flag: the string stored by setRealname_flag must hold a
        // decimal integer such as "0", or this call throws.
        return Integer.parseInt(realname_flag);
    }
    public String getShow_name() {
        return show_name;
    }
    public int getShow_validate() {
        // Returns an int although setShow_validate takes a String, so "2" set earlier reads back
        // as 2. Surrounding spaces or a null value make parseInt throw.
        return Integer.parseInt(show_validate);
    }
    public String getToken() {
        return token;
    }
    public int getUpgraded() {
        // Parses upgraded like the other flag getters. An unset field stays null and throws
        // NumberFormatException rather than reading as 0.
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
    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }
    public void setBind_mobile(String bind_mobile) {
        this.bind_mobile = bind_mobile;
    }
    public void setBind_zone(String bind_zone) {
        this.bind_zone = bind_zone;
    }
    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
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
    public void setEquip(String equip) {
        this.equip = equip;
    }
    public void setError_time(int error_time) {
        this.error_time = error_time;
    }
    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }
    public void setIs_register(String is_register) {
        this.is_register = is_register;
    }
    public void setLogin_code(String login_code) {
        this.login_code = login_code;
    }
    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }
    /**
     * Stores the raw string without checking it, so a bad value only shows up later, when
     * getPass_flag parses it.
     */
    public void setPass_flag(String pass_flag) {
        this.pass_flag = pass_flag;
    }
    public void setRealname_flag(String realname_flag) {
        this.realname_flag = realname_flag;
    }
    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }
    public void setShow_validate(String show_validate) {
        this.show_validate = show_validate;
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
     * These eight fields are declared after the accessors. pass_flag, realname_flag, show_validate
     * and upgraded must hold numeric text, because their getters convert it to int.
     */
    private String pass_flag;
    private String realname_flag;
    private String show_name;
    private String show_validate;
    private String token;
    private String upgraded;
    private String user_id;
    private String username;
}
