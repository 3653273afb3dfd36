/*
 * A loaded resource: its class, the value, its size and how to release it.
 */
package unnamed;

public interface DataResource<T> {
    Class<T> getResourceClass();

    T get();

    int getSize();

    void recycle();
}
