/*
 * Two array resource ids, layouts and class names; ConfigProvider fills them from R.array entries.
 */
package unnamed;

/**
 * Array resources that map activity class names to their layouts.
 */
public class AppConfig {
    public final int layoutIds;
    public final int classNames;

    public AppConfig(int layoutIds, int classNames) {
        this.layoutIds = layoutIds;
        this.classNames = classNames;
    }
}
