package com.galmelio.androidapps.galmelio.dialogs.filterdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.calendar.DatePickerController;
import com.galmelio.androidapps.galmelio.calendar.DayPickerView;
import com.galmelio.androidapps.galmelio.calendar.SimpleMonthAdapter;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;
import com.galmelio.androidapps.galmelio.dialogs.InfoDialog;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.adapters.GenreFilterDialogAdapter;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.adapters.PlacesAutoCompleteAdapter;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.adapters.TypeFilterDialogAdapter;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.listeners.GenreFilterDialogListener;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.listeners.PlacesAutoCompleteAdapterListener;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.listeners.TypeFilterDialogListener;
import com.galmelio.androidapps.galmelio.modal.AutoCompleteModel;
import com.galmelio.androidapps.galmelio.modal.GenreModelNoRealm;
import com.galmelio.androidapps.galmelio.modal.TypeModelNoRealm;
import com.galmelio.androidapps.galmelio.refactoring.extensions.GalmelioAppExtensionsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

import org.json.JSONObject;

/**
 * This dialog offers several alternative filter options to the user,
 * depending on what filter type is passed in
 *
 * <p>Use Case:
 * <p>If a user wishes to filter by a location type (London/Edinburgh etc)
 * then set this filter type to "Location"
 */

public class FilterDialog extends Dialog implements DatePickerController, View.OnClickListener, GenreFilterDialogListener, TypeFilterDialogListener {
    /**
     * Each constructor fills in only its own listener and, where it has one, its own adapter;
     * every other listener and adapter stays null. filterType must therefore match the constructor
     * used, because onClick, handleConfirmClick and handleClearFilterClick pick the listener by
     * filterType alone.
     */
    private DayPickerView date_picker_view;

    //Textviews
    private TextView txt_header;
    private TextView txt_date_selected;
    private TextView txt_popularity_selected;
    private TextView txt_distance_selected;
    private TextViewDefaultFont txt_available;
    private TextViewDefaultFont txt_postponed;
    private TextView txt_radius;
    private TextView txt_use_my_location;

    //Buttons
    private Button btn_cancel;
    private Button btn_confirm;
    private Button btn_clear_filters;

    //Imageviews
    private ImageView img_date_selected;
    private ImageView img_popularity_selected;
    private ImageView img_distance_selected;
    private ImageView img_my_location_tick;
    private ImageView img_available;
    private ImageView img_postponed;

    //CLs
    private ConstraintLayout ll_line_available;
    private ConstraintLayout ll_line_postponed;

    //Lls
    private LinearLayout ll_order_by;
    private LinearLayout ll_order_by_date;
    private LinearLayout ll_order_by_popularity;
    private LinearLayout ll_order_by_distance;
    private LinearLayout ll_list_container;
    private LinearLayout ll_search_container;
    private LinearLayout ll_use_my_location;
    private LinearLayout ll_postponed;

    private EditText et_search_field;

    //Recyclers
    private RecyclerView re_filter_content;

    private final Context context;
    private final String filterType;
    private String orderByType;

    //Autocomplete search
    private PlacesClient placesClient;
    private AutocompleteSessionToken autocompleteSessionToken;
    private PlacesAutoCompleteAdapter placesAutoCompleteAdapter;

    private final LatLngBounds BOUNDS_UK = new LatLngBounds(new LatLng(48, -12), new LatLng(61, 5));

    private final List<AutocompletePrediction> locationList = new ArrayList<>();

    private TypeFilterDialogAdapter typeAdapter;
    private GenreFilterDialogAdapter genreAdapter;

    private List<GenreModelNoRealm> genreList;
    private List<TypeModelNoRealm> typeList;

    private SeekBarCompat sb_event_radius;

    private Boolean showAvailableState = false;
    private Boolean showPostponedState = false;

    private final boolean showRadiusSlider;

    private boolean useMyLocationSelected = false;


    //Listeners
    private FilterDialogListener.DateRange dateRangeListener;
    private FilterDialogListener.OrderBy orderByListener;
    private FilterDialogListener.Location locationListener;
    private FilterDialogListener.Postponed postponedListener;
    private FilterDialogListener.Genre genreListener;
    private FilterDialogListener.Type typeListener;


    /**
     * Location constructor, used to display a location search with an optional radius slider
     *
     * @param context          home screen context
     * @param filterType       the type of filter to be shown
     * @param placesClient     client used for place autocomplete and place detail requests
     * @param showRadiusSlider whether the radius slider is shown
     * @param locationListener locationListener to communicate back to the home activity from this dialog
     */
    public FilterDialog(Context context, String filterType, PlacesClient placesClient, boolean showRadiusSlider, FilterDialogListener.Location locationListener) {
        super(context);
        this.context = context;
        this.filterType = filterType;
        this.placesClient = placesClient;
        this.showRadiusSlider = showRadiusSlider;
        this.locationListener = locationListener;
        setUpLocationAdapter();
    }

    /**
     * Location constructor that also restores whether "use my location" is ticked.
     *
     * @param useMyLocationSelected whether the current location filter is the device location
     */
    public FilterDialog(Context context, String filterType, PlacesClient placesClient, boolean showRadiusSlider, boolean useMyLocationSelected, FilterDialogListener.Location locationListener) {
        this(context, filterType, placesClient, showRadiusSlider, locationListener);
        this.useMyLocationSelected = useMyLocationSelected;
    }

    /**
     * DateRange constructor, used to display a date range picker
     * either single date or a range
     *
     * @param context           home screen context
     * @param filterType        the type of filter to be shown
     * @param dateRangeListener dateRangeListener to communicate back to the home activity from this dialog
     */
    public FilterDialog(Context context, String filterType, FilterDialogListener.DateRange dateRangeListener) {
        super(context);
        this.showRadiusSlider = false;
        this.context = context;
        this.filterType = filterType;
        this.dateRangeListener = dateRangeListener;
    }

    /**
     * OrderBy constructor, used to list out some filter options for a user to choose from
     *
     * @param context         home screen context
     * @param filterType      the type of filter to be shown
     * @param orderByListener orderByListener to communicate back to the home activity from this dialog
     */
    public FilterDialog(Context context, String filterType, FilterDialogListener.OrderBy orderByListener) {
        super(context);
        this.showRadiusSlider = false;
        this.context = context;
        this.filterType = filterType;
        this.orderByListener = orderByListener;
    }

    /**
     * Postponed constructor, used to display the available / postponed filter options
     *
     * @param context           home screen context
     * @param filterType        the type of filter to be shown
     * @param postponedListener postponedListener to communicate back to the home activity from this dialog
     */
    public FilterDialog(Context context, String filterType, FilterDialogListener.Postponed postponedListener) {
        super(context);
        this.showRadiusSlider = false;
        this.context = context;
        this.filterType = filterType;
        this.postponedListener = postponedListener;
    }


    /**
     * Genre constructor, used to display a list of genres
     *
     * @param context       home screen context
     * @param filterType    the type of filter to be shown
     * @param genreList     Represents a list of all the Genres we need to display
     * @param genreListener genreListener to communicate back to the home activity from this dialog
     */
    public FilterDialog(@Nonnull Context context, String filterType, List<GenreModelNoRealm> genreList, FilterDialogListener.Genre genreListener) {
        // genreAdapter is built here, before onCreate, because checkFilterToDisplay attaches it
        // during creation.
        super(context);
        this.showRadiusSlider = false;
        this.context = context;
        this.filterType = filterType;
        this.genreList = genreList;
        this.genreListener = genreListener;
        setGenreAdapter();
    }

    /**
     * Type constructor, used to display a list of types
     *
     * @param context      home screen context
     * @param filterType   the type of filter to be shown
     * @param typeList     Represents a list of all the Types we need to display
     * @param typeListener typeListener to communicate back to the home activity from this dialog
     */
    public FilterDialog(@Nonnull Context context, String filterType, List<TypeModelNoRealm> typeList, FilterDialogListener.Type typeListener) {
        // typeAdapter is built here, before onCreate, because checkFilterToDisplay attaches it
        // during creation.
        super(context);
        this.showRadiusSlider = false;
        this.context = context;
        this.filterType = filterType;
        this.typeList = typeList;
        this.typeListener = typeListener;
        setTypeAdapter();
    }

    /**
     * The setup order matters. Text views must be found before setUpSeekBar, because its initial
     * setProgress writes txt_radius through the change listener. checkFilterToDisplay runs last
     * because it touches the search container, the slider and the recycler found by the earlier
     * steps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filters);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setUpTextViews();
        setUpImageViews();
        setUpLinearLayouts();
        setUpDatePicker();
        setUpRecyclerView();
        setUpEditTexts();
        setUpSeekBar();
        setUpButtons();
        checkFilterToDisplay();
    }

    /**
     * Every close path (cancel, confirm, clear) goes through here, so the keyboard opened by the
     * search field is hidden first. et_search_field is only assigned in onCreate.
     */
    @Override
    public void dismiss() {
        GalmelioAppExtensionsKt.hideKeyboard(context, et_search_field);
        super.dismiss();
    }

    private void setUpTextViews() {
        //Textviews
        txt_header = findViewById(R.id.txt_header);
        txt_date_selected = findViewById(R.id.txt_date_selected);
        txt_popularity_selected = findViewById(R.id.txt_popularity_selected);
        txt_distance_selected = findViewById(R.id.txt_distance_selected);
        txt_radius = findViewById(R.id.txt_radius);
        txt_use_my_location = findViewById(R.id.txt_use_my_location);
        txt_available = findViewById(R.id.txt_available);
        txt_postponed = findViewById(R.id.txt_postponed);
    }


    private void setUpImageViews() {
        //ImageViews
        img_date_selected = findViewById(R.id.img_date_selected);
        img_popularity_selected = findViewById(R.id.img_popularity_selected);
        img_distance_selected = findViewById(R.id.img_distance_selected);
        img_my_location_tick = findViewById(R.id.img_my_location_tick);
        if (img_my_location_tick != null) img_my_location_tick.setVisibility(useMyLocationSelected ? View.VISIBLE : View.GONE);
        img_available = findViewById(R.id.img_available);
        img_postponed = findViewById(R.id.img_postponed);
    }

    private void setUpLinearLayouts() {
        //Lls
        ll_order_by = findViewById(R.id.ll_order_by);
        ll_order_by_date = findViewById(R.id.ll_order_by_date);
        ll_order_by_popularity = findViewById(R.id.ll_order_by_popularity);
        ll_order_by_distance = findViewById(R.id.ll_order_by_distance);
        ll_list_container = findViewById(R.id.ll_list_container);
        ll_search_container = findViewById(R.id.ll_search_container);
        ll_use_my_location = findViewById(R.id.ll_use_my_locations);
        ll_postponed = findViewById(R.id.ll_postponed);

        //Set onClick listeners
        ll_order_by_date.setOnClickListener(this);
        ll_order_by_popularity.setOnClickListener(this);
        ll_order_by_distance.setOnClickListener(this);
        ll_use_my_location.setOnClickListener(this);
        ll_postponed.setOnClickListener(this);
    }

    private void setUpDatePicker() {
        date_picker_view = findViewById(R.id.date_picker_view);
        date_picker_view.setController(this, false);
    }

    private void setUpRecyclerView() {
        //Recycler
        re_filter_content = findViewById(R.id.re_filter_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        re_filter_content.setLayoutManager(linearLayoutManager);
    }

    private void setUpSeekBar() {
        //Seekbar for location radius
        sb_event_radius = findViewById(R.id.sb_event_radius);
        // This gives ten steps of ten. The listener below only acts on 0, 10, … 90.
        sb_event_radius.setMax(90);

        sb_event_radius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // This fires for user drags and for every programmatic setProgress, including the
            // calls in setUpSeekBar and requestPlaceLocation, so each of those also sends a radius
            // to locationListener. Progress is snapped down to a multiple of ten; a drag to 37
            // becomes 30 and sends "20". Setting the snapped value re-enters this method once, and
            // because that value is already a multiple of ten, the nested pass sends the same
            // radius again and stops.
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                //Round progress down to a multiple of ten
                int progressAsRoundTen = (i / 10) * 10;

                //Update the seekbars progress to represent the change
                seekBar.setProgress(progressAsRoundTen);

                // The steps map to miles unevenly: 0→1, 10→5, 20→10, 30→20, 40→30, 50→40, 60→60,
                // 70→80, 80→100. The radius string and the label text are written separately in
                // each case, so changing a mile figure means changing both.
                switch (progressAsRoundTen) {
                    case 0:
                        locationListener.setRadius("1");
                        txt_radius.setText(String.format("%s 1 mile", context.getString(R.string.filter_show_events_within)));
                        break;
                    case 10:
                        locationListener.setRadius("5");
                        txt_radius.setText(String.format("%s 5 miles", context.getString(R.string.filter_show_events_within)));
                        break;
                    case 20:
                        locationListener.setRadius("10");
                        txt_radius.setText(String.format("%s 10 miles", context.getString(R.string.filter_show_events_within)));
                        break;
                    case 30:
                        locationListener.setRadius("20");
                        txt_radius.setText(String.format("%s 20 miles", context.getString(R.string.filter_show_events_within)));
                        break;
                    case 40:
                        locationListener.setRadius("30");
                        txt_radius.setText(String.format("%s 30 miles", context.getString(R.string.filter_show_events_within)));
                        break;
                    case 50:
                        locationListener.setRadius("40");
                        txt_radius.setText(String.format("%s 40 miles", context.getString(R.string.filter_show_events_within)));
                        break;
                    case 60:
                        locationListener.setRadius("60");
                        txt_radius.setText(String.format("%s 60 miles", context.getString(R.string.filter_show_events_within)));
                        break;
                    case 70:
                        locationListener.setRadius("80");
                        txt_radius.setText(String.format("%s 80 miles", context.getString(R.string.filter_show_events_within)));
                        break;
                    case 80:
                        locationListener.setRadius("100");
                        txt_radius.setText(String.format("%s 100 miles", context.getString(R.string.filter_show_events_within)));
                        break;
                    // The last step means nationwide. The town is switched to nationwide and the
                    // radius is sent as an empty string rather than a number.
                    case 90:
                        locationListener.setTownNameNationWide();
                        locationListener.setRadius("");
                        txt_radius.setText(context.getString(R.string.filter_show_events_everywhere));
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Only the Location constructor can make showRadiusSlider true, so locationListener is set
        // whenever this setProgress runs. Step 10 sends a starting radius of "5" as soon as the
        // dialog is created. With the slider hidden, no starting radius is sent from here.
        if (showRadiusSlider) {
            sb_event_radius.setProgress(10);
        } else {
            sb_event_radius.setVisibility(View.GONE);
        }
    }

    private void setUpButtons() {
        //Buttons
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_clear_filters = findViewById(R.id.btn_clear_filters);
        ll_line_available = findViewById(R.id.ll_line_available);
        ll_line_postponed = findViewById(R.id.ll_line_postponed);

        //Buttons / Layouts
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        btn_clear_filters.setOnClickListener(this);
        ll_line_available.setOnClickListener(this);
        ll_line_postponed.setOnClickListener(this);
    }

    private void setUpEditTexts() {
        et_search_field = findViewById(R.id.et_search_field);
        et_search_field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Every change to the text starts a new prediction request. Clearing the field
            // detaches the adapter so the list empties, and the next typed character reattaches
            // the same adapter instance.
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (et_search_field.getText().length() > 0) {

                    // The adapter is reattached only when it was detached, so the same instance
                    // keeps its rows between keystrokes.
                    if (re_filter_content.getAdapter() == null) {
                        re_filter_content.setAdapter(placesAutoCompleteAdapter);
                    }

                    //Takes the characters from search field and passes to api request
                    getLocationFromChar(s.toString());
                } else {
                    //Remove the content of the recycler if user removes all chars from search field
                    re_filter_content.setAdapter(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void checkFilterToDisplay() {
        // filterType must be one of these exact strings. Any other value leaves every section
        // hidden and only sets the header. A null filterType throws, as any switch on a null
        // String does.
        switch (filterType) {
            case "Order by":
                ll_order_by.setVisibility(View.VISIBLE);
                break;
            case "Show events within date range":
                date_picker_view.setVisibility(View.VISIBLE);
                break;
            case "Location":

                ll_list_container.setVisibility(View.VISIBLE);

                // The Location view attaches the prediction adapter at once. The text watcher may
                // detach it later and reattach it.
                re_filter_content.setAdapter(placesAutoCompleteAdapter);
                break;
            case "Genre":
                setGenreOrTypeRecyclerVisibility();

                re_filter_content.setAdapter(genreAdapter);
                break;
            case "Type":
                setGenreOrTypeRecyclerVisibility();

                re_filter_content.setAdapter(typeAdapter);
                break;
            case "Filter":
                ll_postponed.setVisibility(View.VISIBLE);
                break;
        }
        txt_header.setText(filterType);
    }

    /**
     * Takes characters the user is typing and assigns to places request, and returns the result
     *
     * @param typedText the text the user has typed so far, assigned to places api request
     */
    private void getLocationFromChar(final String typedText) {

        // Create a new token for the autocomplete session. Pass this to FindAutocompletePredictionsRequest,
        // and once again when the user makes a selection (for example when calling fetchPlace()).
        autocompleteSessionToken = AutocompleteSessionToken.newInstance();

        // Create a RectangularBounds object.
        RectangularBounds bounds = RectangularBounds.newInstance(
                new LatLng(48, -12),
                new LatLng(61, 5));

        // Use the builder to create a FindAutocompletePredictionsRequest.
        final FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypesFilter(Collections.singletonList("(cities)"))
                .setLocationBias(bounds)
                .setCountry("GB")
                .setSessionToken(autocompleteSessionToken)
                .setQuery(typedText)
                .build();


        // A new session token is made on every keystroke, and requestPlaceLocation reuses
        // whichever token was created last. Results arrive asynchronously. Failures that are not
        // an ApiException are ignored, and an ApiException only logs its status code.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener(response -> {

            //Add found locations to adapter
            placesAutoCompleteAdapter.addItems(response.getAutocompletePredictions());

        }).addOnFailureListener(exception -> {
            if (exception instanceof ApiException) {
                Log.e("111", "Place not found: " + ((ApiException) exception).getStatusCode());
            }
        });
    }

    /**
     * Hides the location search field, radius slider and my location option and shows the list container
     */
    private void setGenreOrTypeRecyclerVisibility() {
        ll_search_container.setVisibility(View.GONE);
        sb_event_radius.setVisibility(View.GONE);
        txt_use_my_location.setVisibility(View.GONE);
        ll_list_container.setVisibility(View.VISIBLE);
    }

    /**
     * Function to set and instantiate the Genres adapter, with the context of this class and the
     * list of genres that we're showing the user
     */
    private void setGenreAdapter() {
        genreAdapter = new GenreFilterDialogAdapter(context, genreList, this);
    }

    /**
     * Function to set and instantiate the Types adapter, with the context of this class and the
     * list of types that we're showing the user
     */
    private void setTypeAdapter() {
        typeAdapter = new TypeFilterDialogAdapter(context, typeList, this);
    }

    private void setUpLocationAdapter() {
        // The adapter is built before onCreate, so it already exists when checkFilterToDisplay
        // attaches it. locationList is still empty at this point, so the adapter starts with no
        // rows.
        placesAutoCompleteAdapter = new PlacesAutoCompleteAdapter(context, convertPlacesListToModel(), new PlacesAutoCompleteAdapterListener() {
            @Override
            public void getItemAtPosition(AutocompletePrediction autoCompletePosition) {

                // Picking a place unticks "use my location", so confirm uses the picked place.
                // When the box is ticked, toggleMyLocationCheck in turn clears the adapter
                // selection, which keeps the two choices exclusive.
                if (useMyLocationSelected) {
                    toggleMyLocationCheck();
                }

                //Now fetch the places detail
                requestPlaceLocation(autoCompletePosition);
            }
        });
    }

    /**
     * Finds the Latitude and Longitude from a place request
     *
     * @param intUserSelection An intUserSelection from the places request
     */
    private void requestPlaceLocation(AutocompletePrediction intUserSelection) {

        // Specify the fields to return.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.NAME, Place.Field.LAT_LNG);

        // Construct a request object, passing the place ID and fields array.
        final FetchPlaceRequest request = FetchPlaceRequest.builder(intUserSelection.getPlaceId(), placeFields)
                .setSessionToken(autocompleteSessionToken)
                .build();

        // Only NAME and LAT_LNG were requested, so those are the only fields read here. Nothing
        // reaches the listener when the place has no coordinates. The default radius is set after
        // the town is sent, and it goes through the slider listener: London gets step 20 ("10"
        // miles), anywhere else gets step 10 ("5"). This happens even when the slider is hidden.
        // If the slider already sits on that step, no change callback fires and no radius is
        // re-sent.
        placesClient.fetchPlace(request).addOnSuccessListener(response -> {
            Place place = response.getPlace();
            LatLng latLng = place.getLatLng();
            if (latLng != null) {
                locationListener.setLatLongAndTownName(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), place.getName());
                 String name = place.getName();

                if (name != null) {

                    //Default radius, larger for London
                    if (name.equalsIgnoreCase("London")) {
                        sb_event_radius.setProgress(20);
                    } else {
                        sb_event_radius.setProgress(10);
                    }
                }
            }
        }).addOnFailureListener(exception -> {
            if (exception instanceof ApiException) {
                Log.e("111", "Place details not found: " + ((ApiException) exception).getStatusCode());
            }
        });
    }


    /**
     * Converts place auto complete list to model
     *
     * @return List<AutoCompleteModel>
     */
    private List<AutoCompleteModel> convertPlacesListToModel() {
        List<AutoCompleteModel> tempLocationList = new ArrayList<>();

        // Each prediction is wrapped in an AutoCompleteModel. An empty locationList gives an empty
        // result.
        for (int i = 0; i < locationList.size(); i++) {
            tempLocationList.add(new AutoCompleteModel(locationList.get(i)));
        }
        return tempLocationList;
    }

    //Date picker interface overrides

    @Override
    public int getMaxYear() {

        // The calendar offers years up to two past the current one.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        return currentYear + 2;
    }

    /**
     * month arrives zero-based, as in Calendar, hence the +1 below. The zero-padded date string is
     * what gets sent; for month 2 and day 5 the month becomes 3 and the string ends in "-03-05". A
     * past day shows an info dialog and sends nothing. Otherwise the single day goes out as both
     * start and end of the range.
     */
    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);

        int adaptedMonth = (month + 1);
        //time is added for date comparison...
        String selectedDate = year + "-0" + adaptedMonth + "-" + day + " 23:59:59";

        String date = year + "-";

        if (adaptedMonth < 10) {
            date += "0" + adaptedMonth + "-";
        } else {
            date += adaptedMonth + "-";
        }
        if (day < 10) {
            date += "0" + day;
        } else {
            date += day;
        }

        Calendar calendar = Calendar.getInstance();
        try {
            //if selected date has already gone present an error to user
            if (format.parse(selectedDate).before(calendar.getTime())) {
                InfoDialog dialog = new InfoDialog(context, "Date has passed", "This date has now passed, please select a new date.");
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
                date_picker_view.setController(this, true);
            } else {
                //Sends the selected day back as both start and end of the range
                String dateWithoutTime = date.replace(" 23:59:59", "");
                dateRangeListener.dateRangeSelected(dateWithoutTime, dateWithoutTime);
            }
        } catch (ParseException e) {
            // A parse failure is only printed. No date is sent and no message is shown.
            e.printStackTrace();
        }
    }

    /**
     * The two ends can arrive in either order, and the earlier one is always sent first. Equal
     * dates fall to the else branch, which sends the same value twice.
     */
    @Override
    public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);

        if (selectedDays.getFirst().getDate().before(selectedDays.getLast().getDate())) {
            dateRangeListener.dateRangeSelected(format.format(selectedDays.getFirst().getDate()), format.format(selectedDays.getLast().getDate()));
        } else {
            dateRangeListener.dateRangeSelected(format.format(selectedDays.getLast().getDate()), format.format(selectedDays.getFirst().getDate()));
        }
    }

    /**
     * The ordering rows only record the choice and restyle the rows; nothing is sent until
     * confirm. orderByType stays null until one of the three rows is tapped, and that null is what
     * confirm passes on.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order_by_date:
                orderByType = "date";
                txt_date_selected.setTextColor(context.getResources().getColor(R.color.galmelio_teal));
                img_date_selected.setVisibility(View.VISIBLE);
                setOrderByItemsToDefault(txt_distance_selected, txt_popularity_selected, img_distance_selected, img_popularity_selected);
                break;
            case R.id.ll_order_by_distance:
                orderByType = "distance";
                txt_distance_selected.setTextColor(context.getResources().getColor(R.color.galmelio_teal));
                img_distance_selected.setVisibility(View.VISIBLE);
                setOrderByItemsToDefault(txt_date_selected, txt_popularity_selected, img_date_selected, img_popularity_selected);
                break;
            case R.id.ll_order_by_popularity:
                orderByType = "popularity";
                txt_popularity_selected.setTextColor(context.getResources().getColor(R.color.galmelio_teal));
                img_popularity_selected.setVisibility(View.VISIBLE);
                setOrderByItemsToDefault(txt_date_selected, txt_distance_selected, img_date_selected, img_distance_selected);
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                handleConfirmClick();
                break;
            // Clearing runs the clear handler before dismiss, whereas confirm dismisses first and
            // notifies afterwards.
            case R.id.btn_clear_filters:
                handleClearFilterClick();
                dismiss();
                break;
            case R.id.ll_line_available:
                handleAvailable();
                break;
            case R.id.ll_line_postponed:
                handlePostponed();
                break;
            case R.id.ll_use_my_locations:
                toggleMyLocationCheck();
                break;
        }
    }


    /**
     * The tick is set to the negated state before the flag flips, so the tick and the flag end up
     * matching.
     */
    private void handlePostponed() {
        setFilterPostponed(!showPostponedState);
        showPostponedState = !showPostponedState;
    }

    /**
     * The same order as handlePostponed: the tick is set from the negated flag, then the flag
     * flips.
     */
    private void handleAvailable() {
        setFilterAvailable(!showAvailableState);
        showAvailableState = !showAvailableState;
    }


    /**
     * Sets all order by items to default colours and
     * hides any ticks that are now not being displayed
     */
    private void setOrderByItemsToDefault(TextView txt1, TextView txt2, ImageView img1, ImageView img2) {

        txt1.setTextColor(context.getResources().getColor(R.color.standard_text_grey));
        txt2.setTextColor(context.getResources().getColor(R.color.standard_text_grey));

        img1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
    }

    /**
     * Toggles the use my location flag and shows or hides its tick
     */
    private void toggleMyLocationCheck() {
        // Ticking also clears the selected prediction in the adapter. Unticking leaves the adapter
        // untouched.
        if (!useMyLocationSelected) {
            useMyLocationSelected = true;
            placesAutoCompleteAdapter.clearSelection();
            img_my_location_tick.setVisibility(View.VISIBLE);
        } else {
            useMyLocationSelected = false;
            img_my_location_tick.setVisibility(View.GONE);
        }
    }

    /**
     * Check if location services are available then go ahead and carry out the main location request
     * or set in motion the creation of a dialog asking the user to turn on location services
     * if they are currently off
     */
    private void setMyLocation() {
        if (BaseActivity.isLocationServicesAvailable(context)) {
            locationListener.useMyLocation();
        } else {
            locationListener.requestLocationPermission();
        }
    }

    private void handleConfirmClick() {
        // The dialog is dismissed before the listener is told, so listener work runs with the
        // dialog already closing. For Location, a ticked "use my location" takes precedence over
        // any picked place.
        dismiss();

        switch (filterType) {
            case "Order by":
                orderByListener.orderTypeSelected(orderByType);
                break;
            case "Show events within date range":
                dateRangeListener.searchForDates();
                break;
            case "Location":
                if (useMyLocationSelected) {
                    locationListener.useMyLocation();
                } else {

                    //Send populated list and update map etc
                    locationListener.refreshFilteredEvents();
                }
                break;

            case "Genre":
                genreListener.searchWithFilters();
                break;
            case "Type":
                typeListener.searchWithFilters();
                break;
            case "Filter":
                postponedListener.apply(showAvailableState, showPostponedState);
                break;
        }
    }

    private void handleClearFilterClick() {
        switch (filterType) {
            case "Order by":
                orderByListener.defaultOrderBy();
                break;
            case "Location":
                locationListener.clearLocationAnReRequest();
                break;
            case "Show events within date range":
                dateRangeListener.clearDateRange();
                break;
            case "Genre":
                genreListener.resetInitialGenre();
                break;
            case "Type":
                typeListener.resetToDefault();
                break;
            case "Filter":
                clearState();
                postponedListener.clearPostponed();
                break;
        }
    }

    /**
     * Updates the list of genres currently displaying to the user
     *
     * @param currentGenreList Represents a list of all the Genres we need to display
     */
    public void updateGenreList(List<GenreModelNoRealm> currentGenreList) {
        // A new adapter replaces the old one instead of updating it. re_filter_content is only
        // found in onCreate, so this must be called after the dialog has been created.
        genreList = currentGenreList;
        genreAdapter = new GenreFilterDialogAdapter(context, currentGenreList, this);
        re_filter_content.setAdapter(genreAdapter);
    }

    /**
     * Checks the currently displaying array of genres and compares to the result of genreCodeString
     * and displays to the user the preselected genres
     *
     * @param eventGenresObject     Represents the Genre object that comes from an EventModel
     * @param genreCodesSelectedStr Represents the Genres that are currently selected by the user and
     *                              present a concatenated string with each code separated by a space
     */
    public void updateGenres(JSONObject eventGenresObject, String genreCodesSelectedStr) {
        // genreAdapter exists only when the genre constructor was used.
        genreAdapter.updateGenres(eventGenresObject, genreCodesSelectedStr);
    }

    /**
     * Redraws the genre rows from the selection flags they already hold, when no new counts came.
     */
    public void refreshGenresSelection() {
        if (genreAdapter != null) genreAdapter.notifyDataSetChanged();
    }

    /**
     * Updates the list of types currently displaying to the user
     *
     * @param currentTypeList Represents a list of all the Types we need to display
     */
    public void updateTypeList(List<TypeModelNoRealm> currentTypeList) {
        // A new adapter replaces the old one, as in updateGenreList. re_filter_content must
        // already exist, so this needs the dialog to have been created.
        typeList = currentTypeList;
        typeAdapter = new TypeFilterDialogAdapter(context, currentTypeList, this);
        re_filter_content.setAdapter(typeAdapter);
    }

    /**
     * Checks the currently displaying array of types and compares to the result of typeCodeString
     * and displays to the user the preselected types
     *
     * @param eventTypeObject Represents the Type object that comes from an EventModel
     * @param typeCodeString  Represents the Types that are currently selected by the user and
     *                        present a concatenated string with each code separated by a space
     */
    public void updateTypes(JSONObject eventTypeObject, String typeCodeString) {
        // typeAdapter exists only when the type constructor was used.
        typeAdapter.updateTypes(eventTypeObject, typeCodeString);
    }

    /**
     * Redraws the type rows from the selection flags they already hold, when no new counts came.
     */
    public void refreshTypesSelection() {
        if (typeAdapter != null) typeAdapter.notifyDataSetChanged();
    }

    /**
     * The flags and the ticks are reset together, so the next toggle starts from unticked. This
     * runs before clearPostponed is sent.
     */
    private void clearState() {
        showAvailableState = false;
        showPostponedState = false;

        setFilterAvailable(false);
        setFilterPostponed(false);
    }

    private void setFilterAvailable(Boolean showFilter) {
        if (showFilter) {
            img_available.setVisibility(View.VISIBLE);
        } else {
            img_available.setVisibility(View.GONE);
        }
    }

    private void setFilterPostponed(Boolean showFilter) {
        if (showFilter) {
            img_postponed.setVisibility(View.VISIBLE);
        } else {
            img_postponed.setVisibility(View.GONE);
        }
    }

    ////////////////////////
    ///GENRE AND TYPE ADAPTER INTERFACES

    /**
     * Interface method activated when we add a new Genre
     */
    @Override
    public void genreAddedToFilter(String genreCode) {
        // Adapter taps go straight to genreListener, which only the genre constructor sets.
        genreListener.addedGenreToFilter(genreCode);
    }

    /**
     * Interface method activated when we remove a Genre
     */
    @Override
    public void genreRemovedFromFilter(String genreCode) {
        genreListener.removedGenre(genreCode);
    }

    /**
     * Interface method activated when we add a new Type
     */
    @Override
    public void eventCodeAdded(String eventCode) {
        // Adapter taps go straight to typeListener, which only the type constructor sets.
        typeListener.addEventCodeToFilter(eventCode);
    }

    /**
     * Interface method activated when we remove a Type
     */
    @Override
    public void eventCodeRemoved(String eventCode) {
        typeListener.removeEventCodeIdFromFilter(eventCode);
    }
}
