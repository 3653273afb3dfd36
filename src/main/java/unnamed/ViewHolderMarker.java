/*
 * Declares an interface that has no methods.
 */
package unnamed;

public interface ViewHolderMarker {
}
