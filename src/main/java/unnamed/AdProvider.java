/*
 * The ad sources; ADMOB is the only one.
 */
package unnamed;

public enum AdProvider {
    ADMOB
}
