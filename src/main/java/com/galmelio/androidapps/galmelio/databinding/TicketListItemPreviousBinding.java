/*
 * Wraps the ticket_list_item_previous layout: a LinearLayout root holding one ImageView and three
 * TextViewDefaultFont text views. Both inflate methods feed bind. bind looks up the four children
 * in field order and throws on the first that is absent. The root is not exposed as a field and is
 * reached only through getRoot.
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

/**
 * A view binding is a class that holds references to views in a layout.
 */
public final class TicketListItemPreviousBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgEventImage;

    @NonNull
    public final TextViewDefaultFont txtEventDate;

    @NonNull
    public final TextViewDefaultFont txtEventName;

    @NonNull
    public final TextViewDefaultFont txtTickets;

    private TicketListItemPreviousBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgEventImage, @NonNull TextViewDefaultFont txtEventDate,
            @NonNull TextViewDefaultFont txtEventName, @NonNull TextViewDefaultFont txtTickets) {
        this.rootView = rootView;
        this.imgEventImage = imgEventImage;
        this.txtEventDate = txtEventDate;
        this.txtEventName = txtEventName;
        this.txtTickets = txtTickets;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketListItemPreviousBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketListItemPreviousBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens in the next step, and
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.ticket_list_item_previous, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketListItemPreviousBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it naming the view that was not
        // found.
        missingId: {
            id = R.id.img_event_image;
            ImageView imgEventImage = ViewBindings.findChildViewById(rootView, id);
            if (imgEventImage == null) {
                break missingId;
            }

            id = R.id.txt_event_date;
            TextViewDefaultFont txtEventDate = ViewBindings.findChildViewById(rootView, id);
            if (txtEventDate == null) {
                break missingId;
            }

            id = R.id.txt_event_name;
            TextViewDefaultFont txtEventName = ViewBindings.findChildViewById(rootView, id);
            if (txtEventName == null) {
                break missingId;
            }

            // The last lookup: reaching the return means all four children were found.
            id = R.id.txt_tickets;
            TextViewDefaultFont txtTickets = ViewBindings.findChildViewById(rootView, id);
            if (txtTickets == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout fails with
            // ClassCastException after all four lookups succeed.
            return new TicketListItemPreviousBinding((LinearLayout) rootView, imgEventImage,
                    txtEventDate, txtEventName, txtTickets);
        }
        // For example, a layout missing txt_event_date stops after img_event_image, and the
        // message names txt_event_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
