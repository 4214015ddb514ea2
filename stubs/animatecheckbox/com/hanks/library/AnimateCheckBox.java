// Stand-in for com.hanks.library.AnimateCheckBox (not served here): only the members this app calls.
package com.hanks.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A round check box: an outlined circle when unchecked, a filled circle with a tick drawn in when
 * checked. A tap toggles it while it is clickable.
 */
public class AnimateCheckBox extends View implements Checkable {

    private static final int COLOR_ON = Color.rgb(0x46, 0xC3, 0xBE);
    private static final int COLOR_OFF = Color.rgb(0xBD, 0xBD, 0xBD);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    /** 0 = unchecked look, 1 = checked look; animated between the two. */
    private float progress;
    private ValueAnimator animator;

    public AnimateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, checked ? 1f : 0f);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float stroke = Math.max(2f, Math.min(w, h) / 16f);
        float r = Math.min(w, h) / 2f - stroke;
        if (r <= 0) {
            return;
        }
        paint.setStrokeWidth(stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(COLOR_OFF);
        canvas.drawCircle(cx, cy, r, paint);
        if (progress <= 0f) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR_ON);
        canvas.drawCircle(cx, cy, r * progress, paint);
        tick.reset();
        tick.moveTo(cx - r * 0.45f, cy);
        tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
        tick.lineTo(cx + r * 0.5f, cy - r * 0.3f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke * 1.5f);
        paint.setColor(Color.WHITE);
        paint.setAlpha((int) (255 * progress));
        canvas.drawPath(tick, paint);
        paint.setAlpha(255);
    }
}
