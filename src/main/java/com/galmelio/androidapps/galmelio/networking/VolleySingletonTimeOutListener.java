package com.galmelio.androidapps.galmelio.networking;

/**
 * Receives the timeout of a request sent directly through NetworkManager.
 */
public interface VolleySingletonTimeOutListener {

    void onTimeoutResult(Exception error);
}
