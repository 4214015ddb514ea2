/*
 * Collects the lineup layout's views: a FrameLayout root and seven required children, among them a
 * TabLayout, a ViewPager, an artists RecyclerView and a second FrameLayout. Instances come only
 * from bind, which is reached directly or through inflate. bind finds the children in field order
 * and either returns a complete binding or throws for the first absent id. Nothing here connects
 * the tabs to the pager; the binding only holds references to them.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galmelio.androidapps.galmelio.R;

public final class FragmentLineupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layFestivalLineup;

  /**
   * Found by its own id, lay_host, beneath the root. It is therefore a separate field from
   * rootView even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout layHost;

  @NonNull
  public final RecyclerView rvArtists;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHeader;

  /**
   * This is the androidx ViewPager, so any adapter given to it through setAdapter must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager vpDates;

  private FragmentLineupBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout layFestivalLineup, @NonNull FrameLayout layHost,
      @NonNull RecyclerView rvArtists, @NonNull TabLayout tabLayout, @NonNull TextView tvHeader,
      @NonNull ViewPager vpDates) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layFestivalLineup = layFestivalLineup;
    this.layHost = layHost;
    this.rvArtists = rvArtists;
    this.tabLayout = tabLayout;
    this.tvHeader = tvHeader;
    this.vpDates = vpDates;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens below, so bind always
    // receives the lineup's FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_lineup, parent, false);
    // true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // btn_close is searched first. If it and vp_dates are both absent, only btn_close appears in
      // the error.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lay_festival_lineup;
      LinearLayout layFestivalLineup = ViewBindings.findChildViewById(rootView, id);
      if (layFestivalLineup == null) {
        break missingId;
      }

      id = R.id.lay_host;
      FrameLayout layHost = ViewBindings.findChildViewById(rootView, id);
      if (layHost == null) {
        break missingId;
      }

      id = R.id.rv_artists;
      RecyclerView rvArtists = ViewBindings.findChildViewById(rootView, id);
      if (rvArtists == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // TabLayout comes from the Material library. A tab_layout view of another type fails here
      // with ClassCastException rather than the missing-view message.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.vp_dates;
      ViewPager vpDates = ViewBindings.findChildViewById(rootView, id);
      if (vpDates == null) {
        break missingId;
      }

      // Reached only after all seven children are found. The FrameLayout cast of the root comes
      // last.
      return new FragmentLineupBinding((FrameLayout) rootView, btnClose, layFestivalLineup, layHost,
          rvArtists, tabLayout, tvHeader, vpDates);
    }
    // Names the missing view in the message; for example, an absent pager gives a message ending
    // in ":id/vp_dates".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
