/*
 * Backs a layout with a submit button and a progress bar under a ConstraintLayout root, using the
 * data-binding base class rather than plain view lookups. The static table maps the two child ids
 * to slots in the array that mapBindings fills, and the private constructor unpacks that array
 * into typed fields. No variables or observable fields are handled, so a binding pass only clears
 * mDirtyFlags. Every read and write of the flags takes the lock on this.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmelio.androidapps.galmelio.R;

public class ItemSubmitGuestInformationBindingImpl extends ItemSubmitGuestInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array: slot 1 holds btn_submit, slot 2 holds
        // progressBarSubmit, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.progressBarSubmit, 2);
    }

    public ItemSubmitGuestInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array to cover the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubmitGuestInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never reacting
        // to a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.constraintLayoutSubmitButton.setTag(null);
        // This stores the binding on the root view so the binding can later be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for "everything is dirty", because there are no
                // variables to track one by one.
                mDirtyFlags = 0x1L;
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
        // No variable is stored, but every call still reports true, whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass here, so hasPendingBindings returns
            // false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with all bits set, so bindings count as pending before the first pass; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
