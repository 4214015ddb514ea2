/*
 * Wraps the tag_item layout, whose root is a LinearLayout holding one image and one text view, and
 * exposes those views as final fields. Both inflate methods end in bind, and callers with an
 * already inflated root can call bind directly. bind looks up each required child by id and throws
 * if one is absent, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

/**
 * A view binding is a class that holds references to views in a layout.
 */
public final class TagItemBinding implements ViewBinding {
    /**
     * Same object as llTagLayout, kept privately so getRoot can return it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTag;

    @NonNull
    public final LinearLayout llTagLayout;

    @NonNull
    public final TextView txtTag;

    private TagItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTag,
            @NonNull LinearLayout llTagLayout, @NonNull TextView txtTag) {
        this.rootView = rootView;
        this.imgTag = imgTag;
        this.llTagLayout = llTagLayout;
        this.txtTag = txtTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching
        // happens in the next step, where attachToParent true with a null parent fails.
        View root = inflater.inflate(R.layout.tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagItemBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so a break lands below with the id of the missing view; for
        // example, a layout without txt_tag ends with a message naming txt_tag.
        missingId: {
            id = R.id.img_tag;
            ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
            if (imgTag == null) {
                break missingId;
            }

            LinearLayout llTagLayout = (LinearLayout) rootView;

            id = R.id.txt_tag;
            TextView txtTag = ViewBindings.findChildViewById(rootView, id);
            if (txtTag == null) {
                break missingId;
            }

            return new TagItemBinding((LinearLayout) rootView, imgTag, llTagLayout, txtTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
