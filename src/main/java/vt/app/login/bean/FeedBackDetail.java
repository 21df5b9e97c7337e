package vt.app.login.bean;

import vt.app.comm.entity.BaseApiResponse;

/**
 * One feedback as its author wrote it.
 */
public class FeedBackDetail extends BaseApiResponse<FeedBackDetail> {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
