/*
 * Starts the game: onCreate prepares AppGlobals and the WebView, then initialises the KingNet SDK,
 * whose success callback loads the game page and calls removeLoading a second later. The page
 * drives the SDK by sending a command name and a string parameter to onJsCall, which hands them to
 * login, payment, role reporting, event, sharing and float-ball handlers. Login runs in two steps:
 * the SDK login result goes to the page script yywjdenglyz with uid and token, and the page's
 * gdengdluyszcg command then calls onGameLoginSuccess, which sets jsCanCall and runs gdsjinryx.
 * Results for the page run as javascript: URLs on the UI thread through WebViewManager.runScript.
 */
package com.yt.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import vt.app.comm.entity.user.GameRoleBean;
import vt.app.common.KingNetSdk;
import vt.app.common.bean.KyPayInfo;
import vt.app.common.bean.KyUserInfo;
import vt.app.login.callback.BaseExitCallBack;
import vt.app.login.callback.GooglePlayCallBack;
import vt.app.common.inters.KyInitCallBack;
import vt.app.common.inters.KyLoginCallBack;
import vt.app.pay.inters.OnPaymentCallBack;
import vt.app.pay.inters.CheckCallBack;
import vt.app.login.callback.ShareCallback;

/**
 * Hosts the game page and routes its commands to the SDK. Callbacks reach this activity through
 * AppGlobals.mainActivity rather than through this.
 */
public class MainActivity extends Activity {
    /**
     * True only until the first onResume, which happens at launch, so that first resume does not
     * replay a focus event.
     */
    private boolean isInit = true;
    private boolean isAppLogout = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the SDK's init success callback calls loadGame, which goes through the
        // WebViewManager that initView has already set up.
        AppGlobals.init(this);
        WebViewManager.getInstance().initView(this);
        initSdk(savedInstanceState);
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must run on a thread that has
     * one. removeLoading runs 1000 ms after loadGameUrl starts the load.
     */
    private void loadGame(){
        WebViewManager.getInstance().loadGameUrl();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                WebViewManager.getInstance().removeLoading();
            }
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WebViewManager is resumed on every resume, including the first one at launch.
        WebViewManager.getInstance().onResume();
        Log.e(AppGlobals.logTag,"onResume");

        if (isInit) {
            isInit = false;
        } else {
            // Every resume after the first replays a focus-gained event, which also sets
            // AppGlobals.wlcgg_tag to 2.
            onWindowFocusChanged(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        WebViewManager.getInstance().onPause();
        Log.e(AppGlobals.logTag,"onPause");

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // wlcgg_tag is set to 2 on every focus change, whether focus is gained or lost, before the
        // event reaches the activity and the SDK.
        AppGlobals.wlcgg_tag=2;
        super.onWindowFocusChanged(hasFocus);
        KingNetSdk.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down through WebViewManager before the activity's own destroy runs.
        WebViewManager.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the SDK after the normal handling.
        KingNetSdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // Back never closes the activity by itself: the SDK shows its exit prompt with the given
        // texts, onConfirm ends the whole process with System.exit(0), and onCancel leaves the
        // game running.
        KingNetSdk.exit(this, new BaseExitCallBack() {
            @Override
            public void onConfirm() {
                System.exit(0);
            }

            @Override
            public void onCancel() {
            }
        },"Thoát","Có muốn thoát game không ?","OK","Hủy");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The SDK sees every touch first, but the return value still comes from normal dispatch.
        KingNetSdk.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Commands are matched exactly and case-sensitively, and unknown ones are ignored. param is
     * passed on unparsed, and each handler treats it as JSON text or as a plain string.
     */
    public void onJsCall(final String command, final String param) {
        if (command.equals("denggdslu")) {
            login();
        } else if (command.equals("gchongdzhis")) {
            pay(param);
        } else if (command.equals("gshangdbaoxxs")) {
            reportRoleInfo(param);
        } else if (command.equals("gdengdluyszcg")) {
            // 游戏登录成功
            onGameLoginSuccess(param);
        } else if (command.equals("gshowUserdAgrements")) {
            showUserAgreement(param);
        } else if (command.equals("ghelpdServices")) {
            customerService(param);
        } else if (command.equals("dengzxchu")) {
            logout();
        } else if (command.equals("gsendgFBdGamedsEvents")) {
            sendGameEvent(param);
        }else if(command.equals("googlegGPlaydDFlowss")){
            googlePlayFlow();
        }else if (command.equals("floatGBalldsStatus")) {
            setFloatBallStatus(param);
        } else if (command.equals("ggodInvitesServer")) {
            goInviteServer();
        } else if (command.equals("checkgsdReward")) {
            checkReward(param);
        } else if (command.equals("gsharedFacesbook")) {
            shareFacebook(param);
        }
    }

    /**
     * 初始化
     */
    public void initSdk(Bundle savedInstanceState) {
        // init receives the Application rather than the activity, and savedInstanceState is not
        // used.
        KingNetSdk.init(getApplication(), new KyInitCallBack() {

            // loadGame runs on whichever thread delivers this callback, and its Handler needs that
            // thread to have a looper.
            @Override
            public void onInitSuccess() {
                // SDK初始化成功

                AppGlobals.mainActivity.loadGame();
            }

            @Override
            public void onInitFailure(int errorNo, String s) {
                // SDK初始化失败，稍后重试
                try {
                    // There is no retry limit. Each failure blocks the callback's thread for 500
                    // ms and then calls init again through AppGlobals.mainActivity.
                    Thread.sleep(500);
                } catch (Exception e) {
                }
                AppGlobals.mainActivity.initSdk(null);
            }
        });
    }


    /**
     * Set from the SDK user id in onLoginSuccess and read by onSdkLoginSuccess and
     * onGameLoginSuccess; it stays null until an SDK login succeeds.
     */
    private String uid;

    /**
     * 登陆Login
     */
    public void login() {

        // skipNextLogin works once: it is cleared, the SDK login is skipped, and the page is told
        // the login succeeded with the uid kept from before.
        if(AppGlobals.skipNextLogin){
            AppGlobals.skipNextLogin=false;
            onGameLoginSuccess("");
        }else {
            KingNetSdk.login(new KyLoginCallBack() {

                @Override
                public void onLoginSuccess(KyUserInfo kyUserInfo) {
                    MainActivity mainActivity = AppGlobals.mainActivity;
                    // uid is stored on the instance that onSdkLoginSuccess reads.
                    mainActivity.uid = kyUserInfo.getUserId();
                    // 登陆成功
                    mainActivity.onSdkLoginSuccess(kyUserInfo);
                }

                // An SDK logout hides the float ball and reloads the game page through
                // reloadAfterLogout.
                @Override
                public void onLogout() {
                    MainActivity mainActivity = AppGlobals.mainActivity;
                    KingNetSdk.hideFloatBall( mainActivity);
                    mainActivity.reloadAfterLogout();

                }

                // Login failures send nothing to the page.
                @Override
                public void onLoginFailure(int errorNo, String s) {
                    // 登陆失败
                }

                @Override
                public void exitGame() {
                    // The SDK's exit request finishes this activity through the global reference
                    // and does not end the process.
                    AppGlobals.mainActivity.finish();
                }
            }, this);
        }
    }

    /**
     * 登录成功
     */
    public void onSdkLoginSuccess(KyUserInfo userinfo) {
        // javascript:yywjdenglyz(eventdata):游戏登录验证
        JSONObject data = new JSONObject();
        try {
            data.put("uid", uid);
            data.put("token", userinfo.getAccess_token());

            // For uid 123 and token abc the page receives
            // javascript:yywjdenglyz('{"uid":"123","token":"abc"}'), with the JSON passed as a
            // single-quoted string argument.
            final String script = "javascript:yywjdenglyz('" + data.toString() + "')";
            Log.e(AppGlobals.logTag, script);
            // WebView calls have to run on the UI thread, and SDK callbacks may arrive on another
            // thread.
            AppGlobals.mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewManager.getInstance().runScript(script);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录验证成功
     */
    public void onGameLoginSuccess(String result) {
        // 告诉游戏可以调用K了
        AppGlobals.jsCanCall = true;
        // result is not read; for uid 123 the script becomes javascript:gdsjinryx('123','0').
        String pram = "'" + uid + "','0'";
        final String script = "javascript:gdsjinryx(" + pram + ")";
        Log.e(AppGlobals.logTag, script);
        AppGlobals.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewManager.getInstance().runScript(script);
            }
        });
    }

    /**
     * 切换账号登出
     */
    public void reloadAfterLogout() {
        // Reloading the game URL restarts the page after an account switch.
        WebViewManager.getInstance().loadGameUrl();
    }

    /**
     * 游戏内登出
     */

    public void logout() {
        isAppLogout = true;
        KingNetSdk.logout(this);
    }

    /**
     * 上报用户信息
     *
     * @param data
     */
    public void reportRoleInfo(String data) {
        Log.d(AppGlobals.logTag, "数据==》" + data);
        try {
            JSONObject jobj = new JSONObject(data);
            // optInt gives 0 for a missing tag, so fields are read in levels: above 1 the server
            // fields, above 2 the role fields, and only a tag of 3 or 4 sends the role to the SDK.
            int tag = jobj.optInt("tag");

            String serverId = "";
            String serverName = "";
            String roleId = "";
            String roleName = "";
            String roleLevel = "";
            String roleVipLevel = "";
            long createRoleTime = 0;
            long enterGameTime = 0;
            String balance = "";
            String gilName = "";

            if (tag > 1) { // serverid, servername, account
                serverId = jobj.optString("serverid");
                serverName = jobj.optString("servername");
                String account = jobj.optString("account");

                if (tag > 2) { // roleid, rolename, rolelv, roleviplevel, createroletime, timestamp, rolebalance, armyname
                    roleId = jobj.optString("roleid");
                    roleName = jobj.optString("rolename");
                    roleLevel = jobj.optString("rolelv");
                    roleVipLevel = jobj.optString("roleviplevel");
                    createRoleTime = jobj.optLong("createroletime");
                    String self = roleId;
                    enterGameTime = jobj.optLong("timestamp");
                    balance = jobj.optString("rolebalance");

                    // An empty guild name falls back to the role id.
                    String guildName = jobj.optString("armyname");
                    if (guildName == null || guildName.length() == 0) {
                        guildName = self;
                    }
                    int a = 0;
                    // 毫秒时间戳转为秒
                    if (createRoleTime / 1000000000 > 10) {
                        a = (int) (createRoleTime / 1000);
                    }

                    // Dividing by 10^9 tells milliseconds from seconds: 1700000000000 gives 1700,
                    // which is above 10, so a becomes 1700000000, while a seconds value like
                    // 1700000000 gives 1 and leaves a unchanged.
                    long t = enterGameTime / 1000000000;
                    if (t > 10) {
                        a = (int) (enterGameTime / 1000);
                    }
                    if ((tag == 3 || tag == 4)) {
                        {
                            // The bean is filled with only the role id, role name, server id,
                            // server name and level.
                            GameRoleBean gameRoleBean = new GameRoleBean();
                            gameRoleBean.setRoleid(roleId);
                            gameRoleBean.setRolename(roleName);
                            gameRoleBean.setServerid(serverId);
                            gameRoleBean.setServername(serverName);
                            gameRoleBean.setLevel(roleLevel);
                            KingNetSdk.saveGameRoleInfo(gameRoleBean);
                            // Hiding and then showing the float ball after each save redisplays it
                            // even when it was already visible.
                            KingNetSdk.hideFloatBall(this);
                            KingNetSdk.showFloatBall(this);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * GSON holds the order as JSON. A parse error still reaches KingNetSdk.pay with empty strings
     * and purchase type 1, because the pay call sits outside the try.
     */
    public void pay(String GSON) {
        Log.d(AppGlobals.logTag, GSON);
        String orderId = "";
        String amount = "";
        String productId = "";
        String roleName = "";
        String roleId = "";
        String server_id = "";
        String product_name = "";
        int payType = 1;
        String attach = "";

        try {
            JSONObject jobj = new JSONObject(GSON);
            // serverid,roleid,rolename,orderid,money,productid,productname,notifyurl,purchase_type
            server_id = jobj.optString("serverid");
            roleId = jobj.optString("roleid");
            roleName = jobj.optString("rolename");
            orderId = jobj.optString("orderid");
            amount = jobj.optString("money");

            productId = jobj.optString("productid");
            product_name = jobj.optString("productname");
            attach = jobj.optString("notifyurl");
            // A purchase_type of 3 passes through; 0, a missing value or any other number becomes
            // 1.
            if (jobj.optInt("purchase_type") == 3) {
                payType = 3;
            } else {
                payType = 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KyPayInfo payInfoOld = new KyPayInfo();
        payInfoOld.purchase_type = payType;
        payInfoOld.role_id = roleId;
        payInfoOld.role_name = roleName;
        payInfoOld.server_id = server_id;
        payInfoOld.product_name = product_name;
        payInfoOld.pay_id = productId;
        payInfoOld.pay_amount = amount;
        payInfoOld.app_order_id = orderId;
        // notifyurl is sent as notify_url, and both extra fields are always empty.
        payInfoOld.notify_url = attach;
        payInfoOld.app_extra1 = "";
        payInfoOld.app_extra2 = "";

        // Payment results are not passed to the page, because both callbacks do nothing.
        KingNetSdk.pay(payInfoOld, new OnPaymentCallBack() {

            @Override
            public void onPayFailure(String s, String s1) {

            }

            @Override
            public void onPaySuccess() {

            }
        });

    }

    /**
     * 客服：仅解析参数
     */
    public void customerService(String GSON) {

        String serverId = "";
        String roleId = "";
        String roleName = "";
        try {

            JSONObject jobj = new JSONObject(GSON);
            // serverid roleid rolename

            serverId = jobj.optString("serverid");
            roleId = jobj.optString("roleid");
            roleName = jobj.optString("rolename");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * FB/游戏事件打点
     */
    public void sendGameEvent(String GSON) {
        try {
            // parm stays empty, so only the event name is sent. Type 1 goes to the Facebook event
            // call, type 2 to the game event call with true, and any other type sends nothing.
            HashMap<String, Object> parm = new HashMap<>();
            JSONObject jobj = new JSONObject(GSON);
            int type = jobj.optInt("type");
            String eventName = jobj.optString("name");
            if (type == 1) {
                KingNetSdk.sendFBGameEvent(this, eventName, parm);
            } else if (type == 2) {
                KingNetSdk.sendGameEvent(this, eventName, parm, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * google play 流量活动
     */
    public void googlePlayFlow() {
        // Both callbacks are empty, so the page learns nothing about how the flow ends.
        KingNetSdk.googlePlayFlow(this, new GooglePlayCallBack() {
            @Override
            public void OnCompleteListener() {

            }

            @Override
            public void OnErrorListener(int errorNo) {

            }
        });
    }

    /**
     * 显器隐藏助手按钮
     */
    public void setFloatBallStatus(String result) {
        // Only the exact string 1 shows the float ball; anything else, including an empty string,
        // hides it.
        if (result.equals("1")) {
            KingNetSdk.showFloatBall(this);
        } else {
            KingNetSdk.hideFloatBall(this);
        }
    }

    /*输入推荐码喝送奖励
     */
    public void goInviteServer() {
        KingNetSdk.goInviteServer(this);
    }

    /*查看自己的送奖记录
     */
    public void checkReward(String code) {
        // Only a callback value of 1 runs checkRewardBack on the page, on the UI thread; other
        // values and the message s are ignored.
        KingNetSdk.checkReward(code, new CheckCallBack() {
            @Override
            public void onCallBack(int i, String s) {
                if (i == 1) {
                    Log.e(AppGlobals.logTag, "javascript:checkRewardBack()");
                    AppGlobals.mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WebViewManager.getInstance().runScript("javascript:checkRewardBack()");
                        }
                    });
                }
            }
        });
    }

    /**
     * facesbook分享
     */
    public void shareFacebook(String imgurl) {
        // Success runs shareSuccessYYWJ(1) and Cancel runs shareSuccessYYWJ(0) on the page, while
        // Error sends nothing; the second argument is passed empty.
        KingNetSdk.shareFacebook(this,"", imgurl, new ShareCallback() {
            @Override
            public void Success() {
                AppGlobals.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WebViewManager.getInstance().runScript("javascript:shareSuccessYYWJ(1)");
                    }
                });
            }

            @Override
            public void Cancel() {
                AppGlobals.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WebViewManager.getInstance().runScript("javascript:shareSuccessYYWJ(0)");
                    }
                });
            }

            @Override
            public void Error(String s) {

            }
        });
    }
    /**
     * 显示用户协议
     */
    public void showUserAgreement(String result) {
        // result is not used; the SDK shows the agreement for this activity.
        KingNetSdk.showAgreement(this);
    }

}
