package vt.app.comm.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.sdk.common.config.ConfirmCallback;
import app.util.ResultCodes;

/**
 * Notice with a title, a text and one button, used for app upgrades and upgrade results. With
 * TYPE_FORCE it cannot be closed and stays open after the button, so the callback decides what
 * happens; any other type (LoginFragment passes 8) has a close mark, and the button closes it
 * before telling the callback. Closing (mark or back) calls onCancel.
 */
public class UpgradeDialog extends Dialog implements View.OnClickListener {

    public static final int TYPE_OPTIONAL = 0;
    public static final int TYPE_FORCE = 1;

    private final int type;
    private ConfirmCallback callback;
    private final TextView buttonView;
    private final TextView closeView;

    public UpgradeDialog(Context context, int type, String title, String content, String button) {
        super(context, ResultCodes.getStyleId("ky_view_dialog"));
        this.type = type;
        setContentView(ResultCodes.getLayoutId("ky_dialog_upgrade"));
        setCanceledOnTouchOutside(false);
        setCancelable(type != TYPE_FORCE);
        ((TextView) findViewById(ResultCodes.getViewId("ky_upgrade_title"))).setText(title);
        TextView contentView = findViewById(ResultCodes.getViewId("ky_upgrade_content"));
        contentView.setText(content);
        contentView.setMovementMethod(new ScrollingMovementMethod());
        buttonView = findViewById(ResultCodes.getViewId("ky_upgrade_button"));
        buttonView.setText(button);
        buttonView.setOnClickListener(this);
        closeView = findViewById(ResultCodes.getViewId("ky_upgrade_close"));
        closeView.setVisibility(type == TYPE_FORCE ? View.GONE : View.VISIBLE);
        closeView.setOnClickListener(this);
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

    @Override
    public void onClick(View v) {
        if (v == buttonView) {
            if (type != TYPE_FORCE) {
                dismiss();
            }
            if (callback != null) {
                callback.onConfirm();
            }
        } else if (v == closeView) {
            cancel();
        }
    }
}
