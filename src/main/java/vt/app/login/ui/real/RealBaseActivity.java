/*
 * Base activity that gives its subclasses toast helpers and one reusable loading dialog.
 */
package vt.app.login.ui.real;

import android.app.Activity;

import app.util.ToastUtil;

import vt.app.comm.view.LoadingDialog;

public class RealBaseActivity extends Activity {

    private LoadingDialog loadView;


    public void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    public void showToast(int id) {
        ToastUtil.showToast(this, getString(id));
    }

    public void showLoadingView() {
        // The dialog is created on the first call and reused afterwards; show is skipped while the
        // activity is finishing.
        if (loadView == null) {
            loadView = new LoadingDialog.Builder(this).setCancelable(false).setCancelOutside(true).create();
            if (!isFinishing()) {
                loadView.show();
            }
        } else {
            if (!isFinishing()) {
                loadView.show();
            }
        }
    }

    public void dismissLoadView() {
        if (loadView != null) {
            loadView.dismiss();
            // Cleared so the next showLoadingView builds a new dialog.
            loadView = null;
        }
    }
}
