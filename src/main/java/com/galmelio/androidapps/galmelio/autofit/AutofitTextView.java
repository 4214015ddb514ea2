package com.galmelio.androidapps.galmelio.autofit;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shrinks its text, down to 8sp, until the text fits its width within its
 * maxLines. The size given in the layout is the largest used. Without a maxLines limit the text
 * keeps its size and wraps as usual.
 */
public class AutofitTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 8f;

    private float maxTextSize;
    private float minTextSize;
    private TextPaint probe;

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
        probe = new TextPaint(getPaint());
        refit(getWidth());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit(getWidth());
    }

    /**
     * A size set from code becomes the new largest size.
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        maxTextSize = getTextSize();
        refit(getWidth());
    }

    /**
     * Another font can change the width of the text, so it is fitted again at the largest size.
     */
    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
        if (probe != null) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            refit(getWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refit(w);
        }
    }

    private void refit(int viewWidth) {
        // TextView's constructor sets the text before this class's fields exist.
        if (probe == null) {
            return;
        }
        int maxLines = getMaxLines();
        int available = viewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        CharSequence text = getText();
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE || available <= 0 || text == null || text.length() == 0) {
            return;
        }
        probe.set(getPaint());
        float size = maxTextSize;
        while (size > minTextSize && !fits(text, size, available, maxLines)) {
            size = Math.max(minTextSize, size - 1f);
        }
        if (size != getTextSize()) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private boolean fits(CharSequence text, float size, int width, int maxLines) {
        probe.setTextSize(size);
        if (maxLines == 1) {
            return probe.measureText(text, 0, text.length()) <= width;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), probe, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(getIncludeFontPadding())
                .build();
        return layout.getLineCount() <= maxLines;
    }
}
