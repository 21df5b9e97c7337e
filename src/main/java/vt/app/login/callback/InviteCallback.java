/*
 * Declares success, cancel and error callbacks; success carries a Facebook
 * GameRequestDialog.Result, and error carries a message string.
 */
package vt.app.login.callback;

import com.facebook.share.widget.GameRequestDialog;

public interface InviteCallback {

	public void Success(GameRequestDialog.Result result);

	public void Cancel();

	public void Error(String message);
}
