/*
 * Declares two no-argument callbacks, onCancel and onConfirm, for implementers to supply.
 */
package vt.app.login.callback;

public interface BaseExitCallBack {
    void onCancel();
    void onConfirm();
}
