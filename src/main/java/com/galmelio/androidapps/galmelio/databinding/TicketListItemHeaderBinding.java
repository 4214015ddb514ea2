/*
 * Wraps the ticket_list_item_header layout: a LinearLayout root holding one TextViewDefaultFont,
 * txtMonthHeader. Both inflate methods end in bind, which finds that one child by id and casts the
 * root.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

/**
 * A view binding is a class that holds references to views in a layout.
 */
public final class TicketListItemHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewDefaultFont txtMonthHeader;

    private TicketListItemHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewDefaultFont txtMonthHeader) {
        this.rootView = rootView;
        this.txtMonthHeader = txtMonthHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the next step attaches the view when asked.
        View root = inflater.inflate(R.layout.ticket_list_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketListItemHeaderBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, any break here means txt_month_header was not found, and the error
        // below names it.
        missingId: {
            id = R.id.txt_month_header;
            TextViewDefaultFont txtMonthHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtMonthHeader == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the lookup
            // has succeeded.
            return new TicketListItemHeaderBinding((LinearLayout) rootView, txtMonthHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
