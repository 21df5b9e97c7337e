package vt.app.comm.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.sdk.common.config.ConfirmCallback;
import app.util.ResultCodes;

/**
 * Two-button question dialog. The 4th argument labels the confirm button and the 5th the cancel
 * button. Each button closes the dialog and then tells the callback; back counts as cancel. An
 * empty cancel label hides the cancel button.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private ConfirmCallback callback;
    private final TextView confirmView;
    private final TextView cancelView;

    public ConfirmDialog(Context context, String title, String message, String confirmText, String cancelText) {
        super(context, ResultCodes.getStyleId("ky_view_dialog"));
        setContentView(ResultCodes.getLayoutId("ky_dialog_confirm"));
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(ResultCodes.getViewId("ky_confirm_title"))).setText(title);
        ((TextView) findViewById(ResultCodes.getViewId("ky_confirm_message"))).setText(message);
        confirmView = findViewById(ResultCodes.getViewId("ky_confirm_ok"));
        cancelView = findViewById(ResultCodes.getViewId("ky_confirm_cancel"));
        confirmView.setText(confirmText);
        cancelView.setText(cancelText);
        if (TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.GONE);
        }
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    public void setConfirmCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    /**
     * Same as setConfirmCallback.
     */
    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v == confirmView) {
            dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        } else if (v == cancelView) {
            // cancel() runs the cancel listener, which tells the callback.
            cancel();
        }
    }
}
