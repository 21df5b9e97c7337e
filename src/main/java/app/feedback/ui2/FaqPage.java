/*
 * Shows the FAQ list inside the support dialog. fillViewHolder builds the layout, then initView
 * wires the list, pull-to-refresh and presenter and starts the first load with the loading view.
 * FaqPresenter answers through showFaqs, which ends the loading and the refresh each time and
 * replaces the list only when one arrived. Tapping an entry opens its title and answer in a
 * TextInputView. Back pops this page and close dismisses the dialog.
 */
package app.feedback.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;
import app.feedback.presenter2.FaqPresenter;
import app.login.findback.FaqView;

import com.security.inner.pnlcaoo.x;

import java.util.List;

import app.util.ResultCodes;
import vt.app.comm.base.BaseFragmentView;
import vt.app.login.bean.Faq;
import vt.app.login.ui.custom.adapter.FaqListAdapter;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class FaqPage extends BaseFragmentView implements View.OnClickListener, FaqView {

    private FaqPresenter presenter;
    private View rootView;
    private com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FaqListAdapter adapter;
    View headerView;


    public FaqPage(SupportDialog dlgFragment) {
        super(dlgFragment);
    }

    public static FaqPage create(SupportDialog dlgFragment)
    {
        return new FaqPage(dlgFragment);
    }
    private void showProgress(boolean show) {
        if (show) {
            showLoadingView();
        } else {
            dismissLoadView();
        }
    }

    @Override
    public void showFaqs(List<Faq> result) {
        // null: the load failed, the list stays as it was.
        showProgress(false);
        // This runs on failure too, so a pull never leaves the refresh header spinning.
        refreshLayout.finishRefresh();
        if (result != null) {
            adapter.setFaqs(result);
        }
    }
    @Override
    public void fillViewHolder(ViewGroup container) {
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_height"));
        rootView = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_faq_page"));
        container.addView(rootView, new ViewGroup.LayoutParams(width, height));
        initView();
    }
    public void initView(){
        headerView = rootView.findViewById(ResultCodes.getViewId("ky_faq_title_bar"));
        headerView.findViewById(ResultCodes.getViewId("ky_button_back")).setOnClickListener(this);
        headerView.findViewById(ResultCodes.getViewId("ky_button_close")).setOnClickListener(this);
        recyclerView = rootView.findViewById(ResultCodes.getViewId("ky_faq_list"));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data, and showFaqs fills it.
        adapter = new FaqListAdapter(null, new ItemListener(this));
        recyclerView.setAdapter(adapter);
        refreshLayout = rootView.findViewById(ResultCodes.getViewId("ky_faq_refresh"));
        // Only pull-down refresh is offered, because the whole list comes in one request with no
        // page parameters.
        refreshLayout.setEnableLoadMore(false);
        // A pull reloads without the loading view, since the refresh header already shows
        // progress.
        refreshLayout.setOnRefreshListener(layout -> presenter.loadFaqs(false));
        // The presenter must exist before loadFaqs below. The refresh lambda reads the field when
        // it runs, not when it is registered.
        presenter = new FaqPresenter(this);
        presenter.loadFaqs(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResultCodes.getViewId("ky_button_back")) {
            pop();
        } else if (v.getId() == ResultCodes.getViewId("ky_button_close")) {
            mSupportDialog.onDialogDismiss();
        }
    }
    static class ItemListener implements FaqListAdapter.OnFaqClickListener
    {
        final FaqPage page;
        ItemListener(FaqPage page)
        {
            this.page = page;
        }
        @Override
        public void onFaqClick(Faq faq) {
            // Only the title and content are handed over, so the answer page does not hold the Faq
            // itself.
            page.start(TextInputView.create(page.mSupportDialog, faq.getTitle(), faq.getContent()));
        }
    }
}
