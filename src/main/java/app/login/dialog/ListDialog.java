package app.login.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.security.inner.pnlcaoo.x;

import app.util.ResultCodes;

import vt.app.comm.base.BaseActivityView;

// Dialog with a list page; it hosts the agreement consent page (CheckBoxItemHolder).
public class ListDialog extends BaseActivityView {

    /**
     * Only the constructor assigns mode, so the zero default is always replaced before onCreate.
     */
    private int mode = 0;
    LinearLayout container;

    public ListDialog(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        // The agreement is the only list this SDK shows, whatever the mode.
        super.onCreate(savedInstance);
        setContentView(ResultCodes.getLayoutId("ky_dialog_list"));
        container = findViewById(ResultCodes.getViewId("container"));
        loadRootHolder(container, CheckBoxItemHolder.create(this));
    }

    @Override
    public void onDismissDialog() {
        super.onDismissDialog();
    }

}
