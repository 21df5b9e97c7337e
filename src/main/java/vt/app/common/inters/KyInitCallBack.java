/*
 * Receives the outcome of initialisation: success, or failure with a code and message.
 */
package vt.app.common.inters;

public interface KyInitCallBack {

    void onInitSuccess();

    void onInitFailure(int code, String message);
}
