/*
 * Shows one feedback request's messages and lets the user reply to it, attach a picture or close
 * it. fillViewHolder builds the layout, clears any picture left in the static fields and calls
 * initView, which loads the messages. Every answer that is neither a list nor an upload arrives in
 * showFindbackResult. That method redraws the thread, scrolls to the last message and empties the
 * reply box. A reply with a picture goes in two steps: uploadPhoto first, then showPicUploadResult
 * posts the text. handleActivityResult is static, so the chosen picture, the preview view and the
 * context it uses are static as well.
 */
package app.feedback.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;
import app.feedback.presenter2.FindBackPresenter;
import app.login.findback.FindbackView;

import com.security.inner.pnlcaoo.x;

import java.io.File;
import java.util.List;

import app.util.ResultCodes;
import vt.app.comm.base.BaseFragmentView;
import vt.app.login.bean.CheckFeedBackBean;
import vt.app.login.bean.FindbackBean;
import vt.app.login.bean.PicUpload;
import vt.app.login.ui.custom_new.adapter.FindBackDetailListAdapter;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class FindBackDetailPage extends BaseFragmentView implements View.OnClickListener, FindbackView {
    View footerView;
    private RecyclerView recyclerView;
    EditText contentEdit;
    private FindBackPresenter presenter;
    private FindbackBean findBackBean;
    private FindBackDetailListAdapter adapter;
    CheckFeedBackBean.ItemsBean feedBackItem;
    /**
     * Application context for the static copy step, set in fillViewHolder. It must be set before a
     * pick result arrives.
     */
    private static Context appContext;
    /**
     * Set when the layout is built. The static result handler draws the chosen picture into it, so
     * the page must be shown before a result comes in.
     */
    public static ImageView previewImage;
    public FindBackDetailPage(SupportDialog dlgFragment) {
        super(dlgFragment);
    }
    public static FindBackDetailPage create(CheckFeedBackBean.ItemsBean itemsBean, SupportDialog dlgFragment){
        FindBackDetailPage page = new FindBackDetailPage(dlgFragment);
        // feedBackItem must be set before the page is shown, because initView, close and send all
        // read its id.
        page.feedBackItem = itemsBean;
        return page;
    }
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FindBackDetailListAdapter(null);
        recyclerView.setAdapter(adapter);
        contentEdit.setOnTouchListener(new TouchListener(this));
        presenter = new FindBackPresenter(this);
        showLoading();
        // Loads by feedback_id, and the answer comes to showFindbackResult.
        presenter.loadDetail(feedBackItem.getId());
    }
    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void showFindbackResult(FindbackBean findbackBean) {
        // A closed request takes no more replies: its footer goes.
        hideLoading();
        findBackBean = findbackBean;
        adapter.setFindbackBean(findbackBean);
        // max keeps the position at 0 for an empty thread, where getItemCount() - 1 would give -1.
        recyclerView.scrollToPosition(Math.max(0, adapter.getItemCount() - 1));
        contentEdit.setText("");
        // Any answer, a close included, drops the chosen picture, so the next reply starts with no
        // file attached.
        photoFile = null;
        photoUri = null;
        previewImage.setImageDrawable(null);
        footerView.setVisibility("2".equals(findbackBean.getStatus()) ? View.GONE : View.VISIBLE);
    }

    /**
     * The picture chosen for the next reply. photoFile decides at send time whether to upload
     * first.
     */
    static Uri photoUri;
    static File photoFile;
    /**
     * Request code of the gallery pick, not the new-request page's.
     */
    static final int PICK_PHOTO = 7102;

    @Override
    public void showPicUploadResult(PicUpload upload) {
        // The upload has already stored its address in the presenter. The text is read from the
        // box again here, so edits made during the upload are what gets sent.
        presenter.postReply(String.valueOf(feedBackItem.getId()), "", contentEdit.getText().toString().trim());
    }

    @Override
    public void showFeedbackItems(List<CheckFeedBackBean.ItemsBean> result) {
        // Not sent to this page.
    }

    @Override
    public void hideLoading() {
        dismissLoadView();
    }

    @Override
    public void fillViewHolder(ViewGroup container) {
        appContext = mContext.getApplicationContext();
        photoFile = null;
        photoUri = null;
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_height"));
        View root = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_findback_detail_page"));
        container.addView(root, new ViewGroup.LayoutParams(width, height));
        recyclerView = root.findViewById(ResultCodes.getViewId("ky_findback_detail_list"));
        footerView = root.findViewById(ResultCodes.getViewId("ky_findback_footer"));
        contentEdit = root.findViewById(ResultCodes.getViewId("ky_findback_reply_content"));
        previewImage = root.findViewById(ResultCodes.getViewId("ky_findback_reply_preview"));
        for (String name : new String[]{"ky_button_back", "ky_button_close", "ky_findback_reply_photo",
                "ky_findback_reply_close", "ky_findback_reply_send"}) {
            root.findViewById(ResultCodes.getViewId(name)).setOnClickListener(this);
        }
        initView();
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_button_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_button_close")) {
            mSupportDialog.onDialogDismiss();
        } else if (id == ResultCodes.getViewId("ky_findback_reply_photo")) {
            // PICK_PHOTO marks this pick, and handleActivityResult below acts on no other request
            // code.
            mContext.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_PHOTO);
        } else if (id == ResultCodes.getViewId("ky_findback_reply_close")) {
            showLoading();
            // The close answer also comes back to showFindbackResult, which redraws the thread
            // with the new status.
            presenter.closeFeedBack(feedBackItem.getId());
        } else if (id == ResultCodes.getViewId("ky_findback_reply_send")) {
            String desc = contentEdit.getText().toString().trim();
            if (desc.isEmpty()) {
                showToast(ResultCodes.getString("ky_feedback_content_empty"));
                return;
            }
            // A reply has no contact of its own; the request's first message carries it.
            showLoading();
            // With a chosen picture, the upload goes first and showPicUploadResult posts the
            // reply.
            if (photoFile != null) {
                presenter.uploadPhoto(photoFile);
            } else {
                presenter.postReply(String.valueOf(feedBackItem.getId()), "", desc);
            }
        }
    }
    static class TouchListener implements View.OnTouchListener
    {
        final FindBackDetailPage page;
        TouchListener(FindBackDetailPage page)
        {
            this.page = page;
        }
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Per View.OnTouchListener, returning true consumes the event and stops further
            // handling of it.
            // The multi-line reply box scrolls its own text before its parent takes the touch.
            if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
                // Passing false on ACTION_UP hands later gestures back to the parent.
                v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            }
            // Returning false leaves the EditText's own touch handling, such as the cursor and
            // text scrolling, in place.
            return false;
        }
    }
    public static void handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Ignores other request codes, including the new-request page's, as well as a cancelled
        // pick and a result without a picture.
        if (requestCode != PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The copy goes into the cache under a fixed name, so each new pick overwrites the
        // previous one.
        File file = FindBackPage.copyPhoto(appContext, data.getData(), "ky_findback_reply_photo.jpg");
        // If the copy fails, the earlier choice and its preview stay.
        if (file != null) {
            photoUri = data.getData();
            photoFile = file;
            previewImage.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        }
    }
}
