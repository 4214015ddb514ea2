// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (Google Places is not served here): only the members this app calls.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Groups the searches and the place lookup of one search session. */
public final class AutocompleteSessionToken {

    private final String id = UUID.randomUUID().toString();

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }

    @Override
    public String toString() {
        return id;
    }
}
