/*
 * A dialog page that also handles clicks; its factory, view setup and click handling each pass
 * their arguments, together with a fixed number, to x and return whatever x gives back.
 */
package app.account.ui;

import android.view.View;
import android.view.ViewGroup;

import com.security.inner.pnlcaoo.x;

import app.dialog.SupportDialog;
import vt.app.comm.base.BaseFragmentView;

public class AccountPage extends BaseFragmentView implements View.OnClickListener {

    View view;

    public AccountPage(SupportDialog dialog) {
        super(dialog);

    }

    public static AccountPage newInstance(SupportDialog dialog, int count) {
        // The result of x.l is cast to AccountPage, so any other object type fails here with a
        // ClassCastException.
        return (AccountPage) x.l(634, dialog, count);
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        x.v(635, this, viewHolder);
    }

    public void initView() {
        x.v(636, this);
    }

    @Override
    public void onClick(View v) {
        x.v(637, this, v);
    }
}
