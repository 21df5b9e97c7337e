package vt.app.comm.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.util.ResultCodes;

/**
 * Small modal spinner with one line of text, built through Builder. Back cancels it unless the
 * builder turned that off; a touch outside cancels it only when setCancelOutside(true).
 */
public class LoadingDialog extends Dialog {

    /**
     * textName is the name of the string shown under the spinner, so SendLoadingDialog can reuse
     * the layout with its own text.
     */
    LoadingDialog(Context context, boolean cancelable, boolean cancelOutside, String textName) {
        super(context, ResultCodes.getStyleId("ky_view_dialog"));
        setContentView(ResultCodes.getLayoutId("ky_dialog_loading"));
        TextView textView = findViewById(ResultCodes.getViewId("ky_loading_text"));
        textView.setText(ResultCodes.getStringId(textName));
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOutside);
    }

    public static class Builder {
        private final Context context;
        private boolean cancelable = true;
        private boolean cancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        /**
         * Builds the dialog without showing it.
         */
        public LoadingDialog create() {
            return new LoadingDialog(context, cancelable, cancelOutside, "ky_view_loading");
        }
    }
}
