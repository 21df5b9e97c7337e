package vt.app.login.bean;

import java.util.List;

import vt.app.comm.entity.BaseApiResponse;

/**
 * One message of a feedback conversation; the reply's data is the list of them. type "2" is the
 * user's own message, "3" the footer row the detail page adds, anything else customer service.
 */
public class ReplyBean extends BaseApiResponse<List<ReplyBean>> {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }
}
