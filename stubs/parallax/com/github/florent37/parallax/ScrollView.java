// Stand-in for com.github.florent37.parallax.ScrollView (not served here): only the members this app calls.
package com.github.florent37.parallax;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app only names this type in two bindings and calls nothing of its own on it, so it is a
 * plain vertical scroll view (no parallax effect on its children).
 */
public class ScrollView extends android.widget.ScrollView {

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
