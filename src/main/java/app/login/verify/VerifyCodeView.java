package app.login.verify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.dialog.SupportDialog;
import app.login.verify.presenter.VerifyCodePresenter;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;

// Method bodies run inside the protection runtime, selected by index.
public class VerifyCodeView extends BaseFragmentView implements View.OnClickListener, app.login.verify.view.VerifyCodeView {

    private FrameLayout container;

    View rootView;

    private VerifyCodePresenter presenter;

    private TextView sendButton;
    private EditText codeInput;
    private EditText phoneInput;
    private TextView countdownView;
    /**
     * Starts false on every new instance.
     */
    boolean counting = false;

    /**
     * The constructor sets no fields, so they all start null or false.
     */
    public VerifyCodeView(SupportDialog parent) {
        super(parent);
    }

    public static VerifyCodeView create(SupportDialog parent, boolean hasXView) {
        // The returned object is cast, so a value of another type fails here with
        // ClassCastException.
        return (VerifyCodeView) x.l(576, parent, hasXView);
    }

    private void showCountryList() {
        x.v(580, this);
    }

    private void startCountdown() {
        x.v(582, this);
    }

    @Override
    public void onClick(View view) {
        x.v(586, this, view);
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        x.v(584, this, viewHolder);
    }

    public void initView() {
        x.v(585, this);
    }

    /**
     * Implements the view-package interface, which shares this class's simple name and so is named
     * in full in the implements clause.
     */
    @Override
    public void setCountdown(int count) {
        x.v(583, this, count);
    }

}
