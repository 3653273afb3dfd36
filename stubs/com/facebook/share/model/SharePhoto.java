// Stands in for the Facebook SDK's SharePhoto: a photo to share, by its image Uri.
package com.facebook.share.model;

import android.net.Uri;

public class SharePhoto {
    public final Uri imageUrl;

    /**
     * SDK uses SharePhoto.Builder instead.
     */
    public SharePhoto(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }
}
