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
        return mBundle;
    }

    /**
     * Back to the previous page; on the first page the host dialog is closed (onDialogDismiss).
     */
    public void pop() {
        if (!mDelegate.popHolder()) {
            mSupportDialog.onDialogDismiss();
        }
    }

    @Override
    public void removeViewHolder() {
        // Empties the container (this page's views and any holder mounted by show), then lets the
        // shown holder and this page release what they hold.
        if (mViewGroup != null) {
            mViewGroup.removeAllViews();
        }
        if (mHolder != null) {
            ViewHolder child = mHolder;
            mHolder = null;
            child.removeViewHolder();
        }
        onDestroyView();
    }

    /**
     * Called each time this page's views leave the container (covered, popped or the dialog
     * closed). A page that is shown again is filled anew through fillViewHolder.
     */
    public void onDestroyView() {
    }

    public void setArguments(Bundle bundle) {
        mBundle = bundle;
    }

    public void setContainerView(ViewGroup viewGroup) {
        mViewGroup = viewGroup;
    }

    /**
     * Mounts holder into this page's container next to this page's own views, without putting it
     * on the page stack; it is removed together with this page (mHolder keeps the last one).
     */
    public void show(ViewHolder holder) {
        mHolder = holder;
        if (holder instanceof SupportFragment) {
            ((SupportFragment) holder).setContainerView(mViewGroup);
        }
        holder.fillViewHolder(mViewGroup);
    }

    /**
     * Covers this page with holder: this page's views are removed and holder goes on top of the
     * stack; pop() comes back here.
     */
    public void start(ViewHolder holder) {
        mDelegate.addHolder(holder);
    }

}
