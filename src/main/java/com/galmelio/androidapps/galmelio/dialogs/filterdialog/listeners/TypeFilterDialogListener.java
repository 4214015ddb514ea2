package com.galmelio.androidapps.galmelio.dialogs.filterdialog.listeners;

/**
 * Told by TypeFilterDialogAdapter when an event type row is ticked or unticked.
 */
public interface TypeFilterDialogListener {

    void eventCodeAdded(String eventCode);

    void eventCodeRemoved(String eventCode);
}
