package vt.app.comm.entity.config;

import com.security.inner.pnlcaoo.NativeBridge;

import java.util.List;

import vt.app.comm.entity.BaseApiResponse;

/**
 * Getters take indexes 2287 to 2314 and setters 2315 to 2340, each run in name order. The nested
 * types hold their own blocks, from 2177 for Floatitems up to 2286 for SupportLoginBean, so every
 * index in this file occurs once. A new accessor needs an unused index, not a copy of its
 * neighbour's.
 */
public class SDKConfigBean extends BaseApiResponse<SDKConfigBean> {

    private String switch_login_guest_after_install;
    private String switch_upgrade_account;
    private String login_auth;
    private String pay_auth;
    private String switch_bind_mobile;
    private String switch_suggest_set_password;
    private String background_img;
    private String py_url;
    private String app_name;
    private String client_id;
    private String game_id;
    /**
     * Object fields start null. Nothing in this class creates the nested beans, so a fresh
     * instance has no share, game_event_share, float_panel or notice.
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
     * at 0. The getter body does not read this field, so the 1 is only the field's own starting
     * value.
     */
    private int py_sdk_server = 1;
    private GameShareBean game_event_share;
    private FloatPanel float_panel;
    private int index_template;
    private NoticeBean notice;
    private String screen_orientation;
    private String announcement;

    /**
     * Index order follows the accessor names, not the field order. announcement is declared last
     * among the early fields, yet getAnnouncement has the first index, 2287.
     */
    public String getAnnouncement() { return (String) NativeBridge.l(2287, this); }

    public String getApp_name() { return (String) NativeBridge.l(2288, this); }

    public String getBackground_img() { return (String) NativeBridge.l(2289, this); }

    public String getClient_id() { return (String) NativeBridge.l(2290, this); }

    /**
     * The result is cast to the declared type. A null passes the cast; any other type throws
     * ClassCastException here rather than at the caller.
     */
    public FloatPanel getFloat_panel() { return (FloatPanel) NativeBridge.l(2291, this); }

    public GameShareBean getGame_event_share() { return (GameShareBean) NativeBridge.l(2292, this); }

    public String getGame_id() { return (String) NativeBridge.l(2293, this); }

    /**
     * A primitive int is returned, so the result is never null. A 0 cannot by itself show whether
     * the value was ever set.
     */
    public int getIndex_template() { return NativeBridge.i(2294, this); }

    public int getLogin_auth() { return NativeBridge.i(2295, this); }

    public NoticeBean getNotice() { return (NoticeBean) NativeBridge.l(2296, this); }

    public int getPay_auth() { return NativeBridge.i(2297, this); }

    public String getPy_client_callback() { return (String) NativeBridge.l(2298, this); }

    public String getPy_currency() { return (String) NativeBridge.l(2299, this); }

    public String getPy_resource_id() { return (String) NativeBridge.l(2300, this); }

    public int getPy_sdk_server() { return NativeBridge.i(2301, this); }

    public String getPy_server_callback() { return (String) NativeBridge.l(2302, this); }

    public String getPy_url() { return (String) NativeBridge.l(2303, this); }

    public String getScreen_orientation() { return (String) NativeBridge.l(2304, this); }

    public ShareBean getShare() { return (ShareBean) NativeBridge.l(2305, this); }

    /**
     * The cast to List is unchecked, so element types are not verified here. A wrong element only
     * fails when it is used as a SupportLoginBean.
     */
    @SuppressWarnings("unchecked")
    public List<SupportLoginBean> getSupport_login_type() { return (List<SupportLoginBean>) NativeBridge.l(2306, this); }

    public int getSw_protocol() { return NativeBridge.i(2307, this); }

    public String getSwitch_bind_mobile() { return (String) NativeBridge.l(2308, this); }

    public String getSwitch_login_guest_after_install() { return (String) NativeBridge.l(2309, this); }

    public String getSwitch_suggest_set_password() { return (String) NativeBridge.l(2310, this); }

    public String getSwitch_upgrade_account() { return (String) NativeBridge.l(2311, this); }

    public String getUser_privacy_protocol() { return (String) NativeBridge.l(2312, this); }

    public String getUser_protocol() { return (String) NativeBridge.l(2313, this); }

    public String getUser_subscribe_service() { return (String) NativeBridge.l(2314, this); }

    public void setAnnouncement(String announcement) { NativeBridge.v(2315, this, announcement); }

    public void setApp_name(String app_name) { NativeBridge.v(2316, this, app_name); }

    public void setBackground_img(String background_img) { NativeBridge.v(2317, this, background_img); }

    public void setClient_id(String client_id) { NativeBridge.v(2318, this, client_id); }

    public void setFloat_panel(FloatPanel float_panel) { NativeBridge.v(2319, this, float_panel); }

    public void setGame_event_share(GameShareBean game_event_share) { NativeBridge.v(2320, this, game_event_share); }

    public void setGame_id(String game_id) { NativeBridge.v(2321, this, game_id); }

    public void setIndex_template(int index_template) { NativeBridge.v(2322, this, index_template); }

    public void setLogin_auth(String login_auth) { NativeBridge.v(2323, this, login_auth); }

    public void setNotice(NoticeBean notice) { NativeBridge.v(2324, this, notice); }

    public void setPay_auth(String pay_auth) { NativeBridge.v(2325, this, pay_auth); }

    public void setPy_client_callback(String py_client_callback) { NativeBridge.v(2326, this, py_client_callback); }

    public void setPy_currency(String py_currency) { NativeBridge.v(2327, this, py_currency); }

    public void setPy_resource_id(String py_resource_id) { NativeBridge.v(2328, this, py_resource_id); }

    public void setPy_sdk_server(int py_sdk_server) { NativeBridge.v(2329, this, py_sdk_server); }

    public void setPy_server_callback(String py_server_callback) { NativeBridge.v(2330, this, py_server_callback); }

    public void setPy_url(String py_url) { NativeBridge.v(2331, this, py_url); }

    public void setScreen_orientation(String screen_orientation) { NativeBridge.v(2332, this, screen_orientation); }

    public void setShare(ShareBean share) { NativeBridge.v(2333, this, share); }

    public void setSupport_login_type(List<SupportLoginBean> support_login_type) { NativeBridge.v(2334, this, support_login_type); }

    public void setSwitch_bind_mobile(String switch_bind_mobile) { NativeBridge.v(2335, this, switch_bind_mobile); }

    public void setSwitch_login_guest_after_install(String switch_login_guest_after_install) { NativeBridge.v(2336, this, switch_login_guest_after_install); }

    public void setSwitch_suggest_set_password(String switch_suggest_set_password) { NativeBridge.v(2337, this, switch_suggest_set_password); }

    public void setSwitch_upgrade_account(String switch_upgrade_account) { NativeBridge.v(2338, this, switch_upgrade_account); }

    public void setUser_privacy_protocol(String user_privacy_protocol) { NativeBridge.v(2339, this, user_privacy_protocol); }

    public void setUser_protocol(String user_protocol) { NativeBridge.v(2340, this, user_protocol); }

    /**
     * sw_protocol and support_login_type are declared after the accessors. Their getters still sit
     * in name order at 2307 and 2306.
     */
    private int sw_protocol;

    // support_login_type
    private List<SupportLoginBean> support_login_type;

    /**
     * As a static nested class, a NoticeBean needs no enclosing SDKConfigBean instance. It holds
     * one web and one mobile variant, with accessor indexes 2247 to 2250.
     */
    public static class NoticeBean {

        // web
        private WebBean web;
        // mobile
        private MobileBean mobile;

        public MobileBean getMobile() { return (MobileBean) NativeBridge.l(2247, this); }

        public WebBean getWeb() { return (WebBean) NativeBridge.l(2248, this); }

        public void setMobile(MobileBean mobile) { NativeBridge.v(2249, this, mobile); }

        public void setWeb(WebBean web) { NativeBridge.v(2250, this, web); }

        /**
         * Uses indexes 2229 to 2246: nine getters, all returning String, then nine setters.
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

            public String getLogin_notice_enable() { return (String) NativeBridge.l(2229, this); }

            public String getLogin_notice_text() { return (String) NativeBridge.l(2230, this); }

            public String getNotice_enable() { return (String) NativeBridge.l(2231, this); }

            public String getNotice_text() { return (String) NativeBridge.l(2232, this); }

            public String getRealname_notice_text() { return (String) NativeBridge.l(2233, this); }

            public String getSuspension_notice_enable() { return (String) NativeBridge.l(2234, this); }

            public String getSuspension_notice_text() { return (String) NativeBridge.l(2235, this); }

            public String getSuspension_notice_url() { return (String) NativeBridge.l(2236, this); }

            public String getUpgradeaccount_notice_text() { return (String) NativeBridge.l(2237, this); }

            public void setLogin_notice_enable(String login_notice_enable) { NativeBridge.v(2238, this, login_notice_enable); }

            public void setLogin_notice_text(String login_notice_text) { NativeBridge.v(2239, this, login_notice_text); }

            public void setNotice_enable(String notice_enable) { NativeBridge.v(2240, this, notice_enable); }

            public void setNotice_text(String notice_text) { NativeBridge.v(2241, this, notice_text); }

            public void setRealname_notice_text(String realname_notice_text) { NativeBridge.v(2242, this, realname_notice_text); }

            public void setSuspension_notice_enable(String suspension_notice_enable) { NativeBridge.v(2243, this, suspension_notice_enable); }

            public void setSuspension_notice_text(String suspension_notice_text) { NativeBridge.v(2244, this, suspension_notice_text); }

            public void setSuspension_notice_url(String suspension_notice_url) { NativeBridge.v(2245, this, suspension_notice_url); }

            public void setUpgradeaccount_notice_text(String upgradeaccount_notice_text) { NativeBridge.v(2246, this, upgradeaccount_notice_text); }
        }

        /**
         * Carries two texts that WebBean lacks, realname_normal_notice_text and
         * set_password_notice_text. Indexes run 2207 to 2228, eleven getters then eleven setters.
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

            public int getLogin_notice_enable() { return NativeBridge.i(2207, this); }

            public String getLogin_notice_text() { return (String) NativeBridge.l(2208, this); }

            public int getNotice_enable() { return NativeBridge.i(2209, this); }

            public String getNotice_text() { return (String) NativeBridge.l(2210, this); }

            public String getRealname_normal_notice_text() { return (String) NativeBridge.l(2211, this); }

            public String getRealname_notice_text() { return (String) NativeBridge.l(2212, this); }

            public String getSet_password_notice_text() { return (String) NativeBridge.l(2213, this); }

            public int getSuspension_notice_enable() { return NativeBridge.i(2214, this); }

            public String getSuspension_notice_text() { return (String) NativeBridge.l(2215, this); }

            public String getSuspension_notice_url() { return (String) NativeBridge.l(2216, this); }

            public String getUpgradeaccount_notice_text() { return (String) NativeBridge.l(2217, this); }

            public void setLogin_notice_enable(String login_notice_enable) { NativeBridge.v(2218, this, login_notice_enable); }

            public void setLogin_notice_text(String login_notice_text) { NativeBridge.v(2219, this, login_notice_text); }

            public void setNotice_enable(String notice_enable) { NativeBridge.v(2220, this, notice_enable); }

            public void setNotice_text(String notice_text) { NativeBridge.v(2221, this, notice_text); }

            public void setRealname_normal_notice_text(String realname_normal_notice_text) { NativeBridge.v(2222, this, realname_normal_notice_text); }

            public void setRealname_notice_text(String realname_notice_text) { NativeBridge.v(2223, this, realname_notice_text); }

            public void setSet_password_notice_text(String set_password_notice_text) { NativeBridge.v(2224, this, set_password_notice_text); }

            public void setSuspension_notice_enable(String suspension_notice_enable) { NativeBridge.v(2225, this, suspension_notice_enable); }

            public void setSuspension_notice_text(String suspension_notice_text) { NativeBridge.v(2226, this, suspension_notice_text); }

            public void setSuspension_notice_url(String suspension_notice_url) { NativeBridge.v(2227, this, suspension_notice_url); }

            public void setUpgradeaccount_notice_text(String upgradeaccount_notice_text) { NativeBridge.v(2228, this, upgradeaccount_notice_text); }
        }
    }

    /**
     * The fields are package-private, so code in vt.app.comm.entity.config can read and write
     * display and items directly, without the accessors at 2189 to 2192.
     */
    public static class FloatPanel {
        String display;
        List<Floatitems> items;


        public String getDisplay() { return (String) NativeBridge.l(2189, this); }

        /**
         * This is the same unchecked cast as getSupport_login_type; elements are not checked to be
         * Floatitems.
         */
        @SuppressWarnings("unchecked")
        public List<Floatitems> getItems() { return (List<Floatitems>) NativeBridge.l(2190, this); }

        public void setDisplay(String display) { NativeBridge.v(2191, this, display); }

        public void setItems(List<Floatitems> items) { NativeBridge.v(2192, this, items); }

        /**
         * Has six package-private String fields. Getters use 2177 to 2182 and setters 2183 to
         * 2188.
         */
        public static class Floatitems {

            String display;
            String icon;
            String id;
            String name;
            String type;
            String url;

            public String getDisplay() { return (String) NativeBridge.l(2177, this); }

            public String getIcon() { return (String) NativeBridge.l(2178, this); }

            public String getId() { return (String) NativeBridge.l(2179, this); }

            public String getName() { return (String) NativeBridge.l(2180, this); }

            public String getType() { return (String) NativeBridge.l(2181, this); }

            public String getUrl() { return (String) NativeBridge.l(2182, this); }

            public void setDisplay(String display) { NativeBridge.v(2183, this, display); }

            public void setIcon(String icon) { NativeBridge.v(2184, this, icon); }

            public void setId(String id) { NativeBridge.v(2185, this, id); }

            public void setName(String name) { NativeBridge.v(2186, this, name); }

            public void setType(String type) { NativeBridge.v(2187, this, type); }

            public void setUrl(String url) { NativeBridge.v(2188, this, url); }
        }
    }

    /**
     * These fields are public, unlike the other beans, so any class can change them directly. The
     * setters at 2200 to 2206 are not the only way in.
     */
    public static class GameShareBean {
        /**
         * start_time, end_time and close_time are plain Strings. Nothing here enforces their
         * format or any order between them.
         */
        public String end_time;
        public String event_id;
        public String image;
        public String start_time;
        public String title;
        public String url;
        public String close_time;

        public String getClose_time() { return (String) NativeBridge.l(2193, this); }

        public String getEnd_time() { return (String) NativeBridge.l(2194, this); }

        public String getEvent_id() { return (String) NativeBridge.l(2195, this); }

        public String getImage() { return (String) NativeBridge.l(2196, this); }

        public String getStart_time() { return (String) NativeBridge.l(2197, this); }

        public String getTitle() { return (String) NativeBridge.l(2198, this); }

        public String getUrl() { return (String) NativeBridge.l(2199, this); }

        public void setClose_time(String close_time) { NativeBridge.v(2200, this, close_time); }

        public void setEnd_time(String end_time) { NativeBridge.v(2201, this, end_time); }

        public void setEvent_id(String event_id) { NativeBridge.v(2202, this, event_id); }

        public void setImage(String image) { NativeBridge.v(2203, this, image); }

        public void setStart_time(String start_time) { NativeBridge.v(2204, this, start_time); }

        public void setTitle(String title) { NativeBridge.v(2205, this, title); }

        public void setUrl(String url) { NativeBridge.v(2206, this, url); }
    }

    public static class SupportLoginBean {

        private String type;
        private String caption;

        private String icon;

        /**
         * Writes the fields directly instead of calling setType and setCaption, so indexes 2286
         * and 2284 are not used during construction. icon stays null.
         */
        public SupportLoginBean(String type, String caption) {
            this.type = type;
            this.caption = caption;
        }

        /**
         * Declaring the two-argument constructor removes Java's implicit no-argument one. This
         * explicit one is what keeps new SupportLoginBean() compiling, and it leaves all three
         * fields null.
         */
        public SupportLoginBean() {
        }

        public String getCaption() { return (String) NativeBridge.l(2281, this); }

        public String getIcon() { return (String) NativeBridge.l(2282, this); }

        public String getType() { return (String) NativeBridge.l(2283, this); }

        public void setCaption(String caption) { NativeBridge.v(2284, this, caption); }

        public void setIcon(String icon) { NativeBridge.v(2285, this, icon); }

        public void setType(String type) { NativeBridge.v(2286, this, type); }
    }

    /**
     * Has five provider beans with the same two fields, appid and oauth_callback. They are
     * distinct classes, so one cannot be passed where another is expected.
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

        /**
         * ShareBean's own accessors come after its nested beans, at 2271 to 2280.
         */
        public FacebookBean getFacebook() { return (FacebookBean) NativeBridge.l(2271, this); }

        public GoogleBean getGoogle() { return (GoogleBean) NativeBridge.l(2272, this); }

        public HuaweiBean getHuawei() { return (HuaweiBean) NativeBridge.l(2273, this); }

        public LineBean getLine() { return (LineBean) NativeBridge.l(2274, this); }

        public TwitterBean getTwitter() { return (TwitterBean) NativeBridge.l(2275, this); }

        public void setFacebook(FacebookBean facebook) { NativeBridge.v(2276, this, facebook); }

        public void setGoogle(GoogleBean google) { NativeBridge.v(2277, this, google); }

        public void setHuawei(HuaweiBean huawei) { NativeBridge.v(2278, this, huawei); }

        public void setLine(LineBean line) { NativeBridge.v(2279, this, line); }

        public void setTwitter(TwitterBean twitter) { NativeBridge.v(2280, this, twitter); }

        /**
         * Each provider uses four indexes: the getter pair, then the setter pair. Facebook reads
         * with 2251 and 2252 and writes with 2253 and 2254. Google, Huawei, Line and Twitter each
         * add 4, ending at 2270.
         */
        public static class FacebookBean {

            private String appid;
            private String oauth_callback;

            public String getAppid() { return (String) NativeBridge.l(2251, this); }

            public String getOauth_callback() { return (String) NativeBridge.l(2252, this); }

            public void setAppid(String appid) { NativeBridge.v(2253, this, appid); }

            public void setOauth_callback(String oauth_callback) { NativeBridge.v(2254, this, oauth_callback); }
        }

        public static class GoogleBean {

            private String appid;
            private String oauth_callback;

            public String getAppid() { return (String) NativeBridge.l(2255, this); }

            public String getOauth_callback() { return (String) NativeBridge.l(2256, this); }

            public void setAppid(String appid) { NativeBridge.v(2257, this, appid); }

            public void setOauth_callback(String oauth_callback) { NativeBridge.v(2258, this, oauth_callback); }
        }

        public static class HuaweiBean {

            private String appid;
            private String oauth_callback;

            public String getAppid() { return (String) NativeBridge.l(2259, this); }

            public String getOauth_callback() { return (String) NativeBridge.l(2260, this); }

            public void setAppid(String appid) { NativeBridge.v(2261, this, appid); }

            public void setOauth_callback(String oauth_callback) { NativeBridge.v(2262, this, oauth_callback); }
        }

        public static class LineBean {

            private String appid;
            private String oauth_callback;

            public String getAppid() { return (String) NativeBridge.l(2263, this); }

            public String getOauth_callback() { return (String) NativeBridge.l(2264, this); }

            public void setAppid(String appid) { NativeBridge.v(2265, this, appid); }

            public void setOauth_callback(String oauth_callback) { NativeBridge.v(2266, this, oauth_callback); }
        }

        public static class TwitterBean {

            private String appid;
            private String oauth_callback;

            public String getAppid() { return (String) NativeBridge.l(2267, this); }

            public String getOauth_callback() { return (String) NativeBridge.l(2268, this); }

            public void setAppid(String appid) { NativeBridge.v(2269, this, appid); }

            public void setOauth_callback(String oauth_callback) { NativeBridge.v(2270, this, oauth_callback); }
        }
    }
}
