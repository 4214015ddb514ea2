/*
 * Binds the news item layout's share button, two images and title text to typed final fields. The
 * inflate methods inflate the layout and hand its root to bind. bind looks up the four views by ID
 * in order and either builds the binding or throws naming the first missing ID.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class EventRepAreaNewsItemBinding implements ViewBinding {
  /**
   * The inflated LinearLayout, reached by callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShareEvent;

  @NonNull
  public final ImageView imgNewsImage;

  @NonNull
  public final ImageView imgRoundedFrame;

  @NonNull
  public final TextView txtArticleTitle;

  private EventRepAreaNewsItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnShareEvent,
      @NonNull ImageView imgNewsImage, @NonNull ImageView imgRoundedFrame,
      @NonNull TextView txtArticleTitle) {
    this.rootView = rootView;
    this.btnShareEvent = btnShareEvent;
    this.imgNewsImage = imgNewsImage;
    this.imgRoundedFrame = imgRoundedFrame;
    this.txtArticleTitle = txtArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRepAreaNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRepAreaNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root. The optional parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.event_rep_area_news_item, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRepAreaNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookup order sets which ID is reported: if btn_share_event and txt_article_title are
    // both missing, the error names btn_share_event.
    missingId: {
      id = R.id.btn_share_event;
      Button btnShareEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnShareEvent == null) {
        break missingId;
      }

      id = R.id.img_news_image;
      ImageView imgNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsImage == null) {
        break missingId;
      }

      id = R.id.img_rounded_frame;
      ImageView imgRoundedFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgRoundedFrame == null) {
        break missingId;
      }

      id = R.id.txt_article_title;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The root must be a LinearLayout or the
      // cast throws.
      return new EventRepAreaNewsItemBinding((LinearLayout) rootView, btnShareEvent, imgNewsImage,
          imgRoundedFrame, txtArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
