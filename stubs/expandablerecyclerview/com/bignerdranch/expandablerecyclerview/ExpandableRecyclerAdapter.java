// Stand-in for com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter (served only for the support library): only the members this app calls.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView adapter over parents and their children: each parent row is followed by its
 * child rows while it is expanded. Parents start expanded when isInitiallyExpanded() says so.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private List<P> parentList;
    private final Map<P, Boolean> expanded = new IdentityHashMap<>();
    /** One entry per row: {parent index, child index or -1 for the parent row}. */
    private final List<int[]> rows = new ArrayList<>();

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        this.parentList = parentList;
        for (P parent : parentList) {
            expanded.put(parent, parent.isInitiallyExpanded());
        }
        buildRows();
    }

    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    @NonNull
    public List<P> getParentList() {
        return parentList;
    }

    /**
     * Replaces the parents. With preserveExpansionState, a parent that was already in the list
     * keeps its expanded or collapsed state; every other parent starts as isInitiallyExpanded()
     * says.
     */
    public void setParentList(@NonNull List<P> parentList, boolean preserveExpansionState) {
        Map<P, Boolean> old = new IdentityHashMap<>(expanded);
        expanded.clear();
        for (P parent : parentList) {
            Boolean state = preserveExpansionState ? old.get(parent) : null;
            expanded.put(parent, state != null ? state : parent.isInitiallyExpanded());
        }
        this.parentList = parentList;
        buildRows();
        notifyDataSetChanged();
    }

    void toggle(int parentPosition) {
        P parent = parentList.get(parentPosition);
        expanded.put(parent, !Boolean.TRUE.equals(expanded.get(parent)));
        buildRows();
        notifyDataSetChanged();
    }

    private void buildRows() {
        rows.clear();
        for (int p = 0; p < parentList.size(); p++) {
            P parent = parentList.get(p);
            rows.add(new int[]{p, -1});
            if (Boolean.TRUE.equals(expanded.get(parent)) && parent.getChildList() != null) {
                for (int c = 0; c < parent.getChildList().size(); c++) {
                    rows.add(new int[]{p, c});
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            return onCreateParentViewHolder(viewGroup, viewType);
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        P parent = parentList.get(row[0]);
        if (row[1] < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.adapter = this;
            parentHolder.parentPosition = row[0];
            onBindParentViewHolder(parentHolder, row[0], parent);
        } else {
            onBindChildViewHolder((CVH) holder, row[0], row[1], parent.getChildList().get(row[1]));
        }
    }
}
