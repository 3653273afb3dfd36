/*
 * Tests the GIF maker end to end under Robolectric. photo writes solid-colour JPEGs into the
 * public Pictures directory. openWithPicks walks from the home screen into MakeGifActivity and
 * adds each requested photo through the real picker and its activity result. The tests then press
 * the make button, tap the photo list, or call saveGif directly. The produced file is read back
 * with javax.imageio to check frame count, per-frame delay and that the frames differ.
 */
package com.valtetro.inwuz.mcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtetro.inwuz.mcamera.activity.HomeActivity;
import com.valtetro.inwuz.mcamera.activity.MakeGifActivity;
import com.valtetro.inwuz.mcamera.activity.PickPhotosActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class GifMakerTest {
    /**
     * Writes a solid-colour JPEG whose height is three quarters of its width, so 64 gives 64x48
     * and 48 gives 48x36. The directory is created first when missing.
     */
    static File photo(String name, int width, int color) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, width * 3 / 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    static void click(RecyclerView list, int position) {
        // Idling first lets pending layout and posted work run. Until the list has laid out its
        // rows, findViewHolderForAdapterPosition returns null and the click would throw.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The picker as the caller opened it, after a tap on the photo at position. */
    static PickPhotosActivity pickIn(ShadowActivity.IntentForResult request, int position) {
        // The picker is built from the very intent the caller sent for a result, so it sees the
        // same extras as in the app.
        PickPhotosActivity picker = Robolectric.buildActivity(PickPhotosActivity.class, request.intent).setup().get();
        click(picker.findViewById(R.id.recyclerView), position);
        return picker;
    }

    static MakeGifActivity openWithPicks(int... positions) throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.btn_makeGif).performClick();
        // Robolectric only records the started intent, so the GIF maker is launched from it here.
        MakeGifActivity gif = (MakeGifActivity) AppStartTest.launch(shadowOf(home).getNextStartedActivity());
        for (int position : positions) {
            gif.findViewById(R.id.tv_addPhoto).performClick();
            // Each pick is a full round trip: the add button starts the picker for a result, the
            // picker row is tapped, and the picker's result code and intent go back with the
            // original request. Photos therefore arrive in the order the positions are given.
            ShadowActivity.IntentForResult request = shadowOf(gif).getNextStartedActivityForResult();
            PickPhotosActivity picker = pickIn(request, position);
            shadowOf(gif).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        return gif;
    }

    @Test
    public void makesAnimatedGifOfPickedPhotosAtBarDelay() throws Exception {
        photo("a.jpg", 64, 0xFFFF0000);
        photo("b.jpg", 48, 0xFF0000FF);
        MakeGifActivity gif = openWithPicks(0, 1);
        // The hint already holds the starting delay before the speed bar is touched.
        assertEquals("Frame delay: 41 ms", ((TextView) gif.findViewById(R.id.tv_hint)).getText().toString());
        gif.findViewById(R.id.tv_makeGif).performClick();
        // get() blocks until the background encoding finishes and rethrows its failure. Idling the
        // main looper then runs any work queued there before the toast is checked.
        gif.encodeTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only files ending in .gif are kept, and gifs[0] expects the run to have written exactly
        // one.
        File[] gifs = new File(gif.saveDir).listFiles((dir, name) -> name.endsWith(".gif"));
        assertEquals("GIF saved in " + gif.saveDir, ShadowToast.getTextOfLatestToast());
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(gifs[0]));
        // Passing true lets the reader scan the whole file to count frames: one frame per picked
        // photo.
        assertEquals(2, reader.getNumImages(true));
        IIOMetadataNode tree = (IIOMetadataNode) reader.getImageMetadata(1).getAsTree("javax_imageio_gif_image_1.0");
        // GIF stores delays in hundredths of a second, so the 41 ms shown is stored as 4 on the
        // second frame.
        assertEquals("4", ((IIOMetadataNode) tree.getElementsByTagName("GraphicControlExtension").item(0)).getAttribute("delayTime"));
        // The frames come from photos of two different solid colours, so the same pixel must
        // differ between them.
        assertNotEquals(reader.read(0).getRGB(5, 5), reader.read(1).getRGB(5, 5));
    }

    @Test
    public void fewerThanTwoPhotosOnlyToasts() throws Exception {
        photo("a.jpg", 64, 0xFFFF0000);
        // A single pick is one short of the two photos the button requires.
        MakeGifActivity gif = openWithPicks(0);
        gif.findViewById(R.id.tv_makeGif).performClick();
        assertEquals("Pick at least two photos", ShadowToast.getTextOfLatestToast());
        // encodeTask staying null shows that no encoding was started, only the toast.
        assertNull(gif.encodeTask);
    }

    @Test
    public void removingLastPhotoBringsHintBack() throws Exception {
        photo("a.jpg", 64, 0xFFFF0000);
        MakeGifActivity gif = openWithPicks(0);
        // After one pick the empty hint is hidden. Tapping the only row removes that photo and
        // brings the hint back.
        assertEquals(View.GONE, gif.emptyView.getVisibility());
        click(gif.photoList, 0);
        assertEquals(0, gif.selectedPhotos.size());
        assertEquals(View.VISIBLE, gif.emptyView.getVisibility());
    }

    @Test
    public void frameThatFailsIsNotSavedAsGif() throws Exception {
        // No picks are needed, because saveGif is called directly with frames built here.
        MakeGifActivity gif = openWithPicks();
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        File file = AppUtils.createFile(gif.saveDir + "failed.gif");
        // the second frame is the first one, already recycled, so adding it throws
        assertFalse(MakeGifActivity.saveGif(gif, file, 40, Arrays.asList(frame, frame)));
        shadowOf(Looper.getMainLooper()).idle();
        // The target stays at length zero and no toast appears, so a failing frame produces no GIF
        // and no message.
        assertEquals(0, file.length());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
