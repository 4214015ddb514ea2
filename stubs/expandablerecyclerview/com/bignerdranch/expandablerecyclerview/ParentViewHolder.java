// Stand-in for com.bignerdranch.expandablerecyclerview.ParentViewHolder (served only for the support library): only the members this app calls.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a parent row. A tap on the row shows or hides its children, unless onClick is overridden. */
public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ExpandableRecyclerAdapter<?, ?, ?, ?> adapter;
    int parentPosition = RecyclerView.NO_POSITION;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (adapter != null && parentPosition != RecyclerView.NO_POSITION) {
            adapter.toggle(parentPosition);
        }
    }
}
