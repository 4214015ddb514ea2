// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (Google Places is not served here): only the members this app calls.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/** One search suggestion: a place id and its full text, with the part that matched the query. */
public final class AutocompletePrediction {

    private final String placeId;
    private final String fullText;
    private final int matchLength;

    private AutocompletePrediction(String placeId, String fullText, int matchLength) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.matchLength = matchLength;
    }

    /** matchLength: how many leading characters of fullText matched the query. */
    public static AutocompletePrediction newInstance(String placeId, String fullText, int matchLength) {
        return new AutocompletePrediction(placeId, fullText, Math.max(0, Math.min(matchLength, fullText.length())));
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The full text, with matchStyle (if any) over the matched part. */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        if (matchStyle != null && matchLength > 0) {
            text.setSpan(CharacterStyle.wrap(matchStyle), 0, matchLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
