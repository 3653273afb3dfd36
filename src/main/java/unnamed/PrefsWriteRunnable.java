/*
 * Stores one string under a key in the preference store, initializing the store first if needed;
 * apply() writes asynchronously.
 */
package unnamed;

public final class PrefsWriteRunnable implements Runnable {
    public final String key;
    public final String value;

    public PrefsWriteRunnable(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        if (!PreferenceStore.initialized.get()) {
            PreferenceStore.initialize();
        }
        PreferenceStore.preferences.edit().putString(this.key, this.value).apply();
    }
}
