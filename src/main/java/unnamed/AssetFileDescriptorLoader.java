/*
 * Opens a content Uri read-only as an AssetFileDescriptor through the ContentResolver held by the
 * ContentLoader base. It closes that descriptor again when handed back, and getResourceClass
 * reports the type it produces.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A {@link ContentLoader} for loading an {@link AssetFileDescriptor} from a {@link Uri}.
 */
public final class AssetFileDescriptorLoader extends ContentLoader {
  public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @NonNull
  @Override
  public Class<AssetFileDescriptor> getResourceClass() {
    return AssetFileDescriptor.class;
  }

  @Override
  public Object openResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
    AssetFileDescriptor result = contentResolver.openAssetFileDescriptor(uri, "r");
    // A null from the resolver is turned into FileNotFoundException, so openResource never returns
    // null and closeResource can cast and close without a check.
    if (result == null) {
      throw new FileNotFoundException(CommonUtils.concat("FileDescriptor is null for: ", uri));
    }
    return result;
  }

  /**
   * Expects the object returned by openResource; any other type fails the cast with
   * ClassCastException.
   */
  @Override
  public void closeResource(Object data) throws IOException {
    ((AssetFileDescriptor) data).close();
  }
}
