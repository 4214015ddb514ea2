/*
 * Gives typed fields for the news-list layout: a LinearLayout root with a close image, a
 * SwipeRefreshLayout and a news RecyclerView. inflate creates the layout and hands its root to
 * bind. bind looks up the three children in order and throws, naming the first id it cannot find,
 * so every field of a returned binding is set.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentListOfNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Found by id beneath the root, independently of rvNews. Whether one view contains the other is
   * decided by the layout, not by this class.
   */
  @NonNull
  public final SwipeRefreshLayout laySwipeRefresh;

  @NonNull
  public final RecyclerView rvNews;

  private FragmentListOfNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull SwipeRefreshLayout laySwipeRefresh, @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.laySwipeRefresh = laySwipeRefresh;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListOfNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListOfNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The addView below handles attaching, which keeps
    // the LinearLayout as the root passed to bind.
    View root = inflater.inflate(R.layout.fragment_list_of_news, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListOfNewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Looked up first, so a layout that lacks both btn_close and rv_news reports btn_close.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lay_swipe_refresh;
      SwipeRefreshLayout laySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (laySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      // Reached only after all three children are found. The LinearLayout cast is the last check
      // made.
      return new FragmentListOfNewsBinding((LinearLayout) rootView, btnClose, laySwipeRefresh,
          rvNews);
    }
    // The failed id is turned into its resource name; a missing list, for example, gives a message
    // ending in ":id/rv_news".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
