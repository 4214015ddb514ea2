/*
 * Binds a layout with a LinearLayout root and six Buttons found by the ids btn_event_test_0
 * through btn_event_test_5, exposed as final fields. The inflate methods produce the root and pass
 * it to bind, which looks the buttons up in index order and constructs the object only when all
 * six are found. The first missing button stops the lookups and causes a NullPointerException
 * whose message carries that button's resource name.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class FragmentShowTestEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEventTest0;

  @NonNull
  public final Button btnEventTest1;

  @NonNull
  public final Button btnEventTest2;

  @NonNull
  public final Button btnEventTest3;

  @NonNull
  public final Button btnEventTest4;

  @NonNull
  public final Button btnEventTest5;

  /**
   * Private constructor; bind is its only caller and supplies the buttons in index order after
   * null checks.
   */
  private FragmentShowTestEventsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEventTest0, @NonNull Button btnEventTest1, @NonNull Button btnEventTest2,
      @NonNull Button btnEventTest3, @NonNull Button btnEventTest4,
      @NonNull Button btnEventTest5) {
    this.rootView = rootView;
    this.btnEventTest0 = btnEventTest0;
    this.btnEventTest1 = btnEventTest1;
    this.btnEventTest2 = btnEventTest2;
    this.btnEventTest3 = btnEventTest3;
    this.btnEventTest4 = btnEventTest4;
    this.btnEventTest5 = btnEventTest5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowTestEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowTestEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the parent, when given, only supplies layout
    // params, and a true attachToParent needs it non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_show_test_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowTestEventsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id tracks the current lookup, so if btn_event_test_3 is missing, buttons 0 to 2 are found,
      // the break leaves id at R.id.btn_event_test_3, and buttons 4 and 5 are not searched.
      id = R.id.btn_event_test_0;
      Button btnEventTest0 = ViewBindings.findChildViewById(rootView, id);
      if (btnEventTest0 == null) {
        break missingId;
      }

      id = R.id.btn_event_test_1;
      Button btnEventTest1 = ViewBindings.findChildViewById(rootView, id);
      if (btnEventTest1 == null) {
        break missingId;
      }

      id = R.id.btn_event_test_2;
      Button btnEventTest2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEventTest2 == null) {
        break missingId;
      }

      id = R.id.btn_event_test_3;
      Button btnEventTest3 = ViewBindings.findChildViewById(rootView, id);
      if (btnEventTest3 == null) {
        break missingId;
      }

      id = R.id.btn_event_test_4;
      Button btnEventTest4 = ViewBindings.findChildViewById(rootView, id);
      if (btnEventTest4 == null) {
        break missingId;
      }

      id = R.id.btn_event_test_5;
      Button btnEventTest5 = ViewBindings.findChildViewById(rootView, id);
      if (btnEventTest5 == null) {
        break missingId;
      }

      return new FragmentShowTestEventsBinding((LinearLayout) rootView, btnEventTest0,
          btnEventTest1, btnEventTest2, btnEventTest3, btnEventTest4, btnEventTest5);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
