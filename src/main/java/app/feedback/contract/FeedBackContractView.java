/*
 * Callbacks that a feedback screen implements to receive the question types, a submit
 * confirmation, a page of feedback items, one item's detail and its replies.
 */
package app.feedback.contract;

import java.util.List;

import vt.app.comm.base.presenter.MvpView;
import vt.app.login.bean.CheckFeedBackBean;
import vt.app.login.bean.FeedBackDetail;
import vt.app.login.bean.QuestionType;
import vt.app.login.bean.ReplyBean;

public interface FeedBackContractView extends MvpView {

    void showQuestionTypes(List<QuestionType> types);

    void onSubmitSuccess();

    void showFeedBackItems(List<CheckFeedBackBean.ItemsBean> items);

    void showFeedBackDetail(FeedBackDetail detail);

    void showReplies(List<ReplyBean> replies);
}
