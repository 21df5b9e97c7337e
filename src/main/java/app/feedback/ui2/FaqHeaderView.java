/*
 * Builds the customer-service entry screen inside the support dialog and turns taps on its five
 * buttons into navigation. One tap closes the dialog. The others start the FAQ page, a new-request
 * form, the list of the user's requests or the feedback list fragment on top of this screen.
 */
package app.feedback.ui2;

import android.view.View;
import android.view.ViewGroup;

import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;

import com.security.inner.pnlcaoo.x;

import app.feedback.ui.FeedBackListFragment;
import app.util.ResultCodes;
import vt.app.comm.base.BaseFragmentView;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class FaqHeaderView extends BaseFragmentView implements View.OnClickListener {
    View headerView;

    public FaqHeaderView(SupportDialog dlgFragment) {
        super(dlgFragment);
    }
    public static FaqHeaderView create(SupportDialog dlgFragment)
    {
        return new FaqHeaderView(dlgFragment);
    }
    @Override
    public void fillViewHolder(ViewGroup container) {
        // The size comes from the shared feedback dimensions that every page in this flow uses, so
        // moving between pages keeps the dialog the same size.
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_height"));
        headerView = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_faq_header"));
        container.addView(headerView, new ViewGroup.LayoutParams(width, height));
        initView();
    }

    public void initView() {
        for (String name : new String[]{"ky_button_close", "ky_faq_header_faq", "ky_faq_header_new",
                "ky_faq_header_list", "ky_faq_header_feedback"}) {
            // All five buttons share this one listener. onClick tells them apart by comparing view
            // ids.
            headerView.findViewById(ResultCodes.getViewId(name)).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The customer-service home: the FAQ, a new request, my requests and the feedback pages.
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_button_close")) {
            mSupportDialog.onDialogDismiss();
        } else if (id == ResultCodes.getViewId("ky_faq_header_faq")) {
            start(FaqPage.create(mSupportDialog));
        } else if (id == ResultCodes.getViewId("ky_faq_header_new")) {
            start(new FindBackPage(mSupportDialog));
        } else if (id == ResultCodes.getViewId("ky_faq_header_list")) {
            start(new FeedBackListPage(mSupportDialog));
        } else if (id == ResultCodes.getViewId("ky_faq_header_feedback")) {
            start(FeedBackListFragment.newInstance(mSupportDialog));
        }
    }

}
