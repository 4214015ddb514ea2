package com.galmelio.androidapps.galmelio.networking;

/**
 * Told when the device's network connection comes or goes.
 */
public interface NetworkConnectionListener {

    void onConnectivityChanged(boolean isNetworkAvailable);
}
