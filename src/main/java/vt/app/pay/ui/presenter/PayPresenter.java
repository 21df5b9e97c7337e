/*
 * Sends each pay request as a JSON post through a new ApiClient, naming a RequestTag and
 * PayOrderInfo as the reply's data type, with this presenter as the callback. Replies come back to
 * onLoadDataSuccess or loadDataFail, which pick the PayView method by that tag. Order creation is
 * answered by onPayOrderSuccess; a receipt check, fresh or earlier, by onPayConsumeSuccess; a
 * reward-code check by onQueryUnConsumeOrderResult, with 1 or 0.
 */
package vt.app.pay.ui.presenter;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiClient;
import app.net.api.RequestUtil;
import vt.app.comm.base.presenter.BasePresenter;
import vt.app.comm.entity.BaseApiResponse;
import vt.app.pay.entity.OrderPayInfo;
import vt.app.pay.entity.PayOrderInfo;
import vt.app.pay.ui.view.PayView;

/**
 * The pay server's side of a purchase: order creation and the store receipt check.
 */
public class PayPresenter extends BasePresenter<PayView> {

    public PayPresenter(PayView view) {
        super(view);
    }

    /**
     * Creates the SDK order for the product; the answer (PayOrderInfo) goes to onPayOrderSuccess.
     */
    public void createOrder(OrderPayInfo info) {
        // Keys are the server's field names. HashMap accepts null values, so a field left unset in
        // info is still put under its key.
        HashMap<String, String> params = new HashMap<>();
        params.put("app_order_id", info.getApp_order_id());
        params.put("pay_amount", info.getPay_amount());
        params.put("role_id", info.getRole_id());
        params.put("role_name", info.getRole_name());
        params.put("server_id", info.getServer_id());
        params.put("resource_id", info.getResource_id());
        params.put("google_pay_id", info.getGoogle_pay_id());
        params.put("openuid", info.getOpenuid());
        params.put("notify_url", info.getNotify_url());
        params.put("app_name", info.getApp_name());
        params.put("product_name", info.getProduct_name());
        params.put("app_extra1", info.getApp_extra1());
        params.put("app_extra2", info.getApp_extra2());
        // The int is sent as text, e.g. 3 becomes "3".
        params.put("purchase_type", String.valueOf(info.getPurchase_type()));
        // The tag chooses the endpoint and later the branch in onLoadDataSuccess and loadDataFail.
        new ApiClient().postJson(params, RequestUtil.RequestTag.Http_Tag_Do_Get_Order, PayOrderInfo.class, this);
    }

    /**
     * Sends the Play purchase of the order to the server to verify; then onPayConsumeSuccess.
     */
    public void checkGoogleOrder(String orderId, String receipt, String signature) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("receipt", receipt);
        params.put("signature", signature);
        new ApiClient().postJson(params, RequestUtil.RequestTag.Htt_Tag_SDK_Send, PayOrderInfo.class, this);
    }

    /**
     * Sends an earlier purchase not yet consumed; then onPayConsumeSuccess.
     */
    public void sendOrder(String orderId, String receipt) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("receipt", receipt);
        new ApiClient().postJson(params, RequestUtil.RequestTag.Htt_Tag_Send_Order, PayOrderInfo.class, this);
    }

    /**
     * Asks the server about a reward code; onQueryUnConsumeOrderResult gets 1 (granted) or 0.
     */
    public void checkConsumeOrder(String transId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("trans_id", transId);
        new ApiClient().postJson(params, RequestUtil.RequestTag.Htt_Tag_Check_Consume_Order, PayOrderInfo.class, this);
    }

    @Override
    public void loadDataFail(RequestUtil.RequestTag tag, int code, Map<String, String> params, String msg) {
        // The view may be gone by the time the reply arrives; returning here keeps callbacks from
        // reaching it.
        if (!isViewAttached()) {
            return;
        }
        if (tag == RequestUtil.RequestTag.Http_Tag_Do_Get_Order) {
            getMvpView().onPayOrderFailure(msg);
        } else if (tag == RequestUtil.RequestTag.Htt_Tag_Check_Consume_Order) {
            // A failed check reports 0 through the same method a success reports 1 on, so the view
            // handles both outcomes in one place.
            getMvpView().onQueryUnConsumeOrderResult(0, msg);
        } else {
            // Receipt checks have no failure callback of their own here and fall back to the base
            // presenter's handling.
            super.loadDataFail(tag, code, params, msg);
        }
    }

    @Override
    public void onLoadDataSuccess(RequestUtil.RequestTag tag, BaseApiResponse response) {
        // Every request in this class names PayOrderInfo as its data type, so the cast is done
        // once for all branches; the reward-code branch does not use it.
        PayOrderInfo info = (PayOrderInfo) response.getData();
        switch (tag) {
            case Http_Tag_Do_Get_Order:
                getMvpView().onPayOrderSuccess(info);
                break;
            case Htt_Tag_SDK_Send:
            // A fresh Play purchase and an earlier unconsumed one end the same way once the server
            // accepts the receipt.
            case Htt_Tag_Send_Order:
                getMvpView().onPayConsumeSuccess(info);
                break;
            case Htt_Tag_Check_Consume_Order:
                getMvpView().onQueryUnConsumeOrderResult(1, response.getMsg());
                break;
            default:
                break;
        }
    }
}
