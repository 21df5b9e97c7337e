package app.feedback.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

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
     * Static: one value is shared by every instance and outlives any single page.
     */
    private static Context appContext;
    public static ImageView previewImage;
    public FindBackDetailPage(SupportDialog dlgFragment) {
        super(dlgFragment);
    }
    /**
     * Takes the item first and the dialog second, unlike the other create factories in this
     * package.
     */
    public static FindBackDetailPage create(CheckFeedBackBean.ItemsBean itemsBean, SupportDialog dlgFragment){
        return (FindBackDetailPage)x.l(525,itemsBean,dlgFragment);
    }
    private void initView() {
        x.v(527,this);
    }
    @Override
    public void showLoading() {
        x.v(528,this);
    }

    @Override
    public void showFindbackResult(FindbackBean findbackBean) {
        x.v(529,this,findbackBean);
    }

    /**
     * Static so the static handleActivityResult, which has no page instance, can reach them; a
     * second page overwrites the first page's values.
     */
    static Uri photoUri;
    static File photoFile;

    @Override
    public void showPicUploadResult(PicUpload upload) {
        x.v(530,this,upload);
    }

    @Override
    public void showFeedbackItems(List<CheckFeedBackBean.ItemsBean> result) {
        x.v(531,this,result);
    }

    @Override
    public void hideLoading() {
        x.v(532,this);
    }

    @Override
    public void fillViewHolder(ViewGroup container) {
        x.v(533,this,container);
    }
    @Override
    public void onClick(View v) {
        x.v(534,this,v);
    }
    /**
     * Static nested, holding the page explicitly instead of an implicit outer reference.
     */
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
            return x.z(524,this,v,event);
        }
    }
    /**
     * Static entry point for activity results; the three values are handed to x unchanged.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        x.v(526,requestCode,resultCode,data);
    }
}
