package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import app.util.ResultCodes;
import app.util.WindowUtil;

import com.security.inner.pnlcaoo.x;

public abstract class BaseDialog extends Dialog implements SupportDialog {
    private TransactionDelegate mTransactionDelegate;
    private Activity mContext;
    /**
     * Registered once in the constructor; reassigning this public field afterwards does not change
     * the registered listener.
     */
    public DialogInterface.OnDismissListener listener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // The pages are dropped first, then the subclass hears that the dialog is gone.
            getDelegate().destroy();
            onDismissDialog();
        }
    };

    public BaseDialog(Activity context) {
        // The style is looked up by name, so a style called normal_style_dialog must exist in
        // resources.
        super(context, ResultCodes.getStyleId("normal_style_dialog"));
        mContext = context;
        setOnDismissListener(listener);
    }

    /**
     * Created on first use, so pages built in a subclass constructor already get it.
     */
    public TransactionDelegate getDelegate() {
        if (mTransactionDelegate == null) {
            mTransactionDelegate = new TransactionDelegate();
        }
        return mTransactionDelegate;
    }

    @Override
    public Activity getMContext() {
        return mContext;
    }

    @Override
    public TransactionDelegate getTransactionDelegate() {
        return getDelegate();
    }

    /**
     * Shows rootHolder in parent as the first page of a new page stack.
     */
    public void loadRootHolder(ViewGroup parent, ViewHolder rootHolder) {
        getDelegate().attachHolder(parent, rootHolder);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page; on the first page it closes the dialog.
        if (!getDelegate().popHolder()) {
            onDialogDismiss();
        }
    }

    /**
     * 提供Dialog彻底消亡的生命周期
     */
    public abstract void onDismissDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Subclasses call this before setContentView: the no-title feature must be requested
        // before any content is set (normal_style_dialog asks for no title as well).
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowUtil.hideSystemUi(getWindow());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getDelegate().destroy();
    }

    @Override
    public void onDialogDismiss() {
        dismiss();
    }

}
