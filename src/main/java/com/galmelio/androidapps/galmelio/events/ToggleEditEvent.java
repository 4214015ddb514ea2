package com.galmelio.androidapps.galmelio.events;

/**
 * EventBus event: the host's edit button switched the followed lists into (true) or out of
 * (false) edit mode.
 */
public class ToggleEditEvent {

    public final boolean toggle;

    public ToggleEditEvent(boolean toggle) {
        this.toggle = toggle;
    }
}
