/*
 * Binds the email-sent layout at run time. The public constructor has mapBindings collect the root
 * FrameLayout and eleven identified views into a twelve-slot array, and the private constructor
 * casts each slot into the parent's matching field. A single dirty-flag word, guarded by
 * synchronized(this), ties together invalidateAll, which sets it and schedules a rebind,
 * executeBindings, which clears it, and hasPendingBindings, which reports whether it is nonzero.
 * Only one variable id is accepted, and it leads to setViewModel.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel;

public class FragmentEmailSentBindingImpl extends FragmentEmailSentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a fixed slot from 1 to 11, with slot 0 kept for the root, so the
        // array needs 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_background_image, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.img_galmelio_logo, 3);
        sViewsWithIds.put(R.id.email_result, 4);
        sViewsWithIds.put(R.id.iv_mail, 5);
        sViewsWithIds.put(R.id.tv_we_have_sent_you_an_email, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.tv_it_contains_a_link, 8);
        sViewsWithIds.put(R.id.cl_open_mail_app, 9);
        sViewsWithIds.put(R.id.btn_open_mail_app, 10);
        sViewsWithIds.put(R.id.tv_having_issues, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEmailSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root plus the eleven ids registered above, and an id missing from this map
        // gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEmailSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero field count means nothing is observed. Each cast takes its index from
        // sViewsWithIds, so tv_having_issues sits at 11 and bindings[11] becomes tvHavingIssues.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 always holds the root, which here is a FrameLayout rather than a
        // ConstraintLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first scheduled pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single 0x2 bit under the lock, which is enough to make
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass and does not run it inline.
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
        // Accepts only variable id 3 and forwards it to setViewModel. Any other id returns false
        // with no change, and a value that is not an EmailViewModel throws ClassCastException at
        // the cast.
        if (3 == variableId) {
            setViewModel((EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailViewModel ViewModel) {
        // Only records the model: it sets no flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and writes to no view, so each pass simply marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
