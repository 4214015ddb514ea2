/*
 * Inflates item_discover_category, whose root is a single TextView, and exposes it through
 * getRoot. There is no child lookup, so bind can fail only on a null or wrongly typed root.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;

public final class ItemDiscoverCategoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemDiscoverCategoryBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_discover_category, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverCategoryBinding bind(@NonNull View rootView) {
        // Enforces the @NonNull contract at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDiscoverCategoryBinding((TextView) rootView);
    }
}
