/*
 * Keeps the host it was built for and leaves every step to subclasses. getContext supplies a
 * Context, and requestPermissions takes texts and a style for a rationale prompt along with a
 * request code. requestPermissionsDirectly takes only the code and the permissions, and
 * shouldShowRationale answers for one permission.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * Asks for runtime permissions on behalf of its host (an Activity or a Fragment).
 */
public abstract class PermissionHelperBase<T> {
    public final T host;

    public PermissionHelperBase(@NonNull T host) {
        this.host = host;
    }

    public abstract Context getContext();

    public abstract void requestPermissions(@NonNull String rationale, @NonNull String positiveButton, @NonNull String negativeButton, @StyleRes int theme, int requestCode, @NonNull String... perms);

    public abstract void requestPermissionsDirectly(int requestCode, @NonNull String... perms);

    public abstract boolean shouldShowRationale(@NonNull String perm);
}
