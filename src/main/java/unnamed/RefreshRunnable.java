/*
 * Runs a refresh on a SmartRefreshLayout by notifying its refresh listeners. When neither listener
 * is set, it ends the refresh itself through finishRefresh(2000).
 */
package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshRunnable implements Runnable {
    public final SmartRefreshLayout layout;

    public RefreshRunnable(SmartRefreshLayout smartRefreshLayout) {
        this.layout = smartRefreshLayout;
    }

    @Override
    public void run() {
        // When mRefreshListener is set it is notified first; mOnMultiPurposeListener is then
        // notified as well.
        RefreshCallback callback = this.layout.mRefreshListener;
        if (callback != null) {
            callback.onRefresh(this.layout);
        } else if (this.layout.mOnMultiPurposeListener == null) {
            // Reached only when both listeners are null; when only the multi-purpose listener is
            // set, finishing is left to it.
            this.layout.finishRefresh(2000);
        }
        RefreshCallback secondaryCallback = this.layout.mOnMultiPurposeListener;
        if (secondaryCallback != null) {
            secondaryCallback.onRefresh(this.layout);
        }
    }
}
