/*
 * Lists the user's feedback in pages of ten with pull-to-refresh and load-more, and leads to a new
 * feedback or to one feedback's detail. initView wires the views and asks for page 1.
 * RefreshListener and LoadMoreListener change pageIndex and ask again, and every result comes back
 * through showFeedBackItems. That method reads pageIndex to choose between replacing and
 * appending, so pageIndex has to be the page just requested. A failure arrives as a null list,
 * which only ends the loading indicators.
 */
package app.feedback.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.security.inner.pnlcaoo.x;

import java.util.List;

import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;
import app.feedback.contract.FeedBackContractView;
import app.feedback.presenter.FeedBackPresenter;
import app.util.ResultCodes;
import vt.app.comm.base.BaseFragmentView;
import vt.app.login.bean.CheckFeedBackBean;
import vt.app.login.bean.FeedBackDetail;
import vt.app.login.bean.QuestionType;
import vt.app.login.bean.ReplyBean;
import vt.app.login.ui.custom.adapter.FeedBackListAdapter;

// Method bodies are dispatched through x by index.
public class FeedBackListFragment extends BaseFragmentView implements View.OnClickListener, FeedBackContractView {
    private FeedBackPresenter presenter;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private FeedBackListAdapter adapter;
    private View emptyView;
    /**
     * Page last requested, counting from 1; 1 means the next result replaces the list.
     */
    private int pageIndex = 1;
    /**
     * Has to match the page_size the presenter sends; a full page of this size is what keeps
     * load-more on.
     */
    private int pageSize = 10;

    /**
     * Shown only for the first load in initView; refresh and load-more use the refresh layout's
     * own indicators.
     */
    View loadingView;

    public FeedBackListFragment(SupportDialog dialog) {
        super(dialog);
    }

    public static FeedBackListFragment newInstance(SupportDialog dialog) {
        return new FeedBackListFragment(dialog);
    }

    private void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSubmitSuccess() {
        // Not sent to this page.
    }

    @Override
    public void showQuestionTypes(List<QuestionType> types) {
        // Not sent to this page.
    }

    @Override
    public void showFeedBackDetail(FeedBackDetail detail) {
        // Not sent to this page.
    }

    @Override
    public void showFeedBackItems(List<CheckFeedBackBean.ItemsBean> items) {
        // null: the load failed, the list stays as it was.
        setLoading(false);
        // Both indicators are stopped on every result, failures included, since either gesture may
        // have started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (items == null) {
            return;
        }
        // pageIndex 1 means a first load or a refresh, so the list is replaced; any higher page,
        // e.g. 2 after one load-more, is appended.
        if (pageIndex == 1) {
            adapter.replaceItems(items);
        } else {
            adapter.appendItems(items);
            adapter.notifyDataSetChanged();
        }
        // A short page is the last: no more loading after it (until a refresh).
        refreshLayout.setEnableLoadMore(items.size() == pageSize);
        // Counts the adapter's rows after the update, so an appended empty page leaves a non-empty
        // list showing.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showReplies(List<ReplyBean> replies) {
        // Not sent to this page.
    }


    @Override
    public void fillViewHolder(ViewGroup view) {
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_height"));
        View root = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_feedback_list_fragment"));
        view.addView(root, new ViewGroup.LayoutParams(width, height));
        initView();
    }

    public void initView() {
        for (String name : new String[]{"ky_button_back", "ky_button_close", "ky_feedback_new"}) {
            mViewGroup.findViewById(ResultCodes.getViewId(name)).setOnClickListener(this);
        }
        loadingView = mViewGroup.findViewById(ResultCodes.getViewId("ky_feedback_loading"));
        emptyView = mViewGroup.findViewById(ResultCodes.getViewId("ky_feedback_empty"));
        recyclerView = mViewGroup.findViewById(ResultCodes.getViewId("ky_feedback_list"));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no items; the first result fills it through replaceItems.
        adapter = new FeedBackListAdapter(null, new ItemClickListener(this));
        recyclerView.setAdapter(adapter);
        refreshLayout = mViewGroup.findViewById(ResultCodes.getViewId("ky_feedback_refresh"));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        presenter = new FeedBackPresenter(this);
        pageIndex = 1;
        setLoading(true);
        presenter.loadCheckFeedBack(pageIndex);
    }

    static class RefreshListener implements OnRefreshListener {
        final FeedBackListFragment fragment;

        RefreshListener(FeedBackListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            fragment.pageIndex = 1;
            // Resets to page 1 so the result replaces the list; load-more comes back on only if
            // that page returns full.
            fragment.presenter.loadCheckFeedBack(1);
        }
    }

    static class LoadMoreListener implements OnLoadMoreListener {
        final FeedBackListFragment fragment;

        LoadMoreListener(FeedBackListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Advances pageIndex before the request, so the result is appended: from 1, this call
            // asks for page 2.
            fragment.presenter.loadCheckFeedBack(++fragment.pageIndex);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_button_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_button_close")) {
            mSupportDialog.onDialogDismiss();
        } else if (id == ResultCodes.getViewId("ky_feedback_new")) {
            // Opens the compose page over the list; popping it returns here.
            start(FeedBackComposeFragment.newInstance(mSupportDialog));
        }
    }

    static class ItemClickListener implements FeedBackListAdapter.OnFeedBackClickListener {
        final FeedBackListFragment fragment;

        ItemClickListener(FeedBackListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFeedBackClick(CheckFeedBackBean.ItemsBean bean) {
            // Passes the item's id, which the detail page keeps in its arguments.
            fragment.start(FeedBackDetailFragment.newInstance(bean.getId(), fragment.mSupportDialog));
        }
    }
}
