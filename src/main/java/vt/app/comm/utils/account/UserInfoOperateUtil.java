package vt.app.comm.utils.account;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import lib.sdk.core.util.PreferenceUtil;
import vt.app.comm.entity.config.SDKConfigBean;
import vt.app.comm.entity.login.ErrorLoginBean;
import vt.app.comm.entity.login.LoginBean;
import vt.app.comm.entity.login.RedDotBean;
import vt.app.comm.entity.user.GameRoleBean;
import vt.app.comm.entity.user.LoginInfoBean;
import vt.app.comm.entity.user.UserInfoDetailBean;

/**
 * The logged-in user and what the SDK remembers about accounts on this device, kept as JSON in
 * the SDK's preferences.
 */
public class UserInfoOperateUtil {
    private static final Gson gson = new Gson();

    private static Context context() {
        return OkGo.getInstance().getContext();
    }

    private static <T> T read(String key, java.lang.reflect.Type type) {
        String json = PreferenceUtil.getString(context(), key);
        return json == null ? null : gson.<T>fromJson(json, type);
    }

    private static void write(String key, Object value) {
        PreferenceUtil.putString(context(), key, value == null ? null : gson.toJson(value));
    }

    /**
     * Keeps every field of the login reply that LoginInfoBean has, user_id and the flags included.
     */
    public static void loginSuccess(LoginBean bean) {
        write("login_user", gson.fromJson(gson.toJson(bean), LoginInfoBean.class));
    }

    /**
     * The logged-in user, or null.
     */
    public static LoginInfoBean getLoginUserInfo() {
        return read("login_user", LoginInfoBean.class);
    }

    public static void deleteLoginUser() {
        write("login_user", null);
    }

    public static String getToken() {
        LoginInfoBean info = getLoginUserInfo();
        return info == null ? null : info.getToken();
    }

    /**
     * True while the logged-in account is a guest that has not been upgraded yet.
     */
    public static boolean isUpgrade() {
        LoginInfoBean info = getLoginUserInfo();
        return info != null && info.getUpgraded() == 0;
    }

    public static void saveUserDetail(UserInfoDetailBean detail) {
        write("user_detail", detail);
    }

    public static void saveQuickLoginEquip(String equip) {
        PreferenceUtil.putString(context(), "quick_login_equip", equip);
    }

    public static ErrorLoginBean getErrorLoginBean(String userName) {
        for (ErrorLoginBean bean : getErrorLoginBeans()) {
            if (bean.getUserName().equals(userName)) {
                return bean;
            }
        }
        return null;
    }

    public static void saveErrorLoginCountHistory(ErrorLoginBean errorLoginBean) {
        List<ErrorLoginBean> beans = getErrorLoginBeans();
        beans.remove(errorLoginBean);
        beans.add(errorLoginBean);
        write("error_login", beans);
    }

    /**
     * A successful login clears that user's failed-login record.
     */
    public static void updateErrorLoginBean(String userName) {
        List<ErrorLoginBean> beans = getErrorLoginBeans();
        beans.remove(new ErrorLoginBean(userName, 0, 0));
        write("error_login", beans);
    }

    private static List<ErrorLoginBean> getErrorLoginBeans() {
        List<ErrorLoginBean> beans = read("error_login", new TypeToken<List<ErrorLoginBean>>() { }.getType());
        return beans == null ? new ArrayList<ErrorLoginBean>() : beans;
    }

    /**
     * Saved accounts, oldest first; never null. An entry is the account name (older entries
     * are "account,password").
     */
    public static List<String> getLoginEmail() {
        List<String> entries = read("login_email", new TypeToken<List<String>>() { }.getType());
        return entries == null ? new ArrayList<String>() : entries;
    }

    /**
     * Adds the entry, replacing an older one for the same account.
     */
    public static void saveLoginEmail(String entry) {
        List<String> entries = getLoginEmail();
        String account = entry.split(",")[0];
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).split(",")[0].equals(account)) {
                entries.remove(i);
            }
        }
        entries.add(entry);
        write("login_email", entries);
    }

    public static void deleteLoginEmail(String entry) {
        List<String> entries = getLoginEmail();
        entries.remove(entry);
        write("login_email", entries);
    }

    public static SDKConfigBean.FloatPanel getFloatPanel() {
        return read("float_panel", SDKConfigBean.FloatPanel.class);
    }

    public static void saveFloatPanel(SDKConfigBean.FloatPanel floatPanel) {
        write("float_panel", floatPanel);
    }

    public static GameRoleBean getGameRoleInfo() {
        return read("game_role", GameRoleBean.class);
    }

    public static void saveGameRoleInfo(GameRoleBean role) {
        write("game_role", role);
    }

    /**
     * Never null: without a stored state the red dot is off.
     */
    public static RedDotBean getRedDot() {
        RedDotBean bean = read("red_dot", RedDotBean.class);
        return bean == null ? new RedDotBean() : bean;
    }

    public static void saveRedDot(RedDotBean redDotBean) {
        write("red_dot", redDotBean);
    }
}
