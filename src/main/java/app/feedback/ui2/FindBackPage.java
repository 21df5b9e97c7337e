/*
 * A form for a new feedback request with a description, a contact and an optional picture, sent
 * through FindBackPresenter. Submit checks that the description is not empty, shows loading, then
 * either posts at once or uploads the picture and posts from showPicUploadResult. A success shows
 * a toast, drops the picture and pops back. A failure only hides loading, so the form keeps its
 * text. The gallery pick returns through the static handleActivityResult, which copies the picture
 * into the cache with copyPhoto, a helper the detail page also uses, and shows a preview.
 */
package app.feedback.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;
import app.feedback.presenter2.FindBackPresenter;
import app.login.findback.FindbackView;

import com.security.inner.pnlcaoo.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.util.ResultCodes;
import vt.app.comm.base.BaseFragmentView;
import vt.app.login.bean.CheckFeedBackBean;
import vt.app.login.bean.FindbackBean;
import vt.app.login.bean.PicUpload;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class FindBackPage extends BaseFragmentView implements View.OnClickListener, FindbackView {
    private FindBackPresenter presenter;
    EditText contentEdit;
    View contentView;
    /**
     * Set by fillViewHolder. It must be set before a pick result reaches the static handler, which
     * reads it.
     */
    private static Context appContext;
    public static ImageView previewImage;// static
    /**
     * The picture for the next submit. A non-null file makes submit upload first. These fields are
     * static so that the static result handler can fill them.
     */
    static Uri uploadPhotoUri;
    static File uploadPhotoFile;
    /**
     * Request code of the gallery pick; the detail page has its own.
     */
    static final int PICK_PHOTO = 7101;

    public FindBackPage(SupportDialog dlgFragment) {
        super(dlgFragment);
    }
    public void onSubmitClick(View view) {
        String desc = contentEdit.getText().toString().trim();
        if (desc.isEmpty()) {
            showToast(ResultCodes.getString("ky_feedback_content_empty"));
            return;
        }
        // With a picture it is uploaded first; showPicUploadResult then posts.
        showLoading();
        if (uploadPhotoFile != null) {
            presenter.uploadPhoto(uploadPhotoFile);
        } else {
            // The contact is read from its box at send time and is not kept in a field.
            presenter.postFeedBack(desc, ((EditText) contentView.findViewById(ResultCodes.getViewId("ky_findback_contact"))).getText().toString().trim());
        }
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void showFindbackResult(FindbackBean findbackBean) {
        hideLoading();
        showToast(ResultCodes.getString("ky_feedback_send_success"));
        uploadPhotoFile = null;
        uploadPhotoUri = null;
        // Leaves the form once the post succeeds. The entered text is not kept anywhere.
        pop();
    }

    @Override
    public void showPicUploadResult(PicUpload upload) {
        // Both fields are read again here, after the upload, not at the moment submit was tapped.
        presenter.postFeedBack(contentEdit.getText().toString().trim(),
                ((EditText) contentView.findViewById(ResultCodes.getViewId("ky_findback_contact"))).getText().toString().trim());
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
        // A new form: no picture from an earlier visit.
        appContext = mContext.getApplicationContext();
        uploadPhotoFile = null;
        uploadPhotoUri = null;
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_feedback_height"));
        contentView = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_findback_page"));
        container.addView(contentView, new ViewGroup.LayoutParams(width, height));
        contentEdit = contentView.findViewById(ResultCodes.getViewId("ky_findback_content"));
        previewImage = contentView.findViewById(ResultCodes.getViewId("ky_findback_preview"));
        for (String name : new String[]{"ky_button_back", "ky_button_close", "ky_findback_photo", "ky_findback_submit"}) {
            contentView.findViewById(ResultCodes.getViewId(name)).setOnClickListener(this);
        }
        // Created last. Submit and the presenter callbacks both need it, and each of them runs
        // after fillViewHolder.
        presenter = new FindBackPresenter(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResultCodes.getViewId("ky_button_back")) {
            pop();
        } else if (id == ResultCodes.getViewId("ky_button_close")) {
            mSupportDialog.onDialogDismiss();
        } else if (id == ResultCodes.getViewId("ky_findback_photo")) {
            mContext.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_PHOTO);
        } else if (id == ResultCodes.getViewId("ky_findback_submit")) {
            onSubmitClick(v);
        }
    }
    public static void handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode != PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The fixed cache name means each pick replaces the file left by the previous one.
        File file = copyPhoto(appContext, data.getData(), "ky_findback_photo.jpg");
        if (file != null) {
            uploadPhotoUri = data.getData();
            uploadPhotoFile = file;
            previewImage.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        }
    }

    /**
     * A copy of the picked picture in the cache directory, or null when it cannot be read.
     */
    static File copyPhoto(Context context, Uri uri, String name) {
        // The target is in the app's cache directory, and FileOutputStream overwrites any existing
        // file with this name.
        File file = new File(context.getCacheDir(), name);
        // try-with-resources closes both streams on success and on failure. Any exception while
        // opening, reading or writing ends in null.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies up to 8192 bytes at a time until read reports the end of the stream. If the
            // copy fails partway, the partly written file stays in the cache but is not returned.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
