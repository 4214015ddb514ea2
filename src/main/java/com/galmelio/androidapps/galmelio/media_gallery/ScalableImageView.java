/*
 * A ScaleGestureDetector fed from onTouchEvent multiplies the stored scale by each step's factor.
 * It applies the result to the view's scaleX and scaleY, so the whole view grows about its pivot.
 */
package com.galmelio.androidapps.galmelio.media_gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with a pinch, between its normal size and four times that.
 */
public class ScalableImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = MIN_SCALE;

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped to 1..4: at 3.5 a factor of 1.5 gives 5.25, stored as 4; at 1 a factor
                // of 0.8 stays 1.
                scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // True while a pinch runs or a second finger is down, so this view keeps receiving the
        // gesture; single-finger touches go to the normal image view handling.
        return scaleDetector.isInProgress() || event.getPointerCount() > 1 || super.onTouchEvent(event);
    }
}
