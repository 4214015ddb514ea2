/*
 * Wraps the ticket_list_item layout: a CardView root holding two images, a FrameLayout and four
 * text views. Three of the text views are TextViewDefaultFont and txtEventLocation is a plain
 * TextView. Both inflate methods hand the inflated view to bind. bind finds seven children by id
 * and throws naming the first one absent, so a returned binding has all fields set.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

/**
 * A view binding is a class that holds references to views in a layout.
 */
public final class TicketListItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgYellowCircle;

    @NonNull
    public final FrameLayout reTicketNumber;

    @NonNull
    public final TextViewDefaultFont txtDate;

    /**
     * The only text field of plain TextView type, which matches the type its lookup in bind
     * assigns to.
     */
    @NonNull
    public final TextView txtEventLocation;

    @NonNull
    public final TextViewDefaultFont txtEventName;

    @NonNull
    public final TextViewDefaultFont txtTicketCount;

    private TicketListItemBinding(@NonNull CardView rootView, @NonNull ImageView imgBg,
            @NonNull ImageView imgYellowCircle, @NonNull FrameLayout reTicketNumber,
            @NonNull TextViewDefaultFont txtDate, @NonNull TextView txtEventLocation,
            @NonNull TextViewDefaultFont txtEventName, @NonNull TextViewDefaultFont txtTicketCount) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.imgYellowCircle = imgYellowCircle;
        this.reTicketNumber = reTicketNumber;
        this.txtDate = txtDate;
        this.txtEventLocation = txtEventLocation;
        this.txtEventName = txtEventName;
        this.txtTicketCount = txtTicketCount;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done in the next step, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ticket_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view for the error
        // below.
        missingId: {
            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_yellow_circle;
            ImageView imgYellowCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgYellowCircle == null) {
                break missingId;
            }

            id = R.id.re_ticket_number;
            FrameLayout reTicketNumber = ViewBindings.findChildViewById(rootView, id);
            if (reTicketNumber == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextViewDefaultFont txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_event_location;
            // A view under this id that is not a TextView fails with ClassCastException here, not
            // with the missing-view error.
            TextView txtEventLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtEventLocation == null) {
                break missingId;
            }

            id = R.id.txt_event_name;
            TextViewDefaultFont txtEventName = ViewBindings.findChildViewById(rootView, id);
            if (txtEventName == null) {
                break missingId;
            }

            id = R.id.txt_ticket_count;
            TextViewDefaultFont txtTicketCount = ViewBindings.findChildViewById(rootView, id);
            if (txtTicketCount == null) {
                break missingId;
            }

            // Unlike the LinearLayout bindings, the root is not exposed as a field; the cast to
            // CardView happens only here, after all seven lookups, so a root of another type fails
            // last.
            return new TicketListItemBinding((CardView) rootView, imgBg, imgYellowCircle,
                    reTicketNumber, txtDate, txtEventLocation, txtEventName, txtTicketCount);
        }
        // For example, a layout without img_yellow_circle gets past img_bg, breaks with id set to
        // img_yellow_circle, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
