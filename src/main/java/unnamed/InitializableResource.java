/*
 * Declares one initialize() hook that takes no arguments and returns nothing.
 */
package unnamed;

public interface InitializableResource {
    void initialize();
}
