/*
 * Synchronized one-way flag: after cancel(), every isCancelled() call from any thread returns
 * true.
 */
package app.filebrowser;

public class CancelFlag {
    private boolean cancelled = false;

    public synchronized void cancel() {
        cancelled = true;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }
}
