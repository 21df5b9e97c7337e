/*
 * Calls the gsharedFacesbook bridge three times, with ShareDialog outcomes of success (the
 * default), cancel and error. It checks that the URL is shared as link content and that the page
 * gets shareSuccessYYWJ(1), then (0), and nothing for the error.
 */
package app.login;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.DialogOutcome;
import com.facebook.share.widget.ShareDialog;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {

    @Test
    public void thePageHearsOneOnSuccessZeroOnCancelAndNothingOnError() {
        Phone phone = new Phone();
        phone.start();
        // Scripts sent while starting are left out by slicing from this count.
        int before = phone.scripts().size();
        String url = "https://cdn.example/share/poster.png";

        phone.page("gsharedFacesbook", url);
        // The first call uses the default outcome and shares the URL as a link.
        assertEquals(Uri.parse(url), ((ShareLinkContent) ShareDialog.getLastContent()).getContentUrl());
        ShareDialog.setNextOutcome(DialogOutcome.CANCEL);
        phone.page("gsharedFacesbook", url);
        ShareDialog.setNextOutcome(DialogOutcome.ERROR);
        phone.page("gsharedFacesbook", url);

        // Only two scripts follow the count, so the error call added none.
        assertEquals(Arrays.asList("javascript:shareSuccessYYWJ(1)", "javascript:shareSuccessYYWJ(0)"),
                phone.scripts().subList(before, phone.scripts().size()));
    }
}
