// Stand-in for com.facebook.CallbackManager (the sign-in service is not rebuilt here): only the members this app calls.
package com.facebook;

import android.content.Intent;

/** Receives activity results meant for sign-in. No sign-in screen is ever started here. */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
