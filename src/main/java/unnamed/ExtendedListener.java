/*
 * Marker interface that adds nothing to BaseListener's contract.
 */
package unnamed;

public interface ExtendedListener extends BaseListener {
}
