/*
 * Writes a small preview per filter index to the cache folder, then shows them in a BasePanel with
 * the current index marked; choosing a preview applies that index's filter to the photo.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.valtetro.inwuz.mcamera.activity.PhotoEditActivity;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 濾鏡: a preview of each filter on the photo, the current one marked; 0 is the original.
 */
public class FilterPanel extends BasePanel {
    public static final int FILTER_COUNT = 6;

    public FilterPanel(PhotoEditActivity activity, int current) {
        super(activity, previews(activity), current);
    }

    public static List<Uri> previews(PhotoEditActivity activity) {
        List<Uri> uris = new ArrayList<>();
        Bitmap original = PhotoEditActivity.getOriginalBitmap(activity);
        // 96 pixels wide with the height in proportion: 4000x3000 gives 96x72, and a 1000x10 photo
        // gives 0, raised to 1.
        Bitmap thumb = Bitmap.createScaledBitmap(original, 96, Math.max(1, 96 * original.getHeight() / original.getWidth()), true);
        for (int i = 0; i < FILTER_COUNT; i++) {
            // Each filter works on its own mutable copy, so thumb stays the unfiltered base for
            // every index.
            Bitmap preview = i == 0 ? thumb : PhotoProcessing.filterPhoto(thumb.copy(Bitmap.Config.ARGB_8888, true), i);
            File file = new File(activity.getCacheDir(), "filter" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                preview.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Added even when writing failed, so the panel keeps one entry per filter index.
            uris.add(Uri.fromFile(file));
        }
        return uris;
    }

    @Override
    public void onChoose(int position) {
        activity.applyFilter(position);
    }
}
