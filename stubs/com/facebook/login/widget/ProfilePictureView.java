// Stands in for the Facebook SDK's ProfilePictureView: a frame with an image showing the picture.
package com.facebook.login.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.ImageResult;

public class ProfilePictureView extends FrameLayout {
    public final ImageView image;

    public ProfilePictureView(Context context) {
        super(context);
        image = new ImageView(context);
        addView(image);
    }

    public static void processResponse(ProfilePictureView view, ImageResult result) {
        if (result.bitmap != null) {
            view.image.setImageBitmap(result.bitmap);
        }
    }
}
