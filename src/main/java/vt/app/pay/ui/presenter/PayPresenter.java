package vt.app.pay.ui.presenter;

import app.net.api.RequestUtil;
import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.pay.ui.view.PayView;

/**
 * The pay server's side of a purchase: order creation and the store receipt check.
 */
public class PayPresenter extends BasePresenter<PayView> {

    public PayPresenter(PayView view) {
        super(view);
    }

    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag tag, BaseApiResponse response) {
    }
}
