/*
 * Keeps every int array passed to put, in the order received.
 */
package unnamed;

import java.util.ArrayList;

public class LruArrayStore implements ArrayStore {
    public final ArrayList<int[]> arrays = new ArrayList<>();

    public void put(int[] array) {
        this.arrays.add(array);
    }
}
