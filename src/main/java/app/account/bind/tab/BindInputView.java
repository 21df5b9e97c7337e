/*
 * A fragment view for binding that keeps a verification-code presenter, an icon, an input field
 * and a counting flag. Its static create factory, each of its methods and the nested listener's
 * onClick pass the object and their arguments to x with a fixed number.
 */
package app.account.bind.tab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import app.dialog.SupportDialog;
import app.login.verify.presenter.VerifyCodePresenter;
import app.login.verify.view.VerifyCodeView;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;

/**
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class BindInputView extends BaseFragmentView implements VerifyCodeView, View.OnClickListener {

    private VerifyCodePresenter bindModel;
    private ImageView iconView;
    private EditText inputField;
    private boolean counting = false;
    View contentView;

    public static BindInputView create(SupportDialog fragment) {
        // The result of x.l for 714 is cast, so any object that is not a BindInputView fails here
        // with a ClassCastException.
        return (BindInputView) x.l(714, fragment);
    }

    public BindInputView(SupportDialog fragment) {
        super(fragment);
    }

    @Override
    public void fillViewHolder(ViewGroup container) {
        x.v(717, this, container);
    }

    public void initView() {
        x.v(718, this);
    }

    @Override
    public void onClick(View v) {
        x.v(719, this, v);
    }

    @Override
    public void setCountdown(int second) {
        x.v(716, this, second);
    }

    static class InputClickListener implements View.OnClickListener {
        /**
         * The listener is a static nested class, so it has no implicit outer reference; the view
         * it works on is set once by the constructor.
         */
        final BindInputView inputView;

        InputClickListener(BindInputView inputView) {
            this.inputView = inputView;
        }

        @Override
        public void onClick(View v) {
            x.v(712, this, v);
        }
    }
}
