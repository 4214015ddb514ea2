/*
 * Inflates item_artists_import_card and binds its FrameLayout root, which doubles as
 * btnImportArtistsBig, plus one required ImageView child, btnClose. Both inflate overloads end in
 * bind. bind looks up btnClose by id and throws a NullPointerException naming that id if it is
 * absent. A constructed binding therefore always holds all three references.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ItemArtistsImportCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final FrameLayout btnImportArtistsBig;

    private ItemArtistsImportCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
            @NonNull FrameLayout btnImportArtistsBig) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnImportArtistsBig = btnImportArtistsBig;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArtistsImportCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArtistsImportCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is deferred to addView below, so LayoutParams come from parent but inflate
        // returns the layout root.
        View root = inflater.inflate(R.layout.item_artists_import_card, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArtistsImportCardBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // No lookup is needed, because the big button is the root itself; this cast and the
            // one below refer to the same object.
            FrameLayout btnImportArtistsBig = (FrameLayout) rootView;

            return new ItemArtistsImportCardBinding((FrameLayout) rootView, btnClose, btnImportArtistsBig);
        }
        // Only btn_close can be missing here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
