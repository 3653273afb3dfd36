/*
 * Subclasses say how to open and close the resource and give its class; loadData opens and
 * remembers it, cleanup closes it.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

// Opens the Uri's content through openResource and holds it until cleanup closes it.
public abstract class ContentLoader {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public Object data;

    public ContentLoader(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public abstract Class<?> getResourceClass();

    public abstract Object openResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public abstract void closeResource(Object data) throws IOException;

    public Object loadData() throws FileNotFoundException {
        // The opened resource is stored before it is returned, so cleanup can find it.
        return this.data = openResource(this.uri, this.contentResolver);
    }

    public void cleanup() throws IOException {
        // Before loadData, or if opening threw, data is null and nothing is closed.
        if (this.data != null) {
            closeResource(this.data);
        }
    }
}
