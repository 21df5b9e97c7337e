/*
 * Models a configuration reply as a tree of mutable holders: top-level switches, links and
 * identifiers, plus nested objects for notices split into web and mobile parts, a float panel with
 * its item list, an event share, a list of login types and per-provider share settings. Most
 * getters hand back the stored value or reference as is, so a list returned by
 * getSupport_login_type or getItems is the same list held here. A few getters turn stored strings
 * into int, reading null as 0 and throwing NumberFormatException on text that is not a decimal
 * integer. There are no static fields, so instances share no state, and no call order is required.
 */
package vt.app.comm.entity.config;

import com.security.inner.pnlcaoo.x;

import java.util.List;

import vt.app.comm.entity.BaseApiResponse;

public class SDKConfigBean extends BaseApiResponse<SDKConfigBean> {

    /**
     * The switch fields stay strings, and their getters return them unconverted, unlike login_auth
     * and pay_auth.
     */
    private String switch_login_guest_after_install;
    private String switch_upgrade_account;
    /**
     * Stored as a string but read through getLogin_auth as an int, so the setter and getter types
     * differ; a value such as "2" comes back as 2.
     */
    private String login_auth;
    private String pay_auth;
    private String switch_bind_mobile;
    private String switch_suggest_set_password;
    private String background_img;
    /**
     * The py_ fields here are all kept as strings; only py_sdk_server among them is an int.
     */
    private String py_url;
    private String app_name;
    private String client_id;
    private String game_id;
    /**
     * Nested holders such as share, game_event_share, float_panel and notice stay null until set,
     * so callers walking into them must check each level.
     */
    private ShareBean share;
    private String user_protocol;
    private String user_privacy_protocol;
    private String user_subscribe_service;
    private String py_currency;
    private String py_resource_id;
    private String py_client_callback;
    private String py_server_callback;
    /**
     * py_sdk_server starts at 1, while the other int fields, index_template and sw_protocol, start
     * at 0, so a reply without py_sdk_server reads as 1.
     */
    private int py_sdk_server = 1;
    private GameShareBean game_event_share;
    private FloatPanel float_panel;
    /**
     * Unlike login_auth, this is stored as an int, so its setter takes an int directly.
     */
    private int index_template;
    private NoticeBean notice;
    /**
     * Kept as a string; no mapping to any orientation constant happens in this class.
     */
    private String screen_orientation;
    private String announcement;

    public String getAnnouncement() { return announcement; }

    public String getApp_name() { return app_name; }

    public String getBackground_img() { return background_img; }

    public String getClient_id() { return client_id; }

    public FloatPanel getFloat_panel() { return float_panel; }

    public GameShareBean getGame_event_share() { return game_event_share; }

    public String getGame_id() { return game_id; }

    public int getIndex_template() { return index_template; }

    /**
     * Returns 0 for a null field without parsing; otherwise Integer.parseInt applies, so "1" gives
     * 1, while an empty string, surrounding spaces or "1.0" throw NumberFormatException instead of
     * falling back to 0.
     */
    public int getLogin_auth() { return login_auth == null ? 0 : Integer.parseInt(login_auth); }

    public NoticeBean getNotice() { return notice; }

    /**
     * Same conversion as getLogin_auth: null reads as 0 and "0" also as 0, so callers cannot tell
     * an absent value from an explicit zero.
     */
    public int getPay_auth() { return pay_auth == null ? 0 : Integer.parseInt(pay_auth); }

    public String getPy_client_callback() { return py_client_callback; }

    public String getPy_currency() { return py_currency; }

    public String getPy_resource_id() { return py_resource_id; }

    public int getPy_sdk_server() { return py_sdk_server; }

    public String getPy_server_callback() { return py_server_callback; }

    public String getPy_url() { return py_url; }

    public String getScreen_orientation() { return screen_orientation; }

    public ShareBean getShare() { return share; }

    /**
     * Returns the held list itself, so adding to or clearing the result changes this object's
     * list; null when never set.
     */
    @SuppressWarnings("unchecked")
    public List<SupportLoginBean> getSupport_login_type() { return support_login_type; }

    /**
     * sw_protocol is an int field declared further down beside the login type list; it reads 0
     * when never assigned.
     */
    public int getSw_protocol() { return sw_protocol; }

    public String getSwitch_bind_mobile() { return switch_bind_mobile; }

    public String getSwitch_login_guest_after_install() { return switch_login_guest_after_install; }

    public String getSwitch_suggest_set_password() { return switch_suggest_set_password; }

    public String getSwitch_upgrade_account() { return switch_upgrade_account; }

    public String getUser_privacy_protocol() { return user_privacy_protocol; }

    public String getUser_protocol() { return user_protocol; }

    public String getUser_subscribe_service() { return user_subscribe_service; }

    public void setAnnouncement(String announcement) { this.announcement = announcement; }

    public void setApp_name(String app_name) { this.app_name = app_name; }

    public void setBackground_img(String background_img) { this.background_img = background_img; }

    public void setClient_id(String client_id) { this.client_id = client_id; }

    public void setFloat_panel(FloatPanel float_panel) { this.float_panel = float_panel; }

    public void setGame_event_share(GameShareBean game_event_share) { this.game_event_share = game_event_share; }

    public void setGame_id(String game_id) { this.game_id = game_id; }

    public void setIndex_template(int index_template) { this.index_template = index_template; }

    /**
     * Takes the raw string without parsing, so a non-numeric value is accepted here and only fails
     * later, when getLogin_auth is called.
     */
    public void setLogin_auth(String login_auth) { this.login_auth = login_auth; }

    public void setNotice(NoticeBean notice) { this.notice = notice; }

    public void setPay_auth(String pay_auth) { this.pay_auth = pay_auth; }

    public void setPy_client_callback(String py_client_callback) { this.py_client_callback = py_client_callback; }

    public void setPy_currency(String py_currency) { this.py_currency = py_currency; }

    public void setPy_resource_id(String py_resource_id) { this.py_resource_id = py_resource_id; }

    /**
     * Overwrites the starting value of 1 with whatever is passed, including 0.
     */
    public void setPy_sdk_server(int py_sdk_server) { this.py_sdk_server = py_sdk_server; }

    public void setPy_server_callback(String py_server_callback) { this.py_server_callback = py_server_callback; }

    public void setPy_url(String py_url) { this.py_url = py_url; }

    public void setScreen_orientation(String screen_orientation) { this.screen_orientation = screen_orientation; }

    public void setShare(ShareBean share) { this.share = share; }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * through getSupport_login_type.
     */
    public void setSupport_login_type(List<SupportLoginBean> support_login_type) { this.support_login_type = support_login_type; }

    public void setSwitch_bind_mobile(String switch_bind_mobile) { this.switch_bind_mobile = switch_bind_mobile; }

    public void setSwitch_login_guest_after_install(String switch_login_guest_after_install) { this.switch_login_guest_after_install = switch_login_guest_after_install; }

    public void setSwitch_suggest_set_password(String switch_suggest_set_password) { this.switch_suggest_set_password = switch_suggest_set_password; }

    public void setSwitch_upgrade_account(String switch_upgrade_account) { this.switch_upgrade_account = switch_upgrade_account; }

    public void setUser_privacy_protocol(String user_privacy_protocol) { this.user_privacy_protocol = user_privacy_protocol; }

    public void setUser_protocol(String user_protocol) { this.user_protocol = user_protocol; }

    private int sw_protocol;

    // support_login_type
    private List<SupportLoginBean> support_login_type;

    /**
     * Groups notice settings into a web part and a mobile part; either may be null, and the two
     * parts treat the same kind of field differently, as raw strings on web and as parsed ints on
     * mobile.
     */
    public static class NoticeBean {

        // web
        private WebBean web;
        // mobile
        private MobileBean mobile;

        public MobileBean getMobile() { return mobile; }

        public WebBean getWeb() { return web; }

        public void setMobile(MobileBean mobile) { this.mobile = mobile; }

        public void setWeb(WebBean web) { this.web = web; }

        /**
         * Web notice settings keep every field, the enable flags included, as the raw string;
         * nothing here parses them.
         */
        public static class WebBean {

            private String notice_enable;
            private String notice_text;
            private String login_notice_enable;
            private String login_notice_text;
            private String realname_notice_text;
            private String upgradeaccount_notice_text;
            private String suspension_notice_enable;
            private String suspension_notice_text;
            private String suspension_notice_url;

            public String getLogin_notice_enable() { return login_notice_enable; }

            public String getLogin_notice_text() { return login_notice_text; }

            public String getNotice_enable() { return notice_enable; }

            public String getNotice_text() { return notice_text; }

            public String getRealname_notice_text() { return realname_notice_text; }

            public String getSuspension_notice_enable() { return suspension_notice_enable; }

            public String getSuspension_notice_text() { return suspension_notice_text; }

            public String getSuspension_notice_url() { return suspension_notice_url; }

            public String getUpgradeaccount_notice_text() { return upgradeaccount_notice_text; }

            public void setLogin_notice_enable(String login_notice_enable) { this.login_notice_enable = login_notice_enable; }

            public void setLogin_notice_text(String login_notice_text) { this.login_notice_text = login_notice_text; }

            public void setNotice_enable(String notice_enable) { this.notice_enable = notice_enable; }

            public void setNotice_text(String notice_text) { this.notice_text = notice_text; }

            public void setRealname_notice_text(String realname_notice_text) { this.realname_notice_text = realname_notice_text; }

            public void setSuspension_notice_enable(String suspension_notice_enable) { this.suspension_notice_enable = suspension_notice_enable; }

            public void setSuspension_notice_text(String suspension_notice_text) { this.suspension_notice_text = suspension_notice_text; }

            public void setSuspension_notice_url(String suspension_notice_url) { this.suspension_notice_url = suspension_notice_url; }

            public void setUpgradeaccount_notice_text(String upgradeaccount_notice_text) { this.upgradeaccount_notice_text = upgradeaccount_notice_text; }
        }

        /**
         * Mobile notice settings add realname_normal_notice_text and set_password_notice_text to
         * the web set, and their getters read the three enable flags as ints.
         */
        public static class MobileBean {

            private String notice_enable;
            private String notice_text;
            private String login_notice_enable;
            private String login_notice_text;
            private String realname_notice_text;
            private String realname_normal_notice_text;
            private String upgradeaccount_notice_text;
            private String set_password_notice_text;
            private String suspension_notice_enable;
            private String suspension_notice_text;
            private String suspension_notice_url;

            /**
             * Same rule as the outer getLogin_auth: null gives 0, a decimal string gives its
             * value, and other text throws NumberFormatException.
             */
            public int getLogin_notice_enable() { return login_notice_enable == null ? 0 : Integer.parseInt(login_notice_enable); }

            public String getLogin_notice_text() { return login_notice_text; }

            /**
             * A flag of "1" returns 1 and an absent one 0, so a check such as getNotice_enable()
             * == 1 treats a missing flag exactly like "0".
             */
            public int getNotice_enable() { return notice_enable == null ? 0 : Integer.parseInt(notice_enable); }

            public String getNotice_text() { return notice_text; }

            public String getRealname_normal_notice_text() { return realname_normal_notice_text; }

            public String getRealname_notice_text() { return realname_notice_text; }

            public String getSet_password_notice_text() { return set_password_notice_text; }

            /**
             * Parsed the same way as the other two enable flags here, while the suspension text
             * and url getters beside it return null when unset.
             */
            public int getSuspension_notice_enable() { return suspension_notice_enable == null ? 0 : Integer.parseInt(suspension_notice_enable); }

            public String getSuspension_notice_text() { return suspension_notice_text; }

            public String getSuspension_notice_url() { return suspension_notice_url; }

            public String getUpgradeaccount_notice_text() { return upgradeaccount_notice_text; }

            public void setLogin_notice_enable(String login_notice_enable) { this.login_notice_enable = login_notice_enable; }

            public void setLogin_notice_text(String login_notice_text) { this.login_notice_text = login_notice_text; }

            public void setNotice_enable(String notice_enable) { this.notice_enable = notice_enable; }

            public void setNotice_text(String notice_text) { this.notice_text = notice_text; }

            public void setRealname_normal_notice_text(String realname_normal_notice_text) { this.realname_normal_notice_text = realname_normal_notice_text; }

            public void setRealname_notice_text(String realname_notice_text) { this.realname_notice_text = realname_notice_text; }

            public void setSet_password_notice_text(String set_password_notice_text) { this.set_password_notice_text = set_password_notice_text; }

            public void setSuspension_notice_enable(String suspension_notice_enable) { this.suspension_notice_enable = suspension_notice_enable; }

            public void setSuspension_notice_text(String suspension_notice_text) { this.suspension_notice_text = suspension_notice_text; }

            public void setSuspension_notice_url(String suspension_notice_url) { this.suspension_notice_url = suspension_notice_url; }

            public void setUpgradeaccount_notice_text(String upgradeaccount_notice_text) { this.upgradeaccount_notice_text = upgradeaccount_notice_text; }
        }
    }

    /**
     * Float panel settings: a display value and a list of items; both fields have package access,
     * so code in vt.app.comm.entity.config can read them without the getters.
     */
    public static class FloatPanel {
        String display;
        /**
         * Null until set; getItems returns this same list, not a copy.
         */
        List<Floatitems> items;


        public String getDisplay() { return display; }

        @SuppressWarnings("unchecked")
        public List<Floatitems> getItems() { return items; }

        public void setDisplay(String display) { this.display = display; }

        public void setItems(List<Floatitems> items) { this.items = items; }

        /**
         * One panel entry, with every attribute, id included, held as an unconverted string.
         */
        public static class Floatitems {

            String display;
            String icon;
            String id;
            String name;
            String type;
            String url;

            public String getDisplay() { return display; }

            public String getIcon() { return icon; }

            public String getId() { return id; }

            public String getName() { return name; }

            public String getType() { return type; }

            public String getUrl() { return url; }

            public void setDisplay(String display) { this.display = display; }

            public void setIcon(String icon) { this.icon = icon; }

            public void setId(String id) { this.id = id; }

            public void setName(String name) { this.name = name; }

            public void setType(String type) { this.type = type; }

            public void setUrl(String url) { this.url = url; }
        }
    }

    /**
     * Event share settings; the fields are public, so any code can read or change them directly,
     * and the getters return the same values. Start, end and close times stay strings, with no
     * date parsing in this class.
     */
    public static class GameShareBean {
        public String end_time;
        public String event_id;
        public String image;
        public String start_time;
        public String title;
        public String url;
        public String close_time;

        public String getClose_time() { return close_time; }

        public String getEnd_time() { return end_time; }

        public String getEvent_id() { return event_id; }

        public String getImage() { return image; }

        public String getStart_time() { return start_time; }

        public String getTitle() { return title; }

        public String getUrl() { return url; }

        public void setClose_time(String close_time) { this.close_time = close_time; }

        public void setEnd_time(String end_time) { this.end_time = end_time; }

        public void setEvent_id(String event_id) { this.event_id = event_id; }

        public void setImage(String image) { this.image = image; }

        public void setStart_time(String start_time) { this.start_time = start_time; }

        public void setTitle(String title) { this.title = title; }

        public void setUrl(String url) { this.url = url; }
    }

    /**
     * One login option made of type, caption and icon strings.
     */
    public static class SupportLoginBean {

        private String type;
        private String caption;

        private String icon;

        /**
         * Sets type and caption only; icon stays null until setIcon is called.
         */
        public SupportLoginBean(String type, String caption) {
            this.type = type;
            this.caption = caption;
        }

        /**
         * Leaves all three fields null, so each stays null until its setter runs.
         */
        public SupportLoginBean() {
        }

        public String getCaption() { return caption; }

        public String getIcon() { return icon; }

        public String getType() { return type; }

        public void setCaption(String caption) { this.caption = caption; }

        public void setIcon(String icon) { this.icon = icon; }

        public void setType(String type) { this.type = type; }
    }

    /**
     * Per-provider share settings with one nested holder per provider; a provider never set leaves
     * its getter returning null.
     */
    public static class ShareBean {

        // facebook
        private FacebookBean facebook;
        // google
        private GoogleBean google;
        // huawei
        private HuaweiBean huawei;
        // line
        private LineBean line;
        // twitter
        private TwitterBean twitter;

        public FacebookBean getFacebook() { return facebook; }

        public GoogleBean getGoogle() { return google; }

        public HuaweiBean getHuawei() { return huawei; }

        public LineBean getLine() { return line; }

        public TwitterBean getTwitter() { return twitter; }

        public void setFacebook(FacebookBean facebook) { this.facebook = facebook; }

        public void setGoogle(GoogleBean google) { this.google = google; }

        public void setHuawei(HuaweiBean huawei) { this.huawei = huawei; }

        public void setLine(LineBean line) { this.line = line; }

        public void setTwitter(TwitterBean twitter) { this.twitter = twitter; }

        /**
         * Each provider class here has the same two string fields, appid and oauth_callback, but
         * they are separate types, so a holder of one cannot be passed where another is expected.
         */
        public static class FacebookBean {

            private String appid;
            private String oauth_callback;

            public String getAppid() { return appid; }

            public String getOauth_callback() { return oauth_callback; }

            public void setAppid(String appid) { this.appid = appid; }

            public void setOauth_callback(String oauth_callback) { this.oauth_callback = oauth_callback; }
        }

        public static class GoogleBean {

            private String appid;
            private String oauth_callback;

            public String getAppid() { return appid; }

            public String getOauth_callback() { return oauth_callback; }

            public void setAppid(String appid) { this.appid = appid; }

            public void setOauth_callback(String oauth_callback) { this.oauth_callback = oauth_callback; }
        }

        public static class HuaweiBean {

            private String appid;
            private String oauth_callback;

            public String getAppid() { return appid; }

            public String getOauth_callback() { return oauth_callback; }

            public void setAppid(String appid) { this.appid = appid; }

            public void setOauth_callback(String oauth_callback) { this.oauth_callback = oauth_callback; }
        }

        public static class LineBean {

            private String appid;
            private String oauth_callback;

            public String getAppid() { return appid; }

            public String getOauth_callback() { return oauth_callback; }

            public void setAppid(String appid) { this.appid = appid; }

            public void setOauth_callback(String oauth_callback) { this.oauth_callback = oauth_callback; }
        }

        /**
         * Last of the five provider holders, with the same two fields and plain accessors as the
         * others.
         */
        public static class TwitterBean {

            private String appid;
            private String oauth_callback;

            public String getAppid() { return appid; }

            public String getOauth_callback() { return oauth_callback; }

            public void setAppid(String appid) { this.appid = appid; }

            public void setOauth_callback(String oauth_callback) { this.oauth_callback = oauth_callback; }
        }
    }
}
