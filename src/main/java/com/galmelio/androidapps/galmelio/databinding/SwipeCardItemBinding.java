/*
 * Gives typed access to a swipe card holding a circular artist image and a name text view under a
 * RelativeLayout root. inflate inflates the card, attaches it only when asked, and hands the root
 * to bind. bind finds img_artist and then txt_name, and builds the instance only if both exist;
 * otherwise it throws naming the first missing ID.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SwipeCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgArtist;

  @NonNull
  public final TextViewDefaultFont txtName;

  private SwipeCardItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgArtist,
      @NonNull TextViewDefaultFont txtName) {
    this.rootView = rootView;
    this.imgArtist = imgArtist;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the card fitting layout params while inflate
    // still returns the card itself; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.swipe_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeCardItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup, so a missing img_artist is reported even when
    // txt_name is also missing, since txt_name is then never tried.
    missingId: {
      id = R.id.img_artist;
      CircleImageView imgArtist = ViewBindings.findChildViewById(rootView, id);
      if (imgArtist == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextViewDefaultFont txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other type throws a
      // ClassCastException.
      return new SwipeCardItemBinding((RelativeLayout) rootView, imgArtist, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
