package com.galmelio.androidapps.galmelio.media_gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the media gallery. A gesture with two or more fingers is left to the page (a
 * ScalableImageView zooms with it) instead of turning the page.
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // ViewPager can lose track of a pointer when a pinch ends; the event is then dropped.
            return false;
        }
    }
}
