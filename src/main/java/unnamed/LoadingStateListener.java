/*
 * Callback with two boolean setters, one for the active state and one for the paused state.
 */
package unnamed;

public interface LoadingStateListener {
    void setActive(boolean active);
    void setPaused(boolean paused);
}
