package com.galmelio.androidapps.galmelio.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens web links outside the app.
 */
public class WebUtils {

    /**
     * Opens the artist's music-service page in whichever app handles it. Nothing happens for an
     * empty URL or when no app can open it.
     */
    public static void listenOnSpotify(Activity activity, String artistUrl) {
        if (TextUtils.isEmpty(artistUrl)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(artistUrl)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
