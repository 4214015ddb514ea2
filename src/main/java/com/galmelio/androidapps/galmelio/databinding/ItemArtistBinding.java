/*
 * Inflates the item_artist layout and wraps its ConstraintLayout root with six required child
 * views: three ImageViews, two TextViewDefaultFont labels and a CardView. Callers read these as
 * final fields instead of looking them up. Both inflate overloads end in bind, which finds every
 * child by id and builds the instance through the private constructor. A binding therefore exists
 * only once all six children have been found. Inflation never attaches on its own; when attaching
 * is asked for, it is a separate addView call on the parent.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemArtistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgArtistProfile;

    @NonNull
    public final ImageView imgArtistSource;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final TextViewDefaultFont tvArtistName;

    @NonNull
    public final TextViewDefaultFont tvExtraInfo;

    @NonNull
    public final CardView vArtistProfile;

    /**
     * Private so that instances come only from bind, which makes sure every argument was found in
     * the view tree.
     */
    private ItemArtistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArtistProfile,
            @NonNull ImageView imgArtistSource, @NonNull ImageView imgNext,
            @NonNull TextViewDefaultFont tvArtistName, @NonNull TextViewDefaultFont tvExtraInfo,
            @NonNull CardView vArtistProfile) {
        this.rootView = rootView;
        this.imgArtistProfile = imgArtistProfile;
        this.imgArtistSource = imgArtistSource;
        this.imgNext = imgNext;
        this.tvArtistName = tvArtistName;
        this.tvExtraInfo = tvExtraInfo;
        this.vArtistProfile = vArtistProfile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the XML root's layout_ attributes get no LayoutParams, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent gives the root LayoutParams sized for that container. The false flag
        // keeps inflate from attaching, so the returned view is the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_artist, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArtistBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Each successful lookup is followed by a new id before the next search, so on a break id
        // holds exactly the absent child. For example, if img_artist_profile and img_artist_source
        // are found but img_next is not, the exception names img_next.
        missingId: {
            id = R.id.img_artist_profile;
            ImageView imgArtistProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgArtistProfile == null) {
                break missingId;
            }

            id = R.id.img_artist_source;
            ImageView imgArtistSource = ViewBindings.findChildViewById(rootView, id);
            if (imgArtistSource == null) {
                break missingId;
            }

            id = R.id.img_next;
            ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.tv_artist_name;
            TextViewDefaultFont tvArtistName = ViewBindings.findChildViewById(rootView, id);
            if (tvArtistName == null) {
                break missingId;
            }

            id = R.id.tv_extra_info;
            TextViewDefaultFont tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraInfo == null) {
                break missingId;
            }

            id = R.id.v_artist_profile;
            CardView vArtistProfile = ViewBindings.findChildViewById(rootView, id);
            if (vArtistProfile == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemArtistBinding((ConstraintLayout) rootView, imgArtistProfile, imgArtistSource, imgNext,
                    tvArtistName, tvExtraInfo, vArtistProfile);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
