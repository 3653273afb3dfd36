/*
 * Pool keeps released objects in a list and hands them out again before asking its factory for new
 * ones. Every object passes through the Resetter on release, so anything taken from the list is
 * already reset.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.function.Supplier;

public class ObjectPools {
    public interface Resetter {
        void reset(@NonNull Object obj);
    }

    // Reuses released objects, each reset on release, before making new ones.
    public static class Pool<T> {
        public final ArrayList<T> free = new ArrayList<>();
        public final Supplier<T> factory;
        public final Resetter resetter;

        public Pool(Supplier<T> factory, Resetter resetter) {
            this.factory = factory;
            this.resetter = resetter;
        }

        public T acquire() {
            // remove(0) hands out the oldest released object first. An empty list makes a new one
            // from the factory.
            return this.free.isEmpty() ? this.factory.get() : this.free.remove(0);
        }

        public void release(T obj) {
            this.resetter.reset(obj);
            // Nothing checks for duplicates, so releasing the same object twice stores it twice.
            this.free.add(obj);
        }
    }
}
