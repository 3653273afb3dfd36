/*
 * Tests the photo editor under Robolectric, reaching it the way a user does. openEditor writes a
 * white photo, taps the edit button on the home screen, picks the first photo and launches the
 * editor that the picker started. choose opens a panel by its button and taps an item in the
 * dialog's list. finishTask waits for the editor's background processTask, then runs the
 * main-thread work left behind. The tests cover the shown bitmap, filter reset, sticker drawing,
 * both exports and a failed export.
 */
package com.valtetro.inwuz.mcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valtetro.inwuz.mcamera.activity.HomeActivity;
import com.valtetro.inwuz.mcamera.activity.PhotoEditActivity;
import com.valtetro.inwuz.mcamera.activity.PickPhotosActivity;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {
    static PhotoEditActivity openEditor() throws Exception {
        // A width of 400 gives a 400x300 white photo; opensPickedPhoto expects the editor to hold
        // it at that full width.
        GifMakerTest.photo("photo.jpg", 400, Color.WHITE);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.btn_editPhoto).performClick();
        PickPhotosActivity picker = GifMakerTest.pickIn(shadowOf(home).getNextStartedActivityForResult(), 0);
        return (PhotoEditActivity) AppStartTest.launch(shadowOf(picker).getNextStartedActivity());
    }

    /** Opens a panel with its text button and chooses the item at position. */
    static void choose(PhotoEditActivity editor, int button, int position) {
        editor.findViewById(button).performClick();
        // The panel's list is taken as the first child of the latest dialog's content view, so the
        // dialog's layout must keep the RecyclerView first.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        GifMakerTest.click((RecyclerView) content.getChildAt(0), position);
    }

    static void finishTask(PhotoEditActivity editor) throws Exception {
        // get() waits for the worker and rethrows its failure. The idle then applies anything it
        // queued for the main thread.
        editor.processTask.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensPickedPhoto() throws Exception {
        PhotoEditActivity editor = openEditor();
        assertEquals(400, editor.originalBitmap.getWidth());
        // Until an edit, the edit bitmap and the shown bitmap are the same object as the original,
        // not copies.
        assertSame(editor.originalBitmap, editor.editBitmap);
        assertSame(editor.originalBitmap, ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap());
    }

    @Test
    public void filterChangesPixelsAndZeroGivesOriginal() throws Exception {
        PhotoEditActivity editor = openEditor();
        choose(editor, R.id.tv_filter, 3);
        finishTask(editor);
        // The photo is plain white, so a filter that alters colour shows at any pixel, such as
        // (10, 10).
        assertNotEquals(editor.originalBitmap.getPixel(10, 10), editor.editBitmap.getPixel(10, 10));
        choose(editor, R.id.tv_filter, 0);
        // No task is awaited, so choosing position 0 must restore the original object at once.
        assertSame(editor.originalBitmap, ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap());
    }

    @Test
    public void stickerShowsOverPhoto() throws Exception {
        PhotoEditActivity editor = openEditor();
        choose(editor, R.id.tv_sticker, 0);
        // The sticker view is drawn into a bitmap of its own size so the test can read what it
        // shows.
        Bitmap shown = Bitmap.createBitmap(editor.stickerView.getWidth(), editor.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.stickerView.draw(new Canvas(shown));
        assertEquals(View.VISIBLE, editor.stickerView.getVisibility());
        // The pixel at the view's centre must equal the first sticker's colour exactly, so the
        // sticker covers that point.
        assertEquals(0xFFE53935, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void exportImageBakesStickerWhereShown() throws Exception {
        PhotoEditActivity editor = openEditor();
        choose(editor, R.id.tv_sticker, 0);
        Matrix viewToImage = new Matrix();
        // Inverting the image view's matrix maps view coordinates back to image pixels. That way
        // the sticker's on-screen centre can be found in the saved file.
        editor.imageView.getImageViewMatrix().invert(viewToImage);
        float[] centre = {editor.stickerView.getWidth() / 2f, editor.stickerView.getHeight() / 2f};
        viewToImage.mapPoints(centre);
        editor.findViewById(R.id.btn_exportImage).performClick();
        finishTask(editor);
        // Exported images are named mcamera_ followed by digits and .jpg, and saved[0] expects one
        // such file.
        File[] saved = new File(editor.saveDir).listFiles((dir, name) -> name.matches("mcamera_\\d+\\.jpg"));
        Bitmap jpeg = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        int pixel = jpeg.getPixel((int) centre[0], (int) centre[1]);
        // JPEG is lossy, so the sticker point is checked against thresholds rather than an exact
        // colour.
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 100);
        // OR with 0xF0F0F0 sets the high four bits of each colour channel, so only alpha and the
        // low four bits are compared. 0xFFEFEFEF passes and 0xFFFEFEFE does not.
        assertEquals(Color.WHITE | 0xF0F0F0, jpeg.getPixel(2, 2) | 0xF0F0F0);
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        // A successful image export also closes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void exportForGifWritesFixedFileAndStays() throws Exception {
        PhotoEditActivity editor = openEditor();
        choose(editor, R.id.tv_sticker, 0);
        editor.findViewById(R.id.btn_exportGif).performClick();
        editor.processTask.get();
        // the views change on the main thread, not on the export's worker
        assertFalse(editor.stickerView.getBank().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The frame for the GIF maker always goes to this one fixed name in saveDir.
        assertTrue(new File(editor.saveDir + "mcamera_gif_frame.jpg").isFile());
        // Once the main looper has run, the stickers are cleared from the view, and unlike the
        // image export the editor stays open.
        assertTrue(editor.stickerView.getBank().isEmpty());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void failedExportHidesLoadingAndSaysSo() throws Exception {
        // The editor is built directly with a path extra naming a file that doesn't exist, so its
        // export has to fail.
        Intent unreadable = new Intent().putExtra("GGXL_EZSX_IMAGE_PATH", "/sdcard/missing.jpg");
        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class, unreadable).setup().get();
        editor.findViewById(R.id.btn_exportImage).performClick();
        finishTask(editor);
        // Failure must still hide the loading view and report it in a toast.
        assertEquals(View.GONE, editor.loadingView.getVisibility());
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
    }
}
