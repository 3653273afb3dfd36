/*
 * Declares one callback that receives the SmartRefreshLayout being refreshed.
 */
package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RefreshCallback {
    void onRefresh(SmartRefreshLayout layout);
}
