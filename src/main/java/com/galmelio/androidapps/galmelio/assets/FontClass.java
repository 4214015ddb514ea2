package com.galmelio.androidapps.galmelio.assets;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's typefaces. No font files ship with the app, so each is the closest system family:
 * sans-serif in the light, regular and bold weights, and monospace for Courier New.
 */
public class FontClass {

    public static Typeface getOpenSansLight(Context context) {
        return Typeface.create("sans-serif-light", Typeface.NORMAL);
    }

    public static Typeface getOpenSansRegular(Context context) {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    public static Typeface getOpenSansBold(Context context) {
        return Typeface.create("sans-serif", Typeface.BOLD);
    }

    public static Typeface getCourierNew(Context context) {
        return Typeface.MONOSPACE;
    }
}
