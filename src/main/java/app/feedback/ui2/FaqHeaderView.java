package app.feedback.ui2;

import android.view.View;
import android.view.ViewGroup;

import app.dialog.SupportDialog;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class FaqHeaderView extends BaseFragmentView implements View.OnClickListener {
    View headerView;

    /**
     * Only hands the dialog to the base class; nothing else is set here.
     */
    public FaqHeaderView(SupportDialog dlgFragment) {
        super(dlgFragment);
    }
    /**
     * Built through x, not the constructor; the cast throws ClassCastException if index 508 yields
     * any other type.
     */
    public static FaqHeaderView create(SupportDialog dlgFragment)
    {
        return (FaqHeaderView) x.l(508,dlgFragment);
    }
    @Override
    public void fillViewHolder(ViewGroup container) {
        x.v(509,this,container);
    }

    public void initView() {
        x.v(510,this);
    }

    @Override
    public void onClick(View v) {
        x.v(511,this,v);
    }

}
