/*
 * Calls page bridges by name on a started MainActivity and checks their results and effects. The
 * first test reads back the package, version name, version code and two values of 1, copies text
 * to the clipboard, opens a link as ACTION_VIEW, and shows that a link no app handles leaves the
 * game running. The second covers a reload, a refresh that also sets AppGlobals.skipNextLogin,
 * reloadgsdGame pausing the web view, and the renderDead script sent after a pause and resume.
 */
package com.yt.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class BridgeUtilitiesTest {

    @Test
    public void thePageReadsTheAppDetailsCopiesAndOpensLinks() {
        Phone phone = new Phone();
        MainActivity activity = phone.start();

        assertEquals("com.yt.main", phone.page("GPackdGdsName"));
        assertEquals("1.0.10", phone.page("GetgVerdsName"));
        assertEquals("10", phone.page("GetgVerdsCode"));
        // Both bridges return the int 1 rather than a string.
        assertEquals(1, phone.page("GetgSlpashdgTag"));
        assertEquals(1, phone.page("getgSupportdsVer"));

        phone.page("copydTogCboard", "INVITE-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INVITE-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        phone.page("dsdakaigUrl", "https://example.com/news");
        Intent opened = phone.started.get(0);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/news"), opened.getData());

        // A link that no app on the phone opens leaves the game running.
        shadowOf(activity.getApplication()).checkActivities(true);
        phone.page("dsdakaigUrl", "nosuchapp://open");
        // Still one started intent, so the unresolved link was not recorded as a start.
        assertEquals(1, phone.started.size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void thePageReloadsRefreshesAndIsKickedAfterAResume() {
        Phone phone = new Phone();
        phone.start();

        phone.page("cxjzgdsUrl");
        // Starting loaded the page once, so the count after cxjzgdsUrl is two.
        assertEquals(2, phone.loads().size());

        phone.page("fgRefdsIndex");
        assertEquals(3, phone.loads().size());
        // fgRefdsIndex both loads again and sets the flag to skip the next login.
        assertTrue(AppGlobals.skipNextLogin);

        phone.page("reloadgsdGame");
        assertTrue(shadowOf(phone.webView()).wasOnPauseCalled());

        int scripts = phone.scripts().size();
        phone.activity().onPause();
        phone.activity().onResume();
        // The script that follows the resume is read at the index counted before the pause.
        phone.waitFor(100);
        assertEquals("javascript:renderDead()", phone.scripts().get(scripts));
    }
}
