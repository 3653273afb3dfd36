/*
 * Handles taps on a ChartView. A double tap steps the zoom up to the next of its min, mid or max
 * levels, centred on the touch point. A confirmed single tap halts any animation, scroll or zoom
 * already in progress.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class ChartDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    
    public ChartView chartView;

    public ChartDoubleTapListener(ChartView chartView) {
        this.chartView = chartView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (chartView == null) {
            return false;
        }

        try {
            float currentZoom = chartView.getCurrentZoom();
            float zoomX = event.getX();
            float zoomY = event.getY();
            // With min 1, mid 2 and max 3, zoom 0.5 goes to 1 and zoom 1.5 goes to 2. Zoom 2 or
            // above goes to 3, so at max it stays there.
            if (currentZoom < chartView.minZoom) {
                chartView.setZoom(chartView.minZoom, zoomX, zoomY, true);
            } else if (currentZoom >= chartView.minZoom && currentZoom < chartView.midZoom) {
                chartView.setZoom(chartView.midZoom, zoomX, zoomY, true);
            } else {
                chartView.setZoom(chartView.maxZoom, zoomX, zoomY, true);
            }

        } catch (ArrayIndexOutOfBoundsException e) {
            // Ignored
        }
        // The tap counts as consumed even when the zoom threw and was swallowed.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        // Do nothing
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (chartView == null) {
            return false;
        }
        // Motion is stopped here, yet false is returned so the tap is not marked handled.
        chartView.stopAnimations();
        chartView.stopScrolling();
        chartView.stopZooming();

        return false;
    }
}
