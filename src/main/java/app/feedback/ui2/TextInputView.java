/*
 * A read-only page that shows one FAQ entry's title and answer inside the support dialog, with
 * back and close buttons. create stores the title and content before the page is shown. initView
 * then copies them into the layout that fillViewHolder built. Back pops this page and close
 * dismisses the dialog.
 */
package app.feedback.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;

import com.security.inner.pnlcaoo.x;

import app.util.ResultCodes;
import vt.app.comm.base.BaseFragmentView;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class TextInputView extends BaseFragmentView  implements View.OnClickListener {
    View contentView;
    /**
     * Both default to empty text, so a page built with the constructor alone shows blank fields
     * instead of leftover values.
     */
    String title="", content = "";
    public TextInputView(SupportDialog dlgFragment) {
        super(dlgFragment);
    }
    public static TextInputView create(SupportDialog dlgFragment, String title, String content){
        TextInputView view = new TextInputView(dlgFragment);
        // Stored as given and read only later, when fillViewHolder calls initView.
        view.title = title;
        view.content = content;
        return view;
    }
    @Override
    public void fillViewHolder(ViewGroup container) {
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_height"));
        contentView = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_faq_answer"));
        container.addView(contentView, new ViewGroup.LayoutParams(width, height));
        initView();
    }
    public void initView(){
        ((TextView) contentView.findViewById(ResultCodes.getViewId("ky_faq_answer_title"))).setText(title);
        ((TextView) contentView.findViewById(ResultCodes.getViewId("ky_faq_answer_content"))).setText(content);
        // Back and close share this page as their listener, and onClick tells them apart by view
        // id.
        contentView.findViewById(ResultCodes.getViewId("ky_button_back")).setOnClickListener(this);
        contentView.findViewById(ResultCodes.getViewId("ky_button_close")).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResultCodes.getViewId("ky_button_back")) {
            pop();
        } else if (v.getId() == ResultCodes.getViewId("ky_button_close")) {
            mSupportDialog.onDialogDismiss();
        }
    }
}
