/*
 * A dialog page type holding an icon, title, subtitle and a list position, built through create
 * from a host dialog and a position. create, fillViewHolder, initView and onClick each pass their
 * arguments to x with their own number, and create casts what x.l returns to this type.
 */
package app.login.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.SupportDialog;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;

// Method bodies run inside the protection runtime, selected by index.
public class ItemViewHolder extends BaseFragmentView implements View.OnClickListener {

    private View rootView;
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private int position;

    public ItemViewHolder(SupportDialog dialog) {
        super(dialog);
    }

    private void initView() {
        x.v(603, this);
    }

    public static ItemViewHolder create(SupportDialog dialog, int position) {
        return (ItemViewHolder) x.l(602, dialog, position);
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        x.v(604, this, viewHolder);
    }

    @Override
    public void onClick(View view) {
        x.v(605, this, view);
    }
}
