/*
 * Turns a shared photo into a JSON object holding only its image URL under "url", and rejects
 * images whose Uri is not a web URL.
 */
package unnamed;

import android.net.Uri;

import com.facebook.share.model.SharePhoto;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharePhotoJsonConverter implements ShareConverter {
    @Override
    public JSONObject toJson(SharePhoto photo) {
        Uri imageUri = photo.getImageUrl();

        if (!WebUrlValidator.isWebUrl(imageUri)) {
            throw new com.facebook.FacebookException(
                    "Only web images may be used in OG objects shared via the "
                            + "web dialog");
        }

        JSONObject imageJson = new JSONObject();
        try {
            imageJson.put("url", imageUri.toString());
        } catch (JSONException e) {
            // The JSONException is kept as the cause of the FacebookException.
            throw new com.facebook.FacebookException("Unable to attach images", e);
        }

        return imageJson;
    }
}
