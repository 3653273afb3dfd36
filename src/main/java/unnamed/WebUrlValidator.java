/*
 * True only for http or https, in any letter case. A null uri or one without a scheme gives false.
 */
package unnamed;

import android.net.Uri;

public class WebUrlValidator {
    public static boolean isWebUrl(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
