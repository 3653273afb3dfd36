/*
 * Draws five equal circles spaced across the bounds along the vertical centre. Each circle takes
 * its alpha from alphas, which WaveAlphaListener updates between frames.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A row of five dots, each drawn with its own alpha.
 */
public abstract class LoadingIndicator extends LoadingDrawable {
    public int[] alphas = new int[]{255, 255, 255, 255, 255};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The radius is a twelfth of the width, so the row fits exactly. For example, width 120
        // gives r = 10 and centres 10, 35, 60, 85, 110.
        float radius = getDrawableWidth() / 12f;
        for (int i = 0; i < 5; i++) {
            paint.setAlpha(alphas[i]);
            canvas.drawCircle(radius * (1 + 2.5f * i), getDrawableHeight() / 2f, radius, paint);
        }
    }
}
