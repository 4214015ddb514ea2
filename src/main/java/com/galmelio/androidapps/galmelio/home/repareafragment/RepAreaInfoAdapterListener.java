package com.galmelio.androidapps.galmelio.home.repareafragment;

/**
 * Told which of the rep info module's buttons was tapped.
 */
public interface RepAreaInfoAdapterListener {

    void brandsYouFollowClicked();

    void brandsYouRepClicked();
}
