/*
 * Holds an already known value and returns it from getValue. toString prints the value, or "null"
 * when it is null.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class ResolvedValue<T> implements ValueProvider<T>, Serializable {
    public final T value;

    @Override
    @NotNull
    public String toString() {
        return String.valueOf(this.value);
    }

    public ResolvedValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }
}
