// Stand-in for com.bignerdranch.expandablerecyclerview.model.Parent (served only for the support library): only the members this app calls.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

/** A row with child rows under it. */
public interface Parent<C> {

    List<C> getChildList();

    /** Whether the children show when the list is first set. */
    boolean isInitiallyExpanded();
}
