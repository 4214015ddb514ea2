// Stand-in for com.wunderlist.slidinglayer.SlidingLayer (not served here): only the members this app calls.
package com.wunderlist.slidinglayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel that slides up from the bottom of its parent. It has three states: closed (moved fully
 * below its own bottom edge), preview (only the top previewOffsetDistance pixels show) and opened
 * (in its laid-out place). The state is changed from code only: drags do not move it (the app
 * turns sliding off). The shadow drawable and size are kept but not drawn, since the shadow would
 * fall outside the layer's own bounds.
 */
public class SlidingLayer extends FrameLayout {

    private static final int CLOSED = 0;
    private static final int PREVIEW = 1;
    private static final int OPENED = 2;
    private static final long DURATION_MS = 300;

    private int state = CLOSED;
    private int previewOffsetDistance;
    private boolean slidingEnabled = true;
    private LayerTransformer layerTransformer;
    private Drawable shadowDrawable;
    private int shadowSize;

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayerTransformer(LayerTransformer layerTransformer) {
        this.layerTransformer = layerTransformer;
        applyTransformer();
    }

    public void setSlidingEnabled(boolean slidingEnabled) {
        this.slidingEnabled = slidingEnabled;
    }

    public void setShadowDrawable(int resId) {
        shadowDrawable = getContext().getDrawable(resId);
    }

    public void setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
    }

    /** Pixels of the layer that show in the preview state. A layer in preview moves to match. */
    public void setPreviewOffsetDistance(int previewOffsetDistance) {
        this.previewOffsetDistance = previewOffsetDistance;
        if (state == PREVIEW) {
            moveTo(PREVIEW, true);
        }
    }

    public void openPreview(boolean smoothAnimation) {
        moveTo(PREVIEW, smoothAnimation);
    }

    public void openLayer(boolean smoothAnimation) {
        moveTo(OPENED, smoothAnimation);
    }

    public void closeLayer(boolean smoothAnimation) {
        moveTo(CLOSED, smoothAnimation);
    }

    /** True only when fully open; a layer in preview is not opened. */
    public boolean isOpened() {
        return state == OPENED;
    }

    private float translationFor(int target) {
        int height = getHeight();
        switch (target) {
            case OPENED:
                return 0f;
            case PREVIEW:
                return Math.max(0, height - previewOffsetDistance);
            default:
                return height;
        }
    }

    private void moveTo(int target, boolean smoothAnimation) {
        state = target;
        animate().cancel();
        if (getHeight() == 0) {
            // Not laid out yet: onSizeChanged puts it in place.
            return;
        }
        float y = translationFor(target);
        if (smoothAnimation && isAttachedToWindow()) {
            animate().translationY(y).setDuration(DURATION_MS)
                    .setUpdateListener(a -> applyTransformer()).start();
        } else {
            setTranslationY(y);
            applyTransformer();
        }
    }

    private void applyTransformer() {
        if (layerTransformer == null) {
            return;
        }
        int height = getHeight();
        float openness = height == 0 ? (state == OPENED ? 1f : 0f) : 1f - getTranslationY() / height;
        layerTransformer.transform(this, openness);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        animate().cancel();
        setTranslationY(translationFor(state));
        applyTransformer();
    }
}
