package vt.app.pay.base;

import android.app.Activity;
import android.os.Handler;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.view.LoadingDialog;
import vt.app.comm.view.SendLoadingDialog;

// Method bodies are dispatched by index to the protected native layer.
public class PayBaseActivity extends Activity {
	private LoadingDialog mLoadingDialog;
	private SendLoadingDialog mSendLoadingDialog;

	private Handler handler = null;

	// Field accessors used by the dialog runnables.
	static LoadingDialog access$000(PayBaseActivity activity) {
		// Reads mLoadingDialog for PayBaseActivity$1. The index picks the native body, so
		// renumbering any index here changes which body runs.
		return (LoadingDialog) x.l(2819, activity);
	}

	/**
	 * Writes the dialog field and returns the value written, as the $002 accessor shape requires.
	 */
	static LoadingDialog access$002(PayBaseActivity activity, LoadingDialog dialog) {
		return (LoadingDialog) x.l(2820, activity, dialog);
	}

	static SendLoadingDialog access$100(PayBaseActivity activity) {
		return (SendLoadingDialog) x.l(2821, activity);
	}

	static SendLoadingDialog access$102(PayBaseActivity activity, SendLoadingDialog dialog) {
		return (SendLoadingDialog) x.l(2822, activity, dialog);
	}

	public void showLoadingView() {
		x.v(2825, this);
	}
	public void showSendLoadingDailog(){
		x.v(2826, this);
	}

	public void showToast(String message) {
		x.v(2828, this, message);
	}

	/**
	 * Each toast overload has its own index (2827 int, 2828 String), so the two never share a
	 * body.
	 */
	public void showToast(int i) {
		x.v(2827, this, i);
	}

	public void dismissLoadView() {
		x.v(2823, this);
	}

	public void dismissSendLoadingDialog() {
		x.v(2824, this);
	}
}
