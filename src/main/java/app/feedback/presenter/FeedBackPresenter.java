package app.feedback.presenter;

import app.net.api.RequestUtil;

import com.security.inner.pnlcaoo.x;

import app.feedback.contract.FeedBackContractView;
import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;

// Method bodies are dispatched through x by index.
public class FeedBackPresenter extends BasePresenter<FeedBackContractView> {
    public FeedBackPresenter(FeedBackContractView baseView) {
        super(baseView);
    }

    public void loadQuestionTypes() {
        x.v(500, this);
    }

    public void loadFeedBackDetail(int id) {
        x.v(501, this, id);
    }

    /**
     * The id, pageIndex and append are passed on to x in this order, unchanged.
     */
    public void loadReplyList(int id, int pageIndex, boolean append) {
        x.v(502, this, id, pageIndex, append);
    }

    /**
     * type is a String here, while the submit fragment keeps its typeId as an int.
     */
    public void submitFeedBack(String type, String content) {
        x.v(503, this, type, content);
    }

    /**
     * All four parameters are Strings, so swapping questionId, typeId, title or content still
     * compiles. Check the argument order at every call site.
     */
    public void submitFeedBackDetails(String questionId, String typeId, String title, String content) {
        x.v(504, this, questionId, typeId, title, content);
    }

    public void loadCheckFeedBack(int id) {
        x.v(505, this, id);
    }

    @Override
    public void loadDataFail(String msg) {
        x.v(506, this, msg);
    }

    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag requestTag, BaseApiResponse api) {
        x.v(507, this, requestTag, api);
    }
}
