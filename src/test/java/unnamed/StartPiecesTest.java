/*
 * Robolectric tests that HomeActivity gets a content view while a bare ConfigurableActivity gets
 * none, and that moving the animators of each loading drawable changes the pixels it draws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import com.valtetro.inwuz.mcamera.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartPiecesTest {
    @Test
    public void configGivesListedClassItsLayoutOnly() {
        ViewGroup home = Robolectric.setupActivity(HomeActivity.class).findViewById(android.R.id.content);
        ViewGroup unlisted = Robolectric.setupActivity(ConfigurableActivity.class).findViewById(android.R.id.content);
        assertEquals(1, home.getChildCount());
        // HomeActivity's content gets one child; a plain ConfigurableActivity's stays empty.
        assertEquals(0, unlisted.getChildCount());
    }

    static Bitmap render(LoadingDrawable drawable) {
        // Matches the 104x104 bounds each drawable is given before drawing.
        Bitmap bitmap = Bitmap.createBitmap(104, 104, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void animatorsChangeWhatLoadingDrawablesDraw() {
        for (LoadingDrawable drawable : new LoadingDrawable[]{new BounceDotsDrawable(), new WaveDotsDrawable()}) {
            drawable.setBounds(0, 0, 104, 104);
            Bitmap before = render(drawable);
            drawable.start();
            for (Animator animator : drawable.animators) {
                ((ValueAnimator) animator).setCurrentPlayTime(175);
            }
            assertFalse(before.sameAs(render(drawable)));
        }
    }
}
