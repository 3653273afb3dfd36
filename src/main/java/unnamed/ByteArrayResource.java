/*
 * Wraps a non-null byte array as a data resource whose size is the array length; recycle does
 * nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ByteArrayResource implements DataResource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        Helpers.checkNotNull(bytes, "Argument must not be null");
        this.bytes = bytes;
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public byte[] get() {
        return this.bytes;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public void recycle() {
    }
}
