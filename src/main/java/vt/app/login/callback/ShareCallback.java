/*
 * Declares no-argument success and cancel callbacks and an error callback that carries a message
 * string.
 */
package vt.app.login.callback;

public interface ShareCallback {

	public void Success();

	public void Cancel();

	public void Error(String message);

}
