package app.feedback.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.security.inner.pnlcaoo.x;

import java.util.List;

import app.dialog.SupportDialog;
import app.feedback.contract.FeedBackContractView;
import app.feedback.presenter.FeedBackPresenter;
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
     * Paging starts at 1, not at 0. With pageSize 10, the third page would begin after the first
     * 20 items.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    View loadingView;

    public FeedBackListFragment(SupportDialog dialog) {
        super(dialog);
    }

    public static FeedBackListFragment newInstance(SupportDialog dialog) {
        // The cast throws ClassCastException if index 451 yields anything other than a
        // FeedBackListFragment.
        return (FeedBackListFragment) x.l(451, dialog);
    }

    private void setLoading(boolean loading) {
        x.v(453, this, loading);
    }

    @Override
    public void onSubmitSuccess() {
        x.v(455, this);
    }

    @Override
    public void showQuestionTypes(List<QuestionType> types) {
        x.v(456, this, types);
    }

    @Override
    public void showFeedBackDetail(FeedBackDetail detail) {
        x.v(457, this, detail);
    }

    @Override
    public void showFeedBackItems(List<CheckFeedBackBean.ItemsBean> items) {
        x.v(458, this, items);
    }

    @Override
    public void showReplies(List<ReplyBean> replies) {
        x.v(459, this, replies);
    }


    @Override
    public void fillViewHolder(ViewGroup view) {
        x.v(460, this, view);
    }

    public void initView() {
        x.v(461, this);
    }

    /**
     * This is a static nested class, so it reaches the fragment only through the explicit field,
     * not through a hidden outer reference. The fragment stays reachable for as long as the
     * refresh layout holds this listener.
     */
    static class RefreshListener implements OnRefreshListener {
        final FeedBackListFragment fragment;

        RefreshListener(FeedBackListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            x.v(441, this, refreshLayout);
        }
    }

    /**
     * This is also static with an explicit fragment field. While the layout keeps this listener,
     * it keeps the fragment reachable.
     */
    static class LoadMoreListener implements OnLoadMoreListener {
        final FeedBackListFragment fragment;

        LoadMoreListener(FeedBackListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Each method uses its own index. Sharing an index between two methods would route
            // both to the same body.
            x.v(442, this, refreshLayout);
        }
    }

    @Override
    public void onClick(View v) {
        x.v(462, this, v);
    }

    /**
     * This is static like the other listeners. The adapter keeps the fragment alive through this
     * field for as long as it holds the listener.
     */
    static class ItemClickListener implements FeedBackListAdapter.OnFeedBackClickListener {
        final FeedBackListFragment fragment;

        ItemClickListener(FeedBackListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFeedBackClick(CheckFeedBackBean.ItemsBean bean) {
            x.v(443, this, bean);
        }
    }
}
