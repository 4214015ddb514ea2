/*
 * Binds the item_seat_summary_ticket layout, whose root is a ConstraintLayout, to four required
 * child views held in final fields. inflate builds the tree from the layout resource and passes it
 * to bind. bind resolves each child by id in a fixed order and either returns a complete instance
 * or throws, naming the first id it could not find.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ItemSeatSummaryTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final TextViewDefaultFont tvSeat;

  @NonNull
  public final TextViewDefaultFont tvSectionType;

  /**
   * Typed as plain View, so any widget carrying the v_separator id satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  private ItemSeatSummaryTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tvContent, @NonNull TextViewDefaultFont tvSeat,
      @NonNull TextViewDefaultFont tvSectionType, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSeat = tvSeat;
    this.tvSectionType = tvSectionType;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatSummaryTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so nothing is attached and no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatSummaryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the item's own root. With attachToParent
    // true, the parent must then be non-null and receives the root through addView.
    View root = inflater.inflate(R.layout.item_seat_summary_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatSummaryTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block to the exception below, leaving id set to the
    // missing view's id; reaching the return means all four views were found.
    missingId: {
      id = R.id.tv_content;
      LinearLayout tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextViewDefaultFont tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_section_type;
      TextViewDefaultFont tvSectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionType == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ItemSeatSummaryTicketBinding((ConstraintLayout) rootView, tvContent, tvSeat,
          tvSectionType, vSeparator);
    }
    // getResourceName turns the integer id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
