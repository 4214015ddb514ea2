/*
 * Connects the guest information row to a TicketGuestInformation in both directions. Setting a
 * ticket sets bit 0x1 of mDirtyFlags and schedules a rebind, and executeBindings then copies the
 * ticket's title and seven text fields into the views. Seven InverseBindingListener fields run
 * when an input's text changes and push the new text into the matching ticket setter. Bit 0x4, set
 * by invalidateAll, also makes executeBindings attach those listeners as text watchers, so the
 * constructor's call to invalidateAll is what turns the write-back path on.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.modal.TicketGuestInformation;

public class ItemRequestGuestInformationBindingImpl extends ItemRequestGuestInformationBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers a view that has an id but no binding expression, so that mapBindings still
        // stores it. ll_firstname_lastname lands in slot 9, the last of the ten slots in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_firstname_lastname, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etAddress once executeBindings has attached its watcher. It
        // reads the current text and stores it as the ticket's address.
        @Override
        public void onChange() {
            // Inverse of ticket.address
            //         is ticket.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // ticket
            TicketGuestInformation ticket = mTicket;
            // ticket != null
            boolean ticketJavaLangObjectNull = false;



            ticketJavaLangObjectNull = (ticket) != (null);
            // When no ticket is bound, the typed text is not stored anywhere.
            if (ticketJavaLangObjectNull) {




                ticket.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the address listener, for etDateOfBirth into setDateOfBirth. The five
     * listeners below repeat the pattern for their own input and setter.
     */
    private InverseBindingListener etDateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticket.dateOfBirth
            //         is ticket.setDateOfBirth((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDateOfBirth);
            // ticket
            TicketGuestInformation ticket = mTicket;
            // ticket != null
            boolean ticketJavaLangObjectNull = false;



            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {




                ticket.setDateOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mTicket is read fresh on every change, so after a new ticket is set, later edits go to the
     * new object.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticket.email
            //         is ticket.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // ticket != null
            boolean ticketJavaLangObjectNull = false;
            // ticket
            TicketGuestInformation ticket = mTicket;



            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {




                ticket.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etFirstName's text through setFirstName.
     */
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticket.firstName
            //         is ticket.setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // ticket
            TicketGuestInformation ticket = mTicket;
            // ticket != null
            boolean ticketJavaLangObjectNull = false;



            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {




                ticket.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etLastName's text through setLastName.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticket.lastName
            //         is ticket.setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // ticket
            TicketGuestInformation ticket = mTicket;
            // ticket != null
            boolean ticketJavaLangObjectNull = false;



            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {




                ticket.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etPhone's text through setPhone.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticket.phone
            //         is ticket.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // ticket
            TicketGuestInformation ticket = mTicket;
            // ticket != null
            boolean ticketJavaLangObjectNull = false;



            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {




                ticket.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etPostcode's text through setPostcode.
     */
    private InverseBindingListener etPostcodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticket.postcode
            //         is ticket.setPostcode((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPostcode);
            // ticket
            TicketGuestInformation ticket = mTicket;
            // ticket != null
            boolean ticketJavaLangObjectNull = false;



            ticketJavaLangObjectNull = (ticket) != (null);
            if (ticketJavaLangObjectNull) {




                ticket.setPostcode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks root and returns a ten-slot array indexed by the positions the layout
     * assigns, including slot 9 from sViewsWithIds.
     */
    public ItemRequestGuestInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRequestGuestInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: etAddress comes from slot 6, etFirstName from
        // slot 2, txtTicketTitle from slot 1, and slot 0 holds the root ConstraintLayout. Zero
        // local fields are passed because nothing here is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.etAddress.setTag(null);
        this.etDateOfBirth.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhone.setTag(null);
        this.etPostcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTicketTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets bit 0x4 and requests the first rebind. Without this call the text watchers would
        // never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough. executeBindings treats 0x4
                // as including the ticket refresh (mask 0x5) as well as the watcher step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, for example 0x1 after
            // setTicket.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 3 select the ticket and viewModel variables. Any other id changes nothing and
        // returns false, so the caller can tell that the variable does not belong to this layout.
        // A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 2: ticket
        if (2 == variableId) {
            setTicket((com.galmelio.androidapps.galmelio.modal.TicketGuestInformation) variable);
        }
        // 3: viewModel
        else if (3 == variableId) {
            setViewModel((com.galmelio.androidapps.galmelio.home.guestinformationfragment.viewmodels.GuestInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.galmelio.androidapps.galmelio.modal.TicketGuestInformation Ticket) {
        // Worked flags: right after construction mDirtyFlags is 0x4, and setTicket makes it 0x5,
        // so the next pass both fills the text and attaches the watchers. A later setTicket on its
        // own gives 0x1, which refills the text and leaves the watchers alone.
        // notifyPropertyChanged(2) tells property listeners that the ticket variable changed.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galmelio.androidapps.galmelio.home.guestinformationfragment.viewmodels.GuestInformationViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit, requests no rebind, and executeBindings
        // reads no view-model value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setTicket that arrives
        // during this pass then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketFirstName = null;
        java.lang.String ticketTitle = null;
        java.lang.String ticketEmail = null;
        java.lang.String ticketPhone = null;
        java.lang.String ticketAddress = null;
        java.lang.String ticketDateOfBirth = null;
        java.lang.String ticketPostcode = null;
        // mTicket is read once, so every value in this pass comes from the same object.
        com.galmelio.androidapps.galmelio.modal.TicketGuestInformation ticket = mTicket;
        java.lang.String ticketLastName = null;

        // Mask 0x5 covers both a ticket change (0x1) and a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null ticket, every string stays null and the views receive null.
                if (ticket != null) {
                    // read ticket.firstName
                    ticketFirstName = ticket.getFirstName();
                    // read ticket.title
                    ticketTitle = ticket.getTitle();
                    // read ticket.email
                    ticketEmail = ticket.getEmail();
                    // read ticket.phone
                    ticketPhone = ticket.getPhone();
                    // read ticket.address
                    ticketAddress = ticket.getAddress();
                    // read ticket.dateOfBirth
                    ticketDateOfBirth = ticket.getDateOfBirth();
                    // read ticket.postcode
                    ticketPostcode = ticket.getPostcode();
                    // read ticket.lastName
                    ticketLastName = ticket.getLastName();
                }
        }
        // On the first pass the text is set here, before the watcher step below exists, so filling
        // the inputs does not trigger the write-back listeners.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, ticketAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDateOfBirth, ticketDateOfBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, ticketEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, ticketFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, ticketLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, ticketPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostcode, ticketPostcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTicketTitle, ticketTitle);
        }
        // Runs only on full invalidation. Each input gets a watcher carrying its inverse listener,
        // with the before, on and after text callbacks left null.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPostcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPostcodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
