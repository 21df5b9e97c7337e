/*
 * Sends one more message in an existing feedback conversation. newInstance sets feedbackId,
 * fillViewHolder inflates the fixed-size layout, and initView wires the buttons and creates the
 * presenter. A tap on submit first runs checkInput, which stores the trimmed text in content; only
 * when that text is non-empty does onClick send it with feedbackId. On success the page shows a
 * toast and pops back.
 */
package app.feedback.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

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

// Method bodies are dispatched through x by index.
public class FeedBackSubmitFragment extends BaseFragmentView implements View.OnClickListener, FeedBackContractView {
    private FeedBackPresenter presenter;
    private Button submitButton;
    private View contentView;
    private EditText contentInput;

    private int feedbackId;
    /**
     * Filled by checkInput just before sending, so it holds the trimmed text as it was at the tap.
     */
    private String content;

    /**
     * This constructor does not set feedbackId, so feedbackId stays 0 unless it is assigned later.
     */
    public FeedBackSubmitFragment(SupportDialog dialog) {
        super(dialog);
    }

    public static FeedBackSubmitFragment newInstance(int feedbackId, SupportDialog dialog) {
        FeedBackSubmitFragment fragment = new FeedBackSubmitFragment(dialog);
        // Set on the field right after construction.
        fragment.feedbackId = feedbackId;
        return fragment;
    }

    private boolean checkInput() {
        // Whitespace-only input trims to empty and is refused: "   " shows the empty-content toast
        // and sends nothing.
        content = contentInput.getText().toString().trim();
        if (content.isEmpty()) {
            showToast(ResultCodes.getString("ky_feedback_content_empty"));
            return false;
        }
        return true;
    }

    private void initView() {
        submitButton = contentView.findViewById(ResultCodes.getViewId("ky_feedback_submit_button"));
        submitButton.setOnClickListener(this);
        contentInput = contentView.findViewById(ResultCodes.getViewId("ky_feedback_submit_content"));
        contentView.findViewById(ResultCodes.getViewId("ky_button_back")).setOnClickListener(this);
        contentView.findViewById(ResultCodes.getViewId("ky_button_close")).setOnClickListener(this);
        // No request is made when the page opens; the presenter is only used on submit.
        presenter = new FeedBackPresenter(this);
    }

    @Override
    public void onSubmitSuccess() {
        showToast(ResultCodes.getString("ky_feedback_send_success"));
        // Pops back to the page that started this one, the feedback detail when opened from its
        // continue row.
        pop();
    }

    @Override
    public void showQuestionTypes(List<QuestionType> list) {
        // Not sent to this page.
    }

    @Override
    public void showFeedBackDetail(FeedBackDetail detail) {
        // Not sent to this page.
    }

    @Override
    public void showFeedBackItems(List<CheckFeedBackBean.ItemsBean> list) {
        // Not sent to this page.
    }

    @Override
    public void showReplies(List<ReplyBean> list) {
        // Not sent to this page.
    }


    @Override
    public void fillViewHolder(ViewGroup view) {
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_height"));
        contentView = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_feedback_submit"));
        view.addView(contentView, new ViewGroup.LayoutParams(width, height));
        initView();
    }

    @Override
    public void onClick(View v) {
        // feedbackId is the id of the feedback this message continues.
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_button_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_button_close")) {
            mSupportDialog.onDialogDismiss();
        } else if (id == submitButton.getId() && checkInput()) {
            showLoadingView();
            // feedbackId is sent as its decimal string; the presenter closes the loading view on
            // success.
            presenter.submitFeedBack(String.valueOf(feedbackId), content);
        }
    }
}
