/*
 * Runs the cool-off refund screen for one order. It reads the order and listing IDs from the
 * launching Intent, takes a reason from a radio group and digits from a text field, then validates
 * both before asking for confirmation. On confirmation it calls ApiService.coolOffSubmit. On
 * success it deletes the matching order from the default Realm and shows a completion panel, and
 * on error it shows the message in a dialog. The answer field is the state shared between the
 * radio listener and submit, and Firebase Analytics records a "CoolOff" event at request, success
 * and error.
 */
package com.galmelio.androidapps.galmelio.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.databinding.ActicityCoolOffBinding;
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialogListener;
import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.utils.StringUtils;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class CoolOffActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Extra keys the caller must set. getStringExtra returns null when a key is absent, and that
     * null overwrites the "" default.
     */
    public static final String BUNDLE_LISTING_ID = "listingsid";
    public static final String BUNDLE_ORDER_ID = "orderid";
    private static final String STATE_PIN = "state_pin";
    private static final String STATE_ANSWER = "state_answer";
    private static final String STATE_RESULT = "state_result";
    private static final String STATE_READY_TO_SUBMIT = "state_ready_to_submit";
    private static final String STATE_LOADING = "state_loading";
    private final String TAG = "CoolOffActivity";
    private ActicityCoolOffBinding binding;
    /**
     * answer stays "" until a radio button is checked, and submit treats "" as no choice made.
     */
    private String listingsId = "", orderId = "", answer = "";
    private FirebaseAnalytics mFireBaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActicityCoolOffBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mFireBaseAnalytics = FirebaseAnalytics.getInstance(this);

        orderId = getIntent().getStringExtra(BUNDLE_ORDER_ID);
        listingsId = getIntent().getStringExtra(BUNDLE_LISTING_ID);

        binding.txtOrderNumber.setText("Order number: " + orderId);
        // Copies the checked button's visible label into answer, so the label text is what gets
        // sent to the server.
        binding.rgAnswers.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
                RadioButton rb = (RadioButton) findViewById(radioButtonId);
                answer = rb.getText().toString();
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnRefundTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        binding.etDigits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.llCooloffComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onStart() {
        // Applies the fade_in animation to the incoming window as the activity becomes visible.
        overridePendingTransition(0, R.anim.fade_in);
        super.onStart();
    }


    @Override
    public void finish() {
        // The override comes after super.finish() so that fade_out is the exit animation used for
        // this finish.
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The checks run in order, and each failure shows an info dialog and returns before any
     * request. For example, with answer "Other" and digits "12", the first check passes and the
     * length check (2 < 4) stops it.
     */
    private void submit() {

        if (answer.equals("")) {
            BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), getString(R.string.cooloff_select_option), this);
            return;
        }

        if (binding.etDigits.getText().length() < 4) {
            BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), getString(R.string.resell_error_digitis), this);
            return;
        }

        // The request is sent only when the user confirms; choosing "No" leaves the screen
        // unchanged.
        BaseActivity.showResponseDialog("Are you sure?", getString(R.string.cooloff_pre_refund_info), "Yes", "No", new ResponseDialogListener() {
            @Override
            public void onResult(Boolean confirmed) {
                if (confirmed) {
                    toggleLoader(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("Refund", "Requested");
                    mFireBaseAnalytics.logEvent("CoolOff", bundle);
                    // Sends the Intent IDs, the selected label and the raw digits text, then hides
                    // the loader in both callbacks.
                    ApiService.getInstance(CoolOffActivity.this).coolOffSubmit(orderId, listingsId, answer, binding.etDigits.getText().toString(), new VolleySingletonListener<JSONObject>() {
                        @Override
                        public void onResult(JSONObject res) {

                            try {
                                // If the response has no "orderid", getString throws and the local
                                // deletion is skipped, but the completion UI below still runs.
                                String orderID = res.getString("orderid");
                                if (!orderID.equals("")) {
                                    // Remove the refunded order from the locally stored tickets
                                    Realm r = Realm.getDefaultInstance();
                                    r.beginTransaction();
                                    MyTicketsOrderVO my = r.where(MyTicketsOrderVO.class).equalTo("oid", orderID).findFirst();
                                    if (my != null) my.deleteFromRealm();
                                    r.commitTransaction();
                                    r.close();
                                }
                            } catch (JSONException e) {
                            }

                            toggleLoader(false);
                            // Locks the checkbox in the checked state and reveals the panel whose
                            // tap listener finishes the activity.
                            binding.chxCooloffComplete.setClickable(false);
                            binding.chxCooloffComplete.setChecked(true);
                            binding.llCooloffComplete.setVisibility(View.VISIBLE);
                            Bundle bundle = new Bundle();
                            bundle.putString("Refund", "Success");
                            mFireBaseAnalytics.logEvent("CoolOff", bundle);
                        }
                    }, new VolleySingletonErrorListener() {
                        @Override
                        public void onErrorResult(VolleyError err) {
                            toggleLoader(false);
                            // A null message becomes "Unknown Error", and any other is passed
                            // through StringUtils.limit with 255. The same text goes to the dialog
                            // and to the analytics "Error" parameter.
                            String errorMessage = err.getMessage() == null ? "Unknown Error" : StringUtils.limit(err.getMessage(), 255);
                            BaseActivity.showInfoDialog(getString(R.string.dialog_generic_header), errorMessage, CoolOffActivity.this);
                            Bundle bundle = new Bundle();
                            bundle.putString("Refund", "Error");
                            bundle.putString("Error", errorMessage);
                            mFireBaseAnalytics.logEvent("CoolOff", bundle);
                        }
                    });
                }
            }
        }, this);
    }


    /**
     * Shows or hides the loader overlay, and does nothing if the included layout has no such view.
     */
    private void toggleLoader(boolean show) {
        if (binding.loaderLayout.llLoaderLayout != null)
            binding.loaderLayout.llLoaderLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
