/*
 * Inflates item_block_row_event and binds its LinearLayout root with five required children: an
 * event preview ImageView, three TextViews for date, location and name, and the CardView that
 * holds the image. The no-parent inflate delegates to the three-argument one. That overload
 * inflates unattached, optionally adds the root to parent and hands off to bind. bind searches the
 * children in a fixed order and stops at the first absent one, so no binding is built from a
 * partly matching layout.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ItemBlockRowEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgEventPreview;

    @NonNull
    public final TextView tvEventDate;

    @NonNull
    public final TextView tvEventLocation;

    @NonNull
    public final TextView tvEventName;

    @NonNull
    public final CardView vImgHolder;

    /**
     * Private so that callers get instances only through bind, after every child has been found.
     */
    private ItemBlockRowEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEventPreview,
            @NonNull TextView tvEventDate, @NonNull TextView tvEventLocation, @NonNull TextView tvEventName,
            @NonNull CardView vImgHolder) {
        this.rootView = rootView;
        this.imgEventPreview = imgEventPreview;
        this.tvEventDate = tvEventDate;
        this.tvEventLocation = tvEventLocation;
        this.tvEventName = tvEventName;
        this.vImgHolder = vImgHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlockRowEventBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is neither attached nor given parent-specific
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockRowEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_block_row_event, parent, false);
        if (attachToParent) {
            // attachToParent true assumes parent is non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockRowEventBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The search order is img_event_preview, tv_event_date, tv_event_location, tv_event_name,
        // then v_img_holder. If two are missing, say tv_event_date and v_img_holder, only
        // tv_event_date is reported, because the block is left at the first failure.
        missingId: {
            id = R.id.img_event_preview;
            ImageView imgEventPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgEventPreview == null) {
                break missingId;
            }

            id = R.id.tv_event_date;
            TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEventDate == null) {
                break missingId;
            }

            id = R.id.tv_event_location;
            TextView tvEventLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvEventLocation == null) {
                break missingId;
            }

            id = R.id.tv_event_name;
            TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
            if (tvEventName == null) {
                break missingId;
            }

            id = R.id.v_img_holder;
            CardView vImgHolder = ViewBindings.findChildViewById(rootView, id);
            if (vImgHolder == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; another root type throws
            // ClassCastException.
            return new ItemBlockRowEventBinding((LinearLayout) rootView, imgEventPreview, tvEventDate,
                    tvEventLocation, tvEventName, vImgHolder);
        }
        // The id is turned into its resource name so the message is readable rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
