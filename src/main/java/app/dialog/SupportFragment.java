package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.security.inner.pnlcaoo.x;

public abstract class SupportFragment implements ViewHolder {
    protected SupportDialog mSupportDialog;
    protected Activity mContext;
    protected ViewGroup mViewGroup;
    protected LayoutInflater mInflater;
    private TransactionDelegate mDelegate;
    protected ViewHolder mHolder;
    private Bundle mBundle;

    /**
     * Context, inflater and delegate are read once here, so supportDialog must be non-null and
     * already able to supply them. Later changes on the dialog are not seen.
     */
    public SupportFragment(SupportDialog supportDialog) {
        mSupportDialog = supportDialog;
        mContext = mSupportDialog.getMContext();
        mInflater = LayoutInflater.from(mContext);
        mDelegate = mSupportDialog.getTransactionDelegate();
    }

    public Bundle getArguments() {
        return (Bundle) x.l(108, this);
    }

    public void pop() {
        x.v(109, this);
    }

    @Override
    public void removeViewHolder() {
        x.v(110, this);
    }

    public void setArguments(Bundle bundle) {
        x.v(111, this, bundle);
    }

    public void setContainerView(ViewGroup viewGroup) {
        x.v(112, this, viewGroup);
    }

    public void show(ViewHolder holder) {
        x.v(113, this, holder);
    }

    public void start(ViewHolder holder) {
        x.v(114, this, holder);
    }

}
