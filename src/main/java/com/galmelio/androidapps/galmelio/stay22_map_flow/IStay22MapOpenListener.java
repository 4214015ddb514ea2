package com.galmelio.androidapps.galmelio.stay22_map_flow;

/**
 * A host that can show the stay-nearby map of the current event full screen.
 */
public interface IStay22MapOpenListener {

    void openStay22MapInFullScreen();
}
