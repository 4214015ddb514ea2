/*
 * Runs a multi-step event review. It fetches the rating questions for the event id passed in the
 * intent, fills a pager that the user cannot swipe, and then moves between pager pages in response
 * to EventRatingsEvent messages posted on the EventBus. Answers are collected in the shared
 * ArtistRatingsModel singleton, which is initialised from the fetched data. That model later
 * writes the answers into JSON bodies sent through ApiService. Step events only reach this
 * activity while it is registered, between onStart and onStop. mState remembers the last step so
 * the back button can step backwards or ask to quit.
 */
package com.galmelio.androidapps.galmelio.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.adapters.eventrating.EventRatingsPagerAdapter;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.databinding.ActivityEventRatingsBinding;
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialogListener;
import com.galmelio.androidapps.galmelio.events.eventrating.EventRatingsEvent;
import com.galmelio.androidapps.galmelio.modal.eventrating.EventRatingsResultVO;
import com.galmelio.androidapps.galmelio.modal.eventrating.EventRatingsVO;
import com.galmelio.androidapps.galmelio.modal.eventrating.NextReviewVO;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.service.ArtistRatingsModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EventRatingsActivity extends BaseActivity implements View.OnClickListener{

    private final String TAG = EventRatingsActivity.class.getSimpleName();

    private ActivityEventRatingsBinding binding;

    /**
     * Overwritten in onCreate by getStringExtra, which yields null rather than "" when the extra
     * is missing.
     */
    private String mEventsId = "";
    private String mEventName = "";

    /**
     * Stays null until the questions load succeeds in populateData; the artists step reads it to
     * choose which page to show.
     */
    private EventRatingsVO mEventData;

    private FirebaseAnalytics mFireBaseAnalytics;

    /**
     * Null until the first step event arrives; onBackPressed treats null as "nothing started yet"
     * and closes without asking.
     */
    private String mState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEventRatingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //get the default prefs
        setupPrefs(this);

        //Analytics
        mFireBaseAnalytics = FirebaseAnalytics.getInstance(this);

        //get the events id
        mEventsId = getIntent().getStringExtra("eventid");
        // Later copied into the loaded results as their name before the pager adapter is built.
        mEventName = getIntent().getStringExtra("eventname");

        setup();

        loadData();
    }

    private void setup() {
        findViewById(R.id.btn_close).setOnClickListener(this);

        //setup the pager
        binding.pager.setScrollDurationFactor(5);
        // With manual paging off, pages change only through setCurrentItem calls from the step
        // events; the factor of 5 slows those programmatic transitions.
        binding.pager.setPagingEnabled(false);
    }

    @Override
    public void onStop() {
        // Unregistering here means events posted while the activity is stopped are not delivered
        // to it.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Putting the fade-out in finish gives every exit path the same animation: close button,
        // confirmation dialog, DISMISS event and error dialog.
        overridePendingTransition(0, R.anim.abc_fade_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_close:
                endSession();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //no step reached yet, just close
        if (mState == null){
            finish();
            return;
        };

        //handle the back press if we are one of the fixed level screens
        switch (mState){
            case "eventratings_step_questions":
                //fire an event to handle the previous step
                EventBus.getDefault().post(new EventRatingsEvent("eventratings_questions_step_prev"));
                break;
            case "eventratings_step_comments":
                //fire an event to handle the previous step
                EventBus.getDefault().post(new EventRatingsEvent("eventratings_step_questions"));
                break;
            case "eventratings_step_artists":
                endSession();
                break;
            case "eventratings_step_COMPLETE":
                endSession();
                break;
            default:
                endSession();
                break;

        }
    }

    private void endSession() {
        // Only a true result from the dialog finishes; choosing NO leaves the pager and mState as
        // they were.
        BaseActivity.showResponseDialog(getString(R.string.dialog_generic_header), "Are you sure you want to exit the review?", "YES", "NO", new ResponseDialogListener() {
            @Override
            public void onResult(Boolean type) {
                if (type){
                    //finish the activity
                    finish();
                }
            }
        }, EventRatingsActivity.this);
    }

    /**
     * MAIN delivery keeps pager and view updates on the UI thread whatever thread posted. The
     * first switch logs analytics for the six step and save types; the second performs the action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRatingsEvent(EventRatingsEvent event){

        //track only certain events
        switch (event.type){
            case "eventratings_step_artists":
            case "eventratings_step_questions":
            case "eventratings_step_comments":
            case "eventratings_save_questions_results":
            case "eventratings_save_artist_results":
            case "eventratings_step_COMPLETE":
                Bundle bundle = new Bundle();
                bundle.putString("State", event.type);
                mFireBaseAnalytics.logEvent("Event_Reviews", bundle);
                break;
        }

        //handle the event types
        switch (event.type){
            case "eventratings_add_result":
                // Each added answer grows the model's results list, so the step counter is
                // refreshed right after.
                ArtistRatingsModel.getInstance(EventRatingsActivity.this).addResponse(event.payload);
                updateStepsHeader();
                break;
            case "eventratings_step_artists":
                mState = event.type;
                // Pages are 1 artists, 2 questions, 3 comments and 4 complete. With no artists the
                // pager jumps straight to page 2, but mState still records the artists step, so
                // back asks to quit.
                if (mEventData.artists.size() > 0){
                    binding.pager.setCurrentItem(1);
                }else{
                    binding.pager.setCurrentItem(2);
                }
                break;
            case "eventratings_step_questions":
                mState = event.type;
                binding.pager.setCurrentItem(2);
                break;
            case "eventratings_step_comments":
                mState = event.type;
                binding.pager.setCurrentItem(3);
                break;
            case "eventratings_step_COMPLETE":
                mState = event.type;
                binding.pager.setCurrentItem(4);
                //save the results
                EventBus.getDefault().post(new EventRatingsEvent("eventratings_save_questions_results", null));
                break;
            case "eventratings_step_DISMISS":
                mState = event.type;
                finish();
                break;
            case "eventratings_save_artist_results":
                // Artist answers go in their own request; the response is only logged, and a
                // failure does not stop the review.
                JSONObject jsonObjectA = new JSONObject();

                ArtistRatingsModel.getInstance(EventRatingsActivity.this).populateArtistsResults(jsonObjectA);

                ApiService.getInstance(this).sendRatingsResponse(jsonObjectA, mEventsId, new VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(JSONObject result) {
                        Log.i(TAG, "Artists Saved");

                    }
                }, new VolleySingletonErrorListener() {
                    @Override
                    public void onErrorResult(VolleyError error) {
                        Log.i(TAG, "ERROR Saving Artists: " + error.getMessage());
                    }
                });
                break;
            case "eventratings_save_questions_results":
                JSONObject jsonObjectB = new JSONObject();

                //populate
                ArtistRatingsModel.getInstance(EventRatingsActivity.this).populateQuestionResponses(jsonObjectB);
                ArtistRatingsModel.getInstance(EventRatingsActivity.this).populateCommentResponse(jsonObjectB);

                // On success the "results" object is parsed into NextReviewVO and posted as
                // eventratings_on_next_review_data, a type this activity does not handle itself.
                // If "results" is missing, the JSONException is swallowed and nothing is posted.
                ApiService.getInstance(this).sendRatingsResponse(jsonObjectB, mEventsId, new VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(JSONObject result) {
                        Log.i(TAG, "Questions Saved");

                        try {
                            GsonBuilder builder = new GsonBuilder();
                            Gson gson = builder.create();
                            NextReviewVO next = gson.fromJson(result.getJSONObject("results").toString(), NextReviewVO.class);

                            EventBus.getDefault().post(new EventRatingsEvent("eventratings_on_next_review_data", next));
                        } catch (JSONException e) {
                        }

                    }
                }, new VolleySingletonErrorListener() {
                    @Override
                    public void onErrorResult(VolleyError error) {
                        Log.i(TAG, "ERROR Saving Questions: " + error.getMessage());
                    }
                });
                break;
        }
    }

    /**
     * Shows the step being answered out of the total. With 2 stored results and totalResponses 5
     * it shows "3 / 5". Once the stored results reach or pass the total, the text is cleared.
     */
    private void updateStepsHeader(){
        int max = ArtistRatingsModel.getInstance(EventRatingsActivity.this).results.size();
        int total = ArtistRatingsModel.getInstance(EventRatingsActivity.this).totalResponses;

        if (max >= total){
            binding.txtSteps.setText("");
        }else{
            binding.txtSteps.setText((max + 1) + " / " + total);
        }
    }

    private void loadData(){
        //show our loader
        binding.llLoader.setVisibility(View.VISIBLE);

        ApiService.getInstance(this).getRatingQuestions(mEventsId, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                binding.llLoader.setVisibility(View.GONE);
                try {
                    GsonBuilder builder = new GsonBuilder();

                    Gson gson = builder.create();
                    EventRatingsResultVO filter = gson.fromJson(result.toString(), EventRatingsResultVO.class);

                    //populate the pager
                    populateData(filter);

                    //Save an entry in our analytics
                    Bundle bundle = new Bundle();
                    bundle.putString("State", "Initialized");
                    mFireBaseAnalytics.logEvent("Event_Reviews", bundle);
                }catch (JsonSyntaxException jse){
                    if (jse.getMessage() != null) {
                        FirebaseCrashlytics.getInstance().log(jse.getMessage());
                    }
                    reportError();
                }
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                binding.llLoader.setVisibility(View.GONE);
                if (error.getMessage() != null) {
                    FirebaseCrashlytics.getInstance().log(error.getMessage());
                }
                reportError();
            }
        });
    }

    private void populateData(final EventRatingsResultVO data){
        // Stored before the UI work so the artists step can check the artist count.
        mEventData = data.results;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The name and id come from the intent and overwrite whatever the server returned,
                // before the adapter sees the data.
                data.results.name = mEventName;
                data.results.eventid = mEventsId;

                EventRatingsPagerAdapter adapter = new EventRatingsPagerAdapter(EventRatingsActivity.this, getSupportFragmentManager(), data.results);
                binding.pager.setAdapter(adapter);

                //init the model
                ArtistRatingsModel.getInstance(EventRatingsActivity.this).init(data);

                updateStepsHeader();
            }
        });
    }

    private void reportError(){
        // Any dialog result finishes, so a failed load never leaves an empty review open.
        BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), getString(R.string.dialog_generic_error), EventRatingsActivity.this, new ResponseDialogListener() {
            @Override
            public void onResult(Boolean type) {
                finish();
            }
        });
    }
}
