package app.feedback.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.security.inner.pnlcaoo.x;

import java.util.ArrayList;
import java.util.List;

import app.dialog.SupportDialog;
import app.feedback.contract.FeedBackContractView;
import app.feedback.presenter.FeedBackPresenter;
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
     * The list starts empty rather than null, so it can be read before any replies arrive.
     */
    private List<ReplyBean> replies = new ArrayList<>();
    /**
     * Unlike the list fragment, pageIndex starts at the int default of 0 here, not at 1.
     */
    private int pageIndex;
    View emptyView;

    /**
     * The explicit false matches the field default. Both constructors leave it unchanged.
     */
    private boolean expanded = false;

    public FeedBackDetailFragment(SupportDialog dialog) {
        super(dialog);
    }

    /**
     * The id goes only to x alongside the dialog, because the constructor itself takes no id.
     */
    public static FeedBackDetailFragment newInstance(int id, SupportDialog dialog) {
        return (FeedBackDetailFragment) x.l(475, id, dialog);
    }

    private void initView() {
        x.v(477, this);
    }

    @Override
    public void onSubmitSuccess() {
        x.v(478, this);
    }

    @Override
    public void showQuestionTypes(List<QuestionType> list) {
        x.v(479, this, list);
    }

    @Override
    public void showFeedBackDetail(FeedBackDetail detail) {
        x.v(480, this, detail);
    }

    @Override
    public void showFeedBackItems(List<CheckFeedBackBean.ItemsBean> list) {
        x.v(481, this, list);
    }

    @Override
    public void showReplies(List<ReplyBean> list) {
        x.v(482, this, list);
    }

    @Override
    public void fillViewHolder(ViewGroup view) {
        x.v(483, this, view);
    }

    @Override
    public void onClick(View v) {
        x.v(484, this, v);
    }


    /**
     * This is a static nested listener that holds the fragment through this field alone, with no
     * hidden outer reference.
     */
    static class DetailItemListener implements FeedBackDetailListAdapter.OnReplyClickListener {
        final FeedBackDetailFragment fragment;

        DetailItemListener(FeedBackDetailFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * onReplyClick takes no arguments, so any state it needs must come from the fragment
         * field.
         */
        @Override
        public void onReplyClick() {
            x.v(473, this);
        }
    }
}
