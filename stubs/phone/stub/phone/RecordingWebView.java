// Stand-in for the phone (the device) and the game page, under Robolectric; see README.
package stub.phone;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stand-in for the phone's WebView engine: remembers every URL and script the app hands the game
 * page's WebView (the one with the bridge gdscjs), in order, so the page side (Phone) can load the
 * page and read the calls the app makes on it. Other WebViews (the SDK's web dialogs) only load.
 * Each keeps the script objects the app gives its page, by name.
 */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    final Map<String, Object> interfaces = new HashMap<>();

    @Implementation
    @Override
    protected void addJavascriptInterface(Object object, String name) {
        interfaces.put(name, object);
        super.addJavascriptInterface(object, name);
    }

    @Implementation
    @Override
    protected void loadUrl(String url) {
        if (getJavascriptInterface("gdscjs") != null) {
            calls.add(url);
        }
        super.loadUrl(url);
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        if (getJavascriptInterface("gdscjs") != null) {
            calls.add(script);
        }
        super.evaluateJavascript(script, callback);
    }
}
