/*
 * Contract a presenter uses to hand a list of Faq entries to its page.
 */
package app.login.findback;

import java.util.List;

import vt.app.login.bean.Faq;
import vt.app.comm.base.presenter.MvpView;

public interface FaqView extends MvpView {

    void showFaqs(List<Faq> faqList);

}
