/*
 * Inflates the item_artists_import layout, whose root LinearLayout is itself the
 * btnImportArtistsSmall view, and exposes it both through getRoot and through that field. There
 * are no child lookups, so bind only checks for null and casts.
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

public final class ItemArtistsImportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnImportArtistsSmall;

    private ItemArtistsImportBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnImportArtistsSmall) {
        this.rootView = rootView;
        this.btnImportArtistsSmall = btnImportArtistsSmall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArtistsImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArtistsImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and adding afterwards keeps the returned view the inflated root, not
        // the parent.
        View root = inflater.inflate(R.layout.item_artists_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArtistsImportBinding bind(@NonNull View rootView) {
        // Enforces the @NonNull contract at runtime, since the annotation alone does not stop a
        // null caller; the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The field aliases the root: both refer to the same LinearLayout object, so no child
        // search can fail.
        LinearLayout btnImportArtistsSmall = (LinearLayout) rootView;

        return new ItemArtistsImportBinding((LinearLayout) rootView, btnImportArtistsSmall);
    }
}
