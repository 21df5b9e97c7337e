package app.login.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.dialog.SupportDialog;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;

// Method bodies run inside the protection runtime, selected by index.
public class CheckBoxItemHolder extends BaseFragmentView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private View rootView;
    private TextView titleView;
    private TextView subtitleView;
    private CheckBox firstCheckBox;
    private CheckBox secondCheckBox;
    private Button confirmButton;
    private Button cancelButton;

    /**
     * Both flags start false on a new holder.
     */
    private boolean firstChecked;
    private boolean secondChecked;

    public CheckBoxItemHolder(SupportDialog dialog) {
        super(dialog);
    }

    private void initView() {
        x.v(612, this);
    }

    public static CheckBoxItemHolder create(SupportDialog dialog) {
        // Takes no position, unlike the other holders' create methods.
        return (CheckBoxItemHolder) x.l(610, dialog);
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        x.v(613, this, viewHolder);
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean boo) {
        // The first argument is the button whose state changed; the same method may serve both
        // boxes.
        x.v(614, this, view, boo);
    }

    @Override
    public void onClick(View view) {
        x.v(615, this, view);
    }

    private boolean isAgreed() {
        // Unlike the other methods, this one returns a boolean from the runtime call.
        return x.z(611, this);
    }
}
