// Stands in for the Facebook SDK's login behaviour (sign-in service).
package com.facebook.login;

public enum LoginBehavior {
    /**
     * SDK's other behaviours absent.
     */
    NATIVE_WITH_FALLBACK
}
