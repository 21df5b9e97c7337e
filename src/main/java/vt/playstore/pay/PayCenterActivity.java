package vt.playstore.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.security.inner.pnlcaoo.x;

import java.util.HashMap;
import java.util.List;

import vt.app.pay.base.PayBaseActivity;
import vt.app.pay.entity.OrderPayInfo;
import vt.app.pay.entity.PayOrderInfo;
import vt.app.pay.ui.presenter.PayPresenter;
import vt.app.pay.ui.view.PayView;
import vt.kg.pay.google.billing.BillingListener;
import vt.kg.pay.google.billing.BillingManager;

// Method bodies are dispatched to the native layer through x by numeric id.
public class PayCenterActivity extends PayBaseActivity implements PayView {
    private ProductDetails skuDetails;
    private Purchase purchase;
    private PayPresenter presenter;
    /**
     * These three are static, so they are shared by every instance and outlive any single
     * activity.
     */
    private static String skuId = "";
    private static String developerPayload = "";
    private static BillingManager billingManager;
    private boolean isProcessing;

    private int state = 1;
    private int pendingCount = 0;
    private OrderPayInfo orderInfo;

    /**
     * Inside this listener, this is the anonymous listener, not the activity. x gets the listener
     * as receiver, each callback under its own id, and ids must stay distinct per method.
     */
    public BillingListener billingListener = new BillingListener() {
        HashMap<String, Boolean> results = new HashMap<>();

        @Override
        public void onBillingClientSetupFinished(int resultCode) {
            x.v(2878, this, resultCode);
        }

        @Override
        public void onQueryPurchasesFinished(int resultCode, List<ProductDetails> skuDetailsList) {
            x.v(2882, this, resultCode, skuDetailsList);
        }

        @Override
        public void onPurchasesUpdated(BillingResult billingResult,
                                       List<Purchase> purchases) {
            x.v(2881, this, billingResult, purchases);
        }

        @Override
        public void onPurchasesConsume(BillingResult billingResult, List<Purchase> purchases) {
            x.v(2880, this, billingResult, purchases);
        }

        @Override
        public void onAcknowledge(BillingResult billingResult) {
            x.v(2877, this, billingResult);
        }


        @Override
        public void onConsumeFinished(String token, int result) {
            x.v(2879, this, token, result);
        }
    };

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the activity. Inside
     * handleMessage, this is the handler, not the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            x.v(2883, this, msg);
        }
    };

    /**
     * These static helpers take the activity explicitly as their first argument. The value from x
     * is cast to the declared type, so a result of another type throws ClassCastException here.
     */
    static Purchase access$3700(PayCenterActivity activity, Purchase purchase) {
        return (Purchase) x.l(2884, activity, purchase);
    }

    static ProductDetails access$3800(PayCenterActivity activity, ProductDetails skuDetails) {
        return (ProductDetails) x.l(2885, activity, skuDetails);
    }

    static OrderPayInfo access$3900(PayCenterActivity activity) {
        return (OrderPayInfo) x.l(2886, activity);
    }

    /**
     * Static entry point, so no activity exists yet. x receives the caller's Activity and the
     * order info.
     */
    public static void start(Activity context, OrderPayInfo info) {
        x.v(2887, context, info);
    }

    static void access$4000(PayCenterActivity activity, String orderId, String receipt) {
        x.v(2888, activity, orderId, receipt);
    }

    static boolean access$4100(PayCenterActivity activity, boolean processing) {
        return x.z(2889, activity, processing);
    }

    static int access$4200(PayCenterActivity activity) {
        return x.i(2890, activity);
    }

    private void consumeOrder(String orderId, String receipt) {
        x.v(2891, this, orderId, receipt);
    }

    static Purchase access$4300(PayCenterActivity activity) {
        return (Purchase) x.l(2892, activity);
    }

    /**
     * No receiver is passed; the id alone selects the call.
     */
    static String access$4400() {
        return (String) x.l(2893);
    }

    static PayPresenter access$4500(PayCenterActivity activity) {
        return (PayPresenter) x.l(2894, activity);
    }

    static String access$4600() {
        return (String) x.l(2895);
    }

    static void access$4700(PayCenterActivity activity) {
        x.v(2896, activity);
    }

    static int access$4800(PayCenterActivity activity) {
        return x.i(2897, activity);
    }

    static BillingManager access$4900() {
        return (BillingManager) x.l(2898);
    }

    static int access$5000(PayCenterActivity activity) {
        return x.i(2899, activity);
    }

    private void connectBilling() {
        x.v(2900, this);
    }

    static ProductDetails access$5100(PayCenterActivity activity) {
        return (ProductDetails) x.l(2901, activity);
    }

    private void queryPurchases() {
        x.v(2902, this);
    }

    public void queryOrderState(String receipt, String signature) {
        x.v(2903, this, receipt, signature);
    }

    @Override
    public void loadDataFail(String msg) {
        x.v(2904, this, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        x.v(2905, this, savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns exactly what x.z reports. A false result lets the key event go on to other
        // handlers.
        return x.z(2907, this, keyCode, event);
    }

    @Override
    protected void onDestroy() {
        x.v(2906, this);
    }

    @Override
    protected void onPause() {
        x.v(2908, this);
    }

    @Override
    public void onPayOrderSuccess(PayOrderInfo info) {
        x.v(2911, this, info);
    }

    @Override
    public void onPayOrderFailure(String msg) {
        x.v(2910, this, msg);
    }

    @Override
    public void onPayConsumeSuccess(PayOrderInfo info) {
        x.v(2909, this, info);
    }

    @Override
    public void onQueryUnConsumeOrderResult(int code, String msg) {
        x.v(2912, this, code, msg);
    }
}
