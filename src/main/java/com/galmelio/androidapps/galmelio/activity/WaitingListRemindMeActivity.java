/*
 * Runs a small modal screen that adds the user to, or removes them from, a listing's waiting list
 * or reminder, picking its starting step from the "state" extra on the launching intent. Join
 * flows move through on-screen steps held in mCurrentState: choose a ticket count (waiting list
 * only), then show an embedded notification-preferences fragment whose save result comes back
 * through the CommsModuleListener callbacks and only then sends the join request. Remove flows
 * send the delete request at once behind a loading view and show a confirmation step on success.
 * Every network result that ends a join, and any failed request, closes the activity.
 */
package com.galmelio.androidapps.galmelio.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.push_notifications.fragments.CommsPreferencesFragment;
import com.galmelio.androidapps.galmelio.push_notifications.models.CommsPreferencesSetupData;
import com.galmelio.androidapps.galmelio.push_notifications.utils.CommsModuleListener;
import com.galmelio.androidapps.galmelio.service.ApiService;

import org.json.JSONObject;

/**
 * Handles its own clicks and receives the preferences fragment's save outcome, so a join request
 * is only sent after the preferences step reports success.
 */
public class WaitingListRemindMeActivity extends BaseActivity implements View.OnClickListener,
        CommsModuleListener {


    /**
     * Inclusive bounds that updateTicketsAmount clamps the chosen ticket count to.
     */
    private static final int MIN_TICKETS_AMOUNT = 1;
    private static final int MAX_TICKETS_AMOUNT = 8;

    private TextView txt_ticketCount, txt_title, txt_info, btn_submit;
    private View ll_qty_holder, ll_user_details_holder,
            layLoading, layMain, ll_marketing_container,
            ll_marketing_optin;
    /**
     * mCurrentState holds one of the STATE_ constants below and decides what the submit button,
     * back press and preference callback do.
     */
    private int ticketsAmount=0, mCurrentState, mUserId;
    private String mListstingId="", mStateToSet, mPrivacyPolicyUrl="";
    /**
     * Sent with a reminder join; toggled by the marketing row, and forced to false in the reminder
     * step when no privacy policy URL is present.
     */
    private Boolean marketingAccepted = true;

    /**
     * Step identifiers stored in mCurrentState; setState lays out the screen for each one.
     */
    private final int STATE_ASK_TICKETS_AMOUNT=1,
            STATE_JOIN_WAITING_LIST=2,
            STATE_JOIN_REMIND_ME=4,
            STATE_LEAVE_WAITING_LIST=5,
            STATE_CANCEL_REMIND_ME=6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_waiting_list_request);

        btn_submit = (TextView) findViewById(R.id.btn_submit);
        txt_ticketCount = (TextView) findViewById(R.id.txt_quantity);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_info = (TextView) findViewById(R.id.txt_info);
        ll_qty_holder = findViewById(R.id.ll_qty_holder);
        ll_user_details_holder = findViewById(R.id.ll_user_details_holder);
        layMain = findViewById(R.id.lay_main);
        layLoading = findViewById(R.id.lay_loading);
        ll_marketing_container = findViewById(R.id.marketing_container);
        ll_marketing_optin = findViewById(R.id.view_marketing_optin);

        btn_submit.setOnClickListener(this);
        findViewById(R.id.bg_modal).setOnClickListener(this);
        findViewById(R.id.btn_increase).setOnClickListener(this);
        findViewById(R.id.btn_decrease).setOnClickListener(this);
        findViewById(R.id.marketing_container).setOnClickListener(this);


        // These extras are read without defaults, so the caller must supply them; "state" selects
        // the starting step below.
        mListstingId = getIntent().getStringExtra("listingid");
        mStateToSet = getIntent().getStringExtra("state");
        mPrivacyPolicyUrl = getIntent().getStringExtra("privacyPolicyUrl");

        mUserId = prefs.getInt("USER_ID",0);

        // Only the four listed state values start a flow; any other value leaves the layout as
        // inflated, with no step set.
        if(mStateToSet.equals("wl")){
            // Calling with a step of 0 clamps the initial count of 0 up to MIN_TICKETS_AMOUNT, so
            // the counter shows 1 before the first tap.
            updateTicketsAmount(0);
            setState(STATE_ASK_TICKETS_AMOUNT);
        }
        else if(mStateToSet.equals("rm")){
            setState(STATE_JOIN_REMIND_ME);
        }
        else if(mStateToSet.equals("wl_r")){
            // Removal flows skip the question steps and call the server straight away; the
            // confirmation appears only once the request succeeds.
            leaveWaitingList();
        }
        else if(mStateToSet.equals("rm_r")){
            cancelRemindMe();
        }



    }

    /**
     * Reached after the preferences fragment has saved, and routes to the join call for the
     * current step; in any other step nothing is sent.
     */
    @Override
    public void onPreferenceSaved(boolean isSaved) {
        switch (mCurrentState){
            case STATE_JOIN_WAITING_LIST:
                joinWaitingList();
                break;
            case STATE_JOIN_REMIND_ME:
                joinRemindMe();
                break;
        }
    }

    /**
     * A failed preferences save ends the flow without sending any join request.
     */
    @Override
    public void onPreferencesSavingFailed() {
        finish();
    }

    /**
     * While a join step is showing, back presses are swallowed so the user must finish through the
     * submit button; tapping the modal background goes through here too.
     */
    @Override
    public void onBackPressed() {
        if (needToCheckRequiredFields()){
            return;
        }

        super.onBackPressed();
    }

    /**
     * Swaps the main content and the loading view so exactly one of them is visible.
     */
    private void showLoading(boolean isShow){
        layMain.setVisibility(isShow ? View.GONE : View.VISIBLE);
        layLoading.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void saveNotificationPreferences(){
        // Assumes the preferences fragment is the first fragment in the manager, which holds
        // because setupCommsPreferencesModule is the only place this screen adds one; the loading
        // view shows only when the save call returns true, and the result then arrives through
        // onPreferenceSaved or onPreferencesSavingFailed.
        if (((CommsPreferencesFragment)getSupportFragmentManager().getFragments().get(0)).saveNotificationPreference()){
            showLoading(true);
        }
    }

    private boolean needToCheckRequiredFields(){
        return mCurrentState == STATE_JOIN_WAITING_LIST || mCurrentState == STATE_JOIN_REMIND_ME;
    }

    /**
     * The type string tells the fragment which notification channel it configures, for example
     * "waitingListPush" for the waiting list.
     */
    private void setupCommsPreferencesModule(String type){
        Fragment fragment = CommsPreferencesFragment.Companion.newInstance(
                new CommsPreferencesSetupData(
                        type,
                        true,
                        true
                )
        );
        // Adds rather than replaces, so each call stacks another fragment into lay_host; setState
        // calls it once per join step.
        getSupportFragmentManager().beginTransaction().add(R.id.lay_host, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.bg_modal:
                onBackPressed();
                break;

            case R.id.btn_increase:
                updateTicketsAmount(1);
                break;

            case R.id.btn_decrease:
                updateTicketsAmount(-1);
                break;

            // Toggles the opt-in and swaps the tick drawable to match, so the flag and the shown
            // state stay in step.
            case R.id.marketing_container:
                if(marketingAccepted){
                    marketingAccepted = false;
                    ll_marketing_optin.setBackground(ContextCompat.getDrawable(this, R.drawable.checkbox_background));
                }else{
                    marketingAccepted = true;
                    ll_marketing_optin.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_tick_selected));
                }
                break;

            case R.id.btn_submit:

                // Submit does something different in each step: it advances from the count step,
                // saves preferences in the join steps, and closes the confirmation steps.
                if(mCurrentState == STATE_ASK_TICKETS_AMOUNT){
                    // After the first updateTicketsAmount call the count is at least 1, so this
                    // guard passes once the screen is set up.
                    if (ticketsAmount > 0)
                        setState(STATE_JOIN_WAITING_LIST);
                }
                else if(mCurrentState == STATE_JOIN_REMIND_ME){
                    saveNotificationPreferences();
                }
                else if(mCurrentState==STATE_CANCEL_REMIND_ME){
                    finish();
                }
                else if(mCurrentState==STATE_LEAVE_WAITING_LIST){
                    finish();
                }
                else {
                    // The join-waiting-list step saves preferences first; the join request itself
                    // is sent from onPreferenceSaved.
                    if (mCurrentState == STATE_JOIN_WAITING_LIST)
                        saveNotificationPreferences();
                }
                break;
        }
    }

    private void joinRemindMe(){
        // Uses the same reminder endpoint as cancelRemindMe, with "add" as the action and the
        // marketing choice passed along.
        ApiService.getInstance(this).setRemindMe(mListstingId,"add", marketingAccepted,
                new VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(JSONObject result) {
                        finish();
                    }
                }, new VolleySingletonErrorListener() {
                    @Override
                    public void onErrorResult(VolleyError result) {
                        finish();
                    }
                });
    }

    /**
     * Shows the loading view before the request because this runs from onCreate with nothing else
     * on screen yet.
     */
    private void cancelRemindMe(){
        showLoading(true);
        ApiService.getInstance(this).setRemindMe(mListstingId,"delete", false,
                new VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(JSONObject result) {
                        showLoading(false);
                        // On success the confirmation step replaces the loading view; any error
                        // closes the screen without showing a message.
                        setState(STATE_CANCEL_REMIND_ME);

                    }
                }, new VolleySingletonErrorListener() {
                    @Override
                    public void onErrorResult(VolleyError result) {
                      finish();
                    }
                });
    }

    private void joinWaitingList(){
        // Sends the count chosen in the first step, which is clamped to the 1 to 8 range.
        ApiService.getInstance(this).joinWaitingList(mListstingId,"add",ticketsAmount,
                new VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(JSONObject result) {
                        finish();
                    }
                }, new VolleySingletonErrorListener() {
                    @Override
                    public void onErrorResult(VolleyError result) {
                       finish();
                    }
                });
    }

    /**
     * Uses the join endpoint with the "delete" action and a count of 0, mirroring cancelRemindMe's
     * load, request and confirm sequence.
     */
    private void leaveWaitingList(){
        showLoading(true);
        ApiService.getInstance(this).joinWaitingList(mListstingId,"delete",0,
                new VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(JSONObject result) {
                        showLoading(false);
                        setState(STATE_LEAVE_WAITING_LIST);
                    }
                }, new VolleySingletonErrorListener() {
                    @Override
                    public void onErrorResult(VolleyError result) {
                        finish();
                    }
                });
    }

    /**
     * Stores the step first so click and back handlers see it, then sets the titles, button text
     * and which holders are visible for that step.
     */
    private void setState(int state){
        mCurrentState = state;

        switch (state){
            case STATE_ASK_TICKETS_AMOUNT:
                txt_title.setText("Join the Waiting List");
                txt_info.setText("How many tickets would you like?");
                txt_info.setGravity(Gravity.CENTER);
                btn_submit.setText("Join");
                ll_qty_holder.setVisibility(View.VISIBLE);
                ll_user_details_holder.setVisibility(View.GONE);
                break;
            case STATE_JOIN_WAITING_LIST:
                txt_title.setText(R.string.you_are_on_the_waiting_list);
                txt_info.setText(R.string.if_more_tickets_become_available);
                txt_info.setGravity(Gravity.LEFT);
                btn_submit.setText(R.string.finish);
                ll_qty_holder.setVisibility(View.GONE);
                ll_user_details_holder.setVisibility(View.VISIBLE);
                // Entering this step adds the preferences fragment that the Finish button later
                // saves.
                setupCommsPreferencesModule("waitingListPush");
                break;
            case STATE_JOIN_REMIND_ME:
                txt_title.setText(R.string.join_remind_me);
                txt_info.setText(R.string.we_will_send_you_a_couple_of_reminders);
                txt_info.setGravity(Gravity.LEFT);
                btn_submit.setText(R.string.remind_me);
                ll_qty_holder.setVisibility(View.GONE);
                ll_user_details_holder.setVisibility(View.VISIBLE);
                setupCommsPreferencesModule("remindMePush");
                // A missing URL, or the literal text "null", hides the opt-in: the container stays
                // as inflated and the marketing flag is cleared so the request sends false.
                if(mPrivacyPolicyUrl.isEmpty() || mPrivacyPolicyUrl.equals("null")){
                    marketingAccepted = false;
                }
                else{
                    ll_marketing_container.setVisibility(View.VISIBLE);
                    setupMarketingCheckbox();
                }
                // The link text is set up in this step even when the opt-in row stays hidden.
                TextView marketingTxt = (TextView) findViewById(R.id.txt_marketing_privacy_policy);

                // Characters 104-118 of the text open the privacy policy in a custom tab
                SpannableString ss = new SpannableString(marketingTxt.getText());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        CustomTabsIntent tabsIntent = builder.build();
                        // Opens the URL passed in the launching intent in a Custom Tab.
                        tabsIntent.launchUrl(WaitingListRemindMeActivity.this, Uri.parse(mPrivacyPolicyUrl));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the span's link colour from the base class but removes the default
                        // underline.
                        ds.setUnderlineText(false);
                    }
                };
                // The text must be at least 118 characters long, or setSpan throws; the exclusive
                // flags keep text inserted at either edge from joining the link.
                ss.setSpan(clickableSpan, 104, 118, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                marketingTxt.setText(ss);
                // LinkMovementMethod is what sends taps on the TextView to the ClickableSpan.
                marketingTxt.setMovementMethod(LinkMovementMethod.getInstance());
                // Transparent highlight stops the link area from flashing a colour when tapped.
                marketingTxt.setHighlightColor(Color.TRANSPARENT);

                break;
            case STATE_LEAVE_WAITING_LIST:
                txt_title.setText("Removed");
                txt_info.setText("We've removed you from the Waiting List for this event.");
                txt_info.setGravity(Gravity.CENTER);
                btn_submit.setText("Finish");
                ll_qty_holder.setVisibility(View.GONE);
                ll_user_details_holder.setVisibility(View.GONE);
                break;
            case STATE_CANCEL_REMIND_ME:
                txt_title.setText("Cancelled");
                txt_info.setText("We've cancelled your reminder for this event.");
                txt_info.setGravity(Gravity.CENTER);
                btn_submit.setText("Finish");
                ll_qty_holder.setVisibility(View.GONE);
                ll_user_details_holder.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Adds the step, then clamps the total: 8 plus 1 gives 9, which is cut back to 8, and 1 minus
     * 1 gives 0, which is raised back to 1. The counter label is refreshed on every call.
     */
    private void updateTicketsAmount(int step){
        ticketsAmount += step;
        if(ticketsAmount>MAX_TICKETS_AMOUNT){
            ticketsAmount = MAX_TICKETS_AMOUNT;
        }
        else if(ticketsAmount<MIN_TICKETS_AMOUNT){
            ticketsAmount = MIN_TICKETS_AMOUNT;
        }
        txt_ticketCount.setText(String.valueOf(ticketsAmount));
    }

    /**
     * Each time the reminder step shows the opt-in, it starts ticked, overriding any earlier
     * toggle.
     */
    private void setupMarketingCheckbox(){
        marketingAccepted = true;
        ll_marketing_optin.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_tick_selected));
    }

}
