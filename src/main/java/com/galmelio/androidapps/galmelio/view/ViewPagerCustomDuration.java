package com.galmelio.androidapps.galmelio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A view pager whose page changes can be slowed down (setScrollDurationFactor) and whose swiping
 * can be turned off (setPagingEnabled), so that pages change only from code.
 */
public class ViewPagerCustomDuration extends ViewPager {

    private ScrollerCustomDuration scroller;
    private boolean pagingEnabled = true;

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        installScroller();
    }

    /**
     * ViewPager keeps its Scroller in a private field; it is swapped for one whose durations can
     * be scaled. If that field cannot be reached, page changes keep their normal speed.
     */
    private void installScroller() {
        try {
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (ReflectiveOperationException | RuntimeException e) {
            scroller = null;
        }
    }

    /**
     * Multiplies the duration of every page-change animation by factor: 5 makes them five times
     * slower.
     */
    public void setScrollDurationFactor(double factor) {
        if (scroller != null) {
            scroller.factor = factor;
        }
    }

    /**
     * With paging off, swipes are ignored; setCurrentItem still changes the page.
     */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    private static class ScrollerCustomDuration extends Scroller {

        private double factor = 1;

        ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
