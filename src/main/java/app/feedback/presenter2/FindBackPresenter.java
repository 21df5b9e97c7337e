/*
 * Sends each feedback request through ApiClient with itself as the callback, then passes each
 * success to the attached FindbackView according to its request tag. The requests are one
 * request's messages, a page of the user's requests, a picture upload, a new request, a reply and
 * a close. A page list goes to showFeedbackItems, an upload goes to showPicUploadResult, and every
 * other tag goes to showFindbackResult. An upload must succeed before postFeedBack or postReply
 * for its address to be sent, and those calls then drop it. A failure hides loading before the
 * base handling runs.
 */
package app.feedback.presenter2;

import app.login.findback.FindbackView;

import com.security.inner.pnlcaoo.x;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.http.ApiClient;

import app.net.api.RequestUtil;
import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.login.bean.CheckFeedBackBean;
import vt.app.login.bean.FindbackBean;
import vt.app.login.bean.PicUpload;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class FindBackPresenter extends BasePresenter<FindbackView> {
    /**
     * Address of the picture uploaded last, sent with the next post or reply and then dropped.
     */
    private String picUrl;

    public FindBackPresenter(FindbackView view) {
        super(view);
    }
    /**
     * Asks for the messages of one request, keyed by feedback_id. The answer arrives through the
     * default branch of onLoadDataSuccess as a FindbackBean.
     */
    public void loadDetail(int feedbackId) {
        Map<String, String> params = new HashMap<>();
        params.put("feedback_id", String.valueOf(feedbackId));
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_FeedBack_Reply_List, FindbackBean.class, this);
    }
    /**
     * page and pageSize are passed through with showLoading unchanged.
     */
    public void loadFeedBackPage(int page, int pageSize, boolean showLoading) {
        if (showLoading) {
            getMvpView().showLoading();
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_Check_FeedBack, CheckFeedBackBean.class, this);
    }
    public void uploadPhoto(File file){
        new ApiClient().uploadFile(new HashMap<String, String>(), file, RequestUtil.RequestTag.Http_Tag_PIC_UPLOAD, PicUpload.class, this);
    }
    public void postFeedBack(String desc, String contact){
        Map<String, String> params = new HashMap<>();
        params.put("content", desc);
        params.put("contact", contact);
        // pic is null when no upload has succeeded since the last post. Clearing it right after
        // use means a second post without a new upload carries no picture.
        params.put("pic", picUrl);
        picUrl = null;
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_FeedBack_Detail, FindbackBean.class, this);
    }
    public void postReply(String feedBackId, String contact, String desc){
        Map<String, String> params = new HashMap<>();
        params.put("feedback_id", feedBackId);
        params.put("contact", contact);
        params.put("content", desc);
        params.put("pic", picUrl);
        picUrl = null;
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_FeedBack_Reply, FindbackBean.class, this);
    }
    /**
     * The close answer also comes back through the default branch as a FindbackBean, so the view
     * redraws from the same callback as a reply.
     */
    public void closeFeedBack(int feedBackId){
        Map<String, String> params = new HashMap<>();
        params.put("feedback_id", String.valueOf(feedBackId));
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_FeedBack_Close, FindbackBean.class, this);
    }
    @Override
    public void loadDataFail(String msg) {
        // A failure can arrive after the view has gone, so loading is hidden only while a view is
        // attached.
        if (isViewAttached()) {
            getMvpView().hideLoading();
        }
        super.loadDataFail(msg);
    }

    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag tag, BaseApiResponse result) {
        FindbackView view = getMvpView();
        switch (tag) {
            case Http_Tag_Check_FeedBack:
                view.showFeedbackItems(((CheckFeedBackBean) result.getData()).getItems());
                break;
            case Http_Tag_PIC_UPLOAD:
                // The address is stored before the view is told. A view that posts from
                // showPicUploadResult, as both forms do, then already finds it here.
                picUrl = ((PicUpload) result.getData()).getUrl();
                view.showPicUploadResult((PicUpload) result.getData());
                break;
            default:
                view.showFindbackResult((FindbackBean) result.getData());
        }
    }

}
