package app.feedback.presenter2;

import app.login.findback.FaqView;

import com.security.inner.pnlcaoo.x;

import app.net.api.RequestUtil;
import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;

/**
 * Method bodies are dispatched through {@link x} by index.
 */
public class FaqPresenter extends BasePresenter<FaqView> {
    public FaqPresenter(FaqView view) {
        super(view);
    }
    /**
     * Takes only the flag; there are no paging values, unlike loadFeedBackPage.
     */
    public void loadFaqs(boolean newTask) {
        x.v(568,this,newTask);
    }
    @Override
    public void loadDataFail(String msg) {
        x.v(569,this,msg);
    }
    /**
     * tag identifies which request this result belongs to.
     */
    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag tag, BaseApiResponse result) {
        x.v(570,this,tag,result);
    }
}
