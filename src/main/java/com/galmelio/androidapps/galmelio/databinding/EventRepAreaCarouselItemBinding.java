/*
 * Keeps references to the 3 child views of the event_rep_area_carousel_item layout, whose root is
 * a LinearLayout: a button, a RecyclerView and a title TextView. The inflate overloads build the
 * layout and pass it to bind. bind looks up each child by id, throws on the first one missing, and
 * otherwise hands them to the private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class EventRepAreaCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  /**
   * Only a reference is kept, so the caller supplies the adapter and layout manager that fill this
   * list.
   */
  @NonNull
  public final RecyclerView reNewsContainer;

  @NonNull
  public final TextView txtTitle;

  private EventRepAreaCarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSeeMore, @NonNull RecyclerView reNewsContainer,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.reNewsContainer = reNewsContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRepAreaCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRepAreaCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the item itself. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.event_rep_area_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRepAreaCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button, list, title. With several ids absent, the earliest in that order is
      // the one reported.
      id = R.id.btn_see_more;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.re_news_container;
      RecyclerView reNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reNewsContainer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-id error if the view given to bind is
      // not a LinearLayout.
      return new EventRepAreaCarouselItemBinding((LinearLayout) rootView, btnSeeMore,
          reNewsContainer, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
