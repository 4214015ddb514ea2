// Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.common.api;

/** The app only keeps a reference of this type and calls nothing on it. */
public abstract class GoogleApiClient {
}
