/*
 * Binds the artist_import_result layout: a LinearLayout root that holds a list of imported artists
 * and a button row with its label. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then pass the root to bind. bind resolves the three required
 * ids in order and throws a NullPointerException naming the first one absent.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class ArtistImportResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listArtistsImported;

  @NonNull
  public final LinearLayout llImportArtistsBtn;

  @NonNull
  public final TextViewDefaultFont txtImportArtistsBtn;

  private ArtistImportResultBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listArtistsImported, @NonNull LinearLayout llImportArtistsBtn,
      @NonNull TextViewDefaultFont txtImportArtistsBtn) {
    this.rootView = rootView;
    this.listArtistsImported = listArtistsImported;
    this.llImportArtistsBtn = llImportArtistsBtn;
    this.txtImportArtistsBtn = txtImportArtistsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistImportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated layout's own layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistImportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns this layout's root, which bind needs and casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.artist_import_result, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistImportResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // If the list and the button row are both absent, only list_artists_imported is reported,
    // because it is checked first.
    missingId: {
      id = R.id.list_artists_imported;
      ListView listArtistsImported = rootView.findViewById(id);
      if (listArtistsImported == null) {
        break missingId;
      }

      id = R.id.ll_import_artists_btn;
      // The view found for this id must be a LinearLayout, or the implicit cast throws
      // ClassCastException.
      LinearLayout llImportArtistsBtn = rootView.findViewById(id);
      if (llImportArtistsBtn == null) {
        break missingId;
      }

      id = R.id.txt_import_artists_btn;
      // The label must be a TextViewDefaultFont, or a subclass of it, for this lookup to succeed.
      TextViewDefaultFont txtImportArtistsBtn = rootView.findViewById(id);
      if (txtImportArtistsBtn == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the root to be a
      // LinearLayout.
      return new ArtistImportResultBinding((LinearLayout) rootView, listArtistsImported,
          llImportArtistsBtn, txtImportArtistsBtn);
    }
    // id names the lookup that broke out of the block, and it is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
