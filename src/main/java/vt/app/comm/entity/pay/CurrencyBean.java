/*
 * Holds two mutable static settings, a currency code string and an int.
 */
package vt.app.comm.entity.pay;

public class CurrencyBean {

    public static String KRW_TYPE = "USD";

    public static int py_sdk_server = 1;
}
