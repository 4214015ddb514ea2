// Stand-in for com.bignerdranch.expandablerecyclerview.ChildViewHolder (served only for the support library): only the members this app calls.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a child row. */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
