/*
 * Wraps the ticket_delivery_recycler_item layout: a RelativeLayout root holding a FrameLayout, an
 * ImageView, a LinearLayout and three TextViewDefaultFont text views. The root is also exposed as
 * rlMainLayout. Both inflate methods feed bind, which finds six children by id and casts the root.
 * bind throws naming the first missing id, so a returned binding has every field filled.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

/**
 * A view binding is a class that holds references to views in a layout.
 */
public final class TicketDeliveryRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flSelected;

    @NonNull
    public final ImageView imgTicketTypeIcon;

    @NonNull
    public final LinearLayout llDeliveryTypeLayout;

    /**
     * Same object as rootView, taken from a cast of the root rather than found by id.
     */
    @NonNull
    public final RelativeLayout rlMainLayout;

    @NonNull
    public final TextViewDefaultFont txtDeliveryCost;

    @NonNull
    public final TextViewDefaultFont txtDeliveryType;

    @NonNull
    public final TextViewDefaultFont txtDeliveryTypeDescription;

    private TicketDeliveryRecyclerItemBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flSelected, @NonNull ImageView imgTicketTypeIcon,
            @NonNull LinearLayout llDeliveryTypeLayout, @NonNull RelativeLayout rlMainLayout,
            @NonNull TextViewDefaultFont txtDeliveryCost,
            @NonNull TextViewDefaultFont txtDeliveryType,
            @NonNull TextViewDefaultFont txtDeliveryTypeDescription) {
        this.rootView = rootView;
        this.flSelected = flSelected;
        this.imgTicketTypeIcon = imgTicketTypeIcon;
        this.llDeliveryTypeLayout = llDeliveryTypeLayout;
        this.rlMainLayout = rlMainLayout;
        this.txtDeliveryCost = txtDeliveryCost;
        this.txtDeliveryType = txtDeliveryType;
        this.txtDeliveryTypeDescription = txtDeliveryTypeDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketDeliveryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketDeliveryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done in the next step, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ticket_delivery_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketDeliveryRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        // The label block lets any failed lookup skip straight to the error below, with id still
        // set to the view that was missing.
        missingId: {
            id = R.id.fl_selected;
            FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
            if (flSelected == null) {
                break missingId;
            }

            id = R.id.img_ticket_type_icon;
            ImageView imgTicketTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgTicketTypeIcon == null) {
                break missingId;
            }

            id = R.id.ll_delivery_type_layout;
            LinearLayout llDeliveryTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (llDeliveryTypeLayout == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after the first
            // three lookups have passed.
            RelativeLayout rlMainLayout = (RelativeLayout) rootView;

            id = R.id.txt_delivery_cost;
            // findChildViewById is generic, so no cast is written here. A view of another type
            // under this id still fails with ClassCastException at this assignment.
            TextViewDefaultFont txtDeliveryCost = ViewBindings.findChildViewById(rootView, id);
            if (txtDeliveryCost == null) {
                break missingId;
            }

            id = R.id.txt_delivery_type;
            TextViewDefaultFont txtDeliveryType = ViewBindings.findChildViewById(rootView, id);
            if (txtDeliveryType == null) {
                break missingId;
            }

            id = R.id.txt_delivery_type_description;
            TextViewDefaultFont txtDeliveryTypeDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDeliveryTypeDescription == null) {
                break missingId;
            }

            // The second cast of the same root fills rootView, so getRoot and rlMainLayout return
            // one object.
            return new TicketDeliveryRecyclerItemBinding((RelativeLayout) rootView, flSelected,
                    imgTicketTypeIcon, llDeliveryTypeLayout, rlMainLayout, txtDeliveryCost,
                    txtDeliveryType, txtDeliveryTypeDescription);
        }
        // The stored id is turned into its resource name; for example, a layout lacking
        // txt_delivery_cost reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
