// Stand-in for com.yuyakaido.android.cardstackview.Quadrant (not served here): only the members this app calls.
package com.yuyakaido.android.cardstackview;

/** The quarter of the screen a card was swiped towards (y grows downwards). */
public enum Quadrant {
    TopLeft, TopRight, BottomLeft, BottomRight;

    static Quadrant of(float x, float y) {
        if (y < 0) {
            return x < 0 ? TopLeft : TopRight;
        }
        return x < 0 ? BottomLeft : BottomRight;
    }
}
