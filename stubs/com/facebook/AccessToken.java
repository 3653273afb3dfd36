// Stands in for the Facebook SDK's AccessToken (sign-in service); nobody signs in here.
package com.facebook;

public class AccessToken {
    public static AccessToken current;

    public static boolean isCurrentAccessTokenActive() {
        // Ignores expiry, unlike the SDK.
        return current != null;
    }
}
