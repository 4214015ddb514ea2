/*
 * Inflates item_checkout_group_title, whose root is a single TextView, and exposes that one view
 * twice: through getRoot and through the tvTitle field.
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

public final class ItemCheckoutGroupTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemCheckoutGroupTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckoutGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckoutGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_checkout_group_title, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckoutGroupTitleBinding bind(@NonNull View rootView) {
        // Explicit null check, because @NonNull is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvTitle is the root itself, not a child, so binding cannot fail on a missing id; tvTitle
        // and rootView always point to the same object.
        TextView tvTitle = (TextView) rootView;

        return new ItemCheckoutGroupTitleBinding((TextView) rootView, tvTitle);
    }
}
