/*
 * Checks how the page's WebView gets game files once the Phone has started. A versioned script
 * already in the app's external Pictures files directory is served from there with a JavaScript
 * MIME type. A newer version is fetched and stored, and the older copy is removed. Video and
 * timestamped page URLs are left to the WebView. Requests go straight to the WebViewClient that
 * Robolectric's shadow reports, so no page load is involved.
 */
package com.yt.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class GameFilesTest {

    @Test
    public void gameFilesComeFromTheCacheOrAreDownloadedStoredAndReplaceOlderCopies() throws IOException {
        // Cached files keep their path below the game URL, so gameUrl + "js/lib_v1.min.js" maps to
        // cache/js/lib_v1.min.js.
        File cache = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        new File(cache, "js").mkdirs();
        // Version 2 of script a is seeded before start, so the test can see start replace it.
        Files.write(new File(cache, "js/a_v2.min.js").toPath(), "var a = 2;".getBytes(StandardCharsets.UTF_8));
        // lib is seeded at the version start keeps, so its cached contents must survive both on
        // disk and in the response.
        Files.write(new File(cache, "js/lib_v1.min.js").toPath(), "var lib = 'cached';".getBytes(StandardCharsets.UTF_8));

        Phone phone = new Phone();
        phone.start();

        // Start stores version 3 of script a with new contents and deletes the version 2 copy.
        assertEquals("var a = 3;", read(new File(cache, "js/a_v3.min.js")));
        assertFalse(new File(cache, "js/a_v2.min.js").exists());
        assertEquals("var lib = 'cached';", read(new File(cache, "js/lib_v1.min.js")));
        // A null response would let the WebView fetch the file itself; here the cached bytes come
        // back instead.
        WebResourceResponse lib = request(phone, AppGlobals.gameUrl + "js/lib_v1.min.js");
        assertEquals("var lib = 'cached';", read(lib));
        assertEquals("text/javascript", lib.getMimeType());
    }

    @Test
    public void videosPostsAndTimestampedUrlsGoToTheNetwork() {
        Phone phone = new Phone();
        phone.start();

        // Null from shouldInterceptRequest tells the WebView to load the resource itself, and the
        // last assertion shows the video was not written to the cache either.
        assertNull(request(phone, AppGlobals.gameUrl + "video/intro.mp4"));
        // The game page with a t query is not served from the cache.
        assertNull(request(phone, AppGlobals.gameUrl + "appandroidqyzh2.html?t=1"));
        assertFalse(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "video/intro.mp4").exists());
    }

    /**
     * Calls the WebViewClient set on the Phone's WebView directly, with a request built for the
     * URL, as the WebView would for a resource.
     */
    private static WebResourceResponse request(Phone phone, String url) {
        WebView web = phone.webView();
        return shadowOf(web).getWebViewClient().shouldInterceptRequest(web, new Phone.Request(url));
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Reads the whole response stream as UTF-8; a null response would throw here, so only URLs
     * that are served are passed in.
     */
    private static String read(WebResourceResponse response) throws IOException {
        return new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
    }
}
