/*
 * View contract the payment flow reports to: order creation success or failure, consumption
 * success and unconsumed-order query results. It also redeclares the toast, loading and error
 * methods of MvpView.
 */
package vt.app.pay.ui.view;

import vt.app.comm.base.presenter.MvpView;
import vt.app.pay.entity.PayOrderInfo;

public interface PayView extends MvpView {

    void onPayOrderSuccess(PayOrderInfo info);

    void onPayOrderFailure(String msg);

    void onPayConsumeSuccess(PayOrderInfo info);

    @Override
    void showToast(int id);

    @Override
    void showToast(String msg);

    @Override
    void showLoadingView();

    @Override
    void dismissLoadView();

    @Override
    void loadDataFail(String msg);

    void onQueryUnConsumeOrderResult(int code, String msg);
}
