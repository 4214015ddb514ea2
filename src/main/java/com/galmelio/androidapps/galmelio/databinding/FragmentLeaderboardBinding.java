/*
 * Wraps the leaderboard layout, a LinearLayout root with one required RecyclerView, and exposes
 * both as typed fields. inflate builds the layout and passes the root to bind. bind throws, naming
 * the list's id, if the list is absent, so a returned binding always holds it.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reLeaderboard;

  private FragmentLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reLeaderboard) {
    this.rootView = rootView;
    this.reLeaderboard = reLeaderboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. The flag is honoured by the addView
    // below, so the binding's root stays the inflated LinearLayout.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // With a single lookup, id is always re_leaderboard whenever the error path below runs.
      id = R.id.re_leaderboard;
      RecyclerView reLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (reLeaderboard == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type,
      // even though the list was found.
      return new FragmentLeaderboardBinding((LinearLayout) rootView, reLeaderboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
