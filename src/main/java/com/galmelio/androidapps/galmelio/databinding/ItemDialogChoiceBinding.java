/*
 * Inflates item_dialog_choice and binds its LinearLayout root with a choice TextView and a
 * separator typed as a plain View. inflate hands the unattached root to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one absent.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ItemDialogChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvChoice;

    /**
     * Typed as View, so bind accepts any view class under v_separator.
     */
    @NonNull
    public final View vSeparator;

    /**
     * Private: instances are made only in bind, after both lookups succeed.
     */
    private ItemDialogChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChoice,
            @NonNull View vSeparator) {
        this.rootView = rootView;
        this.tvChoice = tvChoice;
        this.vSeparator = vSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate from attaching, so it returns the layout root while parent still
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_dialog_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogChoiceBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Example: a layout with tv_choice but no v_separator passes the first check, sets id to
        // R.id.v_separator and breaks, so the exception names v_separator.
        missingId: {
            id = R.id.tv_choice;
            TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
            if (tvChoice == null) {
                break missingId;
            }

            id = R.id.v_separator;
            View vSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemDialogChoiceBinding((LinearLayout) rootView, tvChoice, vSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
