/*
 * A dialog page type holding an icon, title, subtitle, image action button and a list position,
 * built through create from a host dialog and a position. create, fillViewHolder, initView and
 * onClick each pass their arguments to x with their own number, and create casts what x.l returns
 * to this type.
 */
package app.login.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.SupportDialog;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;

// Method bodies run inside the protection runtime, selected by index.
public class ImageButtonItemHolder extends BaseFragmentView implements View.OnClickListener {

    private View rootView;
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private ImageButton actionButton;
    private int position;

    public ImageButtonItemHolder(SupportDialog dialog) {
        super(dialog);
    }

    private void initView() {
        x.v(607, this);
    }

    public static ImageButtonItemHolder create(SupportDialog dialog, int position) {
        return (ImageButtonItemHolder) x.l(606, dialog, position);
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        x.v(608, this, viewHolder);
    }

    @Override
    public void onClick(View view) {
        x.v(609, this, view);
    }
}
