// Stand-in for com.facebook.FacebookException (the sign-in service is not rebuilt here): only the members this app calls.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
