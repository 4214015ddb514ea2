/*
 * Binds the reserved-tickets dialog layout, which holds sixteen named children, to typed fields.
 * The children are accept and decline text buttons, a banner icon with title and text, an animated
 * loader image, several container layouts, and text views for the event name, available tickets, a
 * note and a loading message. Callers obtain a binding from inflate or bind. bind checks each
 * child in declaration order and stops at the first absent one, throwing with its resource name.
 * Otherwise it returns an instance whose final fields all refer to views inside getRoot().
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

import pl.droidsonroids.gif.GifImageView;

public final class DialogReservedTicketsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to FrameLayout, so the layout must start
   * with one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnDecline;

  @NonNull
  public final AppCompatImageView imgBannerIcon;

  /**
   * A GifImageView from the pl.droidsonroids.gif library, so the layout must declare that class or
   * a subclass for this id. Any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final GifImageView imgLoader;

  /**
   * A FrameLayout found beneath the root rather than the root itself. findChildViewById searches
   * only the root's children and their descendants.
   */
  @NonNull
  public final FrameLayout layDialog;

  @NonNull
  public final ConstraintLayout layLoading;

  @NonNull
  public final LinearLayout layLogoLoading;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout layPleaseNote;

  /**
   * Plain TextView, unlike the TextViewDefaultFont fields around it. The view under this id must
   * match that declared class.
   */
  @NonNull
  public final TextView tvAvailableTickets;

  @NonNull
  public final TextViewDefaultFont tvBannerText;

  @NonNull
  public final TextViewDefaultFont tvBannerTitle;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextViewDefaultFont tvLoading;

  @NonNull
  public final TextView tvPleaseNote;

  /**
   * Private, so a binding can only come from bind. bind passes the views in the same order as
   * these parameters, and swapping two of the same type here would compile but misassign fields.
   */
  private DialogReservedTicketsBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAccept,
      @NonNull TextView btnDecline, @NonNull AppCompatImageView imgBannerIcon,
      @NonNull GifImageView imgLoader, @NonNull FrameLayout layDialog,
      @NonNull ConstraintLayout layLoading, @NonNull LinearLayout layLogoLoading,
      @NonNull LinearLayout layMain, @NonNull LinearLayout layPleaseNote,
      @NonNull TextView tvAvailableTickets, @NonNull TextViewDefaultFont tvBannerText,
      @NonNull TextViewDefaultFont tvBannerTitle, @NonNull TextView tvEventName,
      @NonNull TextViewDefaultFont tvLoading, @NonNull TextView tvPleaseNote) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.imgBannerIcon = imgBannerIcon;
    this.imgLoader = imgLoader;
    this.layDialog = layDialog;
    this.layLoading = layLoading;
    this.layLogoLoading = layLogoLoading;
    this.layMain = layMain;
    this.layPleaseNote = layPleaseNote;
    this.tvAvailableTickets = tvAvailableTickets;
    this.tvBannerText = tvBannerText;
    this.tvBannerTitle = tvBannerTitle;
    this.tvEventName = tvEventName;
    this.tvLoading = tvLoading;
    this.tvPleaseNote = tvPleaseNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservedTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must place getRoot() in a container or
    // set it as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservedTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets LayoutInflater build layout params for that parent
    // without adding the root. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.dialog_reserved_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservedTicketsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Sixteen lookups run in this fixed order, and each writes its id first. A break therefore
    // always leaves id holding the failing id. For example, if everything up to lay_main exists
    // but lay_please_note does not, id equals R.id.lay_please_note and the remaining six views are
    // never searched.
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      TextView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.img_banner_icon;
      AppCompatImageView imgBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerIcon == null) {
        break missingId;
      }

      id = R.id.img_loader;
      // The generic return of findChildViewById is checked against GifImageView only at this
      // assignment. A wrong view class fails here with ClassCastException, not via the missing-id
      // path.
      GifImageView imgLoader = ViewBindings.findChildViewById(rootView, id);
      if (imgLoader == null) {
        break missingId;
      }

      id = R.id.lay_dialog;
      FrameLayout layDialog = ViewBindings.findChildViewById(rootView, id);
      if (layDialog == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      ConstraintLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.lay_logo_loading;
      LinearLayout layLogoLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLogoLoading == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_please_note;
      LinearLayout layPleaseNote = ViewBindings.findChildViewById(rootView, id);
      if (layPleaseNote == null) {
        break missingId;
      }

      id = R.id.tv_available_tickets;
      TextView tvAvailableTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTickets == null) {
        break missingId;
      }

      id = R.id.tv_banner_text;
      TextViewDefaultFont tvBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerText == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextViewDefaultFont tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextViewDefaultFont tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_please_note;
      TextView tvPleaseNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseNote == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null. The cast throws ClassCastException
      // if rootView is not a FrameLayout.
      return new DialogReservedTicketsBinding((FrameLayout) rootView, btnAccept, btnDecline,
          imgBannerIcon, imgLoader, layDialog, layLoading, layLogoLoading, layMain, layPleaseNote,
          tvAvailableTickets, tvBannerText, tvBannerTitle, tvEventName, tvLoading, tvPleaseNote);
    }
    // Turns the integer id into its resource name, package:id/entry, so the message names which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
