// Stands in for the Facebook SDK's default audience (sign-in service).
package com.facebook.login;

public enum DefaultAudience {
    /**
     * SDK's other audiences absent.
     */
    FRIENDS
}
