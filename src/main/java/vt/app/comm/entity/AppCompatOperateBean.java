/*
 * Response envelope read from ret and msg, with data of this same type.
 */
package vt.app.comm.entity;

public class AppCompatOperateBean extends BaseApiResponse<AppCompatOperateBean> {
}
