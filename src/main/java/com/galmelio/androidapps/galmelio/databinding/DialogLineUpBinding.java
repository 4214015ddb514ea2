/*
 * Binds the dialog_line_up layout, whose LinearLayout root holds a button, a ListView and a header
 * text view. The inflate methods create the tree and pass it to bind. bind looks up btn_ok,
 * listview and txt_header in turn and builds the object only when all three exist, otherwise
 * throwing a NullPointerException naming the first absent id.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class DialogLineUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ListView listview;

  /**
   * Declared as a plain TextView, unlike the txtHeader fields of the other dialog bindings here,
   * which use TextViewDefaultFont.
   */
  @NonNull
  public final TextView txtHeader;

  private DialogLineUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ListView listview, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.listview = listview;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_line_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLineUpBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The ListView is only located here; it is returned with whatever adapter, if any, the
      // layout gave it, and filling it is left to the caller.
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // All three references were checked for null above; casting the root requires it to be a
      // LinearLayout.
      return new DialogLineUpBinding((LinearLayout) rootView, btnOk, listview, txtHeader);
    }
    // id still holds the failed lookup, so the exception text names that view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
