/*
 * Holds an item id and name as strings. The fields are package-private, so code in the same
 * package can read them without the getters.
 */
package vt.app.comm.entity.pay;

public class Item {
    String item_id;
    String item_name;

    public String getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }
}
