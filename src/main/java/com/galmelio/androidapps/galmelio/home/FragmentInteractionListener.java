package com.galmelio.androidapps.galmelio.home;

import android.content.Context;
import android.location.Location;
import android.widget.EditText;

import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.arrays.FilterObject;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * What the home screen's fragments ask of their host activity: navigation to other screens, the
 * loader, dialogs, the keyboard, the user's location and the old toolbar controls.
 */
public interface FragmentInteractionListener {

    Context getContext();

    /**
     * The user's last known location, or null while none is known.
     */
    Location getLocation();

    boolean isNetworkAvailable();

    // Loader and dialogs

    void showLoader();

    void dismissLoader();

    boolean isLoaderShowing();

    void showSingleInfoDialog(String title, String message);

    // Keyboard

    void showKeyboard(EditText editText);

    void dismissKeyboard(EditText editText);

    void dismissKeyboard();

    // Location

    void buildLocationRequest();

    void startLocationFromFragment();

    // Navigation

    /**
     * Opens the map of the events around the filter's location, within radius miles.
     */
    void setMapFragment(FilterObject filterObject, ArrayList<EventObject> events, int radius);

    void setMapFragment(ArrayList<EventObject> events);

    void setEventProfileFrag(String eventId);

    void setEventProfileFrag(JSONObject event, boolean fromMap);

    void openEventRepAreaFragment(String eventId, String eventName);

    void openBrandsYouFollowFragment();

    void openBrandsYouRepFragment();

    /**
     * type is "Events", "Artists" or "Brands"; searchTerm may be empty.
     */
    void setSearchFragment(String type, String searchTerm);

    void setSearchTextBarFromRecentSearch(String searchTerm);

    // Toolbar and drawer

    void showNavBar();

    void unlockDrawer();

    void showMenuIcon();

    void showBackIcon();

    void showSearchIcon();

    void hideSearchIcon(int visibility, boolean hideSpacer);

    void hideMapIcon(int visibility, boolean hideSpacer);

    void hideSpacerLayout(int visibility);

    void toggleRightSpacerLayout(boolean show);

    void hideQuestionMarkSpacer();

    void hideSearchLayout();

    void showTitleText();

    void changeTitle(String title);

    void toggleEditIcon(int visibility);

    // Settings

    void attributionsClicked();

    void logout();

    void managePaymentCards();
}
