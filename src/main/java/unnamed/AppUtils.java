/*
 * File helpers for saving images: the decode size limit, creating a file with its folders, and
 * telling the media scanner about a saved image.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.IOException;

public class AppUtils {
    /**
     * The largest width or height an image is decoded at.
     */
    public static int getMaxImageSize() {
        return 1024;
    }

    public static File createFile(String path) throws IOException {
        File file = new File(path);
        // Missing parent folders are made first; createNewFile leaves an existing file as it is.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    /**
     * Tells the media store that the image file was written.
     */
    public static void updateImage(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    public static void scanFile(String path) {
        updateImage(App.context, new File(path));
    }
}
