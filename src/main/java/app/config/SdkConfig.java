/*
 * Static getters and setters for the SDK's settings, drawn from four places: the manifest's
 * meta-data (through metaData), SharedPreferences through PreferenceUtil (values from the init
 * reply, stored as Gson JSON or plain strings), the device locale and settings, and two static
 * fields held in memory. Every lookup gets its Context from context(), which returns whatever
 * Context OkGo holds, so OkGo needs its context before any of these methods runs. Setters write
 * the preference at once, and getters read and parse it again on each call, so the redirect-uri
 * getters see a value as soon as setShare has saved it.
 */
package app.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.security.inner.pnlcaoo.x;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lib.sdk.core.util.PreferenceUtil;
import vt.app.comm.entity.config.SDKConfigBean;

public class SdkConfig {

    /**
     * Set by setAppId; while it is null, getAppId falls back to the manifest's ky_app_id.
     */
    private static String appId;
    /**
     * Kept only in memory, so it starts false in each process until setLogEnabled(true) is called.
     */
    private static boolean logEnabled;

    /**
     * Every lookup in this class gets its Context here.
     */
    private static Context context() {
        return OkGo.getInstance().getContext();
    }

    /**
     * A setting from the manifest's meta-data; numbers there come back as their text.
     */
    public static String metaData(String key) {
        try {
            // GET_META_DATA is needed, or the returned ApplicationInfo would carry no meta-data
            // bundle.
            Bundle meta = context().getPackageManager().getApplicationInfo(context().getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing bundle or a missing key gives null, rather than the text "null" that
            // String.valueOf would make of a null.
            return meta == null || meta.get(key) == null ? null : String.valueOf(meta.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            // Treated the same as a missing key: null.
            return null;
        }
    }

    public static String getAppId() {
        // An explicit setAppId wins over the manifest, and setAppId(null) goes back to the
        // manifest value.
        return appId != null ? appId : metaData("ky_app_id");
    }

    public static void setAppId(String appId) {
        SdkConfig.appId = appId;
    }

    public static void setSupportLoginList(
            List<SDKConfigBean.SupportLoginBean> supportLoginList) {
        // Stored as a JSON array, which getSupportLoginList parses back with SupportLoginListType.
        PreferenceUtil.putString(context(), "support_login_list", new Gson().toJson(supportLoginList));
    }

    /**
     * The sign-in providers' settings of the SDK init reply (share: appid and oauth_callback of
     * each); the redirect_uri getters of the third-party login read them.
     */
    public static void setShare(SDKConfigBean.ShareBean share) {
        PreferenceUtil.putString(context(), "share", new Gson().toJson(share));
    }

    public static SDKConfigBean.ShareBean getShare() {
        String json = PreferenceUtil.getString(context(), "share");
        // A null preference gives null; otherwise a new object is parsed on each call.
        return json == null ? null : new Gson().fromJson(json, SDKConfigBean.ShareBean.class);
    }

    public static void setNotice(SDKConfigBean.NoticeBean notice) {
        PreferenceUtil.putString(context(), "notice", new Gson().toJson(notice));
    }

    public static void setLogEnabled(boolean logEnabled) {
        SdkConfig.logEnabled = logEnabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static String getAppKey() {
        return metaData("ky_app_key");
    }

    public static String getChannel() {
        return metaData("ky_channel");
    }

    public static int getVersionCode() {
        try {
            // checkUpgrade compares the server's ver_code against this installed versionCode.
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // With 0, any positive server version counts as newer in checkUpgrade, e.g. ver_code
            // "5" > 0 shows the dialog.
            return 0;
        }
    }

    public static String getFacebookRedirectUri() {
        SDKConfigBean.ShareBean share = getShare();
        // Null when nothing was saved or the saved share has no facebook entry; the Google and
        // Twitter getters follow the same rule.
        return share == null || share.getFacebook() == null ? null : share.getFacebook().getOauth_callback();
    }

    public static String getLoginUrl() {
        return (String) x.l(206);
    }

    public static String getPayUrl() {
        return (String) x.l(207);
    }

    public static String getGoogleRedirectUri() {
        SDKConfigBean.ShareBean share = getShare();
        return share == null || share.getGoogle() == null ? null : share.getGoogle().getOauth_callback();
    }

    public static String getUpgradeUrl() {
        return (String) x.l(209);
    }

    public static String getPrivacyUrl() {
        // Whatever setPrivacyUrl last stored, or whatever PreferenceUtil gives when nothing was
        // stored.
        return PreferenceUtil.getString(context(), "privacy_url");
    }

    public static String getAgreementUrl() {
        return PreferenceUtil.getString(context(), "agreement_url");
    }

    /**
     * The privacy and agreement pages of the SDK init reply (user_privacy_protocol, user_protocol).
     */
    public static void setPrivacyUrl(String url) {
        PreferenceUtil.putString(context(), "privacy_url", url);
    }

    public static void setAgreementUrl(String url) {
        PreferenceUtil.putString(context(), "agreement_url", url);
    }

    public static String getSecretKey() {
        return (String) x.l(212);
    }

    public static String getCountryCode() {
        // Read from the default Locale at each call, e.g. "US" for en_US; a locale with no country
        // gives "".
        return Locale.getDefault().getCountry();
    }

    public static String getLanguage() {
        // e.g. "en" for en_US.
        return Locale.getDefault().getLanguage();
    }

    public static String getPackageName() {
        return context().getPackageName();
    }

    public static String getDeviceId() {
        // The device's ANDROID_ID secure setting, read fresh on each call.
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSign() {
        return (String) x.l(217);
    }

    public static List<SDKConfigBean.SupportLoginBean> getSupportLoginList() {
        String json = PreferenceUtil.getString(context(), "support_login_list");
        // The TypeToken subclass carries the full List<SupportLoginBean> type, so Gson builds
        // SupportLoginBean items rather than maps.
        List<SDKConfigBean.SupportLoginBean> list = json == null ? null
                : new Gson().<List<SDKConfigBean.SupportLoginBean>>fromJson(json, new SupportLoginListType().getType());
        // Never null: nothing saved, or stored JSON "null", gives a new empty list.
        return list == null ? new ArrayList<SDKConfigBean.SupportLoginBean>() : list;
    }

    public static String getTwitterRedirectUri() {
        SDKConfigBean.ShareBean share = getShare();
        return share == null || share.getTwitter() == null ? null : share.getTwitter().getOauth_callback();
    }

    public static String getClientId() {
        return (String) x.l(220);
    }

    public static String getToken() {
        return (String) x.l(221);
    }

    public static String getUserId() {
        return (String) x.l(222);
    }

    public static String getSessionId() {
        return (String) x.l(223);
    }

    /**
     * The game's name as the device shows it.
     */
    public static String getGameName() {
        Context context = context();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The float ball's last place as "x,y"; "" before it is first saved.
     */
    public static String getFloatLocation() {
        String location = PreferenceUtil.getString(context(), "float_location");
        return location == null ? "" : location;
    }

    public static void saveFloatLocation(String location) {
        // Stored as given, with no check of its format.
        PreferenceUtil.putString(context(), "float_location", location);
    }

}
