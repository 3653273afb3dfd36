/*
 * Ad state kept as flags: show sets shown only when an ad has loaded, onImpression records the
 * provider, and a failed load clears loaded and sets failed.
 */
package unnamed;

public class AdHost {
    public boolean loaded;
    public boolean failed;
    public boolean shown;
    public boolean showWhenLoaded;
    public AdProvider impressionProvider;
    public AdEventListener listener;

    public void show() {
        if (loaded) {
            shown = true;
        }
    }

    public void onImpression(AdProvider provider) {
        impressionProvider = provider;
    }

    public void onLoadFailed() {
        loaded = false;
        failed = true;
    }
}
