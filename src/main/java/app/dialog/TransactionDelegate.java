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
    /**
     * The page on top of holders, the one whose views are in containerView.
     */
    private ViewHolder holder;
    /**
     * Created with the object, so the list is never null, even before any holder is added.
     */
    private List<ViewHolder> holders = new ArrayList<>();

    public ViewGroup getContainerView() {
        return containerView;
    }

    /**
     * Starts a new stack in parent with holder as its only page.
     */
    public void attachHolder(ViewGroup parent, ViewHolder holder) {
        clearHolders();
        containerView = parent;
        addHolder(holder);
    }

    /**
     * Removes the current page's views, pushes holder and fills the container with it. A
     * SupportFragment is given the container first.
     */
    public void addHolder(ViewHolder holder) {
        // After destroy (dialog closed) there is no container: the page is not taken.
        if (containerView == null) {
            return;
        }
        if (this.holder != null) {
            this.holder.removeViewHolder();
        }
        this.holder = holder;
        holders.add(holder);
        if (holder instanceof SupportFragment) {
            ((SupportFragment) holder).setContainerView(containerView);
        }
        holder.fillViewHolder(containerView);
    }

    public boolean isEmpty() {
        return holders.isEmpty();
    }

    /**
     * Removes the top page and fills the container again with the one below it. With fewer than
     * two pages nothing is done and false is returned: the caller closes the dialog instead.
     */
    boolean popHolder() {
        if (holders.size() < 2) {
            return false;
        }
        holders.remove(holders.size() - 1).removeViewHolder();
        holder = holders.get(holders.size() - 1);
        holder.fillViewHolder(containerView);
        return true;
    }

    /**
     * Only the top page has views in the container; the pages below were removed when they were
     * covered.
     */
    public void clearHolders() {
        if (holder != null) {
            holder.removeViewHolder();
        }
        holder = null;
        holders.clear();
    }

    public void destroy() {
        clearHolders();
        containerView = null;
    }

}
