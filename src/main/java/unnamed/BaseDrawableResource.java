/*
 * Resource whose get returns the drawable given to the constructor; subclasses supply the class,
 * size and recycle.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class BaseDrawableResource<T> implements DataResource<T> {
    public final T drawable;

    public BaseDrawableResource(T drawable) {
        this.drawable = drawable;
    }

    @Override
    @NonNull
    public T get() {
        return this.drawable;
    }
}
