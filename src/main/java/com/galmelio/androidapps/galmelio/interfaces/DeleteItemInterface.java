package com.galmelio.androidapps.galmelio.interfaces;

/**
 * Told which item of an editable list the user removed.
 */
public interface DeleteItemInterface {

    void onDeleteItem(String id);
}
