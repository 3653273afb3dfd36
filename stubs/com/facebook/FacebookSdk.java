// Stands in for the Facebook SDK's FacebookSdk (sign-in service, plain stand-in).
package com.facebook;

public class FacebookSdk {
    public static String applicationId;

    /**
     * Skips SDK initialization check.
     */
    public static String getApplicationId() {
        return applicationId;
    }
}
