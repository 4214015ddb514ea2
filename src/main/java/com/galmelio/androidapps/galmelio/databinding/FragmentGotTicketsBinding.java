/*
 * Binds the fragment_got_tickets layout to nine required views: four share icons, the LinearLayout
 * that holds them and four text views. inflate creates the view tree and hands its root to bind.
 * bind looks up every id in order and builds the binding only once all nine are found. If the
 * layout is missing any of these ids, bind throws a NullPointerException naming the first missing
 * one, so callers get either a complete binding or none. getRoot returns the LinearLayout root
 * that the fragment displays.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentGotTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four share icons are looked up separately from llShareContainer. bind only checks that
   * each id exists somewhere below the root, not that the icons sit inside that container.
   */
  @NonNull
  public final ImageView imgShareFacebook;

  @NonNull
  public final ImageView imgShareMessenger;

  @NonNull
  public final ImageView imgShareTwitter;

  @NonNull
  public final ImageView imgShareWhatsapp;

  @NonNull
  public final LinearLayout llShareContainer;

  @NonNull
  public final TextView txtAccessTickets;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtGotTickets;

  @NonNull
  public final TextView txtNeedTickets;

  /**
   * Private, so only bind can build a binding, which guarantees none of these arguments is null.
   */
  private FragmentGotTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShareFacebook, @NonNull ImageView imgShareMessenger,
      @NonNull ImageView imgShareTwitter, @NonNull ImageView imgShareWhatsapp,
      @NonNull LinearLayout llShareContainer, @NonNull TextView txtAccessTickets,
      @NonNull TextView txtClose, @NonNull TextView txtGotTickets,
      @NonNull TextView txtNeedTickets) {
    this.rootView = rootView;
    this.imgShareFacebook = imgShareFacebook;
    this.imgShareMessenger = imgShareMessenger;
    this.imgShareTwitter = imgShareTwitter;
    this.imgShareWhatsapp = imgShareWhatsapp;
    this.llShareContainer = llShareContainer;
    this.txtAccessTickets = txtAccessTickets;
    this.txtClose = txtClose;
    this.txtGotTickets = txtGotTickets;
    this.txtNeedTickets = txtNeedTickets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGotTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only so the root gets matching layout params; the inflater
   * attaches nothing itself. When attachToParent is true the root is added with parent.addView, so
   * a null parent then throws.
   */
  @NonNull
  public static FragmentGotTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_got_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as one already inflated elsewhere, as long as it is a
   * LinearLayout containing all nine ids.
   */
  @NonNull
  public static FragmentGotTicketsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups follow the field order, and each break skips the rest. If txt_close and
    // txt_need_tickets were both missing, only txt_close would be reported.
    missingId: {
      id = R.id.img_share_facebook;
      ImageView imgShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgShareFacebook == null) {
        break missingId;
      }

      id = R.id.img_share_messenger;
      ImageView imgShareMessenger = ViewBindings.findChildViewById(rootView, id);
      if (imgShareMessenger == null) {
        break missingId;
      }

      id = R.id.img_share_twitter;
      ImageView imgShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgShareTwitter == null) {
        break missingId;
      }

      id = R.id.img_share_whatsapp;
      ImageView imgShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.ll_share_container;
      LinearLayout llShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShareContainer == null) {
        break missingId;
      }

      id = R.id.txt_access_tickets;
      TextView txtAccessTickets = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessTickets == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_got_tickets;
      TextView txtGotTickets = ViewBindings.findChildViewById(rootView, id);
      if (txtGotTickets == null) {
        break missingId;
      }

      id = R.id.txt_need_tickets;
      TextView txtNeedTickets = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedTickets == null) {
        break missingId;
      }

      // All nine were found. The cast to LinearLayout throws ClassCastException if rootView is
      // some other type.
      return new FragmentGotTicketsBinding((LinearLayout) rootView, imgShareFacebook,
          imgShareMessenger, imgShareTwitter, imgShareWhatsapp, llShareContainer,
          txtAccessTickets, txtClose, txtGotTickets, txtNeedTickets);
    }
    // The message carries the id's full resource name, ending in something like id/txt_close,
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
