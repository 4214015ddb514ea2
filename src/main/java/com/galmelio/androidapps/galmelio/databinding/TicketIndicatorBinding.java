/*
 * Wraps the ticket_indicator layout, whose whole content is one ImageView. That view is both the
 * root and imgIndicator, so no child lookup is needed. bind only checks for null and casts.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;

/**
 * A view binding is a class that holds references to views in a layout.
 */
public final class TicketIndicatorBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final ImageView imgIndicator;

    private TicketIndicatorBinding(@NonNull ImageView rootView, @NonNull ImageView imgIndicator) {
        this.rootView = rootView;
        this.imgIndicator = imgIndicator;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is attached in the next step when
        // asked.
        View root = inflater.inflate(R.layout.ticket_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketIndicatorBinding bind(@NonNull View rootView) {
        // Casting null would not fail, so this check is what keeps a null root from being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView throws ClassCastException here.
        ImageView imgIndicator = (ImageView) rootView;

        return new TicketIndicatorBinding((ImageView) rootView, imgIndicator);
    }
}
