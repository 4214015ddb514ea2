package com.galmelio.androidapps.galmelio.events;

/**
 * EventBus event asking the host to open the fragment of that (simple class) name with payload.
 */
public class NavigationFragmentEvent {

    public final String fragmentName;
    public final Object payload;

    public NavigationFragmentEvent(String fragmentName, Object payload) {
        this.fragmentName = fragmentName;
        this.payload = payload;
    }
}
