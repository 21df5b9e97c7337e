package app.feedback.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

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

// Method bodies are dispatched through x by index.
public class FeedBackSubmitFragment extends BaseFragmentView implements View.OnClickListener, FeedBackContractView {
    private FeedBackPresenter presenter;
    private Button submitButton;
    private View contentView;
    private EditText contentInput;

    private int typeId;
    private String content;

    /**
     * This constructor does not set typeId, so typeId stays 0 unless it is assigned later.
     */
    public FeedBackSubmitFragment(SupportDialog dialog) {
        super(dialog);
    }

    public static FeedBackSubmitFragment newInstance(int typeId, SupportDialog dialog) {
        // The cast throws ClassCastException if index 463 yields anything other than a
        // FeedBackSubmitFragment.
        return (FeedBackSubmitFragment) x.l(463, typeId, dialog);
    }

    private boolean checkInput() {
        // Callers get only true or false from this check, with no reason for a failure.
        return x.z(464, this);
    }

    private void initView() {
        x.v(465, this);
    }

    @Override
    public void onSubmitSuccess() {
        x.v(466, this);
    }

    @Override
    public void showQuestionTypes(List<QuestionType> list) {
        x.v(467, this, list);
    }

    @Override
    public void showFeedBackDetail(FeedBackDetail detail) {
        x.v(468, this, detail);
    }

    @Override
    public void showFeedBackItems(List<CheckFeedBackBean.ItemsBean> list) {
        x.v(469, this, list);
    }

    @Override
    public void showReplies(List<ReplyBean> list) {
        x.v(470, this, list);
    }


    @Override
    public void fillViewHolder(ViewGroup view) {
        x.v(471, this, view);
    }

    @Override
    public void onClick(View v) {
        x.v(472, this, v);
    }
}
