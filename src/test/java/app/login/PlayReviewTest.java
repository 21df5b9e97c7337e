/*
 * Checks the in-app review. The googlegGPlaydDFlowss bridge launches the review flow, seen as the
 * first ReviewManager log entry. KingNetSdk.googlePlayFlow then reports completion to its callback
 * after settle, and OnErrorListener is not called.
 */
package app.login;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stub.phone.Phone;
import vt.app.common.KingNetSdk;
import vt.app.login.callback.GooglePlayCallBack;

@RunWith(RobolectricTestRunner.class)
public class PlayReviewTest {

    @Test
    public void thePageLaunchesTheReviewFlowAndTheCallbackHearsItComplete() {
        Phone phone = new Phone();
        phone.start();

        phone.page("googlegGPlaydDFlowss");
        assertEquals("launchReviewFlow", ShadowLog.getLogsForTag("ReviewManager").get(0).msg);

        // A list rather than a flag shows both that completion came and that no error call was
        // made.
        final List<String> heard = new ArrayList<>();
        KingNetSdk.googlePlayFlow(phone.activity(), new GooglePlayCallBack() {
            @Override
            public void OnCompleteListener() {
                heard.add("complete");
            }

            @Override
            public void OnErrorListener(int errorCode) {
                heard.add("error " + errorCode);
            }
        });
        phone.settle();
        assertEquals("[complete]", heard.toString());
    }
}
