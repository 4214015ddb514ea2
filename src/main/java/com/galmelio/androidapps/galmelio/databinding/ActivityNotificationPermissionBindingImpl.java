/*
 * Concrete data binding for the notification permission layout that maps the inflated views into
 * the parent class's fields and tracks whether a rebind is pending. The public constructor asks
 * mapBindings to walk the root and fill a nine-slot array, with slot 0 for the root and slots 1 to
 * 8 for the ids in sViewsWithIds. The private constructor then casts each slot into its matching
 * field. mDirtyFlags, guarded by synchronizing on this, is set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reports it.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmelio.androidapps.galmelio.R;

public class ActivityNotificationPermissionBindingImpl extends ActivityNotificationPermissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and the constructor's
        // indices must match these numbers. For example, btn_allow_notification is slot 6 and
        // becomes btnAllowNotification.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_background_image, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.img_location_permission, 3);
        sViewsWithIds.put(R.id.tv_dont_miss_out, 4);
        sViewsWithIds.put(R.id.tv_dont_miss_out_desc, 5);
        sViewsWithIds.put(R.id.btn_allow_notification, 6);
        sViewsWithIds.put(R.id.btn_do_not_allow_notification, 7);
        sViewsWithIds.put(R.id.guideline4, 8);
    }
    @NonNull
    private final android.widget.FrameLayout boundRootView;

    public ActivityNotificationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight mapped views. It must grow along with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.boundRootView = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones starting value; requestRebind then
                // schedules executeBindings, which resets the flags to 0.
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
        // Any variable id other than 3 is rejected by returning false, so callers can tell the
        // variable was not recognised.
        boolean variableSet = true;
        // 3 is the generated variable id of viewModel
        if (3 == variableId) {
            setViewModel((com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galmelio.androidapps.galmelio.refactoring.viewmodels.EmailViewModel ViewModel) {
        // Stores the model in the field read by getViewModel, without setting a dirty bit or
        // requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
