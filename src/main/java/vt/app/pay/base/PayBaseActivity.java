/*
 * Base activity that shows and hides two blocking loading dialogs. Each show method makes a
 * non-cancelable builder and posts a task to the UI thread. The task creates the dialog only when
 * the field is null, stores it through the static accessors, and shows it unless the activity is
 * finishing. The dismiss methods run on the calling thread, dismiss the dialog and null the field.
 */
package vt.app.pay.base;

import android.app.Activity;
import android.os.Handler;

import com.security.inner.pnlcaoo.x;

import app.util.ToastUtil;

import vt.app.comm.view.LoadingDialog;
import vt.app.comm.view.SendLoadingDialog;

// Method bodies are dispatched by index to the protected native layer.
public class PayBaseActivity extends Activity {
	private LoadingDialog mLoadingDialog;
	private SendLoadingDialog mSendLoadingDialog;

	private Handler handler = null;

	// Field accessors used by the dialog runnables.
	static LoadingDialog getLoadingDialog(PayBaseActivity activity) {
		// Reads mLoadingDialog for ShowLoadingDialogTask.
		return activity.mLoadingDialog;
	}

	/**
	 * Writes the dialog field and returns the value written.
	 */
	static LoadingDialog setLoadingDialog(PayBaseActivity activity, LoadingDialog dialog) {
		return activity.mLoadingDialog = dialog;
	}

	static SendLoadingDialog getSendLoadingDialog(PayBaseActivity activity) {
		return activity.mSendLoadingDialog;
	}

	static SendLoadingDialog setSendLoadingDialog(PayBaseActivity activity, SendLoadingDialog dialog) {
		return activity.mSendLoadingDialog = dialog;
	}

	public void showLoadingView() {
		runOnUiThread(new ShowLoadingDialogTask(this, new LoadingDialog.Builder(this).setCancelable(false).setCancelOutside(false)));
	}
	public void showSendLoadingDailog(){
		runOnUiThread(new ShowSendLoadingDialogTask(this, new SendLoadingDialog.Builder(this).setCancelable(false).setCancelOutside(false)));
	}

	public void showToast(String message) {
		ToastUtil.showToast(this, message);
	}

	public void showToast(int i) {
		showToast(getString(i));
	}

	public void dismissLoadView() {
		// Clearing the field after dismiss makes the next show build a fresh dialog from its
		// builder instead of reusing this one. Calling this with no dialog open does nothing.
		if (mLoadingDialog != null) {
			mLoadingDialog.dismiss();
			mLoadingDialog = null;
		}
	}

	public void dismissSendLoadingDialog() {
		if (mSendLoadingDialog != null) {
			mSendLoadingDialog.dismiss();
			mSendLoadingDialog = null;
		}
	}
}
