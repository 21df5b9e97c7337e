package app.sdk.common.config;

/**
 * The two answers of a confirm dialog.
 */
public interface ConfirmCallback {

    void onCancel();

    void onConfirm();
}
