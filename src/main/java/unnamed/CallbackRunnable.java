/*
 * Adapts a pending callback to Runnable, so each run calls that callback's dispatch method.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final CallbackDispatcher.PendingCallback callback;

    public CallbackRunnable(CallbackDispatcher.PendingCallback pendingCallback) {
        this.callback = pendingCallback;
    }

    @Override
    public void run() {
        this.callback.dispatch();
    }
}
