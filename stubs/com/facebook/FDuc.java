// Stands in for the Facebook SDK's exception type.
package com.facebook;

public class FDuc extends RuntimeException {
    public FDuc(String message) {
        super(message);
    }

    public FDuc(String message, Throwable cause) {
        super(message, cause);
    }
}
