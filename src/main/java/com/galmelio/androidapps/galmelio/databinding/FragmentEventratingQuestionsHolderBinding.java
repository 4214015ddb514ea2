/*
 * Binds the fragment_eventrating_questions_holder layout, whose one bound child is an
 * EnableableViewPager from the app's view package, under a LinearLayout root. inflate builds the
 * tree and passes it to bind. bind either returns the holder or throws, naming the missing ID.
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
import com.galmelio.androidapps.galmelio.view.EnableableViewPager;

public final class FragmentEventratingQuestionsHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnableableViewPager vpQuestionsHolder;

  private FragmentEventratingQuestionsHolderBinding(@NonNull LinearLayout rootView,
      @NonNull EnableableViewPager vpQuestionsHolder) {
    this.rootView = rootView;
    this.vpQuestionsHolder = vpQuestionsHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventratingQuestionsHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventratingQuestionsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens in the explicit addView, so the
    // returned root stays the LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.fragment_eventrating_questions_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventratingQuestionsHolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // With a single required view, the block has one failure path: a missing vp_questions_holder
      // is the only way to reach the throw below.
      id = R.id.vp_questions_holder;
      EnableableViewPager vpQuestionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestionsHolder == null) {
        break missingId;
      }

      return new FragmentEventratingQuestionsHolderBinding((LinearLayout) rootView,
          vpQuestionsHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
