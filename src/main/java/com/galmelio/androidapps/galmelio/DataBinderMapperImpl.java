/*
 * Turns an inflated layout root into its generated binding and answers the reverse lookups the
 * data-binding runtime asks for. getDataBinder works in two steps: the R.layout id is first mapped
 * to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then a switch on that number checks
 * the root's tag string and builds the matching Impl. getLayoutId runs the other way, from tag to
 * R.layout id, and convertBrIdToString turns a BR id into its variable name. The tables are filled
 * in static initializers, so they are complete before any method reads them. collectDependencies
 * adds the base adapters mapper.
 */
package com.galmelio.androidapps.galmelio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.databinding.ActivityAuthenticationBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.ActivityNotificationPermissionBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.ActivityRegisterBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailAccountNotFoundBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailCantAccessEmailBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailHavingIssuesBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailLogInWithPasswordBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailSentBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailSentBindingXhdpiImpl;
import com.galmelio.androidapps.galmelio.databinding.FragmentEmailUpdateBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.FragmentGuestInformationBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.ItemHeaderGuestInformationBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.ItemRequestGuestInformationBindingImpl;
import com.galmelio.androidapps.galmelio.databinding.ItemSubmitGuestInformationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data-binding mapper, in the shape the data-binding compiler gives it: a layout id is
 * matched to its Impl only when the inflated root carries the tag "layout/<name>_0" (the processed
 * layouts in res/layout set it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder 0 means "not one of this app's layouts". These numbers must therefore stay
   * distinct and positive, and each one needs a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONPERMISSION = 2;
  private static final int LAYOUT_ACTIVITYREGISTER = 3;
  private static final int LAYOUT_FRAGMENTEMAIL = 4;
  private static final int LAYOUT_FRAGMENTEMAILACCOUNTNOTFOUND = 5;
  private static final int LAYOUT_FRAGMENTEMAILCANTACCESSEMAIL = 6;
  private static final int LAYOUT_FRAGMENTEMAILHAVINGISSUES = 7;
  private static final int LAYOUT_FRAGMENTEMAILLOGINWITHPASSWORD = 8;
  private static final int LAYOUT_FRAGMENTEMAILSENT = 9;
  private static final int LAYOUT_FRAGMENTEMAILUPDATE = 10;
  private static final int LAYOUT_FRAGMENTGUESTINFORMATION = 11;
  private static final int LAYOUT_ITEMHEADERGUESTINFORMATION = 12;
  private static final int LAYOUT_ITEMREQUESTGUESTINFORMATION = 13;
  private static final int LAYOUT_ITEMSUBMITGUESTINFORMATION = 14;

  /**
   * Maps each of the 14 R.layout ids to its local number, sized for exactly those entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // A layout added to the switch needs a put here too. Otherwise its id reads back as 0 and
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_permission, LAYOUT_ACTIVITYNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_account_not_found, LAYOUT_FRAGMENTEMAILACCOUNTNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_cant_access_email, LAYOUT_FRAGMENTEMAILCANTACCESSEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_having_issues, LAYOUT_FRAGMENTEMAILHAVINGISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_log_in_with_password, LAYOUT_FRAGMENTEMAILLOGINWITHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_sent, LAYOUT_FRAGMENTEMAILSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_update, LAYOUT_FRAGMENTEMAILUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_information, LAYOUT_FRAGMENTGUESTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_guest_information, LAYOUT_ITEMHEADERGUESTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_guest_information, LAYOUT_ITEMREQUESTGUESTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submit_guest_information, LAYOUT_ITEMSUBMITGUESTINFORMATION);
  }

  /**
   * Returns null for a layout id that is not in the table. For a known id, a missing or mismatched
   * root tag is an error and throws, rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_email gives 4, while an id from another module gives the default
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is the string the processed layout puts on its root. It names the resource folder
      // and the layout, so it also tells which configuration variant was inflated.
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root has no tag gives no way to choose an Impl, so this fails
        // instead of guessing.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number the table can yield has a case here, and each case either returns a
      // binding or throws. Only ids that map to 0 reach the final return.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          // The received tag goes into the message so the variant that was actually inflated shows
          // up in the error.
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNOTIFICATIONPERMISSION: {
          if ("layout/activity_notification_permission_0".equals(tag)) {
            return new ActivityNotificationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_permission is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEMAIL: {
          if ("layout/fragment_email_0".equals(tag)) {
            return new FragmentEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEMAILACCOUNTNOTFOUND: {
          if ("layout/fragment_email_account_not_found_0".equals(tag)) {
            return new FragmentEmailAccountNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_account_not_found is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEMAILCANTACCESSEMAIL: {
          if ("layout/fragment_email_cant_access_email_0".equals(tag)) {
            return new FragmentEmailCantAccessEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_cant_access_email is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEMAILHAVINGISSUES: {
          if ("layout/fragment_email_having_issues_0".equals(tag)) {
            return new FragmentEmailHavingIssuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_having_issues is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEMAILLOGINWITHPASSWORD: {
          if ("layout/fragment_email_log_in_with_password_0".equals(tag)) {
            return new FragmentEmailLogInWithPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_log_in_with_password is invalid. Received: " + tag);
        }
        // fragment_email_sent is the only layout with two variants, the default folder and
        // layout-xhdpi. Both share one R.layout id, so the tag decides which Impl to build. When
        // the xhdpi file is loaded, the root carries "layout-xhdpi/fragment_email_sent_0" and gets
        // FragmentEmailSentBindingXhdpiImpl.
        case LAYOUT_FRAGMENTEMAILSENT: {
          if ("layout/fragment_email_sent_0".equals(tag)) {
            return new FragmentEmailSentBindingImpl(component, view);
          }
          if ("layout-xhdpi/fragment_email_sent_0".equals(tag)) {
            return new FragmentEmailSentBindingXhdpiImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_sent is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEMAILUPDATE: {
          if ("layout/fragment_email_update_0".equals(tag)) {
            return new FragmentEmailUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_update is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTGUESTINFORMATION: {
          if ("layout/fragment_guest_information_0".equals(tag)) {
            return new FragmentGuestInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_information is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHEADERGUESTINFORMATION: {
          if ("layout/item_header_guest_information_0".equals(tag)) {
            return new ItemHeaderGuestInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_guest_information is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMREQUESTGUESTINFORMATION: {
          if ("layout/item_request_guest_information_0".equals(tag)) {
            return new ItemRequestGuestInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_guest_information is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSUBMITGUESTINFORMATION: {
          if ("layout/item_submit_guest_information_0".equals(tag)) {
            return new ItemSubmitGuestInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_submit_guest_information is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id mapped to 0, that is, for layouts not registered in the table.
    return null;
  }

  /** No layout of this app has a merge root, so there is nothing to bind from several views. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check: a root tag maps to the R.layout id of its layout, and both
   * fragment_email_sent tags give the same id. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap holds Integer, so a miss comes back as null. It is turned into 0 here instead of
    // failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * An id outside 0 to 3 gives null, since SparseArray.get returns null for a missing key.
   * Example: BR.ticket, which is 2, gives "ticket".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The single dependency is the data-binding library's base adapters mapper. It is returned in a
   * fresh list on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the BR name table is built only when convertBrIdToString first touches it,
   * because Java initializes a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.header, "header");
      sKeys.put(BR.ticket, "ticket");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holder class for the tag table, built on the first getLayoutId call. It has 15 entries for 14
   * layouts because fragment_email_sent has two tags.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_notification_permission_0", R.layout.activity_notification_permission);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/fragment_email_0", R.layout.fragment_email);
      sKeys.put("layout/fragment_email_account_not_found_0", R.layout.fragment_email_account_not_found);
      sKeys.put("layout/fragment_email_cant_access_email_0", R.layout.fragment_email_cant_access_email);
      sKeys.put("layout/fragment_email_having_issues_0", R.layout.fragment_email_having_issues);
      sKeys.put("layout/fragment_email_log_in_with_password_0", R.layout.fragment_email_log_in_with_password);
      sKeys.put("layout/fragment_email_sent_0", R.layout.fragment_email_sent);
      // Second tag for the same layout, so the roots from both folders resolve to one layout id.
      sKeys.put("layout-xhdpi/fragment_email_sent_0", R.layout.fragment_email_sent);
      sKeys.put("layout/fragment_email_update_0", R.layout.fragment_email_update);
      sKeys.put("layout/fragment_guest_information_0", R.layout.fragment_guest_information);
      sKeys.put("layout/item_header_guest_information_0", R.layout.item_header_guest_information);
      sKeys.put("layout/item_request_guest_information_0", R.layout.item_request_guest_information);
      sKeys.put("layout/item_submit_guest_information_0", R.layout.item_submit_guest_information);
    }
  }
}
