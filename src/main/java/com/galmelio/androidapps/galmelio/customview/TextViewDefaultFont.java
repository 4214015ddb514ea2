package com.galmelio.androidapps.galmelio.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that always uses the app's default font (the sans-serif family), keeping the bold or
 * italic style given in the layout. Code may still set another typeface afterwards.
 */
public class TextViewDefaultFont extends AppCompatTextView {

    public TextViewDefaultFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface current = getTypeface();
        int style = (current != null) ? current.getStyle() : Typeface.NORMAL;
        setTypeface(Typeface.create(Typeface.SANS_SERIF, style));
    }
}
