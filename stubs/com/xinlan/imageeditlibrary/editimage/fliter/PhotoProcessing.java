// Stand-in for the xinlan image-edit library's filters: each filter index is a colour matrix drawn
// over the photo.
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class PhotoProcessing {
    /**
     * Returns the photo with filter index applied: 1 grey, 2 sepia, 3 negative, 4 warm, 5 cool.
     */
    public static Bitmap filterPhoto(Bitmap bitmap, int index) {
        ColorMatrix matrix = new ColorMatrix();
        if (index == 1 || index == 2) {
            matrix.setSaturation(0);
        }
        if (index == 2) {
            matrix.postConcat(new ColorMatrix(new float[]{1, 0, 0, 0, 40, 0, 1, 0, 0, 20, 0, 0, 1, 0, -20, 0, 0, 0, 1, 0}));
        } else if (index == 3) {
            matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        } else if (index == 4) {
            matrix.setScale(1.2f, 1f, 0.8f, 1f);
        } else if (index == 5) {
            matrix.setScale(0.8f, 1f, 1.2f, 1f);
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
