/*
 * Screen that runs one Google Play purchase. onCreate reads the order, connects billing, and on a
 * successful setup asks for purchases through queryPurchases. When product details arrive, the
 * presenter creates a server order; onPayOrderSuccess launches the billing flow; a completed
 * purchase is checked with the server, and onPayConsumeSuccess then consumes or acknowledges it,
 * ending in onConsumeFinished. An owned purchase reported by onPurchasesConsume is first sent with
 * state 2, and once it is consumed the purchases are queried again. Each failure goes through
 * loadDataFail, which reports once and closes the screen.
 */
package vt.playstore.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.security.inner.pnlcaoo.x;

import java.util.HashMap;
import java.util.List;

import app.util.ResultCodes;
import vt.app.pay.base.PayBaseActivity;
import vt.app.pay.entity.OrderPayInfo;
import vt.app.pay.entity.PayOrderInfo;
import vt.app.pay.inters.PayDelegate;
import vt.app.pay.ui.presenter.PayPresenter;
import vt.app.pay.ui.view.PayView;
import vt.kg.pay.google.billing.BillingListener;
import vt.kg.pay.google.billing.BillingManager;

// Method bodies are dispatched to the native layer through x by numeric id.
public class PayCenterActivity extends PayBaseActivity implements PayView {
    /**
     * Set from the first product in onQueryPurchasesFinished; launchBillingFlow needs it in
     * onPayOrderSuccess.
     */
    private ProductDetails skuDetails;
    /**
     * Non-null means Play has taken payment for it; loadDataFail then calls onContactService
     * instead of onPayFailure.
     */
    private Purchase purchase;
    private PayPresenter presenter;
    /**
     * Static, so it is shared by every instance; onCreate sets it before connectBilling reads it.
     */
    private static String skuId = "";
    /**
     * The server order id from onPayOrderSuccess, later sent to checkGoogleOrder.
     */
    private static String developerPayload = "";
    /**
     * Static; onDestroy destroys it and sets it to null, and the next connectBilling makes a new
     * one.
     */
    private static BillingManager billingManager;
    /**
     * True from onCreate until the first failure or success; while true, the back key is swallowed
     * and loadDataFail may run.
     */
    private boolean isProcessing;

    /**
     * 1 for the purchase of this order, 2 while an earlier owned purchase is being sent and
     * consumed.
     */
    private int state = 1;
    private int pendingCount = 0;
    private OrderPayInfo orderInfo;

    public BillingListener billingListener = new BillingListener() {
        // Records, for each purchase token, whether its consume or acknowledge returned OK.
        HashMap<String, Boolean> results = new HashMap<>();

        @Override
        public void onBillingClientSetupFinished(int resultCode) {
            if (resultCode == BillingClient.BillingResponseCode.OK) {
                access$4700(PayCenterActivity.this);
            } else {
                loadDataFail(ResultCodes.getMessage("ky_pay_google_unavailable"));
            }
        }

        @Override
        public void onQueryPurchasesFinished(int resultCode, List<ProductDetails> skuDetailsList) {
            // A product list that is empty or null counts as not found; only the first product is
            // used.
            if (resultCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                access$3800(PayCenterActivity.this, skuDetailsList.get(0));
                access$4500(PayCenterActivity.this).createOrder(access$3900(PayCenterActivity.this));
            } else {
                loadDataFail(ResultCodes.getMessage("ky_pay_product_not_found"));
            }
        }

        @Override
        public void onPurchasesUpdated(BillingResult billingResult,
                                       List<Purchase> purchases) {
            int code = billingResult.getResponseCode();
            if (code != BillingClient.BillingResponseCode.OK || purchases == null || purchases.isEmpty()) {
                // USER_CANCELED shows ky_pay_cancel; any other failing code, or OK with no
                // purchases, shows ky_pay_failed.
                loadDataFail(ResultCodes.getMessage(code == BillingClient.BillingResponseCode.USER_CANCELED ? "ky_pay_cancel" : "ky_pay_failed"));
            } else if (purchases.get(0).getPurchaseState() == Purchase.PurchaseState.PENDING) {
                // Not paid yet: once paid it is an owned purchase, sent and consumed at the next pay.
                loadDataFail(ResultCodes.getMessage("ky_pay_pending"));
            } else {
                // Stored before the server check, so any failure from here on is reported as
                // onContactService.
                access$3700(PayCenterActivity.this, purchases.get(0));
                queryOrderState(purchases.get(0).getOriginalJson(), purchases.get(0).getSignature());
            }
        }

        @Override
        public void onPurchasesConsume(BillingResult billingResult, List<Purchase> purchases) {
            // One at a time: once it is consumed the owned purchases are asked for again.
            Purchase owned = purchases.get(0);
            // With no account identifiers, an empty string is sent as the order id.
            Purchase.AccountIdentifiers ids = owned.getAccountIdentifiers();
            access$3700(PayCenterActivity.this, owned);
            // With state 2, onConsumeFinished queries purchases again instead of finishing.
            state = 2;
            access$4000(PayCenterActivity.this, ids == null ? "" : ids.getObfuscatedProfileId(), owned.getOriginalJson());
        }

        @Override
        public void onAcknowledge(BillingResult billingResult) {
            // Acknowledge results take the consume path, keyed by the stored purchase's token.
            onConsumeFinished(access$4300(PayCenterActivity.this).getPurchaseToken(), billingResult.getResponseCode());
        }


        @Override
        public void onConsumeFinished(String token, int result) {
            results.put(token, result == BillingClient.BillingResponseCode.OK);
            if (result != BillingClient.BillingResponseCode.OK) {
                loadDataFail(ResultCodes.getMessage("ky_pay_failed"));
            } else if (access$4200(PayCenterActivity.this) == 2) {
                // an earlier purchase is done: go on with this one
                state = 1;
                // Cleared so a failure during the next purchase is not reported as paid.
                access$3700(PayCenterActivity.this, null);
                dismissSendLoadingDialog();
                access$4700(PayCenterActivity.this);
            } else {
                // Cleared before finishing, so later loadDataFail calls return early and the back
                // key works again.
                access$4100(PayCenterActivity.this, false);
                dismissSendLoadingDialog();
                dismissLoadView();
                showToast(ResultCodes.getMessage("ky_pay_success"));
                if (PayDelegate.mCallBack != null) {
                    PayDelegate.mCallBack.onPaySuccess();
                }
                finish();
            }
        }
    };

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            x.v(2883, this, msg);
        }
    };

    /**
     * The setter access$ methods return the value they assign.
     */
    static Purchase access$3700(PayCenterActivity activity, Purchase purchase) {
        return activity.purchase = purchase;
    }

    static ProductDetails access$3800(PayCenterActivity activity, ProductDetails skuDetails) {
        return activity.skuDetails = skuDetails;
    }

    static OrderPayInfo access$3900(PayCenterActivity activity) {
        return activity.orderInfo;
    }

    public static void start(Activity context, OrderPayInfo info) {
        context.startActivity(new Intent(context, PayCenterActivity.class).putExtra("order_info", info));
    }

    static void access$4000(PayCenterActivity activity, String orderId, String receipt) {
        activity.consumeOrder(orderId, receipt);
    }

    static boolean access$4100(PayCenterActivity activity, boolean processing) {
        return activity.isProcessing = processing;
    }

    static int access$4200(PayCenterActivity activity) {
        return activity.state;
    }

    private void consumeOrder(String orderId, String receipt) {
        showSendLoadingDailog();
        presenter.sendOrder(orderId, receipt);
    }

    static Purchase access$4300(PayCenterActivity activity) {
        return activity.purchase;
    }

    static String access$4400() {
        return skuId;
    }

    static PayPresenter access$4500(PayCenterActivity activity) {
        return activity.presenter;
    }

    static String access$4600() {
        return developerPayload;
    }

    static void access$4700(PayCenterActivity activity) {
        activity.queryPurchases();
    }

    static int access$4800(PayCenterActivity activity) {
        return activity.pendingCount;
    }

    static BillingManager access$4900() {
        return billingManager;
    }

    static int access$5000(PayCenterActivity activity) {
        // Returns the count before the increment; for example 0 is returned and the field becomes
        // 1.
        return activity.pendingCount++;
    }

    private void connectBilling() {
        // The purchase type given here also chooses between consume and acknowledge in
        // onPayConsumeSuccess.
        billingManager = new BillingManager(skuId, orderInfo.getPurchase_type());
        billingManager.init(this, billingListener);
    }

    static ProductDetails access$5100(PayCenterActivity activity) {
        return activity.skuDetails;
    }

    private void queryPurchases() {
        billingManager.openPay(false, skuId, null);
    }

    public void queryOrderState(String receipt, String signature) {
        showSendLoadingDailog();
        presenter.checkGoogleOrder(developerPayload, receipt, signature);
    }

    @Override
    public void loadDataFail(String msg) {
        if (!isProcessing) {
            // Only the first failure is reported; for example, a failed consume after isProcessing
            // is already false does nothing.
            return;
        }
        isProcessing = false;
        dismissSendLoadingDialog();
        dismissLoadView();
        showToast(msg);
        if (PayDelegate.mCallBack != null && purchase != null) {
            // paid, but not yet verified and consumed
            PayDelegate.mCallBack.onContactService();
        } else if (PayDelegate.mCallBack != null) {
            PayDelegate.mCallBack.onPayFailure(msg, "");
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderInfo = (OrderPayInfo) getIntent().getSerializableExtra("order_info");
        if (orderInfo == null) {
            finish();
            return;
        }
        // Set before connectBilling, which builds the manager with it.
        skuId = orderInfo.getGoogle_pay_id();
        presenter = new PayPresenter(this);
        // Set before billing starts, so the listener's failures are not dropped by loadDataFail.
        isProcessing = true;
        showLoadingView();
        connectBilling();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true, consuming the back key, while a purchase is in progress.
        return (keyCode == KeyEvent.KEYCODE_BACK && isProcessing) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops messages still queued for the handler, which runs on the main thread, after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        dismissLoadView();
        dismissSendLoadingDialog();
        if (billingManager != null) {
            billingManager.destroy();
            billingManager = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPayOrderSuccess(PayOrderInfo info) {
        developerPayload = info.getOrder_id();
        // The server order id goes on the order that launchBillingFlow receives.
        orderInfo.setMg_order_id(developerPayload);
        // Only a launch that fails at once is handled here; the result of an OK launch arrives in
        // onPurchasesUpdated.
        if (billingManager.launchBillingFlow(orderInfo, skuDetails).getResponseCode() != BillingClient.BillingResponseCode.OK) {
            loadDataFail(ResultCodes.getMessage("ky_pay_failed"));
        }
    }

    @Override
    public void onPayOrderFailure(String msg) {
        loadDataFail(msg);
    }

    @Override
    public void onPayConsumeSuccess(PayOrderInfo info) {
        // Type 1 is consumed so it can be bought again; any other type is only acknowledged.
        if (orderInfo.getPurchase_type() == 1) {
            billingManager.consumeAsync(purchase.getPurchaseToken());
        } else {
            billingManager.acknowledgePurchase(purchase);
        }
    }

    @Override
    public void onQueryUnConsumeOrderResult(int code, String msg) {
        x.v(2912, this, code, msg);
    }
}
