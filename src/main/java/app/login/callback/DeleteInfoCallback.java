/*
 * View callbacks for account deletion: a status check reports isOpen alone, while a finished
 * deletion also delivers its DeleteInfo.
 */
package app.login.callback;

import vt.app.comm.base.presenter.MvpView;
import vt.app.comm.entity.login.DeleteInfo;

public interface DeleteInfoCallback extends MvpView {
    void onDeleteStatus(int isOpen);

    void onDeleted(int isOpen, DeleteInfo info);
}
