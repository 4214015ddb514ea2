/*
 * Concrete binding for the having-issues layout. It resolves sixteen views into its parent's
 * fields using an id-to-slot table passed to mapBindings, and it keeps a dirty-flag word that says
 * whether a binding pass is pending. Nothing in the layout reads the view model, so setViewModel
 * only stores it and executeBindings only clears the flags. The constructor maps the views, tags
 * the root, and then calls invalidateAll to schedule the first pass.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;

public class FragmentEmailHavingIssuesBindingImpl extends FragmentEmailHavingIssuesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so these sixteen ids take slots 1 to 16 and mapBindings is
        // sized 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.ll_having_issue, 2);
        sViewsWithIds.put(R.id.tv_having_issues_title, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
        sViewsWithIds.put(R.id.tv_zero, 6);
        sViewsWithIds.put(R.id.tv_one, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
        sViewsWithIds.put(R.id.tv_three, 9);
        sViewsWithIds.put(R.id.tv_four, 10);
        sViewsWithIds.put(R.id.tv_five, 11);
        sViewsWithIds.put(R.id.btn_resend_email, 12);
        sViewsWithIds.put(R.id.btn_i_cannot_access_this_email, 13);
        sViewsWithIds.put(R.id.tv_entered_wrong_email_address, 14);
        sViewsWithIds.put(R.id.tv_entered_wrong_email_address_description, 15);
        sViewsWithIds.put(R.id.btn_entered_wrong_email, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmailHavingIssuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by matching view ids against sViewsWithIds; for example,
        // R.id.btn_resend_email is stored at bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEmailHavingIssuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order. For example,
        // bindings[5] is btnDone and bindings[16] is btnEnteredWrongEmail, while the TextViews run
        // from tvEmail at slot 4 to tvZero at slot 6. Passing 0 as the field count means no
        // observables are registered.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag; setRootTag then associates this binding with the root view for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that all view fields are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero word means a pass is pending; executeBindings is the only place that
                // resets it to zero.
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
        // Id 3 is the only variable accepted, and it goes to setViewModel; every other id returns
        // false to show it was not handled.
        if (3 == variableId) {
            setViewModel((com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel ViewModel) {
        // Only stores the reference: the dirty flags are left alone and no rebind is requested, so
        // the views stay as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags under the lock completes the
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
