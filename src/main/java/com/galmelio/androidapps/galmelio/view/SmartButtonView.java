package com.galmelio.androidapps.galmelio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.databinding.SmartButtonViewBinding;

/**
 * A button row built from the smart_button_view layout: an icon, a title and a chevron. The title
 * comes from android:text and the icon from android:src in the layout that uses it; without an
 * icon only the title and chevron show.
 */
public class SmartButtonView extends FrameLayout {

    private final SmartButtonViewBinding binding;

    public SmartButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SmartButtonViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartButtonView);
        try {
            binding.tvTitle.setText(a.getText(R.styleable.SmartButtonView_android_text));
            Drawable icon = a.getDrawable(R.styleable.SmartButtonView_android_src);
            if (icon != null) {
                binding.imgIcon.setImageDrawable(icon);
            } else {
                binding.imgIcon.setVisibility(GONE);
            }
        } finally {
            a.recycle();
        }
        setClickable(true);
        setFocusable(true);
    }
}
