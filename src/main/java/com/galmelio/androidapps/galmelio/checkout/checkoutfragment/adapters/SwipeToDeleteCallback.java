/*
 * Turns a left swipe on a saved card row into a delete request to SavedCardAdapter, using the
 * row's position at swipe time.
 */
package com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swiping a saved card to the left asks to delete it (the adapter then confirms with the user).
 */
public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private final SavedCardAdapter adapter;

    public SwipeToDeleteCallback(SavedCardAdapter adapter, Context context) {
        // Drag is turned off and left is the only swipe direction, so rows can't be reordered or
        // swiped right.
        super(0, ItemTouchHelper.LEFT);
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        // A row already detached from the adapter has no position and is ignored.
        if (position != RecyclerView.NO_POSITION) {
            adapter.deleteItem(position);
        }
    }
}
