// Stands in for SmartRefreshLayout (pull-to-refresh library): its refresh callbacks and a delayed finish.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import unnamed.RefreshCallback;

public class SmartRefreshLayout extends FrameLayout {
    public RefreshCallback mRefreshListener;
    public RefreshCallback mOnMultiPurposeListener;
    public boolean refreshing;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public void finishRefresh(int delay) {
        // Only clears the flag; the library also closes the header.
        new Handler(Looper.getMainLooper()).postDelayed(() -> refreshing = false, delay);
    }
}
