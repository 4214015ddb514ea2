// Stand-in for com.facebook.login.LoginResult (the sign-in service is not rebuilt here): only the members this app calls.
package com.facebook.login;

/** The result of a successful sign-in; never produced here. */
public final class LoginResult {

    private LoginResult() {
    }
}
