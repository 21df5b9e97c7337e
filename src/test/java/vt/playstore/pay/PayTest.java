package vt.playstore.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.PaidStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.ResultCodes;
import stub.phone.Phone;
import stub.server.SdkServer;
import vt.app.common.KingNetSdk;
import vt.app.common.bean.KyPayInfo;
import vt.app.pay.inters.OnPaymentCallBack;

/**
 * A Google Play purchase (unpaid store; paid through the test hook, with an earlier purchase left
 * over) and a reward check.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * A consumable order: purchase_type 1. The subscription test swaps it to 3 with a text
     * replace, so the key and value must stay spelled exactly as here.
     */
    private static final String ORDER = "{\"serverid\":\"1\",\"roleid\":\"r1\",\"rolename\":\"Hero\",\"orderid\":\"g-7\","
            + "\"money\":\"0.99\",\"productid\":\"gem_10\",\"productname\":\"10 gems\",\"notifyurl\":\"n\",\"purchase_type\":1}";

    /**
     * The server is shared across tests, while JUnit builds a new instance, and so a new Phone,
     * for each test.
     */
    private final SdkServer server = Phone.server();
    private final Phone phone = new Phone();

    @After
    public void unpaid() {
        PaidStore.unpaid();
        // Refuses every receipt, so a test that wants verification to pass must set its own
        // predicate.
        server.storeIssued = (token, orderId) -> false;
    }

    /** Starts the game and logs a guest in from the page; the server's log from here on. */
    private int guest() {
        phone.start();
        phone.page("denggdslu");
        phone.tap("ky_img_quick_login");
        // Callers pass this offset to orderRequests, which skips the startup and login requests.
        return server.log().size();
    }

    /** The order requests the server got since from, in order. */
    private List<String> orderRequests(int from) {
        List<String> lines = new ArrayList<>();
        for (String line : server.log().subList(from, server.log().size())) {
            // Matches both the create and the check/google paths.
            if (line.contains("/zf/")) {
                lines.add(line);
            }
        }
        return lines;
    }

    @Test
    public void unpaidTheOrderIsCreatedThePurchaseFailsAndNothingIsVerified() {
        int from = guest();
        phone.page("gchongdzhis", ORDER);
        assertTrue(phone.printed.toString().contains("PayCenterActivity"));
        // Only the create is expected: the purchase fails, so there is no receipt to check.
        assertEquals("[POST /sdk/account/zf/create 0]", orderRequests(from).toString());
        assertEquals(ResultCodes.getMessage("ky_pay_failed"), ShadowToast.getTextOfLatestToast());

        // the game's own callback is empty: the same call through the SDK with one that listens
        List<String> heard = new ArrayList<>();
        KyPayInfo info = new KyPayInfo();
        info.pay_id = "gem_10";
        KingNetSdk.pay(info, new OnPaymentCallBack() {
            @Override
            public void onPaySuccess() {
                heard.add("success");
            }

            @Override
            public void onPayFailure(String msg, String contact) {
                heard.add("failure " + msg);
            }
        });
        // The failure reaches the listener only after the posted main-looper work has run.
        phone.settle();
        // The listener must hear exactly one failure, carrying the same message as the toast.
        assertEquals("[failure " + ResultCodes.getMessage("ky_pay_failed") + "]", heard.toString());
    }

    @Test
    public void paidAPurchaseTheServerRefusedIsSentAgainAndConsumedBeforeTheNextIsVerifiedAndConsumed() {
        PaidStore.paid();
        int start = guest();
        int from = start;
        phone.page("gchongdzhis", ORDER);
        // storeIssued still refuses here, so the check answers RET_BAD_RECEIPT and the purchase
        // stays owned.
        assertEquals("[POST /sdk/account/zf/create 0, POST /sdk/account/zf/check/google "
                + SdkServer.RET_BAD_RECEIPT + "]", orderRequests(from).toString());
        // One purchase is left over in the store because it was never consumed.
        assertEquals(1, PaidStore.owned());

        // From here the server accepts any token that PaidStore issued.
        server.storeIssued = PaidStore::issued;
        from = server.log().size();
        phone.page("gchongdzhis", ORDER);
        // The leftover is checked first, and only then is the new order created and checked. Both
        // are then consumed, which is why owned drops from 1 to 0.
        assertEquals("[POST /sdk/account/zf/check/google 0, POST /sdk/account/zf/create 0, "
                + "POST /sdk/account/zf/check/google 0]", orderRequests(from).toString());
        assertEquals(0, PaidStore.owned());
        assertEquals(ResultCodes.getMessage("ky_pay_success"), ShadowToast.getTextOfLatestToast());
        // the leftover's order and the new one, each verified once
        assertEquals(2, server.log().subList(start, server.log().size()).stream().filter(l -> l.startsWith("paid ")).count());
    }

    /** A subscription (purchase_type 3) is acknowledged, not consumed: that needs the Purchase. */
    @Test
    public void paidASubscriptionIsVerifiedAndAcknowledged() {
        PaidStore.paid();
        server.storeIssued = PaidStore::issued;
        int from = guest();
        phone.page("gchongdzhis", ORDER.replace("\"purchase_type\":1", "\"purchase_type\":3"));
        // Only the verification is asserted; how many purchases stay owned is not.
        assertEquals("[POST /sdk/account/zf/create 0, POST /sdk/account/zf/check/google 0]", orderRequests(from).toString());
        assertEquals(ResultCodes.getMessage("ky_pay_success"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRewardCodeTheServerKnowsReachesThePageAnyOtherSendsNothing() {
        server.addReward("gift-1");
        guest();
        phone.page("checkgsdReward", "gift-1");
        // The known code makes the page run its callback script.
        assertTrue(phone.scripts().contains("javascript:checkRewardBack()"));
        int scripts = phone.scripts().size();
        phone.page("checkgsdReward", "gift-2");
        // An unknown code adds no script at all, so the script count does not change.
        assertEquals(scripts, phone.scripts().size());
    }
}
