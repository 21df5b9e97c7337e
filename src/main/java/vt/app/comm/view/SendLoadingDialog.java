/*
 * Fixes the spinner text to the "ky_view_sending" string and gives the subclass its own builder.
 */
package vt.app.comm.view;

import android.content.Context;

/**
 * The loading spinner shown while something is being sent. Same layout and builder as
 * LoadingDialog; only the text differs.
 */
public class SendLoadingDialog extends LoadingDialog {

    /**
     * Package-private like the parent constructor, so other code builds it through Builder; the
     * parent looks the text up by name through ResultCodes.getStringId.
     */
    SendLoadingDialog(Context context, boolean cancelable, boolean cancelOutside) {
        super(context, cancelable, cancelOutside, "ky_view_sending");
    }

    /**
     * Separate from LoadingDialog.Builder, whose create() always passes the loading text. Its
     * defaults match: back cancels, an outside touch does not.
     */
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

        public SendLoadingDialog create() {
            return new SendLoadingDialog(context, cancelable, cancelOutside);
        }
    }
}
