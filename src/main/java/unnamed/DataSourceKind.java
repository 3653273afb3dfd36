/*
 * Three constants for classifying a data source.
 */
package unnamed;

public enum DataSourceKind {
  SOURCE,
  TRANSFORMED,
  NONE,
}
