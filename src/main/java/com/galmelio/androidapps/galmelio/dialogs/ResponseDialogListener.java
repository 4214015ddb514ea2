package com.galmelio.androidapps.galmelio.dialogs;

/**
 * Answer of an InfoDialog (always true) or a ResponseDialog (true for yes, false for no).
 */
public interface ResponseDialogListener {
    void onResult(Boolean result);
}
