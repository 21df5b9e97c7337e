/*
 * Lists the user's feedback requests page by page in the support dialog. initView wires the list,
 * refresh and load-more, then asks FindBackPresenter for page 1 with the loading view shown. Each
 * answer comes back through showFeedbackItems, which clears the shared list on page 1, appends the
 * new items and enables load-more only while pages come back full. page is the state that the two
 * listeners and showFeedbackItems share: refresh resets it to 1 and load-more raises it before
 * asking. Tapping an item opens its detail page, and the new button opens the new-request form.
 */
package app.feedback.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;
import app.feedback.presenter2.FindBackPresenter;
import app.login.findback.FindbackView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.security.inner.pnlcaoo.x;

import java.util.ArrayList;
import java.util.List;

import app.util.ResultCodes;
import vt.app.comm.base.BaseFragmentView;
import vt.app.login.bean.CheckFeedBackBean;
import vt.app.login.bean.FindbackBean;
import vt.app.login.bean.PicUpload;
import vt.app.login.ui.custom.adapter.FeedBackListAdapter;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class FeedBackListPage extends BaseFragmentView implements View.OnClickListener, FindbackView {
    View loadingView;
    /**
     * Holds the number of the last page requested. showFeedbackItems compares it with 1 to tell a
     * fresh list from a page to append.
     */
    private int page = 1;
    /**
     * This is the page size requested. A page with exactly this many items is treated as possibly
     * not the last one.
     */
    private int pageSize = 30;
    private View emptyView;
    private FindBackPresenter presenter;
    private FeedBackListAdapter adapter;
    private com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * The page owns this list and hands it to the adapter in initView. It changes only in
     * showFeedbackItems, followed by notifyDataSetChanged.
     */
    private List<CheckFeedBackBean.ItemsBean> feedBackItems = new ArrayList<>();
    public FeedBackListPage(SupportDialog dlgFragment) {
        super(dlgFragment);
    }
    private void setRefreshing(boolean enable){
        // Only the end is needed: the layout starts its own refresh and load-more.
        if (!enable) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFindbackResult(FindbackBean findbackBean) {
        // Not sent to this page.
    }

    @Override
    public void showPicUploadResult(PicUpload upload) {
        // Not sent to this page.
    }
    @Override
    public void showFeedbackItems(List<CheckFeedBackBean.ItemsBean> result) {
        // The page's own list, not adapter.replaceItems: the adapter holds this same list.
        hideLoading();
        // Example with pageSize 30: page 1 returns 30 items, so the list is cleared and holds 30
        // and load-more stays on. Page 2 then returns 12, the list grows to 42 and load-more turns
        // off.
        if (page == 1) {
            feedBackItems.clear();
        }
        feedBackItems.addAll(result);
        adapter.notifyDataSetChanged();
        // A short page is the last: no more loading after it (until a refresh).
        refreshLayout.setEnableLoadMore(result.size() == pageSize);
        // The check uses the whole list, not this answer, so an empty later page does not cover
        // earlier items with the empty view.
        emptyView.setVisibility(feedBackItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
        // This also ends any refresh or load-more in progress. It runs on success and, through the
        // presenter's failure handling, on failure too.
        setRefreshing(false);
    }

    @Override
    public void fillViewHolder(ViewGroup container) {
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_height"));
        View root = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_feedback_list_page"));
        container.addView(root, new ViewGroup.LayoutParams(width, height));
        initView();
    }
    public void initView(){
        for (String name : new String[]{"ky_button_back", "ky_button_close", "ky_findback_new"}) {
            mViewGroup.findViewById(ResultCodes.getViewId(name)).setOnClickListener(this);
        }
        loadingView = mViewGroup.findViewById(ResultCodes.getViewId("ky_findback_loading"));
        emptyView = mViewGroup.findViewById(ResultCodes.getViewId("ky_findback_empty"));
        recyclerView = mViewGroup.findViewById(ResultCodes.getViewId("ky_findback_list"));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FeedBackListAdapter(feedBackItems, new FeedBackItemListener(this));
        recyclerView.setAdapter(adapter);
        refreshLayout = mViewGroup.findViewById(ResultCodes.getViewId("ky_findback_refresh"));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        presenter = new FindBackPresenter(this);
        // page is reset to 1 so that the first answer replaces the list instead of being appended.
        page = 1;
        presenter.loadFeedBackPage(page, pageSize, true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_button_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_button_close")) {
            mSupportDialog.onDialogDismiss();
        } else if (id == ResultCodes.getViewId("ky_findback_new")) {
            start(new FindBackPage(mSupportDialog));
        }
    }
    static class RefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener
    {
        final FeedBackListPage page;
        RefreshListener(FeedBackListPage page)
        {
            this.page = page;
        }

        @Override
        public void onRefresh(RefreshLayout layout) {
            // page is reset before the call, so the answer clears the list rather than appending
            // to it.
            page.page = 1;
            page.presenter.loadFeedBackPage(1, page.pageSize, false);
        }
    }
    static class LoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    {
        LoadMoreListener(FeedBackListPage page)
        {
            this.page = page;
        }
        final FeedBackListPage page;
        @Override
        public void onLoadMore(RefreshLayout layout) {
            // The pre-increment means that with page 1 shown, this asks for page 2 and leaves page
            // at 2.
            page.presenter.loadFeedBackPage(++page.page, page.pageSize, false);
        }
    }
    static class FeedBackItemListener implements  FeedBackListAdapter.OnFeedBackClickListener
    {
        final FeedBackListPage page;
        FeedBackItemListener(FeedBackListPage page)
        {
            this.page = page;
        }

        @Override
        public void onFeedBackClick(CheckFeedBackBean.ItemsBean itemsBean) {
            page.start(FindBackDetailPage.create(itemsBean, page.mSupportDialog));
        }
    }
}
