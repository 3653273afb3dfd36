/*
 * Wraps the static ViewUpdater.update call as a Runnable so it can be posted.
 */
package unnamed;

public final class ExecuteRunnable implements Runnable {
    @Override
    public void run() {
        ViewUpdater.update();
    }
}
