/*
 * Binds the artists screen layout, exposing an import area with its text view, a RecyclerView and
 * a swipe-refresh container as public final fields. Instances come only from bind, which either
 * inflate overload calls after inflating fragment_artists. bind checks four children in order and
 * throws with the name of the first one absent. The text field is typed to the app's own
 * TextViewDefaultFont, so the layout must declare that class for the cast to succeed.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentArtistsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout importArtists;

  @NonNull
  public final RecyclerView recvclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewDefaultFont txtImportArtists;

  private FragmentArtistsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout importArtists, @NonNull RecyclerView recvclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewDefaultFont txtImportArtists) {
    this.rootView = rootView;
    this.importArtists = importArtists;
    this.recvclerView = recvclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtImportArtists = txtImportArtists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_artists, parent, false);
    // The view is attached only after inflating, so bind sees the same root either way; a null
    // parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.import_artists;
      LinearLayout importArtists = (LinearLayout) rootView.findViewById(id);
      if (importArtists == null) {
        break missingId;
      }

      // The brands binding uses this same id, but findViewById searches only rootView and its
      // descendants, so the two layouts do not clash.
      id = R.id.recvclerView;
      RecyclerView recvclerView = (RecyclerView) rootView.findViewById(id);
      if (recvclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_import_artists;
      // This cast is to the custom view class, so if the layout declared a plain TextView under
      // this id it throws ClassCastException rather than the missing-view error.
      TextViewDefaultFont txtImportArtists = (TextViewDefaultFont) rootView.findViewById(id);
      if (txtImportArtists == null) {
        break missingId;
      }

      return new FragmentArtistsBinding((LinearLayout) rootView, importArtists, recvclerView,
          swipeRefreshLayout, txtImportArtists);
    }
    // Turns the id of the failed lookup into its full resource name, for example
    // package:id/txt_import_artists when only the text view is absent, and reports it through
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
