package app.account.ui.verify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.security.inner.pnlcaoo.x;

import java.util.ArrayList;
import java.util.List;

import app.account.presenter.BindInfoPresenter;
import app.account.presenter.PhoneFindPresenter;
import app.dialog.SupportDialog;
import app.login.callback.EmailDetailCallback;
import app.login.callback.PhoneFindCallback;
import vt.app.comm.base.BaseFragmentView;
import vt.app.comm.entity.user.EmailDetailBean;
import vt.app.comm.entity.user.PhoneFindBean;
import vt.app.login.ui.phone.adapter.CountryListAdapter;

/**
 * Implements both EmailDetailCallback and PhoneFindCallback, so email and phone lookup results
 * both arrive on this one page, through onEmailDetail and onPhoneFind.
 */
public class AccountFindPage extends BaseFragmentView implements View.OnClickListener,
        EmailDetailCallback, PhoneFindCallback {

    View contentView;
    TabLayout tabLayout;
    /**
     * Starts at 0, the first tab.
     */
    private int currentTab = 0;

    /**
     * Starts empty rather than null, so the titles list can be read before any tab is added.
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
     * These static package-private methods take the page explicitly, so the nested listener
     * classes in this file can call them with the page they hold.
     */
    static int access$3700(AccountFindPage page, int value) {
        return x.i(687, page, value);
    }

    static void access$3800(AccountFindPage page) {
        x.v(688, page);
    }

    static TextView access$3900(AccountFindPage page) {
        return (TextView) x.l(690, page);
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        x.v(696, this, viewHolder);
    }

    public void initView() {
        x.v(697, this);
    }

    private void addTab(TabLayout tabLayout, String title) {
        x.v(689, this, tabLayout, title);
    }

    private void setupEmailPage() {
        x.v(691, this);
    }

    private void setupPhonePage() {
        x.v(692, this);
    }

    private void setupTabs() {
        x.v(693, this);
    }

    @Override
    public void onClick(View v) {
        x.v(698, this, v);
    }

    static class AccountClickListener implements View.OnClickListener {
        /**
         * Both are final and set once, so one listener instance always refers to the same page and
         * view.
         */
        final AccountFindPage page;
        final View view;

        AccountClickListener(AccountFindPage page, View view) {
            this.page = page;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            x.v(684, this, v);
        }
    }

    @Override
    public void onEmailDetail(EmailDetailBean bean) {
        x.v(694, this, bean);
    }

    static class CountrySelectListener implements CountryListAdapter.OnCountrySelectedListener {

        final AccountFindPage page;
        /**
         * Keeps the PopupWindow it was built with, so each listener instance belongs to exactly
         * one window.
         */
        final PopupWindow window;

        CountrySelectListener(AccountFindPage page, PopupWindow window) {
            this.page = page;
            this.window = window;
        }

        @Override
        public void onCountrySelected(String info) {
            x.v(685, this, info);
        }
    }

    @Override
    public void onPhoneFind(PhoneFindBean bean) {
        x.v(695, this, bean);
    }

    static class PopupDismissListener implements PopupWindow.OnDismissListener {

        /**
         * The page argument is not kept, so this listener holds no reference to the page.
         */
        PopupDismissListener(AccountFindPage page) {}

        @Override
        public void onDismiss() {
            x.v(686, this);
        }
    }

}
