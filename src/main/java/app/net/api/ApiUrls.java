/*
 * Builds the server endpoint URLs as package-private string constants, each one the base URL from
 * the manifest followed by a fixed path. The base is read through the application context that
 * OkGo holds, so the class must not be loaded before that context is set. All fields are assigned
 * in the static initializer, which runs on first access to any of them, for example when
 * RequestUtil's switch reads one. After that the values stay fixed for the life of the process.
 * RequestUtil maps request tags onto these fields.
 */
package app.net.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.lzy.okgo.OkGo;
import com.security.inner.pnlcaoo.x;

/**
 * URL常量
 */
public class ApiUrls
{
    /**
     * Reads the meta-data again on each call and caches nothing, and the static initializer calls
     * it once per field. The base is joined to each path as it is, with no slash handling: a base
     * B gives B/sdk/faq, and a base that already ends in a slash gives a double slash before sdk.
     */
    private static String baseUrl() {
        // The application's manifest <meta-data android:name="ky_server_url">; needs
        // SslConfig.init to have run, so that OkGo holds the application context.
        Context context = OkGo.getInstance().getContext();
        // Checked first so that an uninitialised OkGo gives this clear message instead of a
        // NullPointerException from getPackageManager.
        if (context == null) {
            throw new IllegalStateException("SslConfig.init(Application) has not run");
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data at all, and getString
            // gives null when the key is absent or holds a non-string value; both cases reach the
            // same exception below.
            String url = info.metaData == null ? null : info.metaData.getString("ky_server_url");
            if (url == null) {
                throw new IllegalStateException("manifest meta-data ky_server_url is missing");
            }
            // Only null is rejected here: an empty value is returned, and every field then holds a
            // bare path such as /sdk/faq.
            return url;
        } catch (PackageManager.NameNotFoundException e) {
            // Wrapped in an unchecked exception because the static initializer that calls this
            // method cannot throw a checked one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * SDK初始化
     */
    static final String sdkInitUrl;

    /**
     * 获取用户调研结果
     */
    static final String surveyUrl;
    /**
     * 角色等级操作上报
     */
    static final String roleLoginLogUrl;
    /**
     * 下单
     */
    static final String createPayUrl;
    /**
     * google验证接口
     */
    static final String checkGoogleUrl;
    /**
     * onestore 验证接口
     */
    static final String checkOneStoreUrl;
    /**
     * Samsung验证接口
     */
    static final String checkSamsungUrl;
    /**
     * 商品信息
     */
    static final String productInfoUrl;
    /**
     * 信息配置(可判断是否有版本更新)
     */
    static final String appIterationUrl;
    /**
     * 实名接口
     */
    static final String realnameUrl;
    /**
     * 登录账号
     */
    static final String loginAccountUrl;
    /**
     * 注册邮箱接口
     */
    static final String regEmailUrl;
    /**
     * 第三方授权
     */
    static final String thirdAuthorizeUrl;
    /**
     * 游客登录接口
     */
    static final String guestLoginUrl;
    /**
     * 验证码登录接口
     */
    static final String loginCodeUrl;
    /**
     * 获取验证码接口
     */
    static final String accountCodeUrl;
    /**
     * 邮件验证码
     */
    static final String sendEmailCodeUrl;
    /**
     * 绑定手机号
     */
    static final String bindMobileUrl;
    /**
     * 游客升级为账号
     */
    static final String upgradeToAccountUrl;
    /**
     * 绑定账号
     */
    static final String bindAccountUrl;
    /**
     * 游客升级为手机
     */
    static final String upgradeToMobileUrl;
    /**
     * 邮箱找回密码
     */
    static final String findPassByEmailUrl;
    /**
     * 手机找回密码
     */
    static final String findPassByMobileUrl;
    /**
     * 通过旧密码修改密码接口
     */
    static final String updatePassByOldUrl;
    /**
     * 判断手机号或邮箱是否已存在
     */
    static final String checkAccountExistUrl;
    /**
     * 用户信息
     */
    static final String userInfoUrl;
    /**
     * 注销接口
     */
    static final String logoutUrl;
    /**
     * 绑定信息接口
     */
    static final String bindInfoUrl;
    /**
     * 创建新的密码
     */
    static final String createPassUrl;
    /**
     * 支付接口
     */
    static final String doPayUrl;
    /**
     * 获取GM接口
     */
    static final String moduleListUrl;
    /**
     * 问题大类
     */
    static final String feedbackTypeUrl;
    /**
     * 提交反馈详情
     */
    static final String customerPostUrl;
    /**
     * 反馈详情界面回复
     */
    static final String customerReplyUrl;
    /**
     * 对客服回复评价
     */
    static final String replyFeedbackUrl;
    /**
     * 获取反馈详情
     */
    static final String feedbackListUrl;
    /**
     * 获取反馈列表
     */
    static final String replyListUrl;
    /**
     * 关闭反馈
     */
    static final String customerCloseUrl;
    /**
     * 是否显示客服回复
     */
    static final String redDotUrl;
    /**
     * 获取协议链接
     */
    static final String agreementUrl;
    /**
     * 校验密码
     */
    static final String checkPassUrl;
    /**
     * 校验手机验证码
     */
    static final String checkCodeUrl;
    /**
     * 校验邮箱验证码
     */
    static final String checkEmailCodeUrl;
    /**
     * 第三方账号绑定
     */
    static final String bindThirdAccountUrl;
    /**
     * 游客升级为第三方
     */
    static final String upgradeToThirdAccountUrl;
    /**
     * 支付方式配置
     */
    static final String payConfigUrl;
    /**
     * 账号注销
     */
    static final String deleteUserUrl;
    /**
     * 通过账号获取手机号码
     */
    static final String deleteInfoUrl;
    /**
     * 通过手机号获取用户名
     */
    static final String getUsernameByMobileUrl;
    /**
     * FAQ
     */
    static final String faqUrl;
    /**
     * 图片上传
     */
    static final String uploadUrl;

    static {
        // Runs once, on first use of ApiUrls. If baseUrl() throws here, class setup fails with
        // ExceptionInInitializerError, and later uses get NoClassDefFoundError. Every blank static
        // final field must be assigned exactly once in this block, or the class does not compile.
        realnameUrl = ApiUrls.baseUrl() + "/sdk/account/gamota/realname";
        // Assignment order has no effect on the values: each field depends only on baseUrl() and
        // none reads another, so realnameUrl being assigned first above makes no difference.
        sdkInitUrl = ApiUrls.baseUrl() + "/sdk/config/sdkInit";
        surveyUrl = ApiUrls.baseUrl() + "/sdk/account/survey";
        roleLoginLogUrl = ApiUrls.baseUrl() + "/sdk/account/roleLoginLog";
        // result unused
        ApiUrls.baseUrl();
        // Order creation and the three store check endpoints share the /sdk/account/zf prefix;
        // RequestUtil picks google, onestore or samsung by tag.
        createPayUrl = ApiUrls.baseUrl() + "/sdk/account/zf/create";
        checkGoogleUrl = ApiUrls.baseUrl() + "/sdk/account/zf/check/google";
        checkOneStoreUrl = ApiUrls.baseUrl() + "/sdk/account/zf/check/onestore";
        checkSamsungUrl = ApiUrls.baseUrl() + "/sdk/account/zf/check/samsung";
        productInfoUrl = ApiUrls.baseUrl() + "/sdk/config/getProductInfo";
        appIterationUrl = ApiUrls.baseUrl() + "/sdk/config/appIteration";
        loginAccountUrl = ApiUrls.baseUrl() + "/sdk/account/loginAccount";
        regEmailUrl = ApiUrls.baseUrl() + "/sdk/account/regEmail";
        // Not under /sdk, like doPayUrl and deleteUserUrl, but base and path are joined the same
        // way.
        thirdAuthorizeUrl = ApiUrls.baseUrl() + "/third/authorize";
        guestLoginUrl = ApiUrls.baseUrl() + "/sdk/guest/login";
        loginCodeUrl = ApiUrls.baseUrl() + "/sdk/account/loginCode";
        accountCodeUrl = ApiUrls.baseUrl() + "/sdk/account/code";
        // Email codes are sent and checked under /sdk/email, while phone codes use
        // /sdk/account/code and /sdk/account/checkCode.
        sendEmailCodeUrl = ApiUrls.baseUrl() + "/sdk/email/sendCode";
        bindMobileUrl = ApiUrls.baseUrl() + "/sdk/account/bindMobile";
        upgradeToAccountUrl = ApiUrls.baseUrl() + "/sdk/guest/upgradeToAccount";
        bindAccountUrl = ApiUrls.baseUrl() + "/sdk/account/bindAccount";
        upgradeToMobileUrl = ApiUrls.baseUrl() + "/sdk/guest/upgradeToMobile";
        findPassByEmailUrl = ApiUrls.baseUrl() + "/sdk/account/findPassByEmail";
        findPassByMobileUrl = ApiUrls.baseUrl() + "/sdk/account/findPassByMobile";
        updatePassByOldUrl = ApiUrls.baseUrl() + "/sdk/account/updatePassByOld";
        checkAccountExistUrl = ApiUrls.baseUrl() + "/sdk/account/checkAccountExist";
        userInfoUrl = ApiUrls.baseUrl() + "/sdk/account/userInfo";
        logoutUrl = ApiUrls.baseUrl() + "/sdk/account/logout";
        bindInfoUrl = ApiUrls.baseUrl() + "/sdk/account/bindInfo";
        createPassUrl = ApiUrls.baseUrl() + "/sdk/account/createPass";
        // result unused
        ApiUrls.baseUrl();
        doPayUrl = ApiUrls.baseUrl() + "/pay/doPay";
        moduleListUrl = ApiUrls.baseUrl() + "/sdk/config/moduleList";
        feedbackTypeUrl = ApiUrls.baseUrl() + "/sdk/feedback/type";
        // customerPostUrl and customerReplyUrl are each returned for two different tags in
        // RequestUtil, so requests on those tags share one endpoint.
        customerPostUrl = ApiUrls.baseUrl() + "/sdk/account/customer/post";
        customerReplyUrl = ApiUrls.baseUrl() + "/sdk/account/customer/reply";
        replyFeedbackUrl = ApiUrls.baseUrl() + "/sdk/account/replyFeedback";
        feedbackListUrl = ApiUrls.baseUrl() + "/sdk/account/customer/feedbackList";
        replyListUrl = ApiUrls.baseUrl() + "/sdk/account/customer/replyList";
        customerCloseUrl = ApiUrls.baseUrl() + "/sdk/account/customer/close";
        redDotUrl = ApiUrls.baseUrl() + "/sdk/account/redDot";
        agreementUrl = ApiUrls.baseUrl() + "/sdk/config/agreement";
        checkPassUrl = ApiUrls.baseUrl() + "/sdk/account/checkPass";
        checkCodeUrl = ApiUrls.baseUrl() + "/sdk/account/checkCode";
        checkEmailCodeUrl = ApiUrls.baseUrl() + "/sdk/email/checkCode";
        bindThirdAccountUrl = ApiUrls.baseUrl() + "/sdk/account/bindThirdAccount";
        upgradeToThirdAccountUrl = ApiUrls.baseUrl() + "/sdk/guest/upgradeToThirdAccount";
        payConfigUrl = ApiUrls.baseUrl() + "/sdk/config/pay";
        deleteUserUrl = ApiUrls.baseUrl() + "/user/delete";
        deleteInfoUrl = ApiUrls.baseUrl() + "/sdk/account/deleteInfo";
        getUsernameByMobileUrl = ApiUrls.baseUrl() + "/sdk/account/getUsernameByMobile";
        faqUrl = ApiUrls.baseUrl() + "/sdk/faq";
        // A new endpoint also needs a case in RequestUtil.resolveUrl before any tag reaches it;
        // without one, its tag falls to the null default there.
        uploadUrl = ApiUrls.baseUrl() + "/sdk/account/customer/upload";
    }
}
