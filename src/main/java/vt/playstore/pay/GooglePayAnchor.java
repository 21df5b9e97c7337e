/*
 * Google Play version of PayAnchor. pay saves the order, puts the caller's callback in the static
 * PayDelegate.mCallBack and starts PayCenterActivity from the current activity; that activity runs
 * the purchase and reports back through that callback. checkReward saves the order id and
 * callback, then gives a new PayPresenter a PayViewCallback around this anchor, and that wrapper
 * later reads the callback through access$3900. The static access$ methods read this class's
 * private fields for other code. The billing listener and sendReward pass their arguments to x
 * with their own ids.
 */
package vt.playstore.pay;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.security.inner.pnlcaoo.x;

import java.util.List;

import vt.app.common.KingNetSdk;
import vt.app.pay.PayAnchor;
import vt.app.pay.entity.OrderPayInfo;
import vt.app.pay.inters.CheckCallBack;
import vt.app.pay.inters.PayCallBack;
import vt.app.pay.inters.PayDelegate;
import vt.app.pay.ui.presenter.PayPresenter;
import vt.kg.pay.google.billing.BillingListener;
import vt.kg.pay.google.billing.BillingManager;

// Method bodies are dispatched to the native layer through x by numeric id.
public class GooglePayAnchor extends PayAnchor {
    private OrderPayInfo orderInfo;
    private String orderId;
    /**
     * PayViewCallback reads this field at the time its result arrives, so a later checkReward call
     * changes where an earlier check reports.
     */
    private CheckCallBack checkCallBack;
    private CheckCallBack rewardCallBack;
    private PayPresenter presenter;

    BillingManager billingManager;
    BillingListener billingListener = new BillingListener() {
        @Override
        public void onBillingClientSetupFinished(int resultCode) {
            x.v(2923, this, resultCode);
        }

        @Override
        public void onQueryPurchasesFinished(int resultCode, List<ProductDetails> skuDetailsList) {
            x.v(2927, this, resultCode, skuDetailsList);
        }

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            x.v(2926, this, billingResult, purchases);
        }

        @Override
        public void onPurchasesConsume(BillingResult billingResult,
                                       List<Purchase> purchases) {
            x.v(2925, this, billingResult, purchases);
        }

        @Override
        public void onAcknowledge(BillingResult billingResult) {
            x.v(2922, this, billingResult);
        }

        @Override
        public void onConsumeFinished(String token, int result) {
            x.v(2924, this, token, result);
        }
    };

    static ProductDetails access$3700(ProductDetails details) {
        return (ProductDetails) x.l(2928, details);
    }

    static OrderPayInfo access$3800(GooglePayAnchor anchor) {
        return anchor.orderInfo;
    }

    static CheckCallBack access$3900(GooglePayAnchor anchor) {
        return anchor.checkCallBack;
    }

    static CheckCallBack access$4000(GooglePayAnchor anchor) {
        return anchor.rewardCallBack;
    }

    static String access$4100(GooglePayAnchor anchor) {
        return anchor.orderId;
    }

    static PayPresenter access$4200(GooglePayAnchor anchor) {
        return anchor.presenter;
    }

    @Override
    public void pay(OrderPayInfo orderInfo, PayCallBack callBack) {
        // The field is static, so a new pay call replaces the callback of any payment still
        // running.
        PayDelegate.mCallBack = callBack;
        this.orderInfo = orderInfo;
        // The order goes to the activity as an intent extra, and the activity reads it back in its
        // onCreate.
        PayCenterActivity.start(KingNetSdk.getCurrentActivity(), orderInfo);
    }

    @Override
    public void sendReward(OrderPayInfo orderInfo, CheckCallBack callBack) {
        x.v(2936, this, orderInfo, callBack);
    }

    @Override
    public void checkReward(String orderId, CheckCallBack callBack) {
        this.orderId = orderId;
        this.checkCallBack = callBack;
        // Each check gets a new presenter whose view is a PayViewCallback; for example, if
        // loadDataFail fires, checkCallBack receives code 0 with the message.
        presenter = new PayPresenter(new PayViewCallback(this));
        presenter.checkConsumeOrder(orderId);
    }
}
