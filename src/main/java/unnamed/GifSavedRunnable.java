/*
 * Hides the GIF maker's loading view, then shows a short toast whose text is filled in with the
 * activity's saveDir.
 */
package unnamed;

import com.valtetro.inwuz.mcamera.R;
import com.valtetro.inwuz.mcamera.activity.MakeGifActivity;

public class GifSavedRunnable implements Runnable {
    public final MakeGifActivity activity;

    public GifSavedRunnable(MakeGifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLoading();
        ToastUtils.show(activity.getString(R.string.qqk_gif_saved, activity.saveDir));
    }
}
