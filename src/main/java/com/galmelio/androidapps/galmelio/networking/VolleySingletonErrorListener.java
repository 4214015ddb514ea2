package com.galmelio.androidapps.galmelio.networking;

import com.android.volley.VolleyError;

/**
 * Receives the failure of a request sent through NetworkManager or ApiService. The type parameter
 * only documents what the caller expects; every failure arrives as a VolleyError.
 */
public interface VolleySingletonErrorListener<T> {

    void onErrorResult(VolleyError error);
}
