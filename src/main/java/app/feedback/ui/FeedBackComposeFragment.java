/*
 * Lets the user write a new feedback: pick a question type from a drop-down, enter a title and
 * content, and submit it. fillViewHolder inflates the fixed-size layout and calls initView, which
 * stamps the current time, wires the buttons and asks the presenter for the types.
 * showQuestionTypes only stores them until the picker is tapped. TypeSelectListener writes the
 * chosen type back into the fragment's fields and PopupDismissListener resets the arrow. A
 * successful submit shows a toast and pops back to the previous page.
 */
package app.feedback.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.security.inner.pnlcaoo.x;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

    SupportDialog host;

    /**
     * Null until the types reply arrives; taps on the picker do nothing before then.
     */
    private List<QuestionType> questionTypes;

    /**
     * Index of the chosen type in questionTypes; meaningful only once selectedType is set.
     */
    private int selectedIndex = 0;
    /**
     * Id of the chosen type, null until one is picked; submit refuses to send while it is null.
     */
    private String selectedType;
    private ImageView typeArrow;

    public FeedBackComposeFragment(SupportDialog host) {
        super(host);
        this.host = host;
    }

    public static FeedBackComposeFragment newInstance(SupportDialog dialog) {
        return new FeedBackComposeFragment(dialog);
    }

    private void submit() {
        // A type must be chosen from the loaded list, so selectedIndex then points into it.
        String content = contentInput.getText().toString().trim();
        // Type is checked before content, so with both missing only the type message shows.
        if (selectedType == null) {
            showToast(ResultCodes.getString("ky_feedback_type_empty"));
        } else if (content.isEmpty()) {
            showToast(ResultCodes.getString("ky_feedback_content_empty"));
        } else {
            // The presenter closes this loading view on success; the title may be empty and is
            // sent trimmed.
            showLoadingView();
            presenter.submitFeedBackDetails(questionTypes.get(selectedIndex).getId(), selectedType,
                    titleInput.getText().toString().trim(), content);
        }
    }

    @Override
    public void onSubmitSuccess() {
        showToast(ResultCodes.getString("ky_feedback_send_success"));
        // Returns to the page that opened this one, such as the feedback list.
        pop();
    }

    @Override
    public void showQuestionTypes(List<QuestionType> list) {
        // Stored only; the list is read when the picker is tapped, so each tap shows the latest
        // reply.
        questionTypes = list;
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
        // Fixed size from the same dimension resources every feedback page uses.
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_height"));
        rootView = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_feedback_compose"));
        view.addView(rootView, new ViewGroup.LayoutParams(width, height));
        // initView reads rootView, so it has to follow the inflation.
        initView();
    }

    public void initView() {
        typeLabel = rootView.findViewById(ResultCodes.getViewId("ky_feedback_type"));
        timeLabel = rootView.findViewById(ResultCodes.getViewId("ky_feedback_time"));
        // Shows the device's current time to the minute, formatted with the default locale and
        // time zone.
        timeLabel.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        titleInput = rootView.findViewById(ResultCodes.getViewId("ky_feedback_title_input"));
        contentInput = rootView.findViewById(ResultCodes.getViewId("ky_feedback_content_input"));
        typePicker = rootView.findViewById(ResultCodes.getViewId("ky_feedback_type_picker"));
        typeArrow = rootView.findViewById(ResultCodes.getViewId("ky_feedback_type_arrow"));
        // Back, close, picker and submit all share this onClick.
        for (String name : new String[]{"ky_button_back", "ky_button_close", "ky_feedback_type_picker", "ky_feedback_submit"}) {
            rootView.findViewById(ResultCodes.getViewId(name)).setOnClickListener(this);
        }
        presenter = new FeedBackPresenter(this);
        // Sent as soon as the views exist; the reply lands in showQuestionTypes.
        presenter.loadQuestionTypes();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_button_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_button_close")) {
            // Closes the whole dialog rather than just this page.
            mSupportDialog.onDialogDismiss();
        } else if (id == ResultCodes.getViewId("ky_feedback_submit")) {
            submit();
        } else if (id == typePicker.getId() && questionTypes != null) {
            // The types drop down under the picker; its arrow turns while they are open.
            RecyclerView list = new RecyclerView(mContext);
            list.setLayoutManager(new LinearLayoutManager(mContext));
            // The popup takes focus and matches the picker's width; its rows come from the loaded
            // questionTypes.
            PopupWindow window = new PopupWindow(list, typePicker.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            list.setAdapter(new FeedTypeListAdapter(questionTypes, new TypeSelectListener(this, window)));
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setOnDismissListener(new PopupDismissListener(this));
            typeArrow.setRotation(180);
            window.showAsDropDown(typePicker);
        }
    }

    /**
     * Static nested class that holds the fragment explicitly; on a tap it records the type's id
     * and index, shows its name and closes the popup.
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
            composeFragment.selectedType = type.getId();
            // indexOf finds the entry by equals; submit uses this index to fill question_id.
            composeFragment.selectedIndex = composeFragment.questionTypes.indexOf(type);
            composeFragment.typeLabel.setText(type.getName());
            // Dismissing runs PopupDismissListener, which turns the arrow back.
            window.dismiss();
        }
    }

    static class PopupDismissListener implements PopupWindow.OnDismissListener {
        final FeedBackComposeFragment composeFragment;

        PopupDismissListener(FeedBackComposeFragment composeFragment) {
            this.composeFragment = composeFragment;
        }

        @Override
        public void onDismiss() {
            // Runs however the popup closes, by a selection or otherwise, so the arrow returns to
            // rotation 0 each time.
            composeFragment.typeArrow.setRotation(0);
        }
    }
}
