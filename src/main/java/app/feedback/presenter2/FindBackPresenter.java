package app.feedback.presenter2;

import app.login.findback.FindbackView;

import com.security.inner.pnlcaoo.x;

import java.io.File;

import app.net.api.RequestUtil;
import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class FindBackPresenter extends BasePresenter<FindbackView> {
    public FindBackPresenter(FindbackView view) {
        super(view);
    }
    public void loadDetail(int feedbackId) {
        x.v(560,this,feedbackId);
    }
    /**
     * page and pageSize are passed through with newTask unchanged.
     */
    public void loadFeedBackPage(int page, int pageSize, boolean newTask) {
        x.v(561,this,page,pageSize,newTask);
    }
    public void uploadPhoto(File file){
        x.v(562,this,file);
    }
    public void postFeedBack(String desc, String recontact){
        x.v(563,this,desc,recontact);
    }
    /**
     * feedBackId is a String here, while loadDetail and closeFeedBack take an int id.
     */
    public void postReply(String feedBackId, String contact, String desc){
        x.v(564,this,feedBackId,contact,desc);
    }
    public void closeFeedBack(int feedBackId){
        x.v(565,this,feedBackId);
    }
    @Override
    public void loadDataFail(String msg) {
        x.v(566,this,msg);
    }

    /**
     * Overrides BasePresenter; tag identifies which request finished, since one presenter issues
     * several kinds.
     */
    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag tag, BaseApiResponse result) {
        x.v(567,this,tag,result);
    }

}
