/*
 * Holds nothing but a nested Handler interface that declares no methods.
 */
package unnamed;

public class HandlerRegistry {
    public interface Handler {
    }
}
