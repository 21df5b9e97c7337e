package vt.app.login.bean;

import java.util.List;

import vt.app.comm.entity.BaseApiResponse;

/**
 * One FAQ entry, a question and its answer; the reply's data is the list of them.
 */
public class Faq extends BaseApiResponse<List<Faq>> {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
