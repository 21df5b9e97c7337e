/*
 * Checks Facebook game requests. The ggodInvitesServer bridge shows a request whose message holds
 * the page's invite text, read back from the GameRequestDialog log tag. LoginSdk.inviteFriends
 * then reports success with its recipients and then a cancel to the callback, in call order.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.share.widget.DialogOutcome;
import com.facebook.share.widget.GameRequestDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stub.phone.Phone;
import vt.app.login.callback.InviteCallback;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void thePageSendsAGameRequestAndTheCallbackHearsTheOutcome() {
        Phone phone = new Phone();
        phone.start();

        phone.page("ggodInvitesServer");
        List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("GameRequestDialog");
        // Only the latest entry for the tag is checked, which is the request the bridge just
        // showed.
        assertTrue(shown.get(shown.size() - 1).msg.contains("Cùng chơi game với mình nhé!"));

        // Each callback method appends here, so the list's string shows both the order and the
        // data each call got.
        final List<String> heard = new ArrayList<>();
        InviteCallback callback = new InviteCallback() {
            @Override
            public void Success(GameRequestDialog.Result result) {
                heard.add("success " + result.getRequestRecipients());
            }

            @Override
            public void Cancel() {
                heard.add("cancel");
            }

            @Override
            public void Error(String message) {
                heard.add("error " + message);
            }
        };
        LoginSdk sdk = new LoginSdk();
        sdk.inviteFriends(phone.activity(), "Play with me", callback);
        // The first invite ran with the default outcome, success; cancel is set only for the
        // second.
        GameRequestDialog.setNextOutcome(DialogOutcome.CANCEL);
        sdk.inviteFriends(phone.activity(), "Play with me", callback);
        // settle runs pending work, so both outcomes are in the list before it is compared.
        phone.settle();
        assertEquals("[success [friend-1], cancel]", heard.toString());
    }
}
