/*
 * Response envelope with only code and msg; it adds no fields of its own.
 */
package vt.app.comm.entity;

public class AppCompatCodeBean extends BaseCodeApiResponse<AppCompatCodeBean> {
}
