/*
 * Methods the game page calls from JavaScript; WebView runs them on its own background thread, not
 * the UI thread. Most forward their own name and argument to JsCallDispatcher, which posts them to
 * MainActivity.onJsCall on the UI thread, passing an empty string when there is no argument; the
 * rest answer directly from AppUtils and AppGlobals or call WebViewManager.
 */
package com.yt.main;

import android.util.Log;
import android.webkit.JavascriptInterface;

public class GameJsBridge {

    public GameJsBridge(){}

    @JavascriptInterface
    public void shuchuriz(String log ){
        // The page's message is logged at debug level under the shared tag.
        Log.d(AppGlobals.logTag,"shuchuriz=>"+ log);
    }

    @JavascriptInterface
    public void checksgdsMemony(){

    }
    @JavascriptInterface
    public void CleargdsFile(){

    }

    /**
     * Returns the constant 1 on every device.
     */
    @JavascriptInterface
    public int getgSupportdsVer(){
        return 1;
    }

    // js 调用原生方法
    @JavascriptInterface
    public void dengzxchu() {
        // The dispatched name is this method's own name, which is the key onJsCall receives.
        JsCallDispatcher.getInstance().dispatch("dengzxchu","");
    }
    //快速登录
    @JavascriptInterface
    public void denggdslu(){
        JsCallDispatcher.getInstance().dispatch("denggdslu","");

    }
    @JavascriptInterface
    public void gchongdzhis(String data){
        JsCallDispatcher.getInstance().dispatch("gchongdzhis",data);
    }
    //服务器上报信息
    @JavascriptInterface
    public void gshangdbaoxxs(String data){
        JsCallDispatcher.getInstance().dispatch("gshangdbaoxxs",data);
    }
    //跳转隐私协议
    @JavascriptInterface
    public void gdengdluyszcg(String data){
        JsCallDispatcher.getInstance().dispatch("gdengdluyszcg",data);
    }
    //跳转用户协议
    @JavascriptInterface
    public void gshowUserdAgrements(String data){
        JsCallDispatcher.getInstance().dispatch("gshowUserdAgrements",data);
    }
    //跳转帮助与客服界面
    @JavascriptInterface
    public void ghelpdServices(String data){
        JsCallDispatcher.getInstance().dispatch("ghelpdServices",data);
    }
    //删除加载动画
    @JavascriptInterface
    public void delgdWaitsUI(){
        // removeLoading is posted to the UI thread here rather than routed through the dispatcher.
        AppGlobals.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewManager.getInstance().removeLoading();
            }
        });
    }

    //再次加载url
    @JavascriptInterface
    public void cxjzgdsUrl() {
        // Called directly on the bridge thread, unlike delgdWaitsUI.
        WebViewManager.getInstance().reloadGameUrl();
    }
    //通过网页刷新
    @JavascriptInterface
    public void reloadgsdGame(){
        // Does the same as resumegdsView.
        WebViewManager.getInstance().pauseAndResume();
    }
    //通过网页刷新
    @JavascriptInterface
    public void resumegdsView(){
        WebViewManager.getInstance().pauseAndResume();
    }
    //获取包名
    @JavascriptInterface
    public String GPackdGdsName(){
        return AppUtils.getPackageName();
    }
    //获取版本名字
    @JavascriptInterface
    public String GetgVerdsName(){
        return AppUtils.getVersionName();
    }
    //获取版本号
    @JavascriptInterface
    public String GetgVerdsCode(){
        return AppUtils.getVersionCode();
    }
    //获取网页开屏标识
    @JavascriptInterface
    public int GetgSlpashdgTag(){
        // Returns AppGlobals.splashTag, which starts at 1.
        return AppGlobals.splashTag;
    }
    //通过网页打开新url
    @JavascriptInterface
    public void dsdakaigUrl(String data){
        // The page-supplied URL goes to WebViewManager.openExternal unchanged.
        WebViewManager.getInstance().openExternal(data);
    }
    //复制到剪切板
    @JavascriptInterface
    public void copydTogCboard(String data){
        AppUtils.copyToClipboard(data);
    }
    //刷新首页
    @JavascriptInterface
    public void fgRefdsIndex(){
        // Also sets AppGlobals.skipNextLogin before reloading.
        AppUtils.refreshIndex();
    }

    //游戏事件打点
    @JavascriptInterface
    public void gsendgFBdGamedsEvents(String data){
        // The event data string is passed on unparsed; onJsCall gets it as is.
        JsCallDispatcher.getInstance().dispatch("gsendgFBdGamedsEvents",data);
    }
    //google支付
    @JavascriptInterface
    public void googlegGPlaydDFlowss(){
        JsCallDispatcher.getInstance().dispatch("googlegGPlaydDFlowss","");
    }
    //悬浮球状态更改
    @JavascriptInterface
    public void floatGBalldsStatus(String data){
        JsCallDispatcher.getInstance().dispatch("floatGBalldsStatus",data);
    }
    //邀请服务器
    @JavascriptInterface
    public void ggodInvitesServer(){
        JsCallDispatcher.getInstance().dispatch("ggodInvitesServer","");
    }

    //游戏内检测是否支持领取游戏奖励
    @JavascriptInterface
    public void checkgsdReward(String data){
        JsCallDispatcher.getInstance().dispatch("checkgsdReward",data);
    }
    //分享到Facebook
    @JavascriptInterface
    public void  gsharedFacesbook(String data){
        JsCallDispatcher.getInstance().dispatch("gsharedFacesbook",data);
    }

}
