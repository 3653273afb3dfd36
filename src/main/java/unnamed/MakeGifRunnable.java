/*
 * Builds the frame list in picked order by decoding each photo at AppUtils.getMaxImageSize() on
 * both sides. It then hands the new file, the frame delay and the frames to
 * MakeGifActivity.saveGif.
 */
package unnamed;

import android.graphics.Bitmap;

import com.valtetro.inwuz.mcamera.activity.MakeGifActivity;
import com.valtetro.inwuz.mcamera.bean.PickedPhotoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the executor: decodes the picked photos and saves them as a new GIF under saveDir.
 */
public class MakeGifRunnable implements Runnable {
    public final MakeGifActivity activity;

    public MakeGifRunnable(MakeGifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            List<Bitmap> bitmaps = new ArrayList<>();
            // One photo that fails to decode throws out of the loop into the catch, so no GIF is
            // written.
            for (Object photo : MakeGifActivity.getSelectedPhotos(activity)) {
                bitmaps.add(ImageLoader.with(activity).asBitmap().load(((PickedPhotoBean) photo).path)
                        .apply(new ImageOptions().setSize(AppUtils.getMaxImageSize(), AppUtils.getMaxImageSize())).decode());
            }
            // saveDir and the current milliseconds are joined with no separator, so saveDir has to
            // end with one.
            String path = activity.saveDir + System.currentTimeMillis() + ".gif";
            // A true result returns without hiding the loading view here. Only a false result or a
            // thrown exception reaches hideLoading.
            if (MakeGifActivity.saveGif(activity, AppUtils.createFile(path), MakeGifActivity.getFrameDelay(activity), bitmaps)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.hideLoading();
    }
}
