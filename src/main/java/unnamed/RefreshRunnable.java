package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshRunnable implements Runnable {
    public final SmartRefreshLayout layout;

    public RefreshRunnable(SmartRefreshLayout smartRefreshLayout) {
        this.layout = smartRefreshLayout;
    }

    @Override
    public void run() {
        // When qsGcxp is set it is notified first; VPPY is then notified as well.
        RefreshCallback callback = this.layout.qsGcxp;
        if (callback != null) {
            callback.onRefresh(this.layout);
        } else if (this.layout.VPPY == null) {
            this.layout.peWsjHR(2000);
        }
        RefreshCallback secondaryCallback = this.layout.VPPY;
        if (secondaryCallback != null) {
            secondaryCallback.onRefresh(this.layout);
        }
    }
}
