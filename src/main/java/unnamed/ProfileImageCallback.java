/*
 * Passes each finished image result to ProfilePictureView.processResponse, together with the
 * picture view given at construction.
 */
package unnamed;

import com.facebook.login.widget.ProfilePictureView;

public class ProfileImageCallback implements ImageRequest.Callback {
    public final ProfilePictureView pictureView;

    public ProfileImageCallback(ProfilePictureView pictureView) {
        this.pictureView = pictureView;
    }

    @Override
    public void onCompleted(ImageResult result) {
        ProfilePictureView.processResponse(pictureView, result);
    }
}
