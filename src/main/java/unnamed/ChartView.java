/*
 * setZoom cancels any running zoom, moves the pivot, then sets the scale at once or animates from
 * the current scale; each animated value passes through the AnimationTarget to applyZoom.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * A chart whose zoom is its scale around a pivot; animated zooms run through zoomAnimator.
 */
public class ChartView extends View {
    public float minZoom = 1f;
    public float midZoom = 2f;
    public float maxZoom = 4f;
    public final ValueAnimator zoomAnimator = new ValueAnimator();

    public ChartView(Context context) {
        super(context);
        zoomAnimator.addUpdateListener(new HostAnimatorUpdateListener(new AnimationTarget() {
            @Override
            public void applyAnimatedValue() {
                applyZoom(animatedValue);
            }
        }));
    }

    public float getCurrentZoom() {
        // scaleX stands for both axes, since applyZoom always sets them together.
        return getScaleX();
    }

    public void setZoom(float zoom, float x, float y, boolean animated) {
        // Cancelled before the pivot moves so an old zoom does not carry on around the new pivot.
        zoomAnimator.cancel();
        setPivotX(x);
        setPivotY(y);
        // No clamping here: minZoom and maxZoom are not checked.
        if (animated) {
            zoomAnimator.setFloatValues(getCurrentZoom(), zoom);
            zoomAnimator.start();
        } else {
            applyZoom(zoom);
        }
    }

    void applyZoom(float zoom) {
        setScaleX(zoom);
        setScaleY(zoom);
    }

    public void stopAnimations() {
        animate().cancel();
        clearAnimation();
    }

    public void stopScrolling() {
        stopNestedScroll();
    }

    public void stopZooming() {
        zoomAnimator.cancel();
    }
}
