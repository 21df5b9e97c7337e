package vt.playstore.pay;

import com.security.inner.pnlcaoo.x;

import vt.app.pay.entity.PayOrderInfo;
import vt.app.pay.ui.view.PayView;

/**
 * Package-private PayView that keeps the anchor it serves. Every method passes this callback, not
 * the anchor, to x.
 */
class PayViewCallback implements PayView {
    final GooglePayAnchor anchor;
    PayViewCallback(GooglePayAnchor anchor) {
        this.anchor = anchor;
    }
    /**
     * The two showToast overloads use separate ids, so an int resource id and a String take
     * different paths.
     */
    @Override
    public void showToast(int resId) {
        x.v(2920, this, resId);
    }
    @Override
    public void showToast(String msg) {
        x.v(2921, this, msg);
    }
    @Override
    public void showLoadingView() {
        x.v(2919, this);
    }
    @Override
    public void dismissLoadView() {
        x.v(2913, this);
    }
    @Override
    public void onPayOrderSuccess(PayOrderInfo orderInfo) {
        x.v(2917, this, orderInfo);
    }
    @Override
    public void onPayOrderFailure(String msg) {
        x.v(2916, this, msg);
    }
    @Override
    public void loadDataFail(String msg) {
        x.v(2914, this, msg);
    }
    @Override
    public void onPayConsumeSuccess(PayOrderInfo orderInfo) {
        x.v(2915, this, orderInfo);
    }
    @Override
    public void onQueryUnConsumeOrderResult(int code, String msg) {
        x.v(2918, this, code, msg);
    }
}
