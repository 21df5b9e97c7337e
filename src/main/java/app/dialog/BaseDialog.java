package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import app.util.ResultCodes;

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
            x.v(99, this, dialog);
        }
    };

    public BaseDialog(Activity context) {
        // The style is looked up by name, so a style called normal_style_dialog must exist in
        // resources.
        super(context, ResultCodes.keyH("normal_style_dialog"));
        mContext = context;
        setOnDismissListener(listener);
    }

    public TransactionDelegate getDelegate() {
        return (TransactionDelegate) x.l(100, this);
    }

    @Override
    public Activity getMContext() {
        return (Activity) x.l(101, this);
    }

    @Override
    public TransactionDelegate getTransactionDelegate() {
        return (TransactionDelegate) x.l(102, this);
    }

    public void loadRootHolder(ViewGroup parent, ViewHolder rootHolder) {
        x.v(103, this, parent, rootHolder);
    }

    @Override
    public void onBackPressed() {
        x.v(104, this);
    }

    /**
     * 提供Dialog彻底消亡的生命周期
     */
    public abstract void onDismissDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        x.v(105, this, savedInstanceState);
    }

    @Override
    public void onDetachedFromWindow() {
        x.v(106, this);
    }

    @Override
    public void onDialogDismiss() {
        x.v(107, this);
    }

}
