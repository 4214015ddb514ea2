package com.galmelio.androidapps.galmelio.home.settingsfragment;

/**
 * The settings screen's presenter; the screen does its work itself, so it holds only the view.
 */
public class SettingsFragmentPresenter implements SettingsFragmentContract.Presenter {

    private final SettingsFragmentContract.View view;

    public SettingsFragmentPresenter(SettingsFragmentContract.View view) {
        this.view = view;
    }
}
