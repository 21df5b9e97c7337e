/*
 * Dialog page for finding an account by phone number or by email, chosen through two tabs.
 * initView looks up the views, creates one presenter for each lookup and builds the tabs.
 * currentTab (0 for phone, anything else for email) decides both which panel is visible and which
 * lookup the confirm button runs. Tapping the zone label opens a popup list of countries whose
 * choice rewrites the label as "+code". A result from either presenter starts the matching code
 * page: EmailCodePage for an email, PhoneCodePage for a phone.
 */
package app.account.ui.verify;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.security.inner.pnlcaoo.x;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.account.presenter.BindInfoPresenter;
import app.account.presenter.PhoneFindPresenter;
import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;
import app.login.callback.EmailDetailCallback;
import app.login.callback.PhoneFindCallback;
import app.util.ResultCodes;
import vt.app.comm.base.BaseFragmentView;
import vt.app.comm.entity.user.EmailDetailBean;
import vt.app.comm.entity.user.PhoneFindBean;
import vt.app.login.ui.phone.adapter.CountryListAdapter;

public class AccountFindPage extends BaseFragmentView implements View.OnClickListener,
        EmailDetailCallback, PhoneFindCallback {

    View contentView;
    TabLayout tabLayout;
    /**
     * 0 shows the phone panel, and any other value, including -1 from a failed title lookup, shows
     * the email panel.
     */
    private int currentTab = 0;

    /**
     * Titles are kept in the same order as the tabs (phone at index 0, email at 1), so a title's
     * index here is its tab position.
     */
    private List<String> tabTitles = new ArrayList<>();

    private FrameLayout phonePanel;
    private FrameLayout emailPanel;
    private EditText phoneInput;
    private EditText emailInput;
    private TextView phoneLabel;
    private TextView emailLabel;

    private PhoneFindPresenter phonePresenter;
    private BindInfoPresenter emailPresenter;

    public AccountFindPage(SupportDialog dialog) {
        super(dialog);
    }

    /**
     * Static helpers let the nested listener classes read and change private state. setCurrentTab
     * returns the value it stored.
     */
    static int setCurrentTab(AccountFindPage page, int value) {
        page.currentTab = value;
        return value;
    }

    /**
     * Only 0 picks the phone page, so an index of -1 from indexOf falls through to the email page.
     */
    static void showCurrentTab(AccountFindPage page) {
        if (page.currentTab == 0) {
            page.setupPhonePage();
        } else {
            page.setupEmailPage();
        }
    }

    static TextView phoneLabelOf(AccountFindPage page) {
        return page.phoneLabel;
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_height_long"));
        contentView = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_account_find_page"));
        viewHolder.addView(contentView, new ViewGroup.LayoutParams(width, height));
        initView();
    }

    public void initView() {
        tabLayout = contentView.findViewById(ResultCodes.getViewId("ky_find_tabs"));
        phonePanel = contentView.findViewById(ResultCodes.getViewId("ky_find_phone_panel"));
        emailPanel = contentView.findViewById(ResultCodes.getViewId("ky_find_email_panel"));
        phoneInput = contentView.findViewById(ResultCodes.getViewId("ky_find_phone"));
        emailInput = contentView.findViewById(ResultCodes.getViewId("ky_find_email"));
        phoneLabel = contentView.findViewById(ResultCodes.getViewId("ky_find_zone"));
        emailLabel = contentView.findViewById(ResultCodes.getViewId("ky_find_email_label"));
        phoneLabel.setOnClickListener(this);
        contentView.findViewById(ResultCodes.getViewId("ky_find_confirm")).setOnClickListener(this);
        contentView.findViewById(ResultCodes.getViewId("ky_account_back")).setOnClickListener(this);
        phonePresenter = new PhoneFindPresenter(this);
        emailPresenter = new BindInfoPresenter(this);
        setupTabs();
    }

    /**
     * Each tab uses a custom TextView with its own click listener, so taps on the text go through
     * TabClickListener. The title is appended to tabTitles in step with the tab.
     */
    private void addTab(TabLayout tabLayout, String title) {
        TextView tabView = new TextView(mContext);
        tabView.setText(title);
        tabView.setGravity(Gravity.CENTER);
        tabView.setOnClickListener(new TabClickListener(this, tabView));
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));
        tabTitles.add(title);
    }

    private void setupEmailPage() {
        phonePanel.setVisibility(View.GONE);
        emailPanel.setVisibility(View.VISIBLE);
        // Selecting tab 1 keeps the tab strip in step when the panel changes. It needs the second
        // tab that setupTabs adds.
        tabLayout.getTabAt(1).select();
    }

    private void setupPhonePage() {
        phonePanel.setVisibility(View.VISIBLE);
        emailPanel.setVisibility(View.GONE);
        tabLayout.getTabAt(0).select();
    }

    private void setupTabs() {
        // Clearing both lists first keeps titles and tabs matched if setupTabs runs again, instead
        // of appending after the old entries.
        tabTitles.clear();
        tabLayout.removeAllTabs();
        addTab(tabLayout, mContext.getString(ResultCodes.getStringId("ky_account_tab_phone")));
        addTab(tabLayout, mContext.getString(ResultCodes.getStringId("ky_account_tab_email")));
        // currentTab starts at 0, so the page first opens on the phone panel.
        showCurrentTab(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_account_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_find_zone")) {
            RecyclerView list = new RecyclerView(mContext);
            list.setLayoutManager(new LinearLayoutManager(mContext));
            list.setBackgroundColor(Color.WHITE);
            // The popup is four times the label's width plus one pixel: a 120 px label gives 481
            // px. Its height wraps the list.
            PopupWindow window = new PopupWindow(list, phoneLabel.getWidth() * 4 + 1, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            // Country entries come from the string array named ky_account_countries, looked up by
            // name in the app's package. A pick goes to CountrySelectListener along with the
            // popup, so the listener can close it.
            list.setAdapter(new CountryListAdapter(Arrays.asList(mContext.getResources().getStringArray(mContext.getResources()
                    .getIdentifier("ky_account_countries", "array", mContext.getPackageName()))), new CountrySelectListener(this, window)));
            window.setOnDismissListener(new PopupDismissListener(this));
            // The list opens just below the zone label it will rewrite.
            window.showAsDropDown(phoneLabel);
        } else if (id == ResultCodes.getViewId("ky_find_confirm")) {
            if (currentTab == 0) {
                String phone = phoneInput.getText().toString().trim();
                // Input is trimmed first, so an input of only spaces counts as empty and only
                // shows a toast.
                if (TextUtils.isEmpty(phone)) {
                    showToast(ResultCodes.getMessage("ky_account_input_phone"));
                } else {
                    // The "+" added by CountrySelectListener is stripped before sending: a label
                    // of "+44" is sent as "44".
                    phonePresenter.findByPhone(phone, phoneLabel.getText().toString().replace("+", ""));
                }
            } else {
                String email = emailInput.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    showToast(ResultCodes.getMessage("ky_login_input_email"));
                } else {
                    emailPresenter.loadEmailInfo(email);
                }
            }
        }
    }

    /**
     * Maps a tapped tab back to its index by looking its text up in tabTitles. If two tabs had the
     * same title, both would map to the first.
     */
    static class TabClickListener implements View.OnClickListener {
        final AccountFindPage page;
        final View view;

        TabClickListener(AccountFindPage page, View view) {
            this.page = page;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            AccountFindPage.setCurrentTab(page, page.tabTitles.indexOf(((TextView) view).getText().toString()));
            AccountFindPage.showCurrentTab(page);
        }
    }

    @Override
    public void onEmailDetail(EmailDetailBean bean) {
        // The page gets the found email, an empty area, the bean's auth token and true for email
        // mode.
        start(EmailCodePage.newInstance(mSupportDialog, bean.getEmail(), "", bean.getAuth_token(), true));
    }

    static class CountrySelectListener implements CountryListAdapter.OnCountrySelectedListener {

        final AccountFindPage page;
        final PopupWindow window;

        CountrySelectListener(AccountFindPage page, PopupWindow window) {
            this.page = page;
            this.window = window;
        }

        @Override
        public void onCountrySelected(String info) {
            // The label becomes "+" plus the chosen entry: "44" becomes "+44", which onClick later
            // strips back to "44".
            AccountFindPage.phoneLabelOf(page).setText("+" + info);
            window.dismiss();
        }
    }

    @Override
    public void onPhoneFind(PhoneFindBean bean) {
        // Passes the mobile, the username, the auth token and a title from resources. Email mode
        // is false, so PhoneCodePage checks codes with 0.
        start(PhoneCodePage.newInstance(mSupportDialog, bean.getMobile(), bean.getUsername(), bean.getAuth_token(),
                mContext.getString(ResultCodes.getStringId("ky_account_find")), false));
    }

    static class PopupDismissListener implements PopupWindow.OnDismissListener {

        /**
         * The page argument is accepted but not kept.
         */
        PopupDismissListener(AccountFindPage page) {}

        @Override
        public void onDismiss() {
            // Nothing to restore: the popup leaves the page as it was.
        }
    }

}
