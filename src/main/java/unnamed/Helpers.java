/*
 * Small bitmap and resource helpers built around one drawing routine. blendInto, adjustIntensity
 * and ToneFilter all go through draw, which paints a source stretched over the whole destination
 * with a Porter-Duff mode and an optional colour matrix. These helpers write their result into the
 * destination bitmap in place and return nothing. scaleBitmap and prepareResource are the
 * exceptions and return a new object.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class Helpers {
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, double factor) {
        // Each side is rounded up, so a 101x50 bitmap at factor 0.5 becomes 51x25, and the filter
        // flag smooths the resampling.
        return Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * factor), (int) Math.ceil(bitmap.getHeight() * factor), true);
    }

    public static void applyOverlay(Context context, Bitmap bitmap, Bitmap overlay, PorterDuff.Mode mode) {
        // The overlay is drawn over bitmap in place with the given mode. It is then recycled, so
        // the caller must not use it again.
        blendInto(overlay, bitmap, mode);
        overlay.recycle();
    }

    public static void blendInto(Bitmap src, Bitmap dst, PorterDuff.Mode mode) {
        draw(src, dst, mode, null);
    }

    // Sets the saturation to percent of what it was, in place.
    public static void adjustIntensity(Bitmap bitmap, float percent) {
        ColorMatrix matrix = new ColorMatrix();
        // setSaturation takes a fraction, so 100 keeps the colours and 0 gives greyscale.
        matrix.setSaturation(percent / 100);
        // The source is a copy because the bitmap is also the destination. SRC mode then replaces
        // every pixel with the filtered copy.
        draw(bitmap.copy(bitmap.getConfig(), false), bitmap, PorterDuff.Mode.SRC, matrix);
    }

    public static Drawable prepareResource(Context context, String name) {
        // getIdentifier returns 0 when no drawable has that name, and getDrawable then throws
        // Resources.NotFoundException.
        return context.getDrawable(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
    }

    // Draws src stretched over all of dst.
    static void draw(Bitmap src, Bitmap dst, PorterDuff.Mode mode, ColorMatrix matrix) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        paint.setColorFilter(matrix == null ? null : new ColorMatrixColorFilter(matrix));
        // A null source rect takes the whole source, and the destination rect covers all of dst,
        // so sources of a different size are stretched to fit.
        new Canvas(dst).drawBitmap(src, null, new Rect(0, 0, dst.getWidth(), dst.getHeight()), paint);
    }
}
