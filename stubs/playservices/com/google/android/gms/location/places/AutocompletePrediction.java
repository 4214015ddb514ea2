// Stand-in for com.google.android.gms.location.places.AutocompletePrediction (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

/** A place suggestion of the older Places API. Nothing here makes one: no such search exists. */
public interface AutocompletePrediction {

    CharSequence getPrimaryText(CharacterStyle matchStyle);
}
