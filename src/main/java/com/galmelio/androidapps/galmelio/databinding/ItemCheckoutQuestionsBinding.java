/*
 * Inflates item_checkout_questions and binds its LinearLayout root with two required children: an
 * icon ImageView and a TextViewDefaultFont title. Either inflate overload ends in bind, which
 * looks the children up by id in that order. bind throws a NullPointerException carrying the
 * resource name of the first one absent, so callers never get a binding with a missing view.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemCheckoutQuestionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextViewDefaultFont tvTitle;

    /**
     * Private so that every instance comes from bind with both children already found.
     */
    private ItemCheckoutQuestionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
            @NonNull TextViewDefaultFont tvTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckoutQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckoutQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_checkout_questions, parent, false);
        if (attachToParent) {
            // Valid only with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckoutQuestionsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // If img_icon is missing, the block exits before tv_title is searched, so the message
        // names img_icon even when both are absent.
        missingId: {
            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextViewDefaultFont tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Assumes the root is a LinearLayout; otherwise this throws ClassCastException.
            return new ItemCheckoutQuestionsBinding((LinearLayout) rootView, imgIcon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
