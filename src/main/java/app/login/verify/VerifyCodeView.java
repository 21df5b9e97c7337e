/*
 * Binds a phone number with a verification code inside a host dialog. fillViewHolder inflates a
 * fixed-size layout and calls initView, which wires the zone, send, confirm, back and close
 * buttons and creates the presenter. Send asks VerifyCodePresenter for a code, and confirm posts
 * the zone, number and code to bind them. The presenter answers through setCountdown: a positive
 * count starts the timer, zero shows success and leaves the page. The timer and the country popup
 * write zoneLabel, countdownView and counting directly.
 */
package app.login.verify;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;
import app.login.verify.presenter.VerifyCodePresenter;
import app.sdk.common.util.NumberUtil;
import app.util.ResultCodes;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseFragmentView;
import vt.app.login.ui.phone.adapter.CountryListAdapter;

// Method bodies run inside the protection runtime, selected by index.
public class VerifyCodeView extends BaseFragmentView implements View.OnClickListener, app.login.verify.view.VerifyCodeView {

    private FrameLayout container;

    View rootView;

    private VerifyCodePresenter presenter;

    /**
     * The zone label and the send/countdown text are package-private: the timer and
     * the country listener of this package write them.
     */
    TextView zoneLabel;
    private EditText codeInput;
    private EditText phoneInput;
    TextView countdownView;
    /**
     * True from startCountdown until CountdownTimer.onFinish; while it is set, send clicks request
     * no code.
     */
    boolean counting = false;

    public VerifyCodeView(SupportDialog parent) {
        super(parent);
    }

    /**
     * hasXView travels in the arguments bundle under "hasX" and is read back in initView.
     */
    public static VerifyCodeView create(SupportDialog parent, boolean hasXView) {
        VerifyCodeView view = new VerifyCodeView(parent);
        Bundle args = new Bundle();
        args.putBoolean("hasX", hasXView);
        view.setArguments(args);
        return view;
    }

    private void showCountryList() {
        RecyclerView list = new RecyclerView(mContext);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setBackgroundColor(0xFFFFFFFF);
        // Width is four label widths plus one pixel, e.g. a 100 px label gives 401 px; the true
        // argument makes the popup focusable.
        PopupWindow window = new PopupWindow(list, zoneLabel.getWidth() * 4 + 1, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // Country entries come from the string-array resource ky_account_countries in the app
        // package; the listener gets the window so that a pick closes it.
        list.setAdapter(new CountryListAdapter(Arrays.asList(mContext.getResources().getStringArray(
                mContext.getResources().getIdentifier("ky_account_countries", "array", mContext.getPackageName()))), new CountryPickListener(this, window)));
        window.setOnDismissListener(new DismissListener(this));
        window.showAsDropDown(zoneLabel);
    }

    private void startCountdown() {
        // The flag is set and the button disabled before the timer starts; the timer runs 60 000
        // ms with 1000 ms ticks.
        counting = true;
        countdownView.setEnabled(false);
        new CountdownTimer(this, 60000, 1000).start();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResultCodes.getViewId("ky_phone_zone")) {
            showCountryList();
        } else if (id == ResultCodes.getViewId("ky_phone_send")) {
            // A second guard beside the disabled button, so no second code request goes out while
            // the timer runs.
            if (!counting) {
                presenter.getPhoneVerifyCode(phoneInput.getText().toString().trim());
            }
        } else if (id == ResultCodes.getViewId("ky_phone_confirm")) {
            // The zone text loses its "+" before parsing, so "+44" sends 44; the number and code
            // go untrimmed, and the presenter trims them.
            presenter.bindPhone(NumberUtil.parseInt(zoneLabel.getText().toString().replace("+", "")),
                    phoneInput.getText().toString(), codeInput.getText().toString(), "");
        } else if (id == ResultCodes.getViewId("ky_account_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_account_close")) {
            mSupportDialog.onDialogDismiss();
        }
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_height_long"));
        rootView = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_account_bind_phone"));
        viewHolder.addView(rootView, new ViewGroup.LayoutParams(width, height));
        initView();
    }

    public void initView() {
        container = rootView.findViewById(ResultCodes.getViewId("ky_phone_frame"));
        zoneLabel = rootView.findViewById(ResultCodes.getViewId("ky_phone_zone"));
        phoneInput = rootView.findViewById(ResultCodes.getViewId("ky_phone_input"));
        codeInput = rootView.findViewById(ResultCodes.getViewId("ky_phone_code"));
        countdownView = rootView.findViewById(ResultCodes.getViewId("ky_phone_send"));
        // All five ids share this page's onClick, which tells them apart by id.
        for (String id : new String[]{"ky_phone_zone", "ky_phone_send", "ky_phone_confirm", "ky_account_back", "ky_account_close"}) {
            rootView.findViewById(ResultCodes.getViewId(id)).setOnClickListener(this);
        }
        // hasX: the page shows its own close button.
        boolean hasX = getArguments() != null && getArguments().getBoolean("hasX");
        // Missing arguments count as false and hide the close button.
        rootView.findViewById(ResultCodes.getViewId("ky_account_close")).setVisibility(hasX ? View.VISIBLE : View.GONE);
        // Created last; onClick relies on it, so the page handles no click before fillViewHolder
        // has run.
        presenter = new VerifyCodePresenter(this);
    }

    @Override
    public void setCountdown(int count) {
        // VerifyCodePresenter passes 60 after a code is sent and 0 after any other success. Only
        // the sign matters: the timer always runs 60 000 ms.
        if (count > 0) {
            startCountdown();
        } else {
            showToast(ResultCodes.getMessage("ky_account_bind_success"));
            pop();
        }
    }

}
