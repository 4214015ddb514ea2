/*
 * Concrete binding for the cannot-access-email layout. It maps the inflated tree into the ten
 * typed view fields of its parent through an id-to-slot table and tracks pending rebinds in one
 * dirty-flag word. No view reads the view model here, so executeBindings only clears the flags and
 * setViewModel only stores the reference. Construction runs in order: the views are mapped, the
 * root is tagged, and invalidateAll schedules a first pass.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;

public class FragmentEmailCantAccessEmailBindingImpl extends FragmentEmailCantAccessEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id gets an index into the bindings array. Index 0 is the root, so the ten
        // ids fill slots 1 to 10 and mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_having_issues_title, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
        sViewsWithIds.put(R.id.tv_zero, 5);
        sViewsWithIds.put(R.id.tv_one, 6);
        sViewsWithIds.put(R.id.btn_log_in_with_password, 7);
        sViewsWithIds.put(R.id.tv_still_need_help, 8);
        sViewsWithIds.put(R.id.tv_still_need_help_description, 9);
        sViewsWithIds.put(R.id.btn_view_help_article, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmailCantAccessEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and places each view whose id appears in sViewsWithIds at its
        // slot; for example, R.id.iv_back ends up in bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEmailCantAccessEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example,
        // bindings[4] becomes btnDone and bindings[5] becomes tvZero. A local field count of 0
        // means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root layout's tag; setRootTag then records this binding on the root so later
        // lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the views are stored, because it schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // zeroes it; the lock keeps these reads and writes consistent.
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
        // Only variable id 3 is routed to setViewModel. Any other id leaves variableSet false,
        // telling the caller the variable was not applied.
        if (3 == variableId) {
            setViewModel((com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel ViewModel) {
        // Stores the reference without touching mDirtyFlags or requesting a rebind, so this call
        // changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since a local field count of 0 means there are no observed fields to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
