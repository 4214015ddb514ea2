/*
 * Holds typed references to the back image, the RecyclerView and the title text of one layout
 * whose root is a LinearLayout. Both inflate overloads inflate that layout resource and end in
 * bind, which can also be called on a view tree the caller already has. bind returns a holder only
 * when all three children are found and throws otherwise.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentBrandsYouFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView reBrandsYouFollow;

  @NonNull
  public final TextView tvPageTitle;

  private FragmentBrandsYouFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView reBrandsYouFollow, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.reBrandsYouFollow = reBrandsYouFollow;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandsYouFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsYouFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while attaching is done by hand below;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_brands_you_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsYouFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.re_brands_you_follow;
      RecyclerView reBrandsYouFollow = ViewBindings.findChildViewById(rootView, id);
      if (reBrandsYouFollow == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new FragmentBrandsYouFollowBinding((LinearLayout) rootView, btnBack, reBrandsYouFollow,
          tvPageTitle);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
