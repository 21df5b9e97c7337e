/*
 * Shows one feedback with its title, expandable description and replies, lets the user rate the
 * answers, and opens a page to continue the conversation. newInstance stores the feedback id in
 * the arguments, where initView, the rating and the continue row all read it. initView sends two
 * requests on the same tag, the feedback itself and page 1 of replies, answered through
 * showFeedBackDetail and showReplies. showReplies adds a footer row whose tap the adapter reports
 * through DetailItemListener, which starts FeedBackSubmitFragment for this id.
 */
package app.feedback.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.security.inner.pnlcaoo.x;

import java.util.ArrayList;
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
import vt.app.login.ui.custom.adapter.FeedBackDetailListAdapter;
import vt.app.login.view.MoreTextView;

// Method bodies are dispatched through x by index.
public class FeedBackDetailFragment extends BaseFragmentView implements View.OnClickListener, FeedBackContractView {
    private FeedBackPresenter presenter;

    private TextView titleView;
    private MoreTextView descView;
    private RecyclerView replyList;
    private FeedBackDetailListAdapter replyAdapter;

    /**
     * Backing list shared with replyAdapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing it.
     */
    private List<ReplyBean> replies = new ArrayList<>();
    private int pageIndex;
    View emptyView;

    /**
     * Whether the description shows in full; initView applies it to the view when the page is
     * built.
     */
    private boolean expanded = false;

    public FeedBackDetailFragment(SupportDialog dialog) {
        super(dialog);
    }

    public static FeedBackDetailFragment newInstance(int id, SupportDialog dialog) {
        FeedBackDetailFragment fragment = new FeedBackDetailFragment(dialog);
        Bundle bundle = new Bundle();
        // Read back with getArguments().getInt("id"), so newInstance is the way to build a page
        // that can load.
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        for (String name : new String[]{"ky_button_back", "ky_button_close", "ky_feedback_detail_desc",
                "ky_feedback_rate_good", "ky_feedback_rate_bad"}) {
            mViewGroup.findViewById(ResultCodes.getViewId(name)).setOnClickListener(this);
        }
        titleView = mViewGroup.findViewById(ResultCodes.getViewId("ky_feedback_detail_title"));
        descView = mViewGroup.findViewById(ResultCodes.getViewId("ky_feedback_detail_desc"));
        descView.setExpanded(expanded);
        emptyView = mViewGroup.findViewById(ResultCodes.getViewId("ky_feedback_detail_empty"));
        replyList = mViewGroup.findViewById(ResultCodes.getViewId("ky_feedback_detail_replies"));
        replyList.setLayoutManager(new LinearLayoutManager(mContext));
        replyAdapter = new FeedBackDetailListAdapter(replies);
        replyAdapter.setClickListener(new DetailItemListener(this));
        replyList.setAdapter(replyAdapter);
        presenter = new FeedBackPresenter(this);
        int id = getArguments().getInt("id");
        // Both requests go out together; their replies may arrive in either order since each
        // updates its own views.
        presenter.loadFeedBackDetail(id);
        // Replies are paged from 1, as the list is.
        pageIndex = 1;
        presenter.loadReplyList(id, pageIndex, false);
    }

    @Override
    public void onSubmitSuccess() {
        // The only thing sent from this page is a rating.
        showToast(ResultCodes.getString("ky_feedback_rate_thanks"));
    }

    @Override
    public void showQuestionTypes(List<QuestionType> list) {
        // Not sent to this page.
    }

    @Override
    public void showFeedBackDetail(FeedBackDetail detail) {
        titleView.setText(detail.getTitle());
        descView.setText(detail.getContent());
    }

    @Override
    public void showFeedBackItems(List<CheckFeedBackBean.ItemsBean> list) {
        // Not sent to this page.
    }

    @Override
    public void showReplies(List<ReplyBean> list) {
        // The last row holds the continue button.
        replies.clear();
        replies.addAll(list);
        // Checked before the footer is added, so an empty reply list shows the empty view yet
        // still gets the continue row: 0 replies give 1 row.
        emptyView.setVisibility(replies.isEmpty() ? View.VISIBLE : View.GONE);
        ReplyBean footer = new ReplyBean();
        footer.setType("3");
        replies.add(footer);
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    public void fillViewHolder(ViewGroup view) {
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_height"));
        View root = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_feedback_detail"));
        view.addView(root, new ViewGroup.LayoutParams(width, height));
        initView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_button_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_button_close")) {
            mSupportDialog.onDialogDismiss();
        } else if (id == descView.getId()) {
            // Tapping the description flips between collapsed and full text.
            expanded = !expanded;
            descView.setExpanded(expanded);
        } else if (id == ResultCodes.getViewId("ky_feedback_rate_good") || id == ResultCodes.getViewId("ky_feedback_rate_bad")) {
            showLoadingView();
            // The rating reply is a plain BaseApiResponse, which the presenter routes to
            // onSubmitSuccess for the thanks toast.
            presenter.rateAnswer(getArguments().getInt("id"), id == ResultCodes.getViewId("ky_feedback_rate_good") ? "1" : "2");
        }
    }


    static class DetailItemListener implements FeedBackDetailListAdapter.OnReplyClickListener {
        final FeedBackDetailFragment fragment;

        DetailItemListener(FeedBackDetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReplyClick() {
            // Opens the continue page on top of this one with the same feedback id.
            fragment.start(FeedBackSubmitFragment.newInstance(fragment.getArguments().getInt("id"), fragment.mSupportDialog));
        }
    }
}
