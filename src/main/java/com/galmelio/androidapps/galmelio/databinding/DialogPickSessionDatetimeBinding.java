/*
 * Binds the layout for picking a session date and time to typed fields, so callers reach its app
 * bar, loader frame, session list, two text views and calendar without looking each one up by id.
 * Either inflate overload builds the view tree from the layout resource and hands it to bind. bind
 * resolves every child in a fixed order. It then either returns a complete binding or throws,
 * naming the first id it could not find. Each field is assigned once in the constructor and is
 * final.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.galmelio.androidapps.galmelio.R;

public final class DialogPickSessionDatetimeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to FrameLayout, so
   * the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout layLoader;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialCalendarView vCalendar;

  private DialogPickSessionDatetimeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout layLoader,
      @NonNull RecyclerView rvSessions, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull MaterialCalendarView vCalendar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layLoader = layLoader;
    this.rvSessions = rvSessions;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vCalendar = vCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickSessionDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root stays detached, and the caller is responsible for placing
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickSessionDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root's layout params are built for
    // that parent while adding it is left to the next step. When attachToParent is true, parent
    // must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.dialog_pick_session_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickSessionDatetimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup stores its id before searching, so any break leaves id holding the id that
    // failed. For example, if appbar is found but lay_loader is absent, the block exits with id
    // equal to R.id.lay_loader and the later lookups never run.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches only beneath rootView. A root that is not a ViewGroup therefore
      // fails here, and the exception names appbar.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.lay_loader;
      FrameLayout layLoader = ViewBindings.findChildViewById(rootView, id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.rv_sessions;
      RecyclerView rvSessions = ViewBindings.findChildViewById(rootView, id);
      if (rvSessions == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_calendar;
      MaterialCalendarView vCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vCalendar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new DialogPickSessionDatetimeBinding((FrameLayout) rootView, appbar, layLoader,
          rvSessions, tvDescription, tvTitle, vCalendar);
    }
    // Converts the failed integer id into its resource name, of the form package:id/entry, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
