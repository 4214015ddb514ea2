/*
 * Two-way binding for the registration form: five EditTexts show and edit the first name, last
 * name, password, confirm password and postcode of the ViewState held in the RegisterViewModel's
 * LiveData. Changes are tracked as bits in mDirtyFlags: 0x1 when the LiveData fires, 0x2 when the
 * view model is replaced, 0x4 for a full invalidate. requestRebind later runs executeBindings,
 * which clears the flags, reads the ViewState, pushes its strings into the fields and, on a full
 * invalidate, attaches text watchers. Each watcher's InverseBindingListener writes typed text back
 * through the ViewState setters. The flags are read and written only under synchronized (this), so
 * changes arriving from other threads are merged into the next pass.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmelio.androidapps.galmelio.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index cast in the private constructor: btn_done goes to
        // slot 11, which is cast to Button and passed as the first view.
        sViewsWithIds.put(R.id.cl_background_image, 6);
        sViewsWithIds.put(R.id.tv_welcome_galmelio, 7);
        sViewsWithIds.put(R.id.tv_to_get_started, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.tv_postcode_label, 10);
        sViewsWithIds.put(R.id.btn_done, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Runs when the confirm-password text changes. It copies the text into the current ViewState
     * by calling its setter and does not post a new value to the LiveData. A null at any step (no
     * view model, no LiveData, no value yet) drops the edit silently.
     */
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.confirmPassword
            String viewModelViewStateConfirmPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // viewModel
            final com.galmelio.androidapps.galmelio.refactoring.viewmodels.RegisterViewModel viewModel = mViewModel;
            // viewModel.viewState
            androidx.lifecycle.LiveData<com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState> viewModelViewState = null;
            com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState viewModelViewStateValue = null;



            if ((viewModel) != null) {
                viewModelViewState = viewModel.getViewState();


                if ((viewModelViewState) != null) {
                    viewModelViewStateValue = viewModelViewState.getValue();


                    if ((viewModelViewStateValue) != null) {


                        viewModelViewStateValue.setConfirmPassword(viewModelViewStateConfirmPassword);
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain as the listener above, but for etFirstName into setFirstname.
     */
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.firstname
            String viewModelViewStateFirstname = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // viewModel
            final com.galmelio.androidapps.galmelio.refactoring.viewmodels.RegisterViewModel viewModel = mViewModel;
            // viewModel.viewState
            androidx.lifecycle.LiveData<com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState> viewModelViewState = null;
            com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState viewModelViewStateValue = null;



            if ((viewModel) != null) {
                viewModelViewState = viewModel.getViewState();


                if ((viewModelViewState) != null) {
                    viewModelViewStateValue = viewModelViewState.getValue();


                    if ((viewModelViewStateValue) != null) {


                        viewModelViewStateValue.setFirstname(viewModelViewStateFirstname);
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain, copying etLastName text through setLastname.
     */
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.lastname
            String viewModelViewStateLastname = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // viewModel
            final com.galmelio.androidapps.galmelio.refactoring.viewmodels.RegisterViewModel viewModel = mViewModel;
            // viewModel.viewState
            androidx.lifecycle.LiveData<com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState> viewModelViewState = null;
            com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState viewModelViewStateValue = null;



            if ((viewModel) != null) {
                viewModelViewState = viewModel.getViewState();


                if ((viewModelViewState) != null) {
                    viewModelViewStateValue = viewModelViewState.getValue();


                    if ((viewModelViewStateValue) != null) {


                        viewModelViewStateValue.setLastname(viewModelViewStateLastname);
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain, copying etPassword text through setPassword.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.password
            String viewModelViewStatePassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel
            final com.galmelio.androidapps.galmelio.refactoring.viewmodels.RegisterViewModel viewModel = mViewModel;
            // viewModel.viewState
            androidx.lifecycle.LiveData<com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState> viewModelViewState = null;
            com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState viewModelViewStateValue = null;



            if ((viewModel) != null) {
                viewModelViewState = viewModel.getViewState();


                if ((viewModelViewState) != null) {
                    viewModelViewStateValue = viewModelViewState.getValue();


                    if ((viewModelViewStateValue) != null) {


                        viewModelViewStateValue.setPassword(viewModelViewStatePassword);
                    }
                }
            }
        }
    };
    /**
     * Same write-back chain, copying etPostcode text through setPostcode.
     */
    private androidx.databinding.InverseBindingListener etPostcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.postcode
            String viewModelViewStatePostcode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPostcode);
            // viewModel
            final com.galmelio.androidapps.galmelio.refactoring.viewmodels.RegisterViewModel viewModel = mViewModel;
            // viewModel.viewState
            androidx.lifecycle.LiveData<com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState> viewModelViewState = null;
            com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState viewModelViewStateValue = null;



            if ((viewModel) != null) {
                viewModelViewState = viewModel.getViewState();


                if ((viewModelViewState) != null) {
                    viewModelViewStateValue = viewModelViewState.getValue();


                    if ((viewModelViewStateValue) != null) {


                        viewModelViewStateValue.setPostcode(viewModelViewStatePostcode);
                    }
                }
            }
        }
    };
    // mDirtyFlags
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root into 12 slots using sViewsWithIds, and the private
     * constructor then casts each slot.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. That slot is index 0, which
        // updateLiveDataRegistration(0, …) fills and onFieldChange case 0 handles.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // The five fields and the root have already been found through their tags, so the tags are
        // reset to null and left free.
        this.etConfirmPassword.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.etPostcode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the 0x4 flag, so the first executeBindings also attaches the five text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 is inside the 0x7 mask, so one pass both refreshes all
            // texts and reattaches the watchers. The field starts at -1 (all bits set), so pending
            // work is reported even before this call.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 3 is handled, the same ID that setViewModel reports through
        // notifyPropertyChanged. Any other ID returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.galmelio.androidapps.galmelio.refactoring.viewmodels.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galmelio.androidapps.galmelio.refactoring.viewmodels.RegisterViewModel ViewModel) {
        // The reference is stored outside the lock, and then 0x2 is ORed in, so the next
        // executeBindings reads the new model's whole chain.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ViewState LiveData registered in executeBindings, is observed.
        // Other IDs report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState> ViewModelViewState, int fieldId) {
        // Only fieldId 0 marks 0x1 and returns true, which tells the base class a rebind is
        // needed. Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside one lock, so a change arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState> viewModelViewState = null;
        java.lang.String viewModelViewStateLastname = null;
        com.galmelio.androidapps.galmelio.refactoring.viewmodels.RegisterViewModel viewModel = mViewModel;
        com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState viewModelViewStateValue = null;
        java.lang.String viewModelViewStatePostcode = null;
        java.lang.String viewModelViewStateFirstname = null;
        java.lang.String viewModelViewStatePassword = null;
        java.lang.String viewModelViewStateConfirmPassword = null;

        // 0x7 covers all three flags, so any kind of change re-reads the full viewModel →
        // viewState → value chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when the LiveData is null. It points slot 0 at whichever LiveData the
                // current model exposes, so replacing the model moves the observation.
                updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.value
                    viewModelViewStateValue = viewModelViewState.getValue();
                }


                // When the view model, the LiveData or its value is null, all five strings stay
                // null, and null is what setText receives below.
                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.value.lastname
                    viewModelViewStateLastname = viewModelViewStateValue.getLastname();
                    // read viewModel.viewState.value.postcode
                    viewModelViewStatePostcode = viewModelViewStateValue.getPostcode();
                    // read viewModel.viewState.value.firstname
                    viewModelViewStateFirstname = viewModelViewStateValue.getFirstname();
                    // read viewModel.viewState.value.password
                    viewModelViewStatePassword = viewModelViewStateValue.getPassword();
                    // read viewModel.viewState.value.confirmPassword
                    viewModelViewStateConfirmPassword = viewModelViewStateValue.getConfirmPassword();
                }
        }
        // Same mask as the read above. Text is pushed on every change, including one that came
        // from the user's own typing through the write-back listeners.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelViewStateConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelViewStateFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelViewStateLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelViewStatePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostcode, viewModelViewStatePostcode);
        }
        // Only 0x4, which is set by invalidateAll and the constructor, reaches this block. For
        // example, setViewModel sets just 0x2, so the texts refresh but the watchers stay as they
        // are.
        if ((dirtyFlags & 0x4L) != 0) {

            // The before, on and after callbacks are null, and only the last argument, the
            // write-back listener, reacts to edits. This is what carries typed text into the
            // ViewState.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPostcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPostcodeandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): text watchers
    flag mapping end*/
}
