package com.galmelio.androidapps.galmelio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebViewClient;

/**
 * The app's web view for embedded pages such as venue maps: JavaScript is on (the map pages need
 * it and the venue card only calls loadUrl), and links open inside the view rather than in a
 * browser.
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            getSettings().setJavaScriptEnabled(true);
            getSettings().setDomStorageEnabled(true);
            setWebViewClient(new WebViewClient());
        }
    }
}
