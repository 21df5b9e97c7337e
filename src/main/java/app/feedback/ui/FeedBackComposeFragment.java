package app.feedback.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import vt.app.login.ui.custom.adapter.FeedTypeListAdapter;

// Method bodies are dispatched through x by index.
public class FeedBackComposeFragment extends BaseFragmentView implements View.OnClickListener, FeedBackContractView {
    private FeedBackPresenter presenter;

    View rootView;

    private TextView typeLabel;
    private TextView timeLabel;
    private TextView contactLabel;
    private TextView titleLabel;
    private EditText titleInput, contentInput, contactInput;
    private FrameLayout typePicker;

    /**
     * The same dialog passed to super is kept here as well, so this class can reach it directly.
     */
    SupportDialog host;

    /**
     * This is null until it is assigned. Anything indexing it with selectedIndex must wait until
     * it is set.
     */
    private List<QuestionType> questionTypes;

    /**
     * Index 0 means the first entry of questionTypes. That entry exists only once the list is
     * non-null and non-empty.
     */
    private int selectedIndex = 0;
    /**
     * This stays null until a type is chosen.
     */
    private String selectedType;
    private ImageView attachmentView;

    public FeedBackComposeFragment(SupportDialog host) {
        super(host);
        this.host = host;
    }

    public static FeedBackComposeFragment newInstance(SupportDialog dialog) {
        // The cast throws ClassCastException if index 488 yields anything other than a
        // FeedBackComposeFragment.
        return (FeedBackComposeFragment) x.l(488, dialog);
    }

    private void submit() {
        x.v(491, this);
    }

    @Override
    public void onSubmitSuccess() {
        x.v(492, this);
    }

    @Override
    public void showQuestionTypes(List<QuestionType> list) {
        x.v(493, this, list);
    }

    @Override
    public void showFeedBackDetail(FeedBackDetail detail) {
        x.v(494, this, detail);
    }

    @Override
    public void showFeedBackItems(List<CheckFeedBackBean.ItemsBean> list) {
        x.v(495, this, list);
    }

    @Override
    public void showReplies(List<ReplyBean> list) {
        x.v(496, this, list);
    }


    @Override
    public void fillViewHolder(ViewGroup view) {
        x.v(497, this, view);
    }

    public void initView() {
        x.v(498, this);
    }

    @Override
    public void onClick(View v) {
        x.v(499, this, v);
    }

    /**
     * This listener holds both the fragment and the popup, so the click handler can reach both.
     * Being static, it has no hidden outer reference.
     */
    static class TypeSelectListener implements FeedTypeListAdapter.OnQuestionTypeClickListener {
        final PopupWindow window;
        final FeedBackComposeFragment composeFragment;

        TypeSelectListener(FeedBackComposeFragment composeFragment, PopupWindow window) {
            this.composeFragment = composeFragment;
            this.window = window;
        }

        @Override
        public void onQuestionTypeClick(QuestionType type) {
            x.v(485, this, type);
        }
    }

    /**
     * This keeps the fragment reachable for as long as the popup holds this listener.
     */
    static class PopupDismissListener implements PopupWindow.OnDismissListener {
        final FeedBackComposeFragment composeFragment;

        PopupDismissListener(FeedBackComposeFragment composeFragment) {
            this.composeFragment = composeFragment;
        }

        @Override
        public void onDismiss() {
            x.v(486, this);
        }
    }
}
