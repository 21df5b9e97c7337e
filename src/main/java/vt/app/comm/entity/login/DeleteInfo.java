/*
 * Holds the three delete-account text fields of an API response as public strings, with no logic
 * of its own.
 */
package vt.app.comm.entity.login;

import vt.app.comm.entity.BaseApiResponse;

public class DeleteInfo extends BaseApiResponse<DeleteInfo> {
    public String delete_account_confirm;
    public String delete_account_panel;
    public String delete_account_protocol;
}
