/*
 * Exercises customer service after a guest login from the float panel. The first test covers the
 * FAQ tab, where a refresh picks up a question the server added and a row opens its answer. It
 * then sends a new request with a gallery screenshot whose bytes are fetched back from the stored
 * URL, pages the request list thirty at a time with a refresh back to the first page, and opens
 * the conversation, where a reply is sent and the request closed. The second test shows a blank
 * request is refused without a server call, and the third checks FaqListAdapter keeps its items
 * when given the list it was built with.
 */
package com.yt.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.phone.Phone;
import stub.server.SdkServer;
import vt.app.login.bean.Faq;
import vt.app.login.ui.custom.adapter.FaqListAdapter;

@RunWith(RobolectricTestRunner.class)
public class FaqFindBackTest {

    @Test
    public void faqAnswerNewRequestWithScreenshotMyRequestsConversationReplyAndClose() throws Exception {
        CustomerServicePhone phone = new CustomerServicePhone();
        phone.start();
        SdkServer server = Phone.server();
        String uid = phone.open();
        // Thirty old requests for this uid plus the new one make 31, one more than a page, so
        // load-more has a row to fetch; each id follows the list size, so each is new.
        for (int i = 1; i <= 30; i++) {
            SdkServer.Feedback old = new SdkServer.Feedback();
            old.id = server.feedbacks.size() + 1;
            old.user_id = uid;
            old.content = "old " + i;
            old.created_at = "1700000000";
            server.feedbacks.add(old);
        }

        // FAQ, pulled again after the server has one more, and an answer
        phone.tap("ky_faq_header_faq");
        // The server starts with three questions; "4.Q4" below shows rows are numbered from 1.
        assertEquals(3, phone.rows("ky_faq_list").size());
        server.faqs.add(SdkServer.map("title", "Q4", "content", "A4"));
        ((RefreshLayout) phone.view("ky_faq_refresh")).autoRefresh();
        // animate lets the refresh run to its end, so the list holds the new question.
        phone.animate();
        assertEquals("4.Q4", phone.rows("ky_faq_list").get(3));
        phone.tapRow("ky_faq_list", 3);
        // phone.screen records the current texts in printed behind a "screen> " prefix, which the
        // assert matches.
        phone.screen();
        assertTrue(phone.printed.contains("screen> [Quay lại, Câu hỏi thường gặp, Đóng, Q4, A4]"));
        // Back twice to leave the answer before the next tab is tapped.
        phone.back();
        phone.back();

        // a new request with a screenshot from the gallery
        phone.tap("ky_faq_header_new");
        phone.type("ky_findback_content", "Mất vật phẩm");
        phone.type("ky_findback_contact", "faq@example.com");
        // A few bytes that start with the PNG signature are enough; they are only compared after
        // the round trip.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // The file is handed to phone.photo before the photo button is tapped, so that tap picks
        // it.
        phone.photo(Files.write(Files.createTempFile("screenshot", ".png"), png).toString());
        phone.tap("ky_findback_photo");
        phone.tap("ky_findback_submit");
        assertEquals("Đã gửi thành công", ShadowToast.getTextOfLatestToast());
        SdkServer.Feedback sent = server.feedbacks.get(server.feedbacks.size() - 1);
        assertEquals(Arrays.asList("Mất vật phẩm", "faq@example.com"), Arrays.asList(sent.content, sent.contact));
        // sent.pic is a URL, and reading it back shows the upload kept every byte.
        try (InputStream in = new URL(sent.pic).openStream()) {
            assertTrue(Arrays.equals(png, in.readAllBytes()));
        }

        // my requests, newest first, 30 a page, then the 31st
        phone.tap("ky_faq_header_list");
        List<String> rows = phone.rows("ky_findback_list");
        // count is the adapter's size while rows covers only the views on screen, so 30 is the
        // first page, and rows shows the request just sent comes first.
        assertEquals(30, phone.count("ky_findback_list"));
        assertEquals("1.Mất vật phẩm", rows.get(0));
        ((RefreshLayout) phone.view("ky_findback_refresh")).autoLoadMore();
        // After load-more the adapter holds all 31.
        phone.animate();
        assertEquals(31, phone.count("ky_findback_list"));
        ((RefreshLayout) phone.view("ky_findback_refresh")).autoRefresh();
        phone.animate();
        // A refresh replaces the list with the first page of 30 again.
        assertEquals(30, phone.count("ky_findback_list"));

        // the conversation: the request and the answer, a reply, then closed
        phone.tapRow("ky_findback_list", 0);
        // The conversation starts with two rows: the request and the service's answer.
        assertEquals(2, phone.rows("ky_findback_detail_list").size());
        phone.type("ky_findback_reply_content", "Vẫn chưa nhận được");
        phone.tap("ky_findback_reply_send");
        rows = phone.rows("ky_findback_detail_list");
        // The reply shows third; only its label at the start and the text at the end are fixed, so
        // only the ends are compared.
        assertTrue(rows.get(2), rows.get(2).startsWith("Tôi ") && rows.get(2).endsWith(" Vẫn chưa nhận được"));
        phone.tap("ky_findback_reply_close");
        // Closing sets the server status to "2" and hides the reply footer.
        assertEquals("2", sent.status);
        assertEquals(View.GONE, phone.view("ky_findback_footer").getVisibility());
    }

    @Test
    public void anEmptyRequestIsRefusedWithThePagesOwnWords() {
        CustomerServicePhone phone = new CustomerServicePhone();
        phone.start();
        phone.open();
        phone.tap("ky_faq_header_new");
        // Taken after the tab has opened, so its loading calls are already counted; an equal count
        // later means submit sent nothing.
        int requests = Phone.server().log().size();

        // Content of blanks only is treated as empty.
        phone.type("ky_findback_content", "  ");
        phone.type("ky_findback_contact", "empty@example.com");
        phone.tap("ky_findback_submit");

        assertEquals("Vui lòng nhập nội dung", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, Phone.server().log().size());
    }

    @Test
    public void theFaqListKeepsItsQuestionsWhenGivenTheListItShows() {
        List<Faq> faqs = new ArrayList<>(Arrays.asList(new Faq(), new Faq()));
        // setFaqs gets the very list the adapter was built with, and both items must still be
        // there.
        FaqListAdapter adapter = new FaqListAdapter(faqs, null);
        adapter.setFaqs(faqs);
        assertEquals(2, adapter.getItemCount());
    }
}
