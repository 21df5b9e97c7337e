/*
 * Tests the feedback tab of customer service after a guest login. The first test composes feedback
 * with a type picked from the server's drop-down and checks the type id and title on the server
 * record. It then opens the feedback from the list to see the service's automatic answer and a
 * continue row, rates it good, and continues with another message that the detail shows on return.
 * The second test shows a missing type or blank text is refused with the page's toasts and no
 * request reaches the server.
 */
package com.yt.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.phone.Phone;
import stub.server.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void typedFeedbackIsSentListedOpenedWithRepliesRatedAndContinued() {
        CustomerServicePhone phone = new CustomerServicePhone();
        phone.start();
        SdkServer server = Phone.server();
        phone.open();
        phone.tap("ky_faq_header_feedback");
        // A new guest has no feedback yet.
        assertEquals(0, phone.count("ky_feedback_list"));

        // compose: a type from the server's list, a title and the text
        phone.tap("ky_feedback_new");
        phone.tap("ky_feedback_type_picker");
        // Row 1 of the drop-down is the second type, stored on the server record as type_id "2".
        phone.tapPopupRow(1);
        assertEquals("Nạp thẻ", ((TextView) phone.view("ky_feedback_type")).getText().toString());
        phone.type("ky_feedback_title_input", "Nạp thẻ lỗi");
        phone.type("ky_feedback_content_input", "Chưa nhận được kim cương");
        phone.tap("ky_feedback_submit");
        assertEquals("Đã gửi thành công", ShadowToast.getTextOfLatestToast());
        SdkServer.Feedback sent = server.feedbacks.get(server.feedbacks.size() - 1);
        assertEquals(Arrays.asList("2", "Nạp thẻ lỗi"), Arrays.asList(sent.type_id, sent.title));

        // my list, then the feedback with the service's answer, rated
        assertEquals(Arrays.asList("1.Chưa nhận được kim cương"), phone.rows("ky_feedback_list"));
        phone.tapRow("ky_feedback_list", 0);
        assertEquals("Nạp thẻ lỗi", ((TextView) phone.view("ky_feedback_detail_title")).getText().toString());
        // Two rows: the service's automatic answer behind its label, then the continue row.
        assertEquals(Arrays.asList("CSKH " + server.autoAnswer, "Hỏi tiếp"), phone.rows("ky_feedback_detail_replies"));
        phone.tap("ky_feedback_rate_good");
        assertEquals("Cảm ơn bạn đã đánh giá", ShadowToast.getTextOfLatestToast());
        // A good rating is stored as score "1".
        assertEquals("1", sent.score);

        // continued with one more message, which the detail page shows on return
        phone.tap("feedback_reply_foot_btn_contion");
        // The extra message goes through its own submit screen; back on the detail it is the
        // second row, after the service's answer.
        phone.type("ky_feedback_submit_content", "Đã 2 ngày rồi");
        phone.tap("ky_feedback_submit_button");
        List<String> replies = phone.rows("ky_feedback_detail_replies");
        assertEquals("Tôi Đã 2 ngày rồi", replies.get(1));
    }

    @Test
    public void feedbackWithoutATypeOrTextIsRefusedWithThePagesOwnWords() {
        CustomerServicePhone phone = new CustomerServicePhone();
        phone.start();
        phone.open();
        phone.tap("ky_faq_header_feedback");
        phone.tap("ky_feedback_new");
        // Counted once the form is open, so loading the type list is already counted.
        int requests = Phone.server().log().size();

        // no type chosen (the list has loaded), then a type but only blanks
        phone.type("ky_feedback_content_input", "Có lỗi");
        phone.tap("ky_feedback_submit");
        assertEquals("Vui lòng chọn loại câu hỏi", ShadowToast.getTextOfLatestToast());
        phone.tap("ky_feedback_type_picker");
        // With a type now chosen, the blank content is the only thing left to refuse.
        phone.tapPopupRow(0);
        phone.type("ky_feedback_content_input", "   ");
        phone.tap("ky_feedback_submit");
        assertEquals("Vui lòng nhập nội dung", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent a request.
        assertEquals(requests, Phone.server().log().size());
    }
}
