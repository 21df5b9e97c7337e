/*
 * Executor type that callers depend on; TaskExecutor implements it.
 */
package app.thread;

import java.util.concurrent.Executor;

public interface TaskRunner extends Executor {
}
