/*
 * A lazily created shared dispatcher that moves calls from the JavaScript bridge thread to the UI
 * thread, where MainActivity.onJsCall receives the name and data.
 */
package com.yt.main;

//将js的调用转到主线程交给主activity处理
public class JsCallDispatcher {

    private static JsCallDispatcher inst = null;
    public static JsCallDispatcher getInstance(){
        if (inst == null){
            inst = new JsCallDispatcher();
        }
        return inst;
    }


    /***
     * @param actityFn 函数名
     * @param stdjosn 传递的数据
     *****/
    public void dispatch(String actityFn , String stdjosn){
        // A fresh runnable per call keeps each name and data pair separate even when several calls
        // are queued.
        JsCallRunnable dnable = new JsCallRunnable();
        dnable.bcPara(actityFn,stdjosn);
        AppGlobals.mainActivity.runOnUiThread(dnable);
    }



    class JsCallRunnable implements Runnable{
        public String tg_fn = "";
        public String tg_dt = "";

        public void bcPara(String actityFn ,String stdjosn){
            this.tg_fn = actityFn;
            this.tg_dt = stdjosn;
        }
        @Override
        public void run() {
            AppGlobals.mainActivity.onJsCall(tg_fn,tg_dt);
        }
    }

}
