/*
 * Wraps the terms_and_conditions_item layout, which exposes no child views, only its root
 * LinearLayout. Both inflate methods pass the new view to bind, which rejects null and casts the
 * root.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;

/**
 * A view binding is a class that holds references to views in a layout.
 */
public final class TermsAndConditionsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private TermsAndConditionsItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsAndConditionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsAndConditionsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done in the next step when asked.
        View root = inflater.inflate(R.layout.terms_and_conditions_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsAndConditionsItemBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would be stored and
        // getRoot would return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TermsAndConditionsItemBinding((LinearLayout) rootView);
    }
}
