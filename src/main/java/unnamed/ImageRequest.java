/*
 * Decodes one image Uri into a Bitmap no larger than the options allow. It reads the content
 * resolver stream twice: once for the bounds only, then for the pixels with a power-of-two sample
 * size. load(String) turns a file path into a file Uri, and apply replaces the size bounds. The
 * into methods run decode on the caller's thread and pass the bitmap on, and each handles failure
 * its own way.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * One image to decode, at most options' size (halved until it fits), and where it goes.
 */
public class ImageRequest<T> {
    public final Context context;
    public Uri uri;
    public ImageOptions options = new ImageOptions();

    public ImageRequest(Context context) {
        this.context = context;
    }

    public ImageRequest<T> load(String path) {
        uri = Uri.fromFile(new File(path));
        return this;
    }

    public ImageRequest<T> apply(ImageOptions options) {
        this.options = options;
        return this;
    }

    public Bitmap decode() throws IOException {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = true;
        // The bounds-only pass returns no pixels but fills outWidth and outHeight, which the loop
        // needs. The stream is opened again for the second pass.
        decode(decodeOptions);
        decodeOptions.inSampleSize = 1;
        // Doubles the sample size until both sides fit the bounds, using integer division. For
        // example, 4000x3000 against 256x256 goes 1, 2, 4, 8, 16, where 4000/16 = 250 and 3000/16
        // = 187.
        while (decodeOptions.outWidth / decodeOptions.inSampleSize > options.width
                || decodeOptions.outHeight / decodeOptions.inSampleSize > options.height) {
            decodeOptions.inSampleSize *= 2;
        }
        decodeOptions.inJustDecodeBounds = false;
        Bitmap bitmap = decode(decodeOptions);
        // BitmapFactory gives null for data it can't read. It is turned into an IOException here,
        // so callers have a single failure path.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return bitmap;
    }

    public Bitmap decode(BitmapFactory.Options decodeOptions) throws IOException {
        // try-with-resources closes the stream after each pass, even when decoding throws. A
        // missing file makes openInputStream throw FileNotFoundException, which is an IOException.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, decodeOptions);
        }
    }

    public void into(ImageView view) {
        try {
            // The whole decode runs on the calling thread. On failure the view is set to no bitmap
            // instead of keeping its old one.
            view.setImageBitmap(decode());
        } catch (IOException e) {
            view.setImageBitmap(null);
        }
    }

    public void into(EditImageTarget target) {
        try {
            // On failure only the stack trace is printed and the target is never called.
            target.onResourceReady(decode());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface Callback {
        void onCompleted(ImageResult result);
    }
}
