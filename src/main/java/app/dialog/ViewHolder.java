/*
 * A page fills a given container with views, later removing them.
 */
package app.dialog;

import android.view.ViewGroup;

/**
 * 纯View负责拆分与挂载 {@link ViewGroup}
 */
public interface ViewHolder {

    void fillViewHolder(ViewGroup viewGroup);

    void removeViewHolder();

}
