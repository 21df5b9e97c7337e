package app.account.ui.verify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.security.inner.pnlcaoo.x;

import app.account.presenter.AccountPresenter;
import app.dialog.SupportDialog;
import app.login.callback.DeleteInfoCallback;
import vt.app.comm.base.BaseFragmentView;
import vt.app.comm.entity.login.DeleteInfo;

public class AccountDeletePage extends BaseFragmentView implements View.OnClickListener,
        DeleteInfoCallback {

    View root;

    private EditText passwordInput;
    private EditText codeInput;
    private ImageView clearPhone;
    private ImageView clearEmail;

    /**
     * All three flags start false, so nothing counts as checked or agreed until they are set.
     */
    private boolean phoneChecked = false;
    private boolean emailChecked = false;
    private boolean agreed = false;

    private String accountName;
    private String code;
    private String token;
    private int accountType;

    private AccountPresenter deletePresenter;

    public AccountDeletePage(SupportDialog dialog) {
        super(dialog);
    }

    public static AccountDeletePage newInstance(SupportDialog dialog, int accountType,
                                                String account, String code,
                                                String phone, boolean phoneMode) {
        // accountType is the first argument, ahead of the strings. The result is cast to
        // AccountDeletePage and throws ClassCastException on any other type.
        return (AccountDeletePage) x.l(699, dialog, accountType, account, code, phone, phoneMode);
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        x.v(702, this, viewHolder);
    }

    public void initView() {
        x.v(703, this);
    }

    @Override
    public void onClick(View v) {
        x.v(704, this, v);
    }

    @Override
    public void onDeleted(int code, DeleteInfo info) {
        x.v(700, this, code, info);
    }

    @Override
    public void onDeleteStatus(int status) {
        x.v(701, this, status);
    }
}
