// Stand-in for com.facebook.FacebookCallback (the sign-in service is not rebuilt here): only the members this app calls.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
