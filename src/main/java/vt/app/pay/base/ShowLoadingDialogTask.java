package vt.app.pay.base;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.view.LoadingDialog;

// Shows the loading dialog built by the given builder; the body runs in the native layer.
class ShowLoadingDialogTask implements Runnable {

    /**
     * run() hands the native body only this, so it reaches the activity and builder solely through
     * these two fields.
     */
    final PayBaseActivity this$0;
    final LoadingDialog.Builder val$builder;

    ShowLoadingDialogTask(PayBaseActivity activity, LoadingDialog.Builder builder) {
        this$0 = activity;
        val$builder = builder;
    }

    @Override
    public void run() {
        if (PayBaseActivity.getLoadingDialog(this$0) == null) {
            PayBaseActivity.setLoadingDialog(this$0, val$builder.create());
        }
        if (!this$0.isFinishing()) {
            PayBaseActivity.getLoadingDialog(this$0).show();
        }
    }
}
