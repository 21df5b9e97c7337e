package com.yt.main;

import android.util.Log;
import android.webkit.JavascriptInterface;

public class JJieKouS {

    public JJieKouS(){}

    @JavascriptInterface
    public void shuchuriz(String log ){
        Log.d(GDSQuanJ.logddrz,"shuchuriz=>"+ log);
    }

    @JavascriptInterface
    public void checksgdsMemony(){

    }
    @JavascriptInterface
    public void CleargdsFile(){

    }

    @JavascriptInterface
    public int getgSupportdsVer(){
        return 1;
    }

    // js 调用原生方法
    @JavascriptInterface
    public void dengzxchu() {
        DiaoYongSD.gInst().diaoGyongDky("dengzxchu","");
    }
    //快速登录
    @JavascriptInterface
    public void denggdslu(){
        DiaoYongSD.gInst().diaoGyongDky("denggdslu","");

    }
    @JavascriptInterface
    public void gchongdzhis(String data){
        DiaoYongSD.gInst().diaoGyongDky("gchongdzhis",data);
    }
    //服务器上报信息
    @JavascriptInterface
    public void gshangdbaoxxs(String data){
        DiaoYongSD.gInst().diaoGyongDky("gshangdbaoxxs",data);
    }
    //跳转隐私协议
    @JavascriptInterface
    public void gdengdluyszcg(String data){
        DiaoYongSD.gInst().diaoGyongDky("gdengdluyszcg",data);
    }
    //跳转用户协议
    @JavascriptInterface
    public void gshowUserdAgrements(String data){
        DiaoYongSD.gInst().diaoGyongDky("gshowUserdAgrements",data);
    }
    //跳转帮助与客服界面
    @JavascriptInterface
    public void ghelpdServices(String data){
        DiaoYongSD.gInst().diaoGyongDky("ghelpdServices",data);
    }
    //删除加载动画
    @JavascriptInterface
    public void delgdWaitsUI(){
        GDSQuanJ.zhugact.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XianShiManag.ggInst().delswait();
            }
        });
    }

    //再次加载url
    @JavascriptInterface
    public void cxjzgdsUrl() {
        XianShiManag.ggInst().cxddjzUrl();
    }
    //通过网页刷新
    @JavascriptInterface
    public void reloadgsdGame(){
        XianShiManag.ggInst().rsesumedjs();
    }
    //通过网页刷新
    @JavascriptInterface
    public void resumegdsView(){
        XianShiManag.ggInst().rsesumedjs();
    }
    //获取包名
    @JavascriptInterface
    public String GPackdGdsName(){
        return GongJuL.GsPackGsName();
    }
    //获取版本名字
    @JavascriptInterface
    public String GetgVerdsName(){
        return GongJuL.GetsVersName();
    }
    //获取版本号
    @JavascriptInterface
    public String GetgVerdsCode(){
        return GongJuL.GetsVersCode();
    }
    //获取网页开屏标识
    @JavascriptInterface
    public int GetgSlpashdgTag(){
        return GDSQuanJ.shadnggptag;
    }
    //通过网页打开新url
    @JavascriptInterface
    public void dsdakaigUrl(String data){
        XianShiManag.ggInst().dagdskaiUrl(data);
    }
    //复制到剪切板
    @JavascriptInterface
    public void copydTogCboard(String data){
        GongJuL.copysTosCboard(data);
    }
    //刷新首页
    @JavascriptInterface
    public void fgRefdsIndex(){
        GongJuL.ggggUrl();
    }

    //游戏事件打点
    @JavascriptInterface
    public void gsendgFBdGamedsEvents(String data){
        DiaoYongSD.gInst().diaoGyongDky("gsendgFBdGamedsEvents",data);
    }
    //google支付
    @JavascriptInterface
    public void googlegGPlaydDFlowss(){
        DiaoYongSD.gInst().diaoGyongDky("googlegGPlaydDFlowss","");
    }
    //悬浮球状态更改
    @JavascriptInterface
    public void floatGBalldsStatus(String data){
        DiaoYongSD.gInst().diaoGyongDky("floatGBalldsStatus",data);
    }
    //邀请服务器
    @JavascriptInterface
    public void ggodInvitesServer(){
        DiaoYongSD.gInst().diaoGyongDky("ggodInvitesServer","");
    }

    //游戏内检测是否支持领取游戏奖励
    @JavascriptInterface
    public void checkgsdReward(String data){
        DiaoYongSD.gInst().diaoGyongDky("checkgsdReward",data);
    }
    //分享到Facebook
    @JavascriptInterface
    public void  gsharedFacesbook(String data){
        DiaoYongSD.gInst().diaoGyongDky("gsharedFacesbook",data);
    }

}
