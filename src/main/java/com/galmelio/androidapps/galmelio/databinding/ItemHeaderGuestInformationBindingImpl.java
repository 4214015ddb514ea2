/*
 * Implements the header binding: setHeader stores the header, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later writes the header's title and second text into two TextViews.
 * mDirtyFlags, guarded by synchronized(this), records what has changed since the last pass. The
 * constructor assigns views from a five-slot array and calls invalidateAll, so the first pass
 * always runs.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmelio.androidapps.galmelio.R;

public class ItemHeaderGuestInformationBindingImpl extends ItemHeaderGuestInformationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two views that executeBindings never writes are listed by id, at slots 3 and 4.
        // The remaining slots, 0 to 2, hold the root and the two text views that executeBindings
        // updates.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_guest_information_description_one, 3);
        sViewsWithIds.put(R.id.txt_guest_information_why_we_need_to_collect_information, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHeaderGuestInformationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHeaderGuestInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: slot 2 goes to txtGuestInformationDescriptionTwo and slot
        // 3 to txtGuestInformationDescriptionOne, so these indices must match sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtGuestInformation.setTag(null);
        this.txtGuestInformationDescriptionTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. 0x2 alone still passes the
                // 0x3 test in executeBindings, so both texts are rewritten from whatever mHeader
                // holds, null included.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setHeader passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false, and a non-header object throws ClassCastException.
        if (1 == variableId) {
            setHeader((com.galmelio.androidapps.galmelio.modal.TicketGuestInformationHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable com.galmelio.androidapps.galmelio.modal.TicketGuestInformationHeader Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a setHeader arriving after the clear
        // sets a fresh bit and is rendered on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galmelio.androidapps.galmelio.modal.TicketGuestInformationHeader header = mHeader;
        java.lang.String headerTextTwo = null;
        java.lang.String headerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (header != null) {
                    headerTextTwo = header.getTextTwo();
                    headerTitle = header.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGuestInformation, headerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGuestInformationDescriptionTwo, headerTextTwo);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
