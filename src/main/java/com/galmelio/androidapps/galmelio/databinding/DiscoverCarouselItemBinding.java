/*
 * Wraps the discover carousel item layout so callers get its button, list and label views as typed
 * fields instead of repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view they already hold. bind checks
 * every required child before the object exists, so each field is non-null once construction
 * succeeds.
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

import com.galmelio.androidapps.galmelio.R;

public final class DiscoverCarouselItemBinding implements ViewBinding {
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

  private DiscoverCarouselItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeMore,
      @NonNull LinearLayout llCarouselItem, @NonNull RecyclerView reCarouselItems,
      @NonNull TextView txtCarouselLabel) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.llCarouselItem = llCarouselItem;
    this.reCarouselItems = reCarouselItems;
    this.txtCarouselLabel = txtCarouselLabel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater size the root from the parent's
    // layout params without adding it; the add happens in the next step only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.discover_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverCarouselItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_see_more;
      Button btnSeeMore = (Button) rootView.findViewById(id);
      if (btnSeeMore == null) {
        break missingId;
      }

      // No lookup here because the root itself is this view, so the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llCarouselItem = (LinearLayout) rootView;

      id = R.id.re_carousel_items;
      RecyclerView reCarouselItems = (RecyclerView) rootView.findViewById(id);
      if (reCarouselItems == null) {
        break missingId;
      }

      id = R.id.txt_carousel_label;
      TextView txtCarouselLabel = (TextView) rootView.findViewById(id);
      if (txtCarouselLabel == null) {
        break missingId;
      }

      return new DiscoverCarouselItemBinding((LinearLayout) rootView, btnSeeMore, llCarouselItem,
          reCarouselItems, txtCarouselLabel);
    }
    // id still holds the lookup that failed, so a missing label resolves to a name such as
    // package:id/txt_carousel_label in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
