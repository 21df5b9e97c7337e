package vt.app.common.bean;

/**
 * A purchase as the game asks for it. pay_id is the store's product id; purchase_type is 1 or 3.
 */
public class KyPayInfo {
    public int purchase_type;
    public String role_id;
    public String role_name;
    public String server_id;
    public String product_name;
    public String pay_id;
    public String pay_amount;
    public String app_order_id;
    public String notify_url;
    public String app_extra1;
    public String app_extra2;
}
