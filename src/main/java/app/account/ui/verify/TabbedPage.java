/*
 * A tabbed dialog page whose factory, view setup, tab building and click handling, including its
 * nested tab listener's, each pass their arguments together with a fixed number to x. Its fields
 * hold a content view, a tab strip, a list of titles, a list of fragments and a current tab index;
 * the lists start empty and the index starts at zero.
 */
package app.account.ui.verify;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.security.inner.pnlcaoo.x;

import java.util.ArrayList;
import java.util.List;

import app.dialog.SupportDialog;
import app.dialog.SupportFragment;
import vt.app.comm.base.BaseFragmentView;

public class TabbedPage extends BaseFragmentView implements View.OnClickListener {

    View contentView;
    TabLayout tabLayout;

    private List<String> titles = new ArrayList<>();
    private List<SupportFragment> items = new ArrayList<>();

    private int currentTab = 0;

    public TabbedPage(SupportDialog dialog) {
        super(dialog);
    }

    static int access$3700(TabbedPage page, int value) {
        return x.i(639, page, value);
    }

    public static TabbedPage newInstance(SupportDialog dialog, boolean isPayment,
                                         String firstText, String secondText,
                                         String thirdText, String fourthText) {
        // The result of x.l is cast to TabbedPage, so any other object type fails here with a
        // ClassCastException.
        return (TabbedPage) x.l(640, dialog, isPayment, firstText, secondText, thirdText, fourthText);
    }

    static void access$3800(TabbedPage page) {
        x.v(641, page);
    }

    static List access$3900(TabbedPage page) {
        return (List) x.l(643, page);
    }

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        x.v(645, this, viewHolder);
    }

    public void initView() {
        x.v(646, this);
    }

    private void addTab(TabLayout tabLayout, String title) {
        x.v(642, this, tabLayout, title);
    }

    private void setupTabs() {
        x.v(644, this);
    }

    /**
     * Keeps the page and the tab's view it was made for, and its onClick hands itself and the
     * clicked view to x.
     */
    static class TabClickListener implements View.OnClickListener {
        final TabbedPage page;
        final View view;

        TabClickListener(TabbedPage page, View view) {
            this.page = page;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            x.v(638, this, v);
        }
    }

    @Override
    public void onClick(View v) {
        x.v(647, this, v);
    }
}
