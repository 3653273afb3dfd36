/*
 * Permission helper for hosts where permissions are not requested at runtime. It resolves a
 * Context from an Activity or Fragment host and never asks for a rationale. Both request methods
 * throw, as their messages say.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;

public class FallbackPermissionRequester<T> extends PermissionHelperBase<T> {
    public FallbackPermissionRequester(@NonNull T host) {
        super(host);
    }

    @Override
    public Context getContext() {
        if (this.host instanceof Activity) {
            return (Context) this.host;
        }
        if (this.host instanceof Fragment) {
            // Fragment.getContext returns null while the fragment is not attached, so callers can
            // get null here.
            return ((Fragment) this.host).getContext();
        }
        // Any other host type is rejected, including a Context that is not an Activity.
        throw new IllegalStateException(CommonUtils.newStringBuilder("Unknown host: ").append(this.host).toString());
    }

    @Override
    public void requestPermissions(@NonNull String rationale, @NonNull String positiveButton, @NonNull String negativeButton, @StyleRes int theme, int requestCode, @NonNull String... perms) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public void requestPermissionsDirectly(int requestCode, @NonNull String... perms) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public boolean shouldShowRationale(@NonNull String perm) {
        // Always false, so callers never take the rationale path.
        return false;
    }
}
