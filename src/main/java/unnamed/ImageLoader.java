/*
 * with binds a loader to a context. asBitmap starts an ImageRequest with default options, and
 * load(Uri) is asBitmap with the uri already set. Callers chain apply, then decode or into, on the
 * returned request.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Entry to the image requests: decodes files and content Uris, bounded in size.
 */
public class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageRequest<Bitmap> asBitmap() {
        return new ImageRequest<>(context);
    }

    public ImageRequest<Bitmap> load(Uri uri) {
        ImageRequest<Bitmap> request = asBitmap();
        // The uri is set straight on the request; ImageRequest.load(String) does the same for file
        // paths.
        request.uri = uri;
        return request;
    }
}
