/*
 * Declares four callbacks; only onLoginFailure receives data, an int code and a message string.
 */
package vt.app.login.callback;

public interface BaseLoginCallBack {

    public void exitGame();

    public void onLoginSuccess();

    public void onLoginFailure(int code, String message);

    public void onLoginChange();
}
