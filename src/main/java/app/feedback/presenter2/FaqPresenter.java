package app.feedback.presenter2;

import app.login.findback.FaqView;

import com.security.inner.pnlcaoo.x;

import java.util.HashMap;
import java.util.List;

import app.http.ApiClient;
import app.net.api.RequestUtil;
import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.login.bean.Faq;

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
    public void loadFaqs(boolean showLoading) {
        if (showLoading) {
            getMvpView().showLoadingView();
        }
        new ApiClient().postJson(new HashMap<String, String>(), RequestUtil.RequestTag.Http_Tag_FAQ, Faq.class, this);
    }
    @Override
    public void loadDataFail(String msg) {
        // The page ends its refresh with no new list, then the text is shown.
        if (isViewAttached()) {
            getMvpView().showFaqs(null);
        }
        super.loadDataFail(msg);
    }
    /**
     * tag identifies which request this result belongs to.
     */
    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag tag, BaseApiResponse result) {
        getMvpView().showFaqs((List<Faq>) result.getData());
    }
}
