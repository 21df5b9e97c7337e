/*
 * Checks the exit prompt two ways. The back key on the started activity shows a dialog with the
 * exit title, message and OK and cancel labels, and a second back dismisses it without finishing
 * the activity. Then KingNetSdk.exit is called directly with the same four texts and a callback,
 * and tapping OK must reach onConfirm.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.yt.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.ResultCodes;
import stub.phone.Phone;
import vt.app.common.KingNetSdk;
import vt.app.login.callback.BaseExitCallBack;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    /**
     * Resolves the id name through ResultCodes.getViewId and reads the view's text; the cast fails
     * if that view is not a TextView.
     */
    private static String label(Dialog dialog, String id) {
        return ((TextView) dialog.findViewById(ResultCodes.getViewId(id))).getText().toString();
    }

    @Test
    public void backAsksBeforeExitCancelGoesOnAndConfirmReachesTheCallback() {
        Phone phone = new Phone();
        MainActivity activity = phone.start();

        phone.back();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Thoát", label(dialog, "ky_confirm_title"));
        assertEquals("Có muốn thoát game không ?", label(dialog, "ky_confirm_message"));
        assertEquals("OK", label(dialog, "ky_confirm_ok"));
        assertEquals("Hủy", label(dialog, "ky_confirm_cancel"));
        // Back while the prompt is up acts as cancel: the dialog closes and the activity keeps
        // running.
        phone.back();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A one-element array, because the anonymous callback can capture only effectively final
        // locals; onConfirm sets its slot.
        final boolean[] confirmed = new boolean[1];
        KingNetSdk.exit(activity, new BaseExitCallBack() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }
        }, "Thoát", "Có muốn thoát game không ?", "OK", "Hủy");
        // The latest dialog is the one exit just opened; the assert follows with no settle, so
        // onConfirm has to run during this click.
        ShadowDialog.getLatestDialog().findViewById(ResultCodes.getViewId("ky_confirm_ok")).performClick();
        assertTrue(confirmed[0]);
    }
}
