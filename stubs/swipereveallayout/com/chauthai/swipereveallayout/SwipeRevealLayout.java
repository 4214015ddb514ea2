// Stand-in for com.chauthai.swipereveallayout.SwipeRevealLayout (not served here): only the members this app calls.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Two children stacked: the first is the panel behind, the last the main view on top. Opening
 * slides the main view towards the start by the width of the panel behind, uncovering it (so the
 * panel behind belongs at the end side, layout_gravity="end"); closing slides it back.
 */
public class SwipeRevealLayout extends FrameLayout {

    private static final long DURATION_MS = 300;

    private boolean opened;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        opened = true;
        place(animation);
    }

    public void close(boolean animation) {
        opened = false;
        place(animation);
    }

    private void place(boolean animation) {
        if (getChildCount() < 2) {
            return;
        }
        View main = getChildAt(getChildCount() - 1);
        View behind = getChildAt(0);
        float x = opened ? -behind.getWidth() : 0f;
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            x = -x;
        }
        main.animate().cancel();
        if (animation && isAttachedToWindow()) {
            main.animate().translationX(x).setDuration(DURATION_MS).start();
        } else {
            main.setTranslationX(x);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            place(false);
        }
    }
}
