package vt.app.login.bean;

import java.util.List;

import vt.app.comm.entity.BaseApiResponse;

/**
 * A find-back request with its conversation.
 */
public class FindbackBean extends BaseApiResponse<FindbackBean> {
    private List<Replies> replies;

    public List<Replies> getReplies() {
        return replies;
    }

    public static class Replies {
        /**
         * "1" is the user's own message, anything else customer service.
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
