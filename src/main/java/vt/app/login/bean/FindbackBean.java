package vt.app.login.bean;

import java.util.List;

import vt.app.comm.entity.BaseApiResponse;

/**
 * A find-back request with its conversation.
 */
public class FindbackBean extends BaseApiResponse<FindbackBean> {
    private List<Replies> replies;
    /**
     * "1" open, "2" closed: a closed request takes no more replies.
     */
    private String status;

    public List<Replies> getReplies() {
        return replies;
    }

    public String getStatus() {
        return status;
    }

    public static class Replies {
        /**
         * "1" is customer service, anything else ("2") the user's own message, as in ReplyBean.
         */
        private String type;
        /**
         * Unix time in seconds, as a decimal string.
         */
        private String created_at;
        private String content;

        public String getType() {
            return type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getContent() {
            return content;
        }
    }
}
