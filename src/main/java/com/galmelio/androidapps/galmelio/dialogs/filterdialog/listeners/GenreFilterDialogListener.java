package com.galmelio.androidapps.galmelio.dialogs.filterdialog.listeners;

/**
 * Told by GenreFilterDialogAdapter when a genre row is ticked or unticked.
 */
public interface GenreFilterDialogListener {

    void genreAddedToFilter(String genreCode);

    void genreRemovedFromFilter(String genreCode);
}
