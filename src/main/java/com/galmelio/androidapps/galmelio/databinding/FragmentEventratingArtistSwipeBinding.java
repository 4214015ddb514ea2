/*
 * Holds typed references to the views of the fragment_eventrating_artist_swipe layout under a
 * LinearLayout root: two ImageViews, a LinearLayout, a CardStackView from the cardstackview
 * library and a TextViewDefaultFont. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view to bind. Both paths end in bind's lookups, so the
 * constructor only ever receives non-null views.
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
import com.yuyakaido.android.cardstackview.CardStackView;

public final class FragmentEventratingArtistSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNo;

  @NonNull
  public final LinearLayout btnSkip;

  @NonNull
  public final ImageView btnYes;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final TextViewDefaultFont txtHeader;

  /**
   * The parameter order matches the order in which bind resolves the IDs. The constructor only
   * stores references and does no lookups itself.
   */
  private FragmentEventratingArtistSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnNo, @NonNull LinearLayout btnSkip, @NonNull ImageView btnYes,
      @NonNull CardStackView cardStackView, @NonNull TextViewDefaultFont txtHeader) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnSkip = btnSkip;
    this.btnYes = btnYes;
    this.cardStackView = cardStackView;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventratingArtistSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventratingArtistSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eventrating_artist_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventratingArtistSwipeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_no;
      // findChildViewById searches below rootView rather than rootView itself. Its generic result
      // is cast to the declared type here, so an ID found on a view of another class fails with
      // ClassCastException instead of reaching the null check.
      ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      LinearLayout btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ImageView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextViewDefaultFont txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new FragmentEventratingArtistSwipeBinding((LinearLayout) rootView, btnNo, btnSkip,
          btnYes, cardStackView, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
