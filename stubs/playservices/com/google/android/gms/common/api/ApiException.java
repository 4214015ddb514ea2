// Stand-in for com.google.android.gms.common.api.ApiException (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.common.api;

/** A failed service call, with its status code. */
public class ApiException extends Exception {

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
