/*
 * Turns the feedback pages' requests into JSON posts through ApiClient and routes each reply back
 * to the attached FeedBackContractView. Each load or submit method builds a string map of
 * parameters and passes a request tag, a response class and this presenter as the callback.
 * onLoadDataSuccess then picks the view callback from the runtime class of the parsed response.
 * Submissions and ratings parse as plain BaseApiResponse and so end in onSubmitSuccess. Failures
 * go through loadDataFail, which hands the view a null list before the base handling.
 */
package app.feedback.presenter;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiClient;
import app.net.api.RequestUtil;

import com.security.inner.pnlcaoo.x;

import app.feedback.contract.FeedBackContractView;
import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.login.bean.CheckFeedBackBean;
import vt.app.login.bean.FeedBackDetail;
import vt.app.login.bean.QuestionType;
import vt.app.login.bean.ReplyBean;

// Method bodies are dispatched through x by index.
public class FeedBackPresenter extends BasePresenter<FeedBackContractView> {
    public FeedBackPresenter(FeedBackContractView baseView) {
        super(baseView);
    }

    public void loadQuestionTypes() {
        // Sends no parameters; the reply, parsed as QuestionType, reaches showQuestionTypes.
        new ApiClient().postJson(new HashMap<String, String>(), RequestUtil.RequestTag.Http_Tag_Get_TypeList, QuestionType.class, this);
    }

    public void loadFeedBackDetail(int id) {
        // The conversation without a page: the feedback as its author wrote it.
        Map<String, String> params = new HashMap<>();
        params.put("feedback_id", String.valueOf(id));
        // Shares its tag with loadReplyList; only the response class, FeedBackDetail here, tells
        // the two replies apart in onLoadDataSuccess.
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_FeedBack_Reply_List, FeedBackDetail.class, this);
    }

    public void loadReplyList(int id, int pageIndex, boolean append) {
        Map<String, String> params = new HashMap<>();
        params.put("feedback_id", String.valueOf(id));
        params.put("page", String.valueOf(pageIndex));
        // Ids and page numbers go out as decimal strings, e.g. page 2 as "2"; the reply parses as
        // ReplyBean and reaches showReplies.
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_FeedBack_Reply_List, ReplyBean.class, this);
    }

    /**
     * feedbackId is a String here, while the submit fragment keeps its feedbackId as an int.
     */
    public void submitFeedBack(String feedbackId, String content) {
        // Continues the feedback with one more message.
        Map<String, String> params = new HashMap<>();
        params.put("feedback_id", feedbackId);
        params.put("content", content);
        // feedbackId is passed through as given; the reply is a plain BaseApiResponse, so it ends
        // in onSubmitSuccess.
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_Post_Contion_FeedBack, BaseApiResponse.class, this);
    }

    public void submitFeedBackDetails(String questionId, String typeId, String title, String content) {
        Map<String, String> params = new HashMap<>();
        // The compose page fills question_id from the entry at its selected index and type_id from
        // the chosen type's id.
        params.put("question_id", questionId);
        params.put("type_id", typeId);
        params.put("title", title);
        params.put("content", content);
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_Post_FeedBack, BaseApiResponse.class, this);
    }

    public void loadCheckFeedBack(int page) {
        // The page counts from 1; the list fragment pages by 10.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("page_size", "10");
        // The reply parses as CheckFeedBackBean; its items go to showFeedBackItems.
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_Check_FeedBack, CheckFeedBackBean.class, this);
    }

    /**
     * Rates the answers of customer service to the feedback: score "1" satisfied, "2" not.
     */
    public void rateAnswer(int id, String score) {
        Map<String, String> params = new HashMap<>();
        params.put("feedback_id", String.valueOf(id));
        params.put("score", score);
        // A rating also answers with a plain BaseApiResponse, so the view learns of it through
        // onSubmitSuccess as well.
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_Post_FeedBack_reply, BaseApiResponse.class, this);
    }

    @Override
    public void loadDataFail(String msg) {
        // A list that was loading ends its loading with nothing new; other pages ignore it.
        if (isViewAttached()) {
            // Sent for every failed request, whatever page made it, and before super.loadDataFail
            // runs.
            getMvpView().showFeedBackItems(null);
        }
        super.loadDataFail(msg);
    }

    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag requestTag, BaseApiResponse api) {
        FeedBackContractView view = getMvpView();
        // The loading view is closed for every success before dispatch, so pages that call
        // showLoadingView before a request leave the closing to this method.
        view.dismissLoadView();
        // The branch follows the class given to postJson: loadFeedBackDetail and loadReplyList
        // share a tag but parse as FeedBackDetail and ReplyBean, landing in different callbacks;
        // anything else, such as a submit's BaseApiResponse, falls to onSubmitSuccess.
        if (api instanceof QuestionType) {
            view.showQuestionTypes(((QuestionType) api).getData());
        } else if (api instanceof CheckFeedBackBean) {
            view.showFeedBackItems(((CheckFeedBackBean) api).getData().getItems());
        } else if (api instanceof FeedBackDetail) {
            view.showFeedBackDetail(((FeedBackDetail) api).getData());
        } else if (api instanceof ReplyBean) {
            view.showReplies(((ReplyBean) api).getData());
        } else {
            view.onSubmitSuccess();
        }
    }
}
