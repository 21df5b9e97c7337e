/*
 * Turns a RequestTag into an endpoint URL from ApiUrls through one switch in resolveUrl, which the
 * other two overloads delegate to. Several tags share one URL, and four tags have no case and give
 * null, so callers must check for null. Each case reads an ApiUrls field, so the first call that
 * reaches a case can run the ApiUrls static initializer. Any failure there, such as a missing OkGo
 * context or manifest value, comes out of that call. RequestTag names the request kinds, and the
 * switch matches constants by name, so their order does not affect the mapping.
 */
package app.net.api;

import com.security.inner.pnlcaoo.x;

public class RequestUtil {
    /**
     * 根据TAG生成url
     */
    public static String resolveUrl(RequestTag tag) {
        // The tag is the only input here, so a tag must resolve with no extra data. A tag with no
        // URL field reaches the caller as null.
        switch (tag) {
            // A null tag throws NullPointerException at the switch before any case is tried.
            // Reading sdkInitUrl, or any field below, may be the first access that loads ApiUrls.
            case Http_Tag_Sdk_Init: return ApiUrls.sdkInitUrl;
            case Http_Tag_Survey: return ApiUrls.surveyUrl;
            case Http_Tag_SAVE_ROLE_INFO: return ApiUrls.roleLoginLogUrl;
            // Tag and field names differ here: Http_Tag_Pay_Info reads productInfoUrl and
            // Http_Tag_Pay_Type_Info reads payConfigUrl, and only these cases set that mapping.
            case Http_Tag_Pay_Info: return ApiUrls.productInfoUrl;
            case Http_Tag_Pay_Type_Info: return ApiUrls.payConfigUrl;
            case Http_Tag_App_Info: return ApiUrls.appIterationUrl;
            case Http_Tag_User_Login: return ApiUrls.loginAccountUrl;
            case Http_Tag_User_Register: return ApiUrls.regEmailUrl;
            case Http_Tag_User_Quick_Login: return ApiUrls.guestLoginUrl;
            case Http_Tag_Third_Login: return ApiUrls.thirdAuthorizeUrl;
            case Http_Tag_User_Second_Login: return ApiUrls.loginCodeUrl;
            case Http_Tag_Phone_Get_Verify_Code: return ApiUrls.accountCodeUrl;
            case Http_Tag_Email_Get_Verify_Code: return ApiUrls.sendEmailCodeUrl;
            // Http_Tag_Phone_Bind reads bindMobileUrl, while Http_Tag_User_Mobile_Bind below reads
            // upgradeToMobileUrl under /sdk/guest, so the two tags do not share an endpoint.
            case Http_Tag_Phone_Bind: return ApiUrls.bindMobileUrl;
            case Http_Tag_Phone_Find_Account: return ApiUrls.getUsernameByMobileUrl;
            case Http_Tag_Set_Pwd: return ApiUrls.createPassUrl;
            case Http_Tag_User_Account_Bind: return ApiUrls.bindAccountUrl;
            case Http_Tag_User_Account_Bind_Upgrade: return ApiUrls.upgradeToAccountUrl;
            case Http_Tag_User_Mobile_Bind: return ApiUrls.upgradeToMobileUrl;
            case Http_Tag_User_Password_Email: return ApiUrls.findPassByEmailUrl;
            case Http_Tag_User_Password_Phone: return ApiUrls.findPassByMobileUrl;
            case Http_Tag_User_Password_Old_Pwd: return ApiUrls.updatePassByOldUrl;
            case HTTP_Tag_Check_Mobile_Exist: return ApiUrls.checkAccountExistUrl;
            case Http_Tag_User_Info_Detail: return ApiUrls.userInfoUrl;
            case Http_Tag_LogOut: return ApiUrls.logoutUrl;
            case Http_Tag_DO_PAY: return ApiUrls.doPayUrl;
            case Http_Tag_Get_ModuleList: return ApiUrls.moduleListUrl;
            case Http_Tag_Get_TypeList: return ApiUrls.feedbackTypeUrl;
            // Http_Tag_Post_FeedBack here and Http_Tag_FeedBack_Detail below both return
            // customerPostUrl. Http_Tag_Post_Contion_FeedBack and Http_Tag_FeedBack_Reply both
            // return customerReplyUrl. The URL alone does not tell these pairs apart.
            case Http_Tag_Post_FeedBack: return ApiUrls.customerPostUrl;
            // replyFeedbackUrl is used only by this tag and is a different endpoint from
            // replyListUrl, which Http_Tag_FeedBack_Reply_List reads.
            case Http_Tag_Post_FeedBack_reply: return ApiUrls.replyFeedbackUrl;
            case Http_Tag_Post_Contion_FeedBack: return ApiUrls.customerReplyUrl;
            case Http_Tag_Check_FeedBack: return ApiUrls.feedbackListUrl;
            case Http_Tag_FeedBack_Detail: return ApiUrls.customerPostUrl;
            case Http_Tag_FeedBack_Reply: return ApiUrls.customerReplyUrl;
            case Http_Tag_FeedBack_Reply_List: return ApiUrls.replyListUrl;
            case Http_Tag_Email_Bind_Info: return ApiUrls.bindInfoUrl;
            case Http_Tag_Check_Pwd: return ApiUrls.checkPassUrl;
            case Http_Tag_Check_Phone_Verify_Code: return ApiUrls.checkCodeUrl;
            case Http_Tag_Check_Email_Verify_Code: return ApiUrls.checkEmailCodeUrl;
            case Http_Tag_Account_Bind_Third: return ApiUrls.bindThirdAccountUrl;
            case Http_Tag_Account_Bind_Third_Upgrade: return ApiUrls.upgradeToThirdAccountUrl;
            // A case with no return falls through to the next return, so all five google tags end
            // at checkGoogleUrl. For example, Htt_Tag_Send_Order passes through the two cases
            // below it. Adding a case line inside such a group puts that tag on the group's URL.
            case Htt_Tag_Check_Consume_Order:
            case Htt_Tag_Consume_Order:
            case Htt_Tag_Send_Order:
            case Htt_Tag_Consume_Send_Order:
            case Htt_Tag_SDK_Send: return ApiUrls.checkGoogleUrl;
            // ONE Store has a single tag, Htt_Tag_SDK_ONE_Send.
            case Htt_Tag_SDK_ONE_Send: return ApiUrls.checkOneStoreUrl;
            // The three samsung tags fall through to checkSamsungUrl in the same way as the google
            // group.
            case Htt_Tag_Check_SAMSUNG_Consume_Order:
            case Htt_Tag_Send_SAMSUNG_Order:
            case Htt_Tag_SDK_SAMSUNG_Send: return ApiUrls.checkSamsungUrl;
            // Http_Tag_Do_Get_Order and Htt_Tag_Pay_Get_Order share createPayUrl.
            case Http_Tag_Do_Get_Order:
            case Htt_Tag_Pay_Get_Order: return ApiUrls.createPayUrl;
            // This tag has a single URL, which lies outside /sdk.
            case Http_Tag_Account_Dellete_Or_Restore: return ApiUrls.deleteUserUrl;
            case Http_Tag_Real_Check: return ApiUrls.realnameUrl;
            case Http_Tag_Xieyi: return ApiUrls.agreementUrl;
            case Http_Tag_Account_Dellete_Info: return ApiUrls.deleteInfoUrl;
            case Http_Tag_FAQ: return ApiUrls.faqUrl;
            case Http_Tag_PIC_UPLOAD: return ApiUrls.uploadUrl;
            case Http_Tag_FeedBack_Close: return ApiUrls.customerCloseUrl;
            case Http_Tag_Account_redDot: return ApiUrls.redDotUrl;
            // Reached by Http_Tag_Do_Get_mycard_Order, Http_Tag_Notify_Mycard,
            // Http_Tag_Do_Get_Razer_order and Htt_Tag_Send_HW_Order. Java does not require a
            // switch over an enum to cover every constant, so a new RequestTag with no case also
            // lands here and returns null without a compile error.
            default: return null; // mycard, Razer and Huawei orders have no URL
        }
    }

    /**
     * 根据TAG生成url
     */
    public static String resolveUrl(RequestTag tag, String payOrderType) {
        // Same as the single-argument form: each pay tag has one URL, so payOrderType (null
        // included) does not change it.
        return resolveUrl(tag);
    }

    /**
     * 根据TAG生成url
     */
    public static String resolveUrlWithSuffix(RequestTag tag, String url) {
        // Takes a url string next to the tag and appends it to the tag's URL. A tag with no URL
        // gives null, as in the other overloads.
        String base = resolveUrl(tag);
        // No separator is added, so the suffix must carry any leading slash or query mark it
        // needs: base B with /42 gives B/42. A null suffix is joined as the four letters null,
        // because string concatenation turns a null reference into that text.
        return base == null ? null : base + url;
    }

    /**
     * 网络请求说明
     */
    public enum RequestTag {
        /**
         * SDK初始化
         */
        Http_Tag_Sdk_Init,
        /**
         * 获取用户调研结果
         */
        Http_Tag_Survey,
        /**
         * 角色等级操作上报
         */
        Http_Tag_SAVE_ROLE_INFO,
        /**
         * 支付结果信息上报
         */
        Http_Tag_Pay_Info,
        /**
         * 支付图标样式信息上报
         */
        Http_Tag_Pay_Type_Info,
        /**
         * app相关信息上报
         */
        Http_Tag_App_Info,

        /**
         * 登录
         */
        Http_Tag_User_Login,
        /**
         * 注册
         */
        Http_Tag_User_Register,
        /**
         * 游客一键登录
         */
        Http_Tag_User_Quick_Login,

        /**
         * 第三方平台登陆
         */
        Http_Tag_Third_Login,

        /**
         * 二级密码登录
         */
        Http_Tag_User_Second_Login,
        /**
         * 手机获取验证码
         */
        Http_Tag_Phone_Get_Verify_Code,
        /**
         * 邮箱获取验证码
         */
        Http_Tag_Email_Get_Verify_Code,
        /**
         * 手机绑定
         */
        Http_Tag_Phone_Bind,
        /**
         * 手机找回账号
         */
        Http_Tag_Phone_Find_Account,
        /**
         * 设置二级密码
         */
        Http_Tag_Set_Pwd,

        /**
         * 绑定账号
         */
        Http_Tag_User_Account_Bind,
        /**
         * 游客账号升级
         */
        Http_Tag_User_Account_Bind_Upgrade,
        /**
         * 绑定手机号
         */
        Http_Tag_User_Mobile_Bind,
        /**
         * 邮箱修改密码
         */
        Http_Tag_User_Password_Email,
        /**
         * 手机号修改密码
         */
        Http_Tag_User_Password_Phone,

        /**
         * 旧密码修改密码
         */
        Http_Tag_User_Password_Old_Pwd,

        /**
         * 判断手机邮箱账号是否存在
         */
        HTTP_Tag_Check_Mobile_Exist,

        /**
         * 用户信息
         */
        Http_Tag_User_Info_Detail,
        /**
         * 注销
         */
        Http_Tag_LogOut,
        /**
         * 支付
         */
        Http_Tag_DO_PAY,
        /**
         * 获取游戏使用模块
         */
        Http_Tag_Get_ModuleList,

        /**
         * 获取问题类型列表
         */
        Http_Tag_Get_TypeList,
        /**
         * 提交反馈
         */
        Http_Tag_Post_FeedBack,
        /**
         * 对客服评价
         */
        Http_Tag_Post_FeedBack_reply,
        /**
         * 升级提交反馈
         */
        Http_Tag_Post_Contion_FeedBack,
        /**
         * 检查反馈详情
         */
        Http_Tag_Check_FeedBack,
        /**
         * 提交反馈详情
         */
        Http_Tag_FeedBack_Detail,
        /**
         * 提交反馈详情界面回复
         */
        Http_Tag_FeedBack_Reply,
        /**
         * 获取会话列表
         */
        Http_Tag_FeedBack_Reply_List,
        /**
         * 绑定邮箱信息
         */
        Http_Tag_Email_Bind_Info,
        /**
         * 校验密码
         */
        Http_Tag_Check_Pwd,
        /**
         * 校验手机验证码
         */
        Http_Tag_Check_Phone_Verify_Code,
        /**
         * 校验邮箱验证码
         */
        Http_Tag_Check_Email_Verify_Code,
        /**
         * 第三方账号绑定
         */
        Http_Tag_Account_Bind_Third,
        /**
         * 游客账号升级为第三方账号
         */
        Http_Tag_Account_Bind_Third_Upgrade,
        /**
         * 检查消费型支付，是否有未消耗订单（google）
         */
        Htt_Tag_Check_Consume_Order,
        /**
         * 检查消费型支付，是否有未消耗订单（SAMSUNG)
         */
        Htt_Tag_Check_SAMSUNG_Consume_Order,
        /**
         * 消耗SAMSUNG消费型订单
         */
        Htt_Tag_Send_SAMSUNG_Order,
        /**
         * 检查消费型支付，是否有未消耗订单（google）
         */
        Htt_Tag_Consume_Order,
        /**
         * 单独消耗google消费型订单
         */
        Htt_Tag_Send_Order,
        /**
         * 检索并且消耗一次google消费型订单
         */
        Htt_Tag_Consume_Send_Order,

        /**
         * 获取订单信息
         */
        Http_Tag_Do_Get_Order,
        /**
         * 获取mycard订单信息
         */
        Http_Tag_Do_Get_mycard_Order,
        /**
         * mycard订单提交服务器
         */
        Http_Tag_Notify_Mycard,
        /**
         * razer支付
         */
        Http_Tag_Do_Get_Razer_order,
        /**
         * 加载场景，获取订单信息
         */
        Htt_Tag_Pay_Get_Order,


        /**
         * 上报sdk google订单信息
         */
        Htt_Tag_SDK_Send,
        /**
         * 上報sdk　ONE Store訂單信息
         */
        Htt_Tag_SDK_ONE_Send,
        /**
         * 　上報sdk SAMSUNG 訂單信息
         */
        Htt_Tag_SDK_SAMSUNG_Send,

        /**
         * 上传huawei订单信息
         */
        Htt_Tag_Send_HW_Order,

        /**
         * 账号注销与恢复
         */
        Http_Tag_Account_Dellete_Or_Restore,
        /**
         * 实名认证
         */
        Http_Tag_Real_Check,
        /**
         * 协议
         */
        Http_Tag_Xieyi,

        /**
         * 根据账号获取手机
         */
        Http_Tag_Account_Dellete_Info,
        /**
         * FAQ
         */
        Http_Tag_FAQ,
        /**
         * 图片上传
         */
        Http_Tag_PIC_UPLOAD,
        /**
         * 提交反馈详情界面---关闭问题
         */
        Http_Tag_FeedBack_Close,
        /**
         * 查看反馈是否有客服回复
         */
        Http_Tag_Account_redDot,

    }


}
