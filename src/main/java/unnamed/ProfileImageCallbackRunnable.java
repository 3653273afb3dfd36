/*
 * Holds the outcome of an image request so it can be delivered later. On run it wraps the outcome
 * in an ImageResult and passes it to ProfilePictureView.processResponse with the callback's
 * picture view.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.login.widget.ProfilePictureView;

public final class ProfileImageCallbackRunnable implements Runnable {

    public final ImageRequest request;
    public final Exception error;
    public final boolean isCached;
    public final Bitmap bitmap;
    public final ImageRequest.Callback callback;

    public ProfileImageCallbackRunnable(
            ImageRequest request, Exception error, boolean isCached, Bitmap bitmap, ImageRequest.Callback callback) {
        this.request = request;
        this.error = error;
        this.isCached = isCached;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void run() {
        ImageResult result = new ImageResult(request, error, isCached, bitmap);
        // The callback must be a ProfileImageCallback; another type throws ClassCastException.
        ProfileImageCallback profileImageCallback = (ProfileImageCallback) callback;
        ProfilePictureView.processResponse(profileImageCallback.pictureView, result);
    }
}
