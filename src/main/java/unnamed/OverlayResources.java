/*
 * Picks between a portrait and a landscape overlay resource by comparing the bitmap's sides, and
 * lists three overlay names.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Arrays;
import java.util.List;

public class OverlayResources {
    public static final List<String> names = Arrays.asList("blur_overlay_soft", "blur_overlay_mid", "blur_overlay_deep");

    // Decodes the overlay for the bitmap's orientation; square counts as portrait.
    public static Bitmap loadOverlay(Bitmap bitmap, int portraitId, int landscapeId) {
        // A 300x400 or a 400x400 bitmap takes portraitId; a 400x300 bitmap takes landscapeId. The
        // resource is decoded anew on each call through App.context.
        return BitmapFactory.decodeResource(App.context.getResources(), bitmap.getHeight() >= bitmap.getWidth() ? portraitId : landscapeId);
    }
}
