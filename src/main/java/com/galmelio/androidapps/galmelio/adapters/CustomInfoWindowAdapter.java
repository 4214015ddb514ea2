package com.galmelio.androidapps.galmelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.galmelio.androidapps.galmelio.databinding.MapInfoWindowBinding;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * The info window of an event marker: the event name (marker title) over the venue and date
 * (marker snippet), inside the map's default window frame.
 */
public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final Context context;

    public CustomInfoWindowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null keeps the default frame; the contents come from getInfoContents.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        MapInfoWindowBinding binding = MapInfoWindowBinding.inflate(LayoutInflater.from(context));
        binding.txtInfoEventName.setText(marker.getTitle());
        binding.txtInfoLocationDate.setText(marker.getSnippet());
        return binding.getRoot();
    }
}
