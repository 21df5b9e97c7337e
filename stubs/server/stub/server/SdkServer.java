/*
 * Stand-in for the game SDK's server: the server the SDK talks to over HTTP. A small in-memory
 * HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1 that does the real work for each request
 * the SDK sends. Test code only (stubs/server is a test source root).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * The SDK's server. Every API request is checked for its sign, handed to the {@link Handler}
 * registered for its path and answered as {@code {"ret":0,"msg":"success","data":...}}; a
 * {@link Fail} thrown by the handler becomes {@code {"ret":<ret>,"msg":"<msg>"}}. Pages under
 * {@code /web/} and {@code /third/callback/}, and GET {@code /user/delete} (unsigned: user_id + token),
 * are plain HTML; a signed request with {@code reply=html} gets its result as a page. Any other path
 * is HTTP 404.
 *
 * <p>To add a request: write one method {@code Object name(Req r) throws Fail} returning the
 * {@code data} object (Maps/Lists/beans, written with Gson) and register it in the constructor
 * with {@code on("/sdk/...", this::name);}.
 */
public class SdkServer {

    /** Wrong app id, missing or wrong sign. */
    public static final int RET_SIGN = 1001;
    /** user_id and token of the request do not match a logged-in user. */
    public static final int RET_TOKEN = 1002;
    /** A required parameter is missing or empty. */
    public static final int RET_PARAM = 1003;
    /** The handler broke (a bug in the stand-in); the log has the stack trace. */
    public static final int RET_SERVER = 1000;

    /** One request: takes the request, returns the reply's data (may be null) or throws Fail. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Req r) throws Fail;
    }

    /** A failure reply: HTTP 200 with {"ret":ret,"msg":msg} (and "data" when {@link #with} set it). */
    public static class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        public final int ret;
        public transient Object data;

        public Fail(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }

        /** The same failure carrying a data object in its reply. */
        public Fail with(Object data) {
            this.data = data;
            return this;
        }
    }

    /** A file part of a multipart/form-data request. */
    public static final class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A request as the handlers see it: its text parameters and its uploaded files. */
    public static final class Req {
        public final String method;
        public final String path;
        /** Query-string, url-encoded body and multipart text parameters, UTF-8 decoded. */
        public final Map<String, String> params;
        /** Multipart file parts by field name (empty for other requests). */
        public final Map<String, Upload> files;

        Req(String method, String path, Map<String, String> params, Map<String, Upload> files) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.files = files;
        }

        /** The parameter's value, "" when absent. */
        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The parameter's value; ret 1003 "missing <name>" when absent or empty. */
        public String need(String name) throws Fail {
            String v = get(name);
            if (v.isEmpty()) throw new Fail(RET_PARAM, "missing " + name);
            return v;
        }
    }

    /**
     * An account. Public fields are written to replies as they are (names as the client's login
     * beans have them); the password is transient so Gson never writes it.
     */
    public static final class User {
        public String user_id;
        public String username;
        /** The client's codes: "10" e-mail account, "30" guest, "40".."140" third-party (see THIRD). */
        public String account_type;
        public String token;
        public String access_token;
        public String login_code;
        public String upgraded = "0";
        public String pass_flag = "0";
        public String realname_flag = "0";
        public int info_updated = 1;
        public int delete_account;
        public String bind_email = "";
        public String bind_mobile = "";
        public String bind_zone = "";
        /** Third-party ids by provider ("google", "facebook", "twitter", ...). */
        public final Map<String, String> third = new ConcurrentHashMap<>();
        public transient String password = "";
        public transient String device_id = "";
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String appId;
    private final String appKey;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong nextUserId = new AtomicLong(100001);
    /** Accounts by user_id. */
    public final Map<String, User> users = new ConcurrentHashMap<>();

    private HttpServer server;
    private ExecutorService executor;
    private volatile PrintStream echo;

    public SdkServer(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
        on("/sdk/config/sdkInit", this::sdkInit);
        on("/sdk/guest/login", this::guestLogin);
        on("/sdk/account/regEmail", this::regEmail);
        on("/sdk/account/loginAccount", this::loginAccount);
        on("/sdk/account/loginCode", this::loginCode);
        on("/third/authorize", this::thirdAuthorize);
        on("/sdk/account/gamota/realname", this::realName);
        on("/user/delete", this::deleteUser);
        on("/sdk/account/logout", this::logout);
        // customer service: feedback, find-back requests, FAQ
        on("/sdk/feedback/type", this::feedbackTypes);
        on("/sdk/faq", this::faqList);
        on("/sdk/account/customer/upload", this::uploadPicture);
        on("/sdk/account/customer/post", this::postFeedback);
        on("/sdk/account/customer/reply", this::replyFeedback);
        on("/sdk/account/customer/feedbackList", this::feedbackList);
        on("/sdk/account/customer/replyList", this::replyList);
        on("/sdk/account/customer/close", this::closeFeedback);
        on("/sdk/account/replyFeedback", this::rateFeedback);
    }

    /** Registers (or replaces) the handler of an API path. */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    // ---------------------------------------------------------------- requests

    /** SDK init: the game's settings (SDKConfigBean). */
    private Object sdkInit(Req r) {
        String base = baseUrl();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("app_name", "Game");
        d.put("game_id", appId);
        d.put("client_id", "ky_demo_client");
        d.put("login_auth", "1");
        d.put("pay_auth", "1");
        d.put("switch_login_guest_after_install", "0");
        d.put("switch_upgrade_account", "1");
        d.put("switch_bind_mobile", "0");
        d.put("switch_suggest_set_password", "0");
        List<Object> types = new ArrayList<>();
        for (String type : loginTypes) {
            String caption = type.equals("account") ? "Email" : type.substring(0, 1).toUpperCase() + type.substring(1);
            types.add(map("type", type, "caption", caption, "icon", ""));
        }
        d.put("support_login_type", types);
        List<Object> items = new ArrayList<>();
        items.add(floatItem("1", "", "1", ""));
        items.add(floatItem("2", "", "2", ""));
        items.add(floatItem("3", "Fanpage", "3", base + "/web/fanpage"));
        items.add(floatItem("4", "Group", "3", base + "/web/group"));
        items.add(floatItem("5", "Event", "3", base + "/web/event"));
        d.put("float_panel", map("display", "1", "items", items));
        d.put("notice", map(
                "web", map("notice_enable", "0", "notice_text", "",
                        "login_notice_enable", "0", "login_notice_text", "",
                        "suspension_notice_enable", "0", "suspension_notice_text", "",
                        "suspension_notice_url", ""),
                "mobile", map("notice_enable", "0", "notice_text", "",
                        "login_notice_enable", "0", "login_notice_text", "",
                        "suspension_notice_enable", "0", "suspension_notice_text", "",
                        "suspension_notice_url", "")));
        Map<String, Object> share = new LinkedHashMap<>();
        for (String p : new String[]{"facebook", "google", "line", "twitter", "huawei"}) {
            share.put(p, map("appid", "ky_demo_" + p, "oauth_callback", base + "/third/callback/" + p));
        }
        d.put("share", share);
        d.put("user_protocol", base + "/web/agreement");
        d.put("user_privacy_protocol", base + "/web/privacy");
        d.put("user_subscribe_service", base + "/web/subscribe");
        d.put("py_url", base + "/web/pay");
        d.put("py_currency", "USD");
        d.put("py_sdk_server", 1);
        d.put("sw_protocol", 1);
        d.put("index_template", 0);
        d.put("screen_orientation", "portrait");
        d.put("announcement", "");
        return d;
    }

    /** The login ways the SDK init offers, in order (the dialog adds guest). */
    public static final List<String> LOGIN_TYPES = List.of("account", "google", "facebook", "twitter");
    private volatile List<String> loginTypes = LOGIN_TYPES;

    /** For tests: the login ways the next SDK init offers. */
    public void setLoginTypes(List<String> types) {
        loginTypes = types;
    }

    private Map<String, Object> floatItem(String id, String name, String type, String url) {
        return map("id", id, "display", "1", "name", name, "icon", baseUrl() + ICON_PATH + id + ".png", "type", type, "url", url);
    }

    /** The float panel items' icons are served under this path (GET, no sign): each is ICON. */
    public static final String ICON_PATH = "/sdk/icon/";
    /** A small plain PNG: 48 x 48 px of one colour. */
    private static final byte[] ICON = icon();

    private static byte[] icon() {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 48 * 48; i++) image.setRGB(i % 48, i / 48, 0x3F7FBF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private void serveIcon(HttpExchange ex, String path) throws IOException {
        note("GET " + path + " icon");
        send(ex, 200, "image/png", ICON);
    }

    // ---------------------------------------------------------------- login

    /** Already taken e-mail on register. */
    public static final int RET_USER_EXISTS = 2001;
    /** The username to register is not an e-mail address. */
    public static final int RET_BAD_EMAIL = 2002;
    /** Unknown username or wrong password (reply data {"show_validate":"0"}). */
    public static final int RET_BAD_PASS = 2003;
    /** user_id + login_code of an automatic re-login do not match. */
    public static final int RET_BAD_LOGIN_CODE = 2004;
    /** No such user_id. */
    public static final int RET_NO_USER = 2005;
    /** Third-party login: unknown channel or a token of another provider. */
    public static final int RET_THIRD = 2006;

    /** The delete_msg of a login of an account flagged for deletion. */
    public static final String DELETE_MSG = "Tài khoản đang chờ xóa. Bạn có muốn khôi phục tài khoản không?";

    /** Third-party login channel (the client's code) -> {provider, account_type}. */
    private static final Map<String, String[]> THIRD = Map.of(
            "6", new String[]{"google", "40"}, "7", new String[]{"facebook", "50"},
            "9", new String[]{"naver", "60"}, "10", new String[]{"line", "70"},
            "11", new String[]{"twitter", "80"}, "13", new String[]{"huawei", "140"});

    /** user_id by guest device (equip), by lower-case e-mail, by "channel|provider token". */
    private final Map<String, String> guests = new ConcurrentHashMap<>();
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> thirdUsers = new ConcurrentHashMap<>();

    /** Guest login: one guest per device (param equip, else device_id); a new one the first time. */
    private synchronized Object guestLogin(Req r) {
        String equip = r.get("equip").isEmpty() ? r.get("device_id") : r.get("equip");
        User u = equip.isEmpty() ? null : users.get(guests.getOrDefault(equip, ""));
        boolean created = u == null;
        if (created) {
            u = created("30", null, "0", "0");
            u.username = "Guest" + u.user_id;
            u.device_id = equip.isEmpty() ? randomHex(8) : equip;
            guests.put(u.device_id, u.user_id);
        } else {
            newToken(u);
        }
        return loginData(u, created);
    }

    /** Registers an e-mail account: username (e-mail) + pass (MD5 hex of the password). */
    private synchronized Object regEmail(Req r) throws Fail {
        String name = r.need("username").trim();
        String pass = r.need("pass");
        if (!name.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(RET_BAD_EMAIL, "Email không hợp lệ");
        if (accounts.containsKey(name.toLowerCase())) throw new Fail(RET_USER_EXISTS, "Tài khoản đã tồn tại");
        User u = created("10", name, "1", "1");
        u.password = pass;
        accounts.put(name.toLowerCase(), u.user_id);
        return loginData(u, true);
    }

    /** Password login: username + pass (MD5 hex); a fresh token. */
    private Object loginAccount(Req r) throws Fail {
        User u = users.get(accounts.getOrDefault(r.get("username").trim().toLowerCase(), ""));
        if (u == null || u.password.isEmpty() || !u.password.equalsIgnoreCase(r.get("pass"))) {
            throw new Fail(RET_BAD_PASS, "Sai tài khoản hoặc mật khẩu").with(map("show_validate", "0"));
        }
        newToken(u);
        return loginData(u, false);
    }

    /** Automatic re-login with user_id + login_code (account_type is not checked); login_code stays. */
    private Object loginCode(Req r) throws Fail {
        User u = users.get(r.get("user_id"));
        String code = r.get("login_code");
        if (u == null || code.isEmpty() || !code.equals(u.login_code)) {
            throw new Fail(RET_BAD_LOGIN_CODE, "Phiên đăng nhập đã hết hạn, vui lòng đăng nhập lại");
        }
        newToken(u);
        u.login_code = code;
        return loginData(u, false);
    }

    /**
     * Third-party login: channel = provider code (THIRD), auth_info (else code) = the provider's
     * token, e.g. "google:<account>"; one user per (channel, token), created the first time.
     */
    private synchronized Object thirdAuthorize(Req r) throws Fail {
        String[] p = THIRD.get(r.get("channel"));
        if (p == null) throw new Fail(RET_THIRD, "Kênh đăng nhập không được hỗ trợ");
        String token = r.get("auth_info").isEmpty() ? r.need("code") : r.get("auth_info");
        int colon = token.indexOf(':');
        String prefix = colon > 0 ? token.substring(0, colon) : "";
        if (!prefix.equals(p[0]) && THIRD.values().stream().anyMatch(t -> t[0].equals(prefix))) {
            throw new Fail(RET_THIRD, "Thông tin đăng nhập không hợp lệ");
        }
        User u = users.get(thirdUsers.getOrDefault(r.get("channel") + "|" + token, ""));
        boolean created = u == null;
        if (created) {
            // Twitter's token comes as "<token>,<secret>".
            u = created(p[1], prefix.equals(p[0]) ? token.substring(colon + 1).split(",")[0] : null, "1", "0");
            if (u.username == null || u.username.isEmpty()) u.username = p[0] + "_" + u.user_id;
            u.third.put(p[0], token);
            thirdUsers.put(r.get("channel") + "|" + token, u.user_id);
        } else {
            newToken(u);
        }
        return loginData(u, created);
    }

    /** Real-name check of user_id (else id_no): RealBean {info_updated, check_url}. */
    private Object realName(Req r) throws Fail {
        String id = r.get("user_id").isEmpty() ? r.need("id_no") : r.get("user_id");
        User u = users.get(id);
        if (u == null) throw new Fail(RET_NO_USER, "Tài khoản không tồn tại");
        return map("info_updated", u.info_updated, "check_url", baseUrl() + "/web/realname?user_id=" + u.user_id);
    }

    /**
     * Delete or restore the logged-in account (user_id + token): type (or action) "restore"
     * clears the deletion flag, anything else sets it. Data {delete_account}.
     */
    private Object deleteUser(Req r) throws Fail {
        User u = auth(r);
        boolean restore = "restore".equals(r.get("type")) || "restore".equals(r.get("action"));
        u.delete_account = restore ? 0 : 1;
        note((restore ? "restored " : "deleted ") + u.user_id);
        return map("delete_account", u.delete_account);
    }

    /** Logout of user_id + token: the token stops working. */
    private Object logout(Req r) throws Fail {
        auth(r).token = null;
        return null;
    }

    /** Whether the accounts the server creates need the real-name info (info_updated 0). */
    public volatile boolean realNameNeeded;

    /** A new stored user with the given type, name and flags (realname_flag "1"). */
    private User created(String type, String name, String upgraded, String passFlag) {
        User u = newUser(type, name);
        u.upgraded = upgraded;
        u.pass_flag = passFlag;
        u.realname_flag = "1";
        u.info_updated = realNameNeeded ? 0 : 1;
        note("new user " + u.user_id + " type " + type);
        return u;
    }

    /** The LoginBean data of a login. is_register "true"/"false" as the client compares it. */
    private static Map<String, Object> loginData(User u, boolean created) {
        return map("user_id", u.user_id, "token", u.token, "access_token", u.access_token,
                "login_code", u.login_code, "username", u.username, "show_name", u.username,
                "account_type", u.account_type, "login_type", u.account_type,
                "upgraded", u.upgraded, "pass_flag", u.pass_flag, "realname_flag", u.realname_flag,
                "show_validate", "0", "delete_account", u.delete_account,
                "delete_msg", u.delete_account == 1 ? DELETE_MSG : "", "equip", u.device_id,
                "is_register", created ? "true" : "false", "bind_mobile", u.bind_mobile, "bind_zone", u.bind_zone);
    }

    /** For tests: the user's real-name info counts as complete (info_updated 1) or not (0). */
    public void setRealNameUpdated(String userId, boolean updated) {
        users.get(userId).info_updated = updated ? 1 : 0;
    }

    /** For tests: flags the account as deleted; its logins then carry delete_account 1. */
    public void markDeleted(String userId) {
        users.get(userId).delete_account = 1;
    }

    /**
     * GET /user/delete?user_id=..&token=.. (no sign): the account deletion page, whose form POSTs
     * a deletion signed here (reply=html makes the answer a page too).
     */
    private String deletePage(Req r) {
        User u = users.get(r.get("user_id"));
        if (u == null || u.token == null || !u.token.equals(r.get("token"))) {
            return html("Xóa tài khoản", "<p>Phiên đăng nhập không hợp lệ.</p>");
        }
        Map<String, String> f = new TreeMap<>(Map.of("appid", appId, "user_id", u.user_id, "token", u.token,
                "type", "delete", "reply", "html", "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "nonce", randomHex(8)));
        f.put("sign", sign(f, appKey));
        StringBuilder form = new StringBuilder("<form method=\"post\" action=\"/user/delete\">");
        f.forEach((k, v) -> form.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(v).append("\">"));
        form.append("<button type=\"submit\">Xóa tài khoản</button></form>");
        return html("Xóa tài khoản", "<p>Tài khoản: " + escape(u.username) + " (" + u.user_id + ")</p>"
                + (u.delete_account == 1 ? "<p>Tài khoản đang chờ xóa.</p>" : form.toString()));
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- upgrade check

    /** The newest app iteration (AppUpgradeInfo fields); null: none configured. */
    private volatile Map<String, Object> iteration;

    {
        on("/sdk/config/appIteration", this::appIteration);
    }

    /** Sets the newest app iteration: its version code and whether the upgrade is forced (0: none). */
    public void setIteration(int verCode, boolean force) {
        iteration = verCode <= 0 ? null : map("appid", appId, "iteration_time", String.valueOf(System.currentTimeMillis() / 1000),
                "ver_code", String.valueOf(verCode), "ver_name", "1.0." + verCode, "project_id", appId, "type", "1",
                "is_force", force ? "1" : "0", "title", "Phiên bản mới " + verCode,
                "content", "Có phiên bản mới, vui lòng cập nhật.", "url", baseUrl() + "/web/store");
    }

    /** The newest iteration when it is above the app's version code, else no data. */
    private Object appIteration(Req r) throws Fail {
        Map<String, Object> it = iteration;
        int version = Integer.parseInt(r.need("version"));
        return it != null && Integer.parseInt((String) it.get("ver_code")) > version ? it : null;
    }

    // ---------------------------------------------------------------- user centre, codes, passwords

    /** Wrong or expired verification code. */
    public static final int RET_BAD_CODE = 2007;
    /** The e-mail, phone or third-party account is already another user's. */
    public static final int RET_TAKEN = 2008;
    /** No account with that e-mail or phone; or the request does not suit the account. */
    public static final int RET_NOT_FOUND = 2009;

    /** Codes sent, by target ("email:a@b.c" or "mobile:<number>"); targets whose code was checked. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> checked = new ConcurrentHashMap<>();
    private volatile String lastCode = "";

    {
        on("/sdk/email/sendCode", this::sendEmailCode);
        on("/sdk/account/code", this::sendMobileCode);
        on("/sdk/email/checkCode", r -> checkCode("email:" + r.need("email").trim().toLowerCase(), r.need("code")));
        on("/sdk/account/checkCode", r -> checkCode("mobile:" + r.need("mobile").trim(), r.need("code")));
        on("/sdk/guest/upgradeToAccount", r -> bindEmail(r, true));
        on("/sdk/account/bindAccount", r -> bindEmail(r, false));
        on("/sdk/guest/upgradeToThirdAccount", r -> bindThird(r, true));
        on("/sdk/account/bindThirdAccount", r -> bindThird(r, false));
        on("/sdk/account/bindMobile", this::bindMobile);
        on("/sdk/guest/upgradeToMobile", this::bindMobile);
        on("/sdk/account/getUsernameByMobile", this::findByMobile);
        on("/sdk/account/bindInfo", this::bindInfo);
        on("/sdk/account/findPassByEmail", r -> findPass(r, "email:" + r.need("email").trim().toLowerCase()));
        on("/sdk/account/findPassByMobile", r -> findPass(r, "mobile:" + r.need("mobile").trim()));
        on("/sdk/account/createPass", this::createPass);
        on("/sdk/account/updatePassByOld", this::updatePass);
        on("/sdk/account/checkPass", r -> {
            if (!auth(r).password.equalsIgnoreCase(r.need("pass"))) throw new Fail(RET_BAD_PASS, "Mật khẩu không đúng");
            return null;
        });
        on("/sdk/account/checkAccountExist", r -> map("exist", findBy("mobile:" + r.need("mobile").trim()) == null ? "0" : "1",
                "bound_mobile", auth(r).bind_mobile.isEmpty() ? "0" : "1"));
        on("/sdk/config/moduleList", this::moduleList);
        on("/sdk/account/deleteInfo", r -> {
            auth(r);
            return map("delete_account_confirm", "Bạn chắc chắn muốn xóa tài khoản?",
                    "delete_account_panel", "Sau khi xóa, mọi dữ liệu trò chơi của tài khoản sẽ mất.",
                    "delete_account_protocol", "Tôi đã đọc và đồng ý với điều khoản xóa tài khoản");
        });
    }

    private Object sendEmailCode(Req r) throws Fail {
        String email = r.need("email").trim().toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(RET_BAD_EMAIL, "Email không hợp lệ");
        return send("email:" + email);
    }

    private Object sendMobileCode(Req r) throws Fail {
        String mobile = r.need("mobile").trim();
        if (!mobile.matches("\\d{6,15}")) throw new Fail(RET_PARAM, "Số điện thoại không hợp lệ");
        return send("mobile:" + mobile);
    }

    /** A new 6-digit code for the target, written to the log ("code 123456 to email:a@b.c"). */
    private Object send(String target) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(target, code);
        lastCode = code;
        checked.remove(target);
        note("code " + code + " to " + target);
        return null;
    }

    /** The last code sent, to any target ("" before the first). */
    public String lastCode() {
        return lastCode;
    }

    private Object checkCode(String target, String code) throws Fail {
        if (!code.trim().equals(codes.get(target))) throw new Fail(RET_BAD_CODE, "Mã xác minh không đúng");
        checked.put(target, true);
        return null;
    }

    /** The user whose e-mail ("email:..") or phone ("mobile:..") is the target, or null. */
    private User findBy(String target) {
        String v = target.substring(target.indexOf(':') + 1);
        return target.startsWith("email:") ? users.get(accounts.getOrDefault(v.toLowerCase(), ""))
                : findUser(u -> v.equals(u.bind_mobile));
    }

    /** The user's e-mail: the bound one, or the username of an e-mail account. */
    private static String emailOf(User u) {
        return !u.bind_email.isEmpty() ? u.bind_email : "10".equals(u.account_type) ? u.username : "";
    }

    /** E-mail + code + password onto the logged-in guest (upgrade) or other account (bind). */
    private synchronized Object bindEmail(Req r, boolean guest) throws Fail {
        User u = auth(r);
        String email = r.need("username").trim().toLowerCase();
        String pass = r.need("pass");
        if (guest != "30".equals(u.account_type) || !emailOf(u).isEmpty()) throw new Fail(RET_NOT_FOUND, "Tài khoản đã liên kết email");
        if (accounts.containsKey(email)) throw new Fail(RET_TAKEN, "Email đã được sử dụng");
        checkCode("email:" + email, r.need("code"));
        codes.remove("email:" + email);
        checked.remove("email:" + email);
        u.bind_email = email;
        u.password = pass;
        u.pass_flag = "1";
        u.upgraded = "1";
        if (guest) {
            u.account_type = "10";
            u.username = email;
        }
        accounts.put(email, u.user_id);
        note((guest ? "upgraded " : "bound ") + u.user_id + " to " + email);
        return loginData(u, false);
    }

    /** A third-party account (channel + auth_info as at /third/authorize) onto the logged-in user. */
    private synchronized Object bindThird(Req r, boolean guest) throws Fail {
        User u = auth(r);
        String[] p = THIRD.get(r.get("channel"));
        if (p == null) throw new Fail(RET_THIRD, "Kênh đăng nhập không được hỗ trợ");
        String token = r.need("auth_info");
        if (guest != "30".equals(u.account_type)) throw new Fail(RET_NOT_FOUND, "Tài khoản không phải tài khoản khách");
        if (thirdUsers.containsKey(r.get("channel") + "|" + token) || u.third.containsKey(p[0])) {
            throw new Fail(RET_TAKEN, "Tài khoản " + p[0] + " đã được liên kết");
        }
        u.third.put(p[0], token);
        thirdUsers.put(r.get("channel") + "|" + token, u.user_id);
        u.upgraded = "1";
        if (guest) u.account_type = p[1];
        note((guest ? "upgraded " : "bound ") + u.user_id + " to " + p[0]);
        return loginData(u, false);
    }

    private synchronized Object bindMobile(Req r) throws Fail {
        User u = auth(r);
        String mobile = r.need("mobile").trim();
        if (findBy("mobile:" + mobile) != null) throw new Fail(RET_TAKEN, "Số điện thoại đã được sử dụng");
        checkCode("mobile:" + mobile, r.need("code"));
        codes.remove("mobile:" + mobile);
        checked.remove("mobile:" + mobile);
        u.bind_mobile = mobile;
        u.bind_zone = r.get("zone");
        return loginData(u, false);
    }

    /** PhoneFindBean of the account bound to the phone. */
    private Object findByMobile(Req r) throws Fail {
        User u = findBy("mobile:" + r.need("mobile").trim());
        if (u == null) throw new Fail(RET_NOT_FOUND, "Không tìm thấy tài khoản của số điện thoại này");
        return map("username", u.username, "mobile", u.bind_mobile, "zone", u.bind_zone, "auth_token", randomHex(8));
    }

    /** EmailDetailBean of the account with that e-mail. */
    private Object bindInfo(Req r) throws Fail {
        User u = findBy("email:" + r.need("email").trim());
        if (u == null) throw new Fail(RET_NOT_FOUND, "Không tìm thấy tài khoản của email này");
        return map("auth_token", randomHex(8), "email", emailOf(u), "mobile", map("zone", u.bind_zone, "mobile", u.bind_mobile));
    }

    /** New password (pass) of the account of the target, whose code was checked just before. */
    private synchronized Object findPass(Req r, String target) throws Fail {
        String pass = r.need("pass");
        User u = findBy(target);
        if (u == null || checked.remove(target) == null) throw new Fail(RET_BAD_CODE, "Vui lòng xác minh mã trước");
        codes.remove(target);
        u.password = pass;
        u.pass_flag = "1";
        note("password of " + u.user_id + " reset");
        return map("login_code", u.login_code, "token", u.token);
    }

    private Object createPass(Req r) throws Fail {
        User u = auth(r);
        if (!u.password.isEmpty()) throw new Fail(RET_NOT_FOUND, "Tài khoản đã có mật khẩu");
        u.password = r.need("pass");
        u.pass_flag = "1";
        return null;
    }

    private Object updatePass(Req r) throws Fail {
        User u = auth(r);
        if (!u.password.equalsIgnoreCase(r.need("old_pass"))) throw new Fail(RET_BAD_PASS, "Mật khẩu cũ không đúng");
        u.password = r.need("pass");
        return null;
    }

    /** UserModuleBean: the user's e-mail, Facebook, Google and phone modules with their bind state. */
    private Object moduleList(Req r) throws Fail {
        User u = auth(r);
        List<Object> list = new ArrayList<>();
        list.add(module("email", "Email", !emailOf(u).isEmpty(), emailOf(u), ""));
        list.add(module("facebook", "Facebook", u.third.containsKey("facebook"), "", ""));
        list.add(module("google", "Google", u.third.containsKey("google"), "", ""));
        list.add(module("phone", "Số điện thoại", !u.bind_mobile.isEmpty(), "", u.bind_mobile));
        return map("auth_token", u.token, "fb_user_modules", list);
    }

    private static Map<String, Object> module(String type, String caption, boolean bound, String email, String mobile) {
        return map("type", type, "caption", caption, "icon", "", "is_set", bound ? 1 : 0, "is_bind", bound,
                "email", email, "mobile", mobile);
    }

    // ---------------------------------------------------------------- role log, red dot

    /** The role reports, oldest first: user_id and the role fields as sent. */
    public final List<Map<String, String>> roleLogs = Collections.synchronizedList(new ArrayList<>());
    /** user_ids with a customer-service reply not yet seen (the float's red dot). */
    private final java.util.Set<String> redDots = ConcurrentHashMap.newKeySet();

    {
        on("/sdk/account/roleLoginLog", this::roleLoginLog);
        on("/sdk/account/redDot", this::redDot);
    }

    /** Keeps the user's role report: server and role ids, names and level. */
    private Object roleLoginLog(Req r) throws Fail {
        User u = auth(r);
        Map<String, String> role = new LinkedHashMap<>();
        role.put("user_id", u.user_id);
        for (String k : new String[]{"server_id", "server_name", "role_id", "role_name", "role_level"}) {
            role.put(k, r.get(k));
        }
        roleLogs.add(role);
        note("role " + role);
        return null;
    }

    /** Lights (or clears) the customer-service red dot of a user. */
    public void setRedDot(String userId, boolean on) {
        if (on) redDots.add(userId); else redDots.remove(userId);
    }

    private Object redDot(Req r) throws Fail {
        return map("customer_service_dot", redDots.contains(auth(r).user_id) ? "1" : "0");
    }

    // ---------------------------------------------------------------- customer service

    /** A reply to a closed feedback. */
    public static final int RET_CLOSED = 1005;
    /** Uploaded pictures are served back under this path (GET, no sign). */
    public static final String PICTURE_PATH = "/sdk/pic/";

    /** A feedback or find-back request of a user, with its conversation. */
    public static final class Feedback {
        public int id;
        public String user_id;
        public String type_id = "";
        public String title = "";
        public String content;
        public String contact = "";
        public String pic = "";
        /** "1" open, "2" closed. */
        public String status = "1";
        /** The user's rating of the answers, "" until rated. */
        public String score = "";
        public String created_at;
        /** Messages after the first: type "1" customer service, "2" the user. */
        public final List<Map<String, Object>> replies = Collections.synchronizedList(new ArrayList<>());
    }

    /** Feedback of every user, oldest first. */
    public final List<Feedback> feedbacks = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> questionTypes = new ArrayList<>(Arrays.asList(
            map("id", "1", "name", "Tài khoản"), map("id", "2", "name", "Nạp thẻ"),
            map("id", "3", "name", "Lỗi game"), map("id", "4", "name", "Khác")));
    public final List<Object> faqs = new ArrayList<>(Arrays.asList(
            map("title", "Làm sao để liên kết tài khoản?", "content", "Mở trung tâm tài khoản và chọn cách liên kết."),
            map("title", "Nạp thẻ chưa nhận được vật phẩm?", "content", "Chờ 5 phút rồi vào lại game; nếu vẫn chưa có, gửi yêu cầu kèm ảnh hóa đơn."),
            map("title", "Quên mật khẩu?", "content", "Chọn Quên mật khẩu ở trang đăng nhập và nhập email đã liên kết.")));
    /** Uploaded pictures by file name. */
    public final Map<String, Upload> pictures = new ConcurrentHashMap<>();
    /** The answer customer service gives to every new feedback at once. */
    public String autoAnswer = "CSKH đã nhận được yêu cầu của bạn và sẽ xử lý sớm nhất.";

    private Object feedbackTypes(Req r) {
        return questionTypes;
    }

    private Object faqList(Req r) {
        return faqs;
    }

    private Object uploadPicture(Req r) throws Fail {
        auth(r);
        Upload file = r.files.get("file");
        if (file == null || file.bytes.length == 0) throw new Fail(RET_PARAM, "missing file");
        String ext = file.fileName.contains(".") ? file.fileName.substring(file.fileName.lastIndexOf('.')) : "";
        String name = (pictures.size() + 1) + ext;
        pictures.put(name, file);
        return map("url", baseUrl() + PICTURE_PATH + name);
    }

    private Object postFeedback(Req r) throws Fail {
        User u = auth(r);
        Feedback f = new Feedback();
        f.content = r.need("content");
        f.user_id = u.user_id;
        f.type_id = r.get("type_id");
        f.title = r.get("title");
        f.contact = r.get("contact");
        f.pic = r.get("pic");
        f.created_at = now();
        synchronized (feedbacks) {
            f.id = feedbacks.size() + 1;
            feedbacks.add(f);
        }
        f.replies.add(message("1", autoAnswer, ""));
        // customer service answered: the user's red dot lights until the conversation is read
        redDots.add(u.user_id);
        note("red dot " + u.user_id);
        return conversation(f);
    }

    private Object replyFeedback(Req r) throws Fail {
        Feedback f = feedback(r);
        if (f.status.equals("2")) throw new Fail(RET_CLOSED, "feedback closed");
        f.replies.add(message("2", r.need("content"), r.get("pic")));
        return conversation(f);
    }

    /** The user's feedback, newest first: page (from 1) of page_size items. */
    private Object feedbackList(Req r) throws Fail {
        User u = auth(r);
        int page = Math.max(1, number(r.get("page"), 1));
        int size = Math.max(1, number(r.get("page_size"), 10));
        List<Object> items = new ArrayList<>();
        synchronized (feedbacks) {
            for (int i = feedbacks.size() - 1; i >= 0; i--) {
                Feedback f = feedbacks.get(i);
                if (!f.user_id.equals(u.user_id)) continue;
                items.add(map("id", f.id, "title", f.title, "content", f.content, "status", f.status,
                        "created_at", f.created_at));
            }
        }
        int from = Math.min(items.size(), (page - 1) * size);
        return map("items", items.subList(from, Math.min(items.size(), from + size)));
    }

    /** With page: that page of the replies (a list); without: the whole conversation. */
    private Object replyList(Req r) throws Fail {
        Feedback f = feedback(r);
        if (redDots.remove(f.user_id)) note("red dot read " + f.user_id);
        if (!r.params.containsKey("page")) return conversation(f);
        int page = Math.max(1, number(r.get("page"), 1));
        int size = Math.max(1, number(r.get("page_size"), 20));
        synchronized (f.replies) {
            int from = Math.min(f.replies.size(), (page - 1) * size);
            return new ArrayList<>(f.replies.subList(from, Math.min(f.replies.size(), from + size)));
        }
    }

    private Object closeFeedback(Req r) throws Fail {
        Feedback f = feedback(r);
        f.status = "2";
        return conversation(f);
    }

    private Object rateFeedback(Req r) throws Fail {
        Feedback f = feedback(r);
        f.score = r.need("score");
        return null;
    }

    /** The request's feedback_id, which must be the user's. */
    private Feedback feedback(Req r) throws Fail {
        User u = auth(r);
        int id = number(r.need("feedback_id"), 0);
        synchronized (feedbacks) {
            for (Feedback f : feedbacks) {
                if (f.id == id && f.user_id.equals(u.user_id)) return f;
            }
        }
        throw new Fail(RET_PARAM, "no such feedback");
    }

    /** The feedback with its first message and the replies, as the conversation pages read it. */
    private static Map<String, Object> conversation(Feedback f) {
        Map<String, Object> first = message("2", f.content, f.pic);
        first.put("created_at", f.created_at);
        List<Object> all = new ArrayList<>();
        all.add(first);
        all.addAll(f.replies);
        return map("id", f.id, "type_id", f.type_id, "title", f.title, "content", f.content, "pic", f.pic,
                "status", f.status, "score", f.score, "created_at", f.created_at, "replies", all);
    }

    private static Map<String, Object> message(String type, String content, String pic) {
        return map("type", type, "content", content, "pic", pic, "created_at", now());
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** GET of an uploaded picture; 404 when there is none of that name. */
    private void servePicture(HttpExchange ex, String path) throws IOException {
        Upload p = pictures.get(path.substring(PICTURE_PATH.length()));
        note("GET " + path + (p == null ? " 404" : " picture"));
        if (p == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found: " + path);
            return;
        }
        send(ex, 200, p.contentType, p.bytes);
    }

    // ---------------------------------------------------------------- accounts

    /** A new account with a fresh user_id, token, access_token and login_code, stored. */
    public User newUser(String accountType, String username) {
        User u = new User();
        u.user_id = String.valueOf(nextUserId.getAndIncrement());
        u.username = username;
        u.account_type = accountType;
        newToken(u);
        users.put(u.user_id, u);
        return u;
    }

    /** Gives the user a fresh token, access_token and login_code (a new login). */
    public void newToken(User u) {
        u.token = randomHex(16);
        u.access_token = randomHex(16);
        u.login_code = randomHex(8);
    }

    /** The logged-in user of the request: user_id and token must match, else ret 1002. */
    public User auth(Req r) throws Fail {
        User u = users.get(r.get("user_id"));
        if (u == null || u.token == null || !u.token.equals(r.get("token"))) {
            throw new Fail(RET_TOKEN, "token invalid");
        }
        return u;
    }

    /** The first user the test accepts, or null. */
    public User findUser(java.util.function.Predicate<User> test) {
        for (User u : users.values()) {
            if (test.test(u)) return u;
        }
        return null;
    }

    // ---------------------------------------------------------------- Google Play orders, rewards

    /** A receipt the check refuses: not a purchase the store issued for that order. */
    public static final int RET_BAD_RECEIPT = 2010;
    /** Orders by order_id: the create request's params, user_id, and purchase_token once verified. */
    public final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
    /**
     * Asks the store whether it issued this purchase token for this order id. There is no store
     * here: tests that buy set it from the billing stand-in; by default nothing was issued.
     */
    public volatile java.util.function.BiPredicate<String, String> storeIssued = (token, orderId) -> false;
    private final java.util.Set<String> rewards = ConcurrentHashMap.newKeySet();
    private final AtomicLong nextOrderId = new AtomicLong(1);

    {
        on("/sdk/account/zf/create", this::createOrder);
        on("/sdk/account/zf/check/google", this::checkGoogle);
    }

    /** A reward code the reward check then grants. */
    public void addReward(String code) {
        rewards.add(code);
    }

    private Object createOrder(Req r) throws Fail {
        Map<String, String> order = new LinkedHashMap<>(r.params);
        order.put("user_id", auth(r).user_id);
        order.put("order_id", "KY" + System.currentTimeMillis() + nextOrderId.getAndIncrement());
        r.need("google_pay_id");
        orders.put(order.get("order_id"), order);
        note("order " + order.get("order_id") + " " + order.get("google_pay_id"));
        return map("order_id", order.get("order_id"), "resource_id", r.get("resource_id"), "notify_url", r.get("notify_url"), "env", "sandbox");
    }

    /** A reward check (trans_id), or a purchase of an order to verify (order_id, receipt). */
    private Object checkGoogle(Req r) throws Fail {
        User u = auth(r);
        String trans = r.get("trans_id");
        if (!trans.isEmpty()) {
            if (!rewards.contains(trans)) throw new Fail(RET_NOT_FOUND, "Không có phần thưởng");
            note("reward " + trans);
            return map("trans_id", trans);
        }
        Map<String, String> order = orders.get(r.need("order_id"));
        if (order == null || !order.get("user_id").equals(u.user_id)) throw new Fail(RET_NOT_FOUND, "Không tìm thấy đơn hàng");
        Map<?, ?> p = new Gson().fromJson(r.need("receipt"), Map.class);
        String token = String.valueOf(p.get("purchaseToken"));
        if (!order.get("google_pay_id").equals(p.get("productId")) || !storeIssued.test(token, order.get("order_id"))) {
            throw new Fail(RET_BAD_RECEIPT, "Giao dịch không hợp lệ");
        }
        order.put("purchase_token", token);
        note("paid " + order.get("order_id"));
        return map("order_id", order.get("order_id"), "resource_id", order.get("resource_id"), "notify_url", order.get("notify_url"));
    }

    // ---------------------------------------------------------------- server

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "sdk-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
        executor = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** A copy of the log: one line per request ("POST /sdk/config/sdkInit 0") and notes. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Adds a line to the log (e.g. a verification code sent). */
    public void note(String line) {
        log.add(line);
        PrintStream out = echo;
        if (out != null) out.println("[server] " + line);
    }

    /** Also prints every log line to out (null: stop printing). */
    public void echoTo(PrintStream out) {
        echo = out;
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        try {
            if (method.equals("GET") && (path.startsWith("/web/") || path.startsWith("/third/callback/"))) {
                note(method + " " + path + " page");
                send(ex, 200, "text/html; charset=utf-8", page(path));
                return;
            }
            if (method.equals("GET") && path.equals("/user/delete")) {
                note(method + " " + path + " page");
                send(ex, 200, "text/html; charset=utf-8", deletePage(read(ex, method, path)));
                return;
            }
            if (method.equals("GET") && path.startsWith(PICTURE_PATH)) {
                servePicture(ex, path);
                return;
            }
            if (method.equals("GET") && path.startsWith(ICON_PATH)) {
                serveIcon(ex, path);
                return;
            }
            Handler h = handlers.get(path);
            if (h == null) {
                note(method + " " + path + " 404");
                send(ex, 404, "text/plain; charset=utf-8", "not found: " + path);
                return;
            }
            Req r = read(ex, method, path);
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                checkSign(r.params);
                Object data = h.handle(r);
                reply.put("ret", 0);
                reply.put("msg", "success");
                if (data != null) reply.put("data", data);
            } catch (Fail f) {
                reply.put("ret", f.ret);
                reply.put("msg", f.getMessage());
                if (f.data != null) reply.put("data", f.data);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply.put("ret", RET_SERVER);
                reply.put("msg", "server error: " + e);
            }
            note(method + " " + path + " " + reply.get("ret"));
            if ("html".equals(r.get("reply"))) {
                send(ex, 200, "text/html; charset=utf-8", html("Kết quả", "<p>" + escape(String.valueOf(reply.get("msg"))) + "</p>"));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String page(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String title;
        switch (name) {
            case "agreement": title = "User Agreement"; break;
            case "privacy": title = "Privacy Policy"; break;
            case "subscribe": title = "Subscription Service"; break;
            default: title = name.isEmpty() ? "Page" : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }
        String text = "The " + title + " page of the SDK server stand-in.";
        if (path.startsWith("/third/callback/")) {
            title = title + " sign-in";
            text = "Sign-in finished; you can go back to the game.";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }

    // ---------------------------------------------------------------- parameters and sign

    private static Req read(HttpExchange ex, String method, String path) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, Upload> files = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, boundary(type), params, files);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return new Req(method, path, params, files);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) {
                String b = part.substring(9);
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    /** multipart/form-data: parts with a filename go to files, the others to params. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, Upload> files) {
        if (boundary.isEmpty()) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int h = indexOf(body, headEnd, start);
            if (h > 0 && h < next) {
                String headers = new String(body, start, h - start, StandardCharsets.UTF_8);
                int end = next - 2; // the CRLF before the delimiter
                byte[] content = Arrays.copyOfRange(body, h + 4, Math.max(h + 4, end));
                String name = headerParam(headers, "name");
                String fileName = headerParam(headers, "filename");
                String type = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                }
                if (name != null && fileName != null) {
                    files.put(name, new Upload(fileName, type, content));
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) {
                    String v = part.substring(key.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private void checkSign(Map<String, String> params) throws Fail {
        String sign = params.get("sign");
        if (!appId.equals(params.get("appid")) || sign == null || !sign.equals(sign(params, appKey))) {
            throw new Fail(RET_SIGN, "sign error");
        }
    }

    /**
     * The sign of a request: lowercase hex MD5 (UTF-8) of "k1=v1&k2=v2..." over all params but
     * "sign", sorted by key, skipping empty values, with the app key appended directly.
     */
    public static String sign(Map<String, String> params, String appKey) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("sign") || e.getValue() == null || e.getValue().isEmpty()) continue;
            if (s.length() > 0) s.append('&');
            s.append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(s.append(appKey).toString());
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A map of key, value, key, value... in order. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) hex.append(String.format("%02x", x & 0xff));
        return hex.toString();
    }

    /** Starts on the port given (default 18080) and prints its log. */
    public static void main(String[] args) throws IOException {
        SdkServer s = new SdkServer("1001", "ky_demo_app_key");
        s.echoTo(System.out);
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("[server] SDK server stand-in at " + s.baseUrl());
    }
}
