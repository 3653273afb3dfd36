/*
 * Declares a conversion from a SharePhoto to a JSONObject.
 */
package unnamed;

import com.facebook.share.model.SharePhoto;

import org.json.JSONObject;

public interface ShareConverter {
    JSONObject toJson(SharePhoto photo);
}
