/*
 * Drives the upgrade prompt through the server's iteration. Optional iteration 11 shows a dialog
 * on start whose button opens the store page and closes it. Forced iteration 12, checked through
 * LoginSdk.checkUpgrade, shows a dialog that stays open after its button and after back. The
 * finally block sets the iteration back to 0, because the server is reached statically and would
 * otherwise keep the setting for later tests.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.ResultCodes;
import stub.phone.Phone;
import stub.server.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckTest {

    @Test
    public void aNewerIterationAsksToUpgradeAndAForcedOneStaysOpen() {
        SdkServer server = Phone.server();
        try {
            server.setIteration(11, false);
            Phone phone = new Phone();
            phone.start();
            Dialog optional = ShadowDialog.getLatestDialog();
            // Phone.texts lists the dialog's texts in view order: a heading with the version, the
            // close mark, the message, then the button.
            assertEquals("[Phiên bản mới 11, ×, Có phiên bản mới, vui lòng cập nhật., Cập nhật ngay]",
                    Phone.texts(optional.getWindow().getDecorView()).toString());
            optional.findViewById(ResultCodes.getViewId("ky_upgrade_button")).performClick();
            phone.settle();
            assertFalse(optional.isShowing());
            assertEquals(Intent.ACTION_VIEW, phone.started.get(0).getAction());
            assertEquals(server.baseUrl() + "/web/store", phone.started.get(0).getDataString());

            server.setIteration(12, true);
            new LoginSdk().checkUpgrade(phone.activity());
            phone.settle();
            Dialog forced = ShadowDialog.getLatestDialog();
            forced.findViewById(ResultCodes.getViewId("ky_upgrade_button")).performClick();
            // Neither the button nor back closes a forced dialog.
            phone.back();
            assertTrue(forced.isShowing());
            // Its button still opened the store, making two started intents, the first from the
            // optional dialog.
            assertEquals(2, phone.started.size());
        } finally {
            server.setIteration(0, false);
        }
    }
}
