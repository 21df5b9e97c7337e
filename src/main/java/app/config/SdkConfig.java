package app.config;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.security.inner.pnlcaoo.x;

import java.util.List;

import lib.sdk.core.util.PreferenceUtil;
import vt.app.comm.entity.config.SDKConfigBean;

/**
 * Only static accessors. The setters do no validation, so null or empty values are passed straight
 * on.
 */
public class SdkConfig {

    public static String getAppId() {
        return (String) x.l(197);
    }

    public static void setAppId(String appId) {
        x.v(198,
                appId);
    }

    public static void setSupportLoginList(
            List<SDKConfigBean.SupportLoginBean> supportLoginList) {
        x.v(199,
                supportLoginList);
    }

    public static void setNotice(SDKConfigBean.NoticeBean notice) {
        x.v(200,
                notice);
    }

    /**
     * A primitive boolean, so logging can only be switched on or off, never left unset.
     */
    public static void setLogEnabled(boolean logEnabled) {
        x.v(201,
                logEnabled);
    }

    public static String getAppKey() {
        return (String) x.l(202);
    }

    public static String getChannel() {
        return (String) x.l(203);
    }

    /**
     * Returns a primitive int, so it cannot be null, unlike the String getters.
     */
    public static int getVersionCode() {
        return x.i(204);
    }

    public static String getServerUrl() {
        return (String) x.l(205);
    }

    public static String getLoginUrl() {
        return (String) x.l(206);
    }

    public static String getPayUrl() {
        return (String) x.l(207);
    }

    public static String getNoticeUrl() {
        return (String) x.l(208);
    }

    public static String getUpgradeUrl() {
        return (String) x.l(209);
    }

    public static String getPrivacyUrl() {
        return (String) x.l(210);
    }

    public static String getAgreementUrl() {
        return (String) x.l(211);
    }

    public static String getSecretKey() {
        return (String) x.l(212);
    }

    public static String getCountryCode() {
        return (String) x.l(213);
    }

    public static String getLanguage() {
        return (String) x.l(214);
    }

    public static String getPackageName() {
        return (String) x.l(215);
    }

    public static String getDeviceId() {
        return (String) x.l(216);
    }

    public static String getSign() {
        return (String) x.l(217);
    }

    /**
     * This is an unchecked generic cast. A wrong element type only fails with ClassCastException
     * when that element is read.
     */
    public static List<SDKConfigBean.SupportLoginBean> getSupportLoginList() {
        return (List<SDKConfigBean.SupportLoginBean>) x.l(218);
    }

    public static String getRegion() {
        return (String) x.l(219);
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
        Context context = OkGo.getInstance().getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The float ball's last place as "x,y"; "" before it is first saved.
     */
    public static String getFloatLocation() {
        String location = PreferenceUtil.getString(OkGo.getInstance().getContext(), "float_location");
        return location == null ? "" : location;
    }

    public static void saveFloatLocation(String location) {
        PreferenceUtil.putString(OkGo.getInstance().getContext(), "float_location", location);
    }

}
