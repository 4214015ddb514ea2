package com.galmelio.androidapps.galmelio.networking;

/**
 * Receives the result of a request sent through NetworkManager or ApiService.
 */
public interface VolleySingletonListener<T> {

    void onResult(T result);
}
