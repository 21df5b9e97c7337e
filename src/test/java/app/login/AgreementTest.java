/*
 * Opens the agreement dialog through the gshowUserdAgrements bridge. Its confirm button must stay
 * disabled with one box ticked and become enabled once both are. The title and subtitle open the
 * server's agreement and privacy pages in that order, and confirming closes the dialog.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.ResultCodes;
import stub.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @Test
    public void confirmNeedsBothBoxesAndTheLinksOpenTheInitPages() {
        Phone phone = new Phone();
        phone.start();

        phone.page("gshowUserdAgrements", "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View confirm = dialog.findViewById(ResultCodes.getViewId("ky_agreement_confirm"));
        dialog.findViewById(ResultCodes.getViewId("ky_agreement_first_box")).performClick();
        // One ticked box is not enough.
        assertFalse(confirm.isEnabled());
        dialog.findViewById(ResultCodes.getViewId("ky_agreement_second_box")).performClick();
        assertTrue(confirm.isEnabled());

        dialog.findViewById(ResultCodes.getViewId("ky_agreement_title")).performClick();
        // settle after each click lets that click's activity start land in phone.started in order,
        // so index 0 is the title link and index 1 the subtitle link.
        phone.settle();
        dialog.findViewById(ResultCodes.getViewId("ky_agreement_subtitle")).performClick();
        phone.settle();
        // Both links are built on the server's base URL, so the expected values are taken from it.
        String base = Phone.server().baseUrl();
        assertEquals(base + "/web/agreement", phone.started.get(0).getDataString());
        assertEquals(base + "/web/privacy", phone.started.get(1).getDataString());

        confirm.performClick();
        assertFalse(dialog.isShowing());
    }
}
