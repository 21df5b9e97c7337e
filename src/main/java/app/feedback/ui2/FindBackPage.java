package app.feedback.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import app.dialog.SupportDialog;
import app.feedback.presenter2.FindBackPresenter;
import app.login.findback.FindbackView;

import com.security.inner.pnlcaoo.x;

import java.io.File;
import java.util.List;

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
     * Static fields are shared by all FindBackPage instances and stay alive with the class. They
     * are also the only state handleActivityResult can reach without an instance.
     */
    private static Context appContext;
    public static ImageView previewImage;// static
    /**
     * Two open pages overwrite each other's photo here.
     */
    static Uri uploadPhotoUri;
    static File uploadPhotoFile;

    public FindBackPage(SupportDialog dlgFragment) {
        super(dlgFragment);
    }
    /**
     * Public and takes a View, unlike the private helpers of the other pages.
     */
    public void onSubmitClick(View view) {
        x.v(537,this,view);
    }

    @Override
    public void showLoading() {
        x.v(536,this);
    }

    @Override
    public void showFindbackResult(FindbackBean findbackBean) {
        x.v(538,this,findbackBean);
    }

    @Override
    public void showPicUploadResult(PicUpload upload) {
        x.v(539,this,upload);
    }
    @Override
    public void showFeedbackItems(List<CheckFeedBackBean.ItemsBean> result) {
        x.v(540,this,result);
    }

    @Override
    public void hideLoading() {
        x.v(541,this);
    }

    @Override
    public void fillViewHolder(ViewGroup container) {
        x.v(542,this,container);
    }


    @Override
    public void onClick(View v) {
        x.v(543,this,v);
    }
    /**
     * Static, so it can be called with no page at hand; the three values pass to x unchanged.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        x.v(535,requestCode,resultCode,data);
    }
}
