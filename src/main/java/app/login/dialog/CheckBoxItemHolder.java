/*
 * Holds two check boxes and two links in a dialog page; tapping the title or subtitle opens the
 * agreement or privacy address from SdkConfig through an ACTION_VIEW intent. fillViewHolder
 * inflates the layout at full width, then initView wires the listeners and sets the confirm
 * button's starting state. onCheckedChanged mirrors each box into its flag and re-derives whether
 * confirm is enabled. Cancel, or confirm while both flags hold, dismisses the host dialog.
 */
package app.login.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.config.SdkConfig;
import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;
import app.util.ResultCodes;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;

// Consent page: the agreement and privacy boxes must both be checked before confirm.
public class CheckBoxItemHolder extends BaseFragmentView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private View rootView;
    private TextView titleView;
    private TextView subtitleView;
    private CheckBox firstCheckBox;
    private CheckBox secondCheckBox;
    private Button confirmButton;
    private Button cancelButton;

    /**
     * Mirrors of the two boxes, written only in onCheckedChanged; both start false.
     */
    private boolean firstChecked;
    private boolean secondChecked;

    public CheckBoxItemHolder(SupportDialog dialog) {
        super(dialog);
    }

    private void initView() {
        titleView = rootView.findViewById(ResultCodes.getViewId("ky_agreement_title"));
        subtitleView = rootView.findViewById(ResultCodes.getViewId("ky_agreement_subtitle"));
        firstCheckBox = rootView.findViewById(ResultCodes.getViewId("ky_agreement_first_box"));
        secondCheckBox = rootView.findViewById(ResultCodes.getViewId("ky_agreement_second_box"));
        confirmButton = rootView.findViewById(ResultCodes.getViewId("ky_agreement_confirm"));
        cancelButton = rootView.findViewById(ResultCodes.getViewId("ky_agreement_cancel"));
        titleView.setOnClickListener(this);
        subtitleView.setOnClickListener(this);
        firstCheckBox.setOnCheckedChangeListener(this);
        secondCheckBox.setOnCheckedChangeListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Both flags are still false here, so confirm starts disabled until both boxes are ticked.
        confirmButton.setEnabled(isAgreed());
    }

    public static CheckBoxItemHolder create(SupportDialog dialog) {
        return new CheckBoxItemHolder(dialog);
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        rootView = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_item_agreement"));
        // Full parent width and content height, unlike the fixed-size account pages.
        viewHolder.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initView();
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Views are matched by identity, so only these two boxes change the flags.
        if (view == firstCheckBox) {
            firstChecked = isChecked;
        } else if (view == secondCheckBox) {
            secondChecked = isChecked;
        }
        confirmButton.setEnabled(isAgreed());
    }

    @Override
    public void onClick(View view) {
        if (view == titleView) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SdkConfig.getAgreementUrl())));
        } else if (view == subtitleView) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SdkConfig.getPrivacyUrl())));
        } else if (view == cancelButton || (view == confirmButton && isAgreed())) {
            mSupportDialog.onDialogDismiss();
        }
    }

    private boolean isAgreed() {
        // True once both boxes are checked.
        return firstChecked && secondChecked;
    }
}
