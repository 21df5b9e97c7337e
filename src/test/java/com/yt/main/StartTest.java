/*
 * Starts the app on the Phone harness and checks the start sequence: an SDK init request to the
 * server, one load of the game page with a timestamp query, and a first script that hands the page
 * the device details as JSON. A second test feeds WebViewClient callbacks directly to show that a
 * failed page file does not reload the page. It also shows that a failure reported through
 * cxjzgdsUrl does reload it, and that a failed reload is followed by another.
 */
package com.yt.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startInitsTheSdkLoadsTheGamePageAndSendsTheDeviceDetails() {
        Phone phone = new Phone();
        phone.start();

        // Server log entries read as the method and path followed by a number; the init call is
        // matched by its whole entry.
        assertTrue(Phone.server().log().contains("POST /sdk/config/sdkInit 0"));
        List<String> loads = phone.loads();
        assertEquals(1, loads.size());
        // The timestamp is any run of digits after t=, so the URL differs from load to load.
        assertTrue(loads.get(0).matches(java.util.regex.Pattern.quote(AppGlobals.gameUrl) + "appandroidqyzh2\\.html\\?t=\\d+"));
        // The JSON holds the status bar height, the arch type, a fixed bundlever and denlucs,
        // which equals WebViewManager's loadCount at this point.
        assertEquals("javascript:jsdyjsandroidjryx('{\"shipeigaodu\":" + AppGlobals.statusBarHeight + ",\"archtype\":"
                        + AppGlobals.archtype + ",\"bundlever\":20240205,\"denlucs\":" + WebViewManager.getInstance().loadCount + "}')",
                phone.scripts().get(0));
        assertTrue(AppGlobals.jsCanCall);
    }

    @Test
    public void aPageThatFailedToLoadIsLoadedAgain() {
        Phone phone = new Phone();
        phone.start();
        WebView web = phone.webView();
        // Baseline taken after start so only reloads caused below are counted.
        int loads = WebViewManager.getInstance().loadCount;

        // One of the page's files failing does not load the page again.
        shadowOf(web).getWebViewClient().onReceivedError(web, new Phone.Request(AppGlobals.gameUrl + "img/logo.png"), null);
        shadowOf(web).getWebViewClient().onPageFinished(web, phone.loads().get(0));
        phone.settle();
        assertEquals(1, phone.loads().size());

        // The page itself failing is: the reload here fails once, then the page loads.
        phone.offline(1);
        phone.page("cxjzgdsUrl");

        assertEquals(3, phone.loads().size());
        assertEquals(loads + 2, WebViewManager.getInstance().loadCount);
    }
}
