package vt.app.pay.base;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.view.SendLoadingDialog;

// Shows the send loading dialog built by the given builder; the body runs in the native layer.
class ShowSendLoadingDialogTask implements Runnable {

    /**
     * run() hands the native body only this, so it reaches the activity and builder solely through
     * these two fields.
     */
    final PayBaseActivity this$0;
    final SendLoadingDialog.Builder val$builder;

    ShowSendLoadingDialogTask(PayBaseActivity activity, SendLoadingDialog.Builder builder) {
        this$0 = activity;
        val$builder = builder;
    }

    @Override
    public void run() {
        if (PayBaseActivity.getSendLoadingDialog(this$0) == null) {
            PayBaseActivity.setSendLoadingDialog(this$0, val$builder.create());
        }
        if (!this$0.isFinishing()) {
            PayBaseActivity.getSendLoadingDialog(this$0).show();
        }
    }
}
