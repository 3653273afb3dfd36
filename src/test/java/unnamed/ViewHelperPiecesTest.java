/*
 * Robolectric tests for view helpers: double-tap zoom stepping on a chart, reading a Viewport back
 * from a Parcel, two helpers that redraw a view, a permission requester for unknown hosts, and a
 * runnable that writes a preference. Tests build their subjects directly; ExecuteRunnable needs
 * the static ViewUpdater.view set first, and several checks idle the main looper so posted work
 * runs before the result is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import lecho.lib.hellocharts.model.Viewport;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewHelperPiecesTest {
    /**
     * A bare ACTION_UP event at (x, y); the zoom checks show its position becomes the zoom pivot.
     */
    static MotionEvent tap(float x, float y) {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0);
    }

    @Test
    public void doubleTapsStepZoomAndSingleTapStopsIt() {
        ChartView chart = new ChartView(App.context);
        ChartDoubleTapListener listener = new ChartDoubleTapListener(chart);
        // Setting 0.5 without animation gives each tap a known starting zoom.
        chart.setZoom(0.5f, 0, 0, false);
        // Three double taps must step the zoom to min, mid and max in turn; idling lets whatever a
        // tap posted run before the zoom is read.
        for (float expected : new float[]{chart.minZoom, chart.midZoom, chart.maxZoom}) {
            assertTrue(listener.onDoubleTap(tap(30, 40)));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected, chart.getCurrentZoom(), 0f);
        }
        // The pivot is the point of the last tap, (30, 40).
        assertEquals(30f, chart.getPivotX(), 0f);
        assertEquals(40f, chart.getPivotY(), 0f);

        chart.setZoom(chart.minZoom, 0, 0, true);
        // Zooming back to minZoom animated and moving its animator 100 ms in leaves the zoom
        // part-way.
        chart.zoomAnimator.setCurrentPlayTime(100);
        float reached = chart.getCurrentZoom();
        // A single tap returns false and stops the animator, freezing the zoom at its part-way
        // value.
        assertFalse(listener.onSingleTapConfirmed(tap(1, 1)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chart.zoomAnimator.isRunning());
        assertEquals(reached, chart.getCurrentZoom(), 0f);

        // Without a chart, both handlers return false instead of failing.
        ChartDoubleTapListener detached = new ChartDoubleTapListener(null);
        assertFalse(detached.onDoubleTap(tap(1, 1)));
        assertFalse(detached.onSingleTapConfirmed(tap(1, 1)));
    }

    @Test
    public void viewportCreatorReadsBackParceledViewport() {
        Viewport viewport = new Viewport(1, 4, 3, 2);
        Parcel parcel = Parcel.obtain();
        viewport.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed, or createFromParcel would read from the end of the written
        // data.
        parcel.setDataPosition(0);
        ViewportCreator creator = new ViewportCreator();
        assertEquals(viewport, creator.createFromParcel(parcel));
        // newArray returns an untyped array, hence the cast; its length is the requested 2.
        assertEquals(2, ((Viewport[]) creator.newArray(2)).length);
    }

    @Test
    public void invalidateCallableAndExecuteRunnableRedrawTheirViews() {
        View view = new View(App.context);
        Robolectric.setupActivity(Activity.class).setContentView(view);
        // invoke returns UnitValue.INSTANCE; the looper is idled before the check, so an
        // invalidate posted to the main thread also counts.
        assertSame(UnitValue.INSTANCE, new InvalidateCallable(new DrawingHost(view)).invoke());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(view).wasInvalidated());

        shadowOf(view).clearWasInvalidated();
        ViewUpdater.view = view;
        // ExecuteRunnable reads the static ViewUpdater.view, set just above; no idling follows, so
        // it must invalidate during run itself.
        new ExecuteRunnable().run();
        assertTrue(shadowOf(view).wasInvalidated());
    }

    @Test
    public void fallbackRequesterGivesHostContextAndNeverRequests() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        assertSame(activity, new FallbackPermissionRequester<>(activity).getContext());
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        // A fragment host yields its activity, which needs the fragment attached by commitNow
        // first.
        assertSame(activity, new FallbackPermissionRequester<>(fragment).getContext());

        FallbackPermissionRequester<String> other = new FallbackPermissionRequester<>("x");
        // Any other host type makes getContext and both request methods throw
        // IllegalStateException, while shouldShowRationale only returns false.
        assertEquals("Unknown host: x", assertThrows(IllegalStateException.class, other::getContext).getMessage());
        assertThrows(IllegalStateException.class, () -> other.requestPermissions("r", "y", "n", 0, 1, "p"));
        assertThrows(IllegalStateException.class, () -> other.requestPermissionsDirectly(1, "p"));
        assertFalse(other.shouldShowRationale("p"));
    }

    @Test
    public void prefsWriteRunnableStoresValue() {
        new PrefsWriteRunnable("key", "value").run();
        // Running must leave PreferenceStore initialized and "value" stored under "key" in the
        // default shared preferences.
        assertTrue(PreferenceStore.initialized.get());
        assertEquals("value", PreferenceManager.getDefaultSharedPreferences(App.context).getString("key", null));
    }
}
