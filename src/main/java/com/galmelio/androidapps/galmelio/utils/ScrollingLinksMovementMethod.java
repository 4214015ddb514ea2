package com.galmelio.androidapps.galmelio.utils;

import android.text.method.LinkMovementMethod;

/**
 * Lets a text view scroll its text and open the links in it.
 */
public class ScrollingLinksMovementMethod extends LinkMovementMethod {
}
