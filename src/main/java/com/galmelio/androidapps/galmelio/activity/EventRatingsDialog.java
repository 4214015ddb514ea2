/*
 * Runs an event review flow inside a dialog fragment. On view creation it fetches the rating
 * questions for the event id passed in the arguments, parses them with Gson and hands them to a
 * pager adapter and to the shared ArtistRatingsModel. Steps advance through EventBus events, which
 * arrive only while the fragment is started. Each step event records mState, moves the pager to a
 * fixed page and logs an analytics event. Answers build up in ArtistRatingsModel and are posted to
 * the API when save events arrive. Reaching the complete step triggers the question save, and its
 * reply is posted again as next-review data.
 */
package com.galmelio.androidapps.galmelio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.adapters.eventrating.EventRatingsPagerAdapter;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.base.BaseDialogFragment;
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
import com.galmelio.androidapps.galmelio.utils.Debug;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EventRatingsDialog extends BaseDialogFragment<ActivityEventRatingsBinding> {

    private final String TAG = EventRatingsDialog.class.getSimpleName();
    /**
     * Overwritten in onViewCreated from the "event_id" argument. It is sent with the question
     * fetch and with every ratings save, and copied into the loaded event data.
     */
    private String mEventsId = "";
    private String mEventName = "";
    private ActivityEventRatingsBinding binding;
    private FirebaseAnalytics mFireBaseAnalytics;

    /**
     * Assigned from the parsed response before the UI-thread setup runs. The artists step reads
     * its artists list to choose between page 1 and page 2.
     */
    private EventRatingsVO mEventData;

    /**
     * This is used to track the current state in the flow we are in
     */
    private String mState;

    /**
     * The keys written here must match those read back in onViewCreated. Fragment arguments are
     * kept when the system recreates the fragment, so the event id and name survive where plain
     * fields would not.
     */
    public static EventRatingsDialog newInstance(String eventId, String eventName) {
        EventRatingsDialog eventRatingsDialog = new EventRatingsDialog();

        /**
         * Pass the event id and name through the arguments
         */
        Bundle args = new Bundle();
        args.putString("event_id", eventId);
        args.putString("eventName", eventName);
        eventRatingsDialog.setArguments(args);
        return eventRatingsDialog;
    }

    /**
     * Reused as the dim level for this dialog's window and for the confirmation and error dialogs
     * it opens, so every layer dims the screen the same.
     */
    private final float SHADOW_ALPHA = 0.9f;  // 90% shadow

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Set the background dim amount
        dialog.getWindow().setDimAmount(SHADOW_ALPHA);

        return dialog;
    }

    @Override
    protected ActivityEventRatingsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field as well as returned, because every other method reaches the views
        // through this field.
        binding = ActivityEventRatingsBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be set before loadData and before EventBus registration in onStart, since both
        // paths log through it.
        mFireBaseAnalytics = FirebaseAnalytics.getInstance(requireContext());

        // Get the event id and name
        mEventsId = getArguments().getString("event_id", null);
        // Either value becomes null if its key is missing, replacing the empty-string defaults.
        mEventName = getArguments().getString("eventName", null);

        // Setup the views
        setupViews();

        // Load Data from API
        loadData();
    }

    private void finish() {
        dismiss();
    }

    private void setupViews() {
        binding.btnClose.setOnClickListener(v -> endSession());
        // Paging is switched off, so pages change only through the setCurrentItem calls in
        // onEventRatingsEvent.
        binding.pager.setScrollDurationFactor(5d);
        binding.pager.setPagingEnabled(false);
    }


    /**
     * Unregistering here pairs with the register in onStart, so step events posted while the
     * dialog is stopped are not delivered to it.
     */
    @Override
    public void onStop() {
        // Unregister the event bus listeners
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Register EventBus listeners
        EventBus.getDefault().register(this);
    }

    /**
     * Always reports the press as handled. While mState is still null, no step event has arrived
     * yet, and the dialog closes without a prompt. The questions and comments steps post events
     * that move back within the flow instead of closing. Every other state asks for confirmation.
     */
    @Override
    public boolean onBackPressed() {
        if (mState == null) {
            // Just finish the session
            finish();
            return true;
        }

        switch (mState) {
            // This type has no case in onEventRatingsEvent, so this class itself does nothing
            // further with it.
            case "eventratings_step_questions":
                // On questions go back to the previous question
                EventBus.getDefault().post(new EventRatingsEvent("eventratings_questions_step_prev"));
                break;
            case "eventratings_step_artists":
                // On artists end the session with confirmation
                endSession();
                break;
            // The posted questions event comes back to onEventRatingsEvent, which sets mState back
            // to the questions step and shows page 2.
            case "eventratings_step_comments":
                // On Comments go back to questions
                EventBus.getDefault().post(new EventRatingsEvent("eventratings_step_questions"));
                break;
            case "eventratings_step_COMPLETE":
                // On the last Step just end the session with confirmation
                endSession();
                break;
            default:
                // For everything else, end the session with confirmation
                endSession();
                break;
        }
        return true;
    }


    /**
     * Shows a YES/NO prompt dimmed by SHADOW_ALPHA. Only a true result closes the dialog, so NO
     * leaves both the flow and mState unchanged.
     */
    private void endSession() {
        BaseActivity.showResponseDialog(getString(R.string.dialog_generic_header)
                , "Are you sure you want to exit the review?", "YES", "NO", new ResponseDialogListener() {
                    @Override
                    public void onResult(Boolean result) {
                        if (result)
                            finish();
                    }
                }, SHADOW_ALPHA, requireActivity());


    }

    /**
     * Receives events on the main thread because it changes views. The first switch logs an
     * Event_Reviews analytics event, with the type as State, for step changes and save requests
     * only. Dismiss and add-result events are not logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRatingsEvent(EventRatingsEvent event) {

        switch (event.type) {
            case "eventratings_step_questions":
            case "eventratings_step_artists":
            case "eventratings_step_comments":
            case "eventratings_step_COMPLETE":
            case "eventratings_save_artist_results":
            case "eventratings_save_questions_results":
                Bundle bundle = new Bundle();
                bundle.putString("State", event.type);
                mFireBaseAnalytics.logEvent("Event_Reviews", bundle);
                break;
        }

        // The second switch acts on the event. Pager indexes used: 1 artists, 2 questions, 3
        // comments, 4 complete. Page 0 is never selected here.
        switch (event.type) {
            // Dismiss closes straight away, with no confirmation prompt.
            case "eventratings_step_DISMISS":
                // Keep track of the state we are in
                mState = event.type;
                finish();
                break;
            case "eventratings_step_questions":
                mState = event.type;
                binding.pager.setCurrentItem(2);
                break;
            // With an empty artists list the pager jumps to page 2, but mState still records the
            // artists step. Back then asks for confirmation instead of stepping back a question.
            case "eventratings_step_artists":
                mState = event.type;
                // If we have artists set them up here, otherwise move to the next step
                if (mEventData.artists.size() > 0) {
                    binding.pager.setCurrentItem(1);
                } else {
                    binding.pager.setCurrentItem(2);
                }
                break;
            case "eventratings_step_comments":
                mState = event.type;
                binding.pager.setCurrentItem(3);
                break;
            case "eventratings_step_COMPLETE":
                mState = event.type;
                binding.pager.setCurrentItem(4);
                // Reaching the complete page also requests the questions save, which this same
                // method handles in its save case below.
                EventBus.getDefault().post(new EventRatingsEvent("eventratings_save_questions_results", null));
                break;
            case "eventratings_add_result":
                // Adds the answer payload to the shared model. The header update that follows
                // reads the model's growing result count.
                ArtistRatingsModel.getInstance(requireContext()).addResponse(event.payload);
                updateStepsHeader();
                break;
            case "eventratings_save_artist_results":
                // Artist answers are copied from the model into a new JSON body and sent for this
                // event id. Both outcomes are only logged, so the screen does not change.
                JSONObject artistResults = new JSONObject();
                ArtistRatingsModel.getInstance(requireContext()).populateArtistsResults(artistResults);

                ApiService.getInstance(requireContext()).sendRatingsResponse(artistResults, mEventsId, new VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(JSONObject result) {
                        Debug.Log(TAG, "Artists Saved");
                    }
                }, new VolleySingletonErrorListener() {
                    @Override
                    public void onErrorResult(VolleyError error) {
                        Debug.Log(TAG, "ERROR Saving Artists: " + error.getMessage());
                    }
                });
                break;
            case "eventratings_save_questions_results":
                // Question responses and the comment response are written into one JSON body
                // before a single request is sent.
                JSONObject questionResults = new JSONObject();
                ArtistRatingsModel.getInstance(requireContext()).populateQuestionResponses(questionResults);
                ArtistRatingsModel.getInstance(requireContext()).populateCommentResponse(questionResults);
                ApiService.getInstance(requireContext()).sendRatingsResponse(questionResults, mEventsId, new VolleySingletonListener<JSONObject>() {
                    @Override
                    public void onResult(JSONObject result) {
                        Debug.Log(TAG, "Questions Saved");
                        // Parse the json to vo
                        try {
                            // Maps the reply's results object to NextReviewVO and posts it as
                            // next-review data; this method has no case for that type. If the
                            // reply has no results object, getJSONObject throws and nothing is
                            // posted.
                            NextReviewVO nextReviewVO = new GsonBuilder().create().fromJson(result.getJSONObject("results").toString(), NextReviewVO.class);
                            // Post the results to the activity
                            EventBus.getDefault().post(new EventRatingsEvent("eventratings_on_next_review_data", nextReviewVO));
                        } catch (JSONException e) {
                        }
                    }
                }, new VolleySingletonErrorListener() {
                    @Override
                    public void onErrorResult(VolleyError error) {
                        Debug.Log(TAG, "ERROR Saving Questions: " + error.getMessage());
                    }
                });
                break;
        }

    }

    /**
     * Shows the 1-based position of the next answer out of the model's totalResponses, or a blank
     * header once all answers are in. Example: 3 results of 8 gives "4 / 8", while 8 of 8 gives an
     * empty header.
     */
    private void updateStepsHeader() {
        int page = ArtistRatingsModel.getInstance(requireContext()).results.size();
        int totalPages = ArtistRatingsModel.getInstance(requireContext()).totalResponses;

        if (page >= totalPages) {
            binding.txtSteps.setText("");
        } else {
            page += 1;
            binding.txtSteps.setText(page + " / " + totalPages);
        }
    }

    private void loadData() {
        // Show the loading spinner
        binding.llLoader.setVisibility(View.VISIBLE);
        // The loader stays visible until one of the two callbacks hides it. Both failure routes
        // end in reportError.
        ApiService.getInstance(requireContext()).getRatingQuestions(mEventsId, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                binding.llLoader.setVisibility(View.GONE);

                try {
                    // A body Gson cannot parse is treated like a network failure: it is logged to
                    // Crashlytics and reported, which closes the flow.
                    EventRatingsResultVO response = new GsonBuilder().create().fromJson(result.toString(), EventRatingsResultVO.class);
                    populateData(response);
                    // Firebase analytics
                    Bundle bundle = new Bundle();
                    bundle.putString("State", "Initialized");
                    mFireBaseAnalytics.logEvent("Event_Reviews", bundle);
                } catch (JsonSyntaxException j) {
                    // Crashlytics gets a log line only when the exception carries a message.
                    if (j.getMessage() != null) {
                        FirebaseCrashlytics.getInstance().log(j.getMessage());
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

    /**
     * mEventData is assigned at once on the calling thread. The adapter and model setup is posted
     * to the UI thread, and it is skipped if the fragment is no longer attached to an activity.
     */
    private void populateData(EventRatingsResultVO data) {
        mEventData = data.results;
        Activity activity = getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The name and id from the arguments overwrite the response's own values before
                // the adapter and the model receive the data.
                data.results.name = mEventName;
                data.results.eventid = mEventsId;
                // Initialise the questions on the adapter here
                EventRatingsPagerAdapter adapter = new EventRatingsPagerAdapter(requireContext(), getChildFragmentManager(), data.results);
                // Set the adapter
                binding.pager.setAdapter(adapter);
                // Initialise model so that we have it ready to collate data
                ArtistRatingsModel.getInstance(requireContext()).init(data);
                // Update the header
                updateStepsHeader();
            }
        });
    }

    /**
     * Display some sort of error if api call fails to the user and finish the flow
     */
    private void reportError() {
        // The listener closes the dialog whatever Boolean comes back, so dismissing the error
        // always ends the review.
        BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), getString(R.string.dialog_generic_error), SHADOW_ALPHA, requireActivity(), new ResponseDialogListener() {
            @Override
            public void onResult(Boolean result) {
                finish();
            }
        });
    }
}
