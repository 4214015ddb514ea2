package com.galmelio.androidapps.galmelio.dialogs.filterdialog.listeners;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

/**
 * Told by PlacesAutoCompleteAdapter which place prediction was picked.
 */
public interface PlacesAutoCompleteAdapterListener {

    void getItemAtPosition(AutocompletePrediction prediction);
}
