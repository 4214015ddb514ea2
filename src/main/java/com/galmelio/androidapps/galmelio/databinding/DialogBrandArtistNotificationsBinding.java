/*
 * Maps the dialog_brand_artist_notifications layout onto final fields: a FrameLayout root with an
 * OK button, a nested FrameLayout host, and header and info texts. Inflating and binding share one
 * bind step, which resolves all four children by id before the constructor runs. A built instance
 * therefore never holds a null field. A missing child throws a NullPointerException naming its
 * resource.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class DialogBrandArtistNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * layHost is a separate FrameLayout found below the root, not the root itself, although both
   * have the same type.
   */
  @NonNull
  public final FrameLayout layHost;

  @NonNull
  public final TextViewDefaultFont tvHeader;

  @NonNull
  public final TextViewDefaultFont tvInfo;

  private DialogBrandArtistNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOk, @NonNull FrameLayout layHost, @NonNull TextViewDefaultFont tvHeader,
      @NonNull TextViewDefaultFont tvInfo) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.layHost = layHost;
    this.tvHeader = tvHeader;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrandArtistNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandArtistNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. The view is attached
    // below, only on request.
    View root = inflater.inflate(R.layout.dialog_brand_artist_notifications, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandArtistNotificationsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with its id.
    int id;
    missingId: {
      // The lookups run in the order btn_ok, lay_host, tv_header, tv_info, and the first null ends
      // the block.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lay_host;
      FrameLayout layHost = ViewBindings.findChildViewById(rootView, id);
      if (layHost == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextViewDefaultFont tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextViewDefaultFont tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException in this cast.
      return new DialogBrandArtistNotificationsBinding((FrameLayout) rootView, btnOk, layHost,
          tvHeader, tvInfo);
    }
    // The message gives the resource name of the first missing id, such as one ending in
    // id/tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
