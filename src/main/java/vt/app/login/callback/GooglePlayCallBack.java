/*
 * Declares a no-argument completion callback and an error callback that receives an int code.
 */
package vt.app.login.callback;

/**
 * Google PlayGames 完成与错误监听
 *
 */
public interface GooglePlayCallBack {
    public void OnCompleteListener();

    public void OnErrorListener(int errorCode);
}
