package vt.playstore.pay;

import com.security.inner.pnlcaoo.x;

import vt.app.pay.entity.PayOrderInfo;
import vt.app.pay.inters.CheckCallBack;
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
        // no screen of its own to show it on
    }
    @Override
    public void showToast(String msg) {
        // no screen of its own to show it on
    }
    @Override
    public void showLoadingView() {
        // no screen of its own
    }
    @Override
    public void dismissLoadView() {
        // no screen of its own
    }
    @Override
    public void onPayOrderSuccess(PayOrderInfo orderInfo) {
        x.v(2917, this, orderInfo);
    }
    @Override
    public void onPayOrderFailure(String msg) {
        loadDataFail(msg);
    }
    @Override
    public void loadDataFail(String msg) {
        CheckCallBack callBack = GooglePayAnchor.access$3900(anchor);
        if (callBack != null) {
            callBack.onCallBack(0, msg);
        }
    }
    @Override
    public void onPayConsumeSuccess(PayOrderInfo orderInfo) {
        x.v(2915, this, orderInfo);
    }
    @Override
    public void onQueryUnConsumeOrderResult(int code, String msg) {
        CheckCallBack callBack = GooglePayAnchor.access$3900(anchor);
        if (callBack != null) {
            callBack.onCallBack(code, msg);
        }
    }
}
