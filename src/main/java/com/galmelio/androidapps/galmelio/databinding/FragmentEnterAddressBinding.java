/*
 * Gives typed access to the delivery-address layout through view binding, with no data binding
 * involved. inflate builds the LinearLayout root, adds it to the parent only when asked, and
 * always ends in bind. bind looks up five required child views by id and builds the binding only
 * if every one of them is found; otherwise it throws with the resource name of the first missing
 * id. No variables or rebinding state are involved.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;

public final class FragmentEnterAddressBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns, which is the view bind was called with.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etDeliveryAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPostCodeZipcode;

  @NonNull
  public final TextViewDefaultFont txtCountry;

  private FragmentEnterAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etDeliveryAddress, @NonNull EditText etName,
      @NonNull EditText etPostCodeZipcode, @NonNull TextViewDefaultFont txtCountry) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etDeliveryAddress = etDeliveryAddress;
    this.etName = etName;
    this.etPostCodeZipcode = etPostCodeZipcode;
    this.txtCountry = txtCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches afterwards by hand, so the root is built with the
    // parent's layout params but the add happens separately. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_enter_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id holds the first
    // id that was not found.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        // For example, if btn_next is absent the loop stops here, id is still R.id.btn_next, and
        // the message names that resource.
        break missingId;
      }

      id = R.id.et_delivery_address;
      EditText etDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_post_code_zipcode;
      EditText etPostCodeZipcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCodeZipcode == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextViewDefaultFont txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      // This point is reached only when all five views were found. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentEnterAddressBinding((LinearLayout) rootView, btnNext, etDeliveryAddress,
          etName, etPostCodeZipcode, txtCountry);
    }
    // Turns the numeric id into its full resource name so that the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
