/*
 * Callbacks for an ad's lifecycle; loaded and closed report which provider, finished reports none.
 */
package unnamed;

public interface AdEventListener {
    void onLoaded(AdProvider provider);

    void onClosed(AdProvider provider);

    void onFinished();
}
