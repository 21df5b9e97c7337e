/*
 * A fragment view for the bind tabs that holds parallel lists of tab fragments and tab titles plus
 * a TabLayout. Creation, layout, clicks, the nested listener and tab selection are all handed to x
 * with fixed numbers.
 */
package app.account.bind.tab;

import android.view.View;
import android.view.ViewGroup;

import app.dialog.SupportDialog;
import app.dialog.SupportFragment;

import com.google.android.material.tabs.TabLayout;
import com.security.inner.pnlcaoo.x;

import java.util.ArrayList;
import java.util.List;

import vt.app.comm.base.BaseFragmentView;

/**
 * 绑定tab
 * 方法实现在本地代码中，经 x 按编号分派
 */
public class BindTabView extends BaseFragmentView implements View.OnClickListener {
    /**
     * The list of tab fragments and the list of titles both start empty and are separate lists, so
     * an index into one matches the other only while they are filled together.
     */
    private List<SupportFragment> tabItems = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private TabLayout tabLayout;
    View contentView;

    public static BindTabView create(SupportDialog fragment, boolean hasAccount, String title, String cancelText, String confirmText) {
        // The four options go to x.l in this order after the dialog, and the result is cast to
        // BindTabView.
        return (BindTabView) x.l(706, fragment, hasAccount, title, cancelText, confirmText);
    }

    public BindTabView(SupportDialog fragment) {
        super(fragment);
    }

    @Override
    public void fillViewHolder(ViewGroup container) {
        x.v(709, this, container);
    }

    public void initView() {
        x.v(710, this);
    }

    @Override
    public void onClick(View v) {
        x.v(711, this, v);
    }

    static class TabClickListener implements View.OnClickListener {

        final BindTabView tabView;
        /**
         * The listener stores the view it was built for apart from the view that onClick later
         * receives.
         */
        final View clickedView;

        TabClickListener(BindTabView tabView, View clickedView) {
            this.tabView = tabView;
            this.clickedView = clickedView;
        }

        @Override
        public void onClick(View v) {
            x.v(705, this, v);
        }
    }

    /**
     * Tabs are picked by a name string, not by an index.
     */
    private void selectTab(String name) {
        x.v(708, this, name);
    }
}
