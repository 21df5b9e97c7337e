/*
 * Parsed server reply whose data is itself: a list of items, each an id and a content text, read
 * through getters.
 */
package vt.app.login.bean;

import java.io.Serializable;
import java.util.List;

import vt.app.comm.entity.BaseApiResponse;

/**
 * A page of the user's feedback or find-back requests.
 */
public class CheckFeedBackBean extends BaseApiResponse<CheckFeedBackBean> {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Implements Serializable, so a single item can be carried whole, for example in a Bundle or
     * Intent extra.
     */
    public static class ItemsBean implements Serializable {
        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
