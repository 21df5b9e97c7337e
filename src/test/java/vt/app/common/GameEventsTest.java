/*
 * Shows how gsendgFBdGamedsEvents routes a JSON event by its type field. Type 1 is logged through
 * the Facebook AppEventsLogger, type 2 is tracked through Adjust with the name as event token, and
 * any other type reaches neither.
 */
package vt.app.common;

import static org.junit.Assert.assertEquals;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.AppEventsLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class GameEventsTest {

    @Test
    public void typeOneGoesToFacebookTypeTwoToAdjustOthersNowhere() {
        Phone phone = new Phone();
        phone.start();
        // Counts are taken after start so only the three events sent below are measured.
        int facebook = AppEventsLogger.getLoggedEvents().size();
        int adjust = Adjust.getTrackedEvents().size();

        phone.page("gsendgFBdGamedsEvents", "{\"type\":1,\"name\":\"level_up\"}");
        phone.page("gsendgFBdGamedsEvents", "{\"type\":2,\"name\":\"tutorial_done\"}");
        phone.page("gsendgFBdGamedsEvents", "{\"type\":3,\"name\":\"other\"}");

        // Each list grew by exactly one, so the type 3 event went to neither.
        assertEquals(facebook + 1, AppEventsLogger.getLoggedEvents().size());
        assertEquals("level_up", AppEventsLogger.getLoggedEvents().get(facebook).name);
        assertEquals(adjust + 1, Adjust.getTrackedEvents().size());
        assertEquals("tutorial_done", Adjust.getTrackedEvents().get(adjust).getEventToken());
    }
}
