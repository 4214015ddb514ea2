package com.galmelio.androidapps.galmelio.modal;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

/**
 * A place prediction in the location search list, and whether it is the picked one.
 */
public class AutoCompleteModel {

    private final AutocompletePrediction prediction;
    private boolean selected;

    public AutoCompleteModel(AutocompletePrediction prediction) {
        this.prediction = prediction;
    }

    public AutocompletePrediction getPrediction() {
        return prediction;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
