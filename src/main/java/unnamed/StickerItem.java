/*
 * Pairs a sticker bitmap with a Matrix that starts as the identity. The field is final, but the
 * matrix itself is changed in place.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A sticker and where it is drawn: its matrix maps the sticker into the view.
 */
public class StickerItem {
    public final Bitmap bitmap;
    public final Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
