package com.galmelio.androidapps.galmelio.home.settingsfragment;

/**
 * Contract between the settings screen and its presenter. Neither side declares a call yet.
 */
public interface SettingsFragmentContract {

    interface View {

    }

    interface Presenter {

    }
}
