/*
 * Inflates item_discover_see_more and binds a LinearLayout root that also serves as
 * llCarouselItem. It also binds three required children: a see-more Button, a RecyclerView and a
 * label TextView. Both inflate overloads route to bind. bind checks btn_see_more, then
 * re_carousel_items, then txt_carousel_label, and stops at the first absent one. No adapter or
 * layout manager is set on the RecyclerView here; whoever uses the binding has to supply them.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ItemDiscoverSeeMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSeeMore;

    @NonNull
    public final LinearLayout llCarouselItem;

    @NonNull
    public final RecyclerView reCarouselItems;

    @NonNull
    public final TextView txtCarouselLabel;

    /**
     * Private; only bind constructs instances, after every lookup has succeeded.
     */
    private ItemDiscoverSeeMoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeMore,
            @NonNull LinearLayout llCarouselItem, @NonNull RecyclerView reCarouselItems,
            @NonNull TextView txtCarouselLabel) {
        this.rootView = rootView;
        this.btnSeeMore = btnSeeMore;
        this.llCarouselItem = llCarouselItem;
        this.reCarouselItems = reCarouselItems;
        this.txtCarouselLabel = txtCarouselLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_discover_see_more, parent, false);
        // Attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverSeeMoreBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.btn_see_more;
            Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (btnSeeMore == null) {
                break missingId;
            }

            // llCarouselItem is a cast of the root, not a lookup, so it cannot trigger the
            // missing-id exception; it and rootView are the same object.
            LinearLayout llCarouselItem = (LinearLayout) rootView;

            // id still equals R.id.btn_see_more until this assignment, so a failure from here on
            // reports one of the carousel ids instead.
            id = R.id.re_carousel_items;
            RecyclerView reCarouselItems = ViewBindings.findChildViewById(rootView, id);
            if (reCarouselItems == null) {
                break missingId;
            }

            id = R.id.txt_carousel_label;
            TextView txtCarouselLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtCarouselLabel == null) {
                break missingId;
            }

            // A root that is not a LinearLayout would already have thrown ClassCastException at
            // the earlier cast.
            return new ItemDiscoverSeeMoreBinding((LinearLayout) rootView, btnSeeMore, llCarouselItem,
                    reCarouselItems, txtCarouselLabel);
        }
        // Resolved into its resource name so the message says which of the three children was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
