package com.galmelio.androidapps.galmelio.home.viewticcketsfragment;

/**
 * How the user travels to the venue on the getting-there map.
 */
public enum MoveModeEnum {
    MODE_DRIVING("driving"),
    MODE_WALKING("walking");

    private final String mode;

    MoveModeEnum(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
