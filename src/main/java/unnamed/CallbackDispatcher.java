/*
 * Wraps a Runnable so it can be queued and run later by dispatch, on the calling thread.
 */
package unnamed;

public class CallbackDispatcher {
    public static class PendingCallback {
        public final Runnable callback;

        public PendingCallback(Runnable callback) {
            this.callback = callback;
        }

        public void dispatch() {
            this.callback.run();
        }
    }
}
