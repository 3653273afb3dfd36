/*
 * onResourceReady hands the bitmap to PhotoEditActivity.setOriginalBitmap, keeps its return value
 * as editBitmap, and then shows the bitmap itself in the image view.
 */
package unnamed;

import android.graphics.Bitmap;

import com.valtetro.inwuz.mcamera.activity.PhotoEditActivity;

/**
 * Receives the editor's decoded photo: it becomes the original and the edited image.
 */
public class EditImageTarget {
    public final PhotoEditActivity activity;

    public EditImageTarget(PhotoEditActivity activity) {
        this.activity = activity;
    }

    public void onResourceReady(Bitmap bitmap) {
        activity.editBitmap = PhotoEditActivity.setOriginalBitmap(activity, bitmap);
        activity.imageView.setImageBitmap(bitmap);
    }
}
