package com.galmelio.androidapps.galmelio.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.adapters.resell.ResellTicketListAdapter;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.databinding.ActivityReSellBinding;
import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO;
import com.galmelio.androidapps.galmelio.modal.resell.ReselVO;
import com.galmelio.androidapps.galmelio.modal.resell.ResellResultVO;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.utils.StringUtils;
import com.wunderlist.slidinglayer.transformer.AlphaTransformer;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Screen for putting an order's tickets up for resale and cancelling resales already listed. It
 * works on a detached copy of the order loaded from Realm by the ID passed in the intent, and
 * writes that copy back after every successful server response.
 */
public class ReSellActivity extends FragmentActivity {

    /**
     * Intent extra key read in onCreate to find the order in Realm.
     */
    public final static String BUNDLE_ORDER_ID = "orderId";
    public final static String BUNDLE_TICKET_BARCODES = "ticketBarcodes";
    public final static String BUNDLE_RESELL_BARCODES = "reselBarcodes";
    private ActivityReSellBinding binding;

    private MyTicketsOrderVO mOrder;
    private ResellTicketListAdapter mAdapter;
    private ResellTicketListAdapter mAdapterResell;

    private ArrayList<String> ticketIds;
    private ArrayList<String> reselIds;
    private String mOid;
    private final String TAG = "ReSellActivity";
    /**
     * Set only by a successful resell (not a cancel) and cleared when the success panel is tapped.
     * The delayed refresh in displayContent reads it to decide whether to show that panel.
     */
    private boolean mReselComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReSellBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Get passed in order ID
        mOid = getIntent().getStringExtra(BUNDLE_ORDER_ID);

        // Handle view back button
        binding.imgBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Handle faq click
        binding.rlFaq.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                binding.rlFaq.setVisibility(View.GONE);
                binding.txtFaq.setVisibility(View.VISIBLE);
            }
        });

        // Btn re sell tickets
        binding.btnReselTickets.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                submit(false);
            }
        });

        // Btn cancel tickets
        binding.btnCancelReselTickets.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                submit(true);
            }
        });

        // Setup ticket re-sell list
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listTickets.setLayoutManager(layoutManager);
        binding.listTickets.setItemAnimator(new DefaultItemAnimator());
        layoutManager.setAutoMeasureEnabled(true);

        // Setup cancel re-sell list
        LinearLayoutManager layoutManagerResell = new LinearLayoutManager(this);
        layoutManagerResell.setOrientation(RecyclerView.VERTICAL);
        binding.listTicketsCancel.setLayoutManager(layoutManagerResell);
        binding.listTicketsCancel.setItemAnimator(new DefaultItemAnimator());
        layoutManagerResell.setAutoMeasureEnabled(true);
        // The sliding layer is styled before displayContent, which opens or closes its preview.
        setupReselLayer();

        // Display stored content
        mOrder = loadOrder(mOid);
        if (mOrder == null) {
            finish();
            return;
        }
        displayContent(mOrder);
        setupInputArea(mOrder);
    }

    /**
     * Configure the text input area of this view
     * @param order the current order to be displayed
     */
    private void setupInputArea(MyTicketsOrderVO order) {

        // Instruct the user to verify either their card number or payPal email address
        // ensuring relevant input validation and hint instructions are applied
        boolean wasPaidByPaypal = order.wasOrderMadeWithPayPal();
        if (wasPaidByPaypal) {
            binding.tvInputMessage.setText(R.string.please_confirm_your_email_address);
            binding.tvInputHint.setText(R.string.email_address_);
            binding.etDigits.setHint(R.string.email_address_example);
            binding.etDigits.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            binding.tvInputMessage.setText(R.string.please_confirm_the_last_4_digits);
            binding.tvInputHint.setText(R.string.last_4_digits);
            binding.etDigits.setHint(R.string.last_4_digits_example);
            binding.etDigits.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Apply a length filter to the input field
        InputFilter[] filterArray = new InputFilter[1];
        // Caps input at 320 characters in email mode and 4 in card mode. Longer input is cut to
        // the cap.
        filterArray[0] = new InputFilter.LengthFilter(wasPaidByPaypal? 320: 4);//by checking length mentioned above, we set max char length filter
        binding.etDigits.setFilters(filterArray);
    }

    /**
     * Retrieve the relevant ticket IDs and perform a non-blocking resell transaction
     */
    private void submit(final boolean shouldCancel) {

        // Get associated ticket ids
        ArrayList<ReselVO> itemsToResell = new ArrayList<>();
        if(!shouldCancel) {

            // Only a resell checks the verification field. A cancel skips the check but still
            // sends whatever the field holds.
            if (!validateInputText(mOrder, binding.etDigits.getText())) return;

            // Get items for resell
            itemsToResell = mAdapter.getReselItems();

        } else {

            itemsToResell = mAdapterResell.getReselItems();
        }

        // Validate items
        if(itemsToResell == null || itemsToResell.size() < 1){
            BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), getString(R.string.resell_error_items), this);
            return;
        }

        // Toggle loader
        if(shouldCancel){
            toggleCancelLoader(true);
        } else {
            toggleLoader(true);
        }

        // Send request
        ApiService.getInstance(this).resellSubmit(mOrder.getOid(), itemsToResell, binding.etDigits.getText().toString(), shouldCancel, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject response) {

                // Handle response
                if(shouldCancel){
                    toggleCancelLoader(false);
                } else {
                    // This flag must be set before displayContent runs below, so that its delayed
                    // refresh shows the success panel.
                    mReselComplete = true;
                    toggleLoader(false);
                }
                Gson gson = new GsonBuilder().create();
                ResellResultVO vo = gson.fromJson(response.toString(), ResellResultVO.class);

                // Update stored order copy
                saveOrderUpdates(mOrder, vo.results);

                // Refresh UI
                displayContent(mOrder);
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {

                String errorMessage = error.getMessage();
                // A null message gets a fixed fallback. Any other message goes through
                // StringUtils.limit with 255 before it is shown.
                if(errorMessage == null) errorMessage = "Unknown Error";
                else errorMessage = StringUtils.limit(errorMessage, 255);

                // Handle error
                if(shouldCancel) {
                    toggleCancelLoader(false);
                } else {
                    toggleLoader(false);
                }
                BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), errorMessage, ReSellActivity.this);
            }
        });
    }

    /**
     * Validate the given input fields
     * @param order the order object being used by this view
     * @param text the editText digits.
     * @return true or false based on validation rules
     */
    private boolean validateInputText(MyTicketsOrderVO order, CharSequence text) {

        // PayPal orders need only a valid email. Card orders need at least 4 characters, and
        // because the length filter caps input at 4, that means exactly 4.
        if (order.wasOrderMadeWithPayPal()) {
            if (StringUtils.isValidEmail(text)) return true;
            BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), getString(R.string.resell_error_email), this);
            return false;
        }

        if (text.length() < 4) {
            BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), getString(R.string.resell_error_digitis), this);
            return false;
        }

        return true;
    }

    /**
     * Save any updates to the given my ticket order vo
     * @param order the order to be copied to realm db
     * @param rdvo the result data object to update order with
     */
    private void saveOrderUpdates(MyTicketsOrderVO order, ResellResultVO.ResellResultDataVO rdvo) {
        // Handle missing data
        if(order == null) return;

        // Update object with received data
        order.setTickets(rdvo.tickets);
        order.setResell(rdvo.resell);

        // Save result to realm db
        Realm tempRealm = Realm.getDefaultInstance();
        tempRealm.beginTransaction();
        tempRealm.copyToRealmOrUpdate(order);
        tempRealm.commitTransaction();

        // Close
        tempRealm.close();
    }

    /**
     * Retrieve the saved my tickets order object from realm db
     * @param orderID the current order ID
     * @return the order object stored in local DB, or null if it doesn't exist (yet)
     */
    private MyTicketsOrderVO loadOrder(String orderID) {

        // Load current order from Realm
        MyTicketsOrderVO orderVO = null;
        Realm tempRealm = Realm.getDefaultInstance();
        MyTicketsOrderVO storedOrderVO = tempRealm.where(MyTicketsOrderVO.class).equalTo("oid", orderID).findFirst();
        if( storedOrderVO != null ) {
            // copyFromRealm detaches the object. It stays readable after the Realm is closed below
            // and can be changed outside a transaction, as saveOrderUpdates does.
            orderVO = tempRealm.copyFromRealm(storedOrderVO);
        }

        // Close
        tempRealm.close();

        // Return
        return orderVO;
    }

    /**
     * Display the tickets for building/re-building a ticket list
     * @param currentOrder The order to be displayed
     */
    private void displayContent(final MyTicketsOrderVO currentOrder) {

        // Handle missing data
        if(currentOrder == null) return;

        // Build content into ticket re-sell list (top) if any non-resell tickets are listed
        if(mAdapter == null){
            mAdapter = new ResellTicketListAdapter(this, null);
        }
        // The top resell area shows only while unsold tickets remain. Otherwise the all-in-resell
        // message takes its place.
        if(currentOrder.getTickets().size() > 0) {
            binding.llResellArea.setVisibility(View.VISIBLE);
            binding.llAllInResell.setVisibility(View.GONE);
            mAdapter.setItems(currentOrder.getTickets());
            // runOnUiThread runs the action at once when already on the main thread, and posts it
            // otherwise.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Update ui from here
                    binding.listTickets.setAdapter(mAdapter);
                }
            });
        } else {
            binding.llResellArea.setVisibility(View.GONE);
            binding.llAllInResell.setVisibility(View.VISIBLE);
        }

        // Build content into tickets re-sell history list (bottom) if any resell tickets are found
        final RealmList<MyTicketsTicketVO> reselTickets = currentOrder.getResell();
        if(mAdapterResell == null){
            mAdapterResell = new ResellTicketListAdapter(this, null);
        }
        // With no resale tickets the bottom layer is closed rather than previewed.
        if(reselTickets.size() > 0){

            mAdapterResell.setItems(reselTickets);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Update ui from here, with a short pause, so animation is easier on the eye
                    new Handler().postDelayed(new Runnable(){
                        @Override
                        public void run(){
                            binding.txtReselCount.setText("" + reselTickets.size());
                            binding.listTicketsCancel.setAdapter(mAdapterResell);

                            // If a resell has just completed, present "Successful" dialog
                            if (mReselComplete) {
                                binding.llResellComplete.setVisibility(View.VISIBLE);
                                binding.chxResellComplete.setChecked(true);
                                binding.chxResellComplete.setClickable(false);
                                // The preview offset is 860 while the success panel shows and 270
                                // otherwise. Keep it in step with the two other places that set
                                // 270.
                                binding.slidingLayer.setPreviewOffsetDistance(860);

                                binding.llResellComplete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mReselComplete = false;
                                        binding.llResellComplete.setVisibility(View.GONE);
                                        binding.slidingLayer.setPreviewOffsetDistance(270);
                                    }
                                });
                            } else { // Otherwise reset session and remove Success dialog
                                binding.llResellComplete.setVisibility(View.GONE);
                                binding.llResellComplete.setOnClickListener(null);
                                binding.slidingLayer.setPreviewOffsetDistance(270);
                            }
                            // Every refresh with resale tickets returns the layer to preview, even
                            // if the user had fully opened it.
                            binding.slidingLayer.openPreview(true);
                        }
                    }, 800);
                }
            });
        } else {
            // Only close cancel area, don't re-open cancel if user opts to re-sell more tickets
            binding.slidingLayer.closeLayer(true);
        }
    }

    /**
     * Prime the sliding layer
     */
    private void setupReselLayer() {

        // Initial state
        binding.txtCanelReselHeader.setText("Tap for more info");
        // The arrow is at 90 degrees (270-180) in preview and at 270 degrees (90+180) when fully
        // open.
        binding.imgReselHeaderArrow.setRotation(270-180);

        // Style the layer
        binding.slidingLayer.setLayerTransformer(new AlphaTransformer());
        // With dragging off, only the header tap below changes the layer state.
        binding.slidingLayer.setSlidingEnabled(false);
        binding.slidingLayer.setShadowDrawable(R.drawable.sliding_layer_shadow);
        binding.slidingLayer.setShadowSize(60);

        // Tappable head
        binding.llSliderHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Handle closing or opening the slidable layer based on its current state
                if(binding.slidingLayer.isOpened()){
                    binding.slidingLayer.openPreview(true);
                    binding.imgReselHeaderArrow.setRotation(270-180);
                    binding.txtCanelReselHeader.setText("Tap for more info");
                } else {
                    binding.txtCanelReselHeader.setText("Tap to dismiss");
                    binding.slidingLayer.openLayer(true);
                    binding.imgReselHeaderArrow.setRotation(90+180);
                }
            }
        });
    }

    /**
     * Update the visibility of the ticket lists loader
     * @param isVisible a boolean flag for visibility of loader
     */
    private void toggleLoader(final boolean isVisible) {

        // Visibility is changed through runOnUiThread, so this may be called from any thread.
        if(binding.loaderLayout.llLoaderLayout != null){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Update ui from here
                    binding.loaderLayout.llLoaderLayout.setVisibility(isVisible? View.VISIBLE: View.GONE);
                }
            });
        }
    }

    /**
     * Update the visibility of the cancel ticket list's loader
     *
     * @param isVisible a boolean flag for visibility of loader
     */
    private void toggleCancelLoader(final boolean isVisible) {

        if (binding.llCancelLoader != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Update ui from here
                    binding.llCancelLoader.setVisibility(isVisible? View.VISIBLE: View.GONE);
                }
            });
        }
    }
}
