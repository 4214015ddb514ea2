package com.galmelio.androidapps.galmelio.home.vieweventsfragment;

import com.galmelio.androidapps.galmelio.arrays.EventObject;

/**
 * Told by an event list what the user tapped: the map button or an event's save button.
 */
public interface EventListAdapterListener {

    void mapItemClicked();

    void saveClicked(EventObject eventObject);
}
