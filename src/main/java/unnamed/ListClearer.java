/*
 * Pool resetter that clears the given object as a List; a non-List throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public class ListClearer implements ObjectPools.Resetter {
    @Override
    public void reset(@NonNull Object obj) {
        ((List) obj).clear();
    }
}
