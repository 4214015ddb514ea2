package com.galmelio.androidapps.galmelio.fragments;

import android.widget.EditText;

/**
 * What the sign-in fragments ask of their host activity: the loader, the keyboard, the logo and
 * moving between the sign-in pages.
 */
public interface LoginFragmentInteractionListener {

    void showLoader();

    void dismissLoader();

    void dismissKeyboard(EditText editText);

    void showLogo();

    void hideLogo();

    void setPreLoginFrag();

    void setLoginFrag();

    void setSignupFrag();
}
