/*
 * onCreate runs in a fixed order: layout if any, action bar, save folder, readImagePath with the
 * intent, then initView, so a subclass's initView can use its views, titleBar, saveDir and
 * whatever readImagePath stored. showLoading and hideLoading post to the UI thread, so any thread
 * may call them.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Sets the layout, reads the intent, then lets the subclass set up its views.
 */
public class BaseActivity extends Activity {
    public ActionBar titleBar;
    // Folder the screens save into; file names are appended to it.
    public String saveDir;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ImageView loadingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0, the default, means the subclass sets no layout here.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // getActionBar returns null when the theme has no action bar.
        titleBar = getActionBar();
        saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/mcamera/";
        readImagePath(getIntent());
        initView(savedInstanceState);
    }

    public int getLayoutId() {
        return 0;
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void readImagePath(Intent data) {
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public Context getContext() {
        return this;
    }

    public void showLoading() {
        runOnUiThread(() -> {
            // Made once, 156 by 156 pixels centred over the content, then reused on later calls.
            if (loadingView == null) {
                loadingView = new ImageView(this);
                loadingView.setImageDrawable(new BounceDotsDrawable());
                addContentView(loadingView, new FrameLayout.LayoutParams(156, 156, Gravity.CENTER));
            }
            loadingView.setVisibility(View.VISIBLE);
            ((Animatable) loadingView.getDrawable()).start();
        });
    }

    public void hideLoading() {
        runOnUiThread(() -> {
            // Nothing to hide if showLoading never ran.
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
                ((Animatable) loadingView.getDrawable()).stop();
            }
        });
    }
}
