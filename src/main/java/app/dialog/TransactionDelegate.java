package app.dialog;

import android.view.ViewGroup;

import com.security.inner.pnlcaoo.x;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理Dialog事务
 */
public class TransactionDelegate {
    /**
     * Parent passed through attachHolder.
     */
    private ViewGroup containerView;
    private ViewHolder holder;
    /**
     * Created with the object, so the list is never null, even before any holder is added.
     */
    private List<ViewHolder> holders = new ArrayList<>();

    public ViewGroup getContainerView() {
        return (ViewGroup) x.l(115, this);
    }

    public void attachHolder(ViewGroup parent, ViewHolder holder) {
        x.v(116, this, parent, holder);
    }

    public void addHolder(ViewHolder holder) {
        x.v(117, this, holder);
    }

    public boolean isEmpty() {
        return x.z(118, this);
    }

    public void clearHolders() {
        x.v(119, this);
    }

    public void destroy() {
        x.v(120, this);
    }

}
