/*
 * Contract for the find-back page: its presenter delivers the find-back result, a picture upload
 * result and feedback items, and shows or hides loading.
 */
package app.login.findback;

import java.util.List;

import vt.app.login.bean.CheckFeedBackBean;
import vt.app.login.bean.FindbackBean;
import vt.app.login.bean.PicUpload;
import vt.app.comm.base.presenter.MvpView;

public interface FindbackView extends MvpView {

    void showFindbackResult(FindbackBean findbackBean);

    void showLoading();

    void hideLoading();

    void showPicUploadResult(PicUpload picUpload);

    void showFeedbackItems(List<CheckFeedBackBean.ItemsBean> items);
}
