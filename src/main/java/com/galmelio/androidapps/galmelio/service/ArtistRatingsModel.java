package com.galmelio.androidapps.galmelio.service;

import android.content.Context;

import com.galmelio.androidapps.galmelio.modal.eventrating.ArtistRatingVO;
import com.galmelio.androidapps.galmelio.modal.eventrating.EventRatingsResultVO;
import com.galmelio.androidapps.galmelio.modal.eventrating.EventRatingsVO;
import com.galmelio.androidapps.galmelio.modal.eventrating.QuestionVO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of the review in progress. results holds the artists and questions answered so far
 * (each once, however often its answer changes); totalResponses is how many there are to answer.
 * The populate methods write the answers in the form the answers endpoint takes.
 */
public class ArtistRatingsModel {

    private static ArtistRatingsModel instance;

    public final List<Object> results = new ArrayList<>();
    public int totalResponses;
    private String comment = "";

    private ArtistRatingsModel() {
    }

    public static synchronized ArtistRatingsModel getInstance(Context context) {
        if (instance == null) {
            instance = new ArtistRatingsModel();
        }
        return instance;
    }

    /**
     * Starts a new review: clears the earlier answers and counts the artists and questions.
     */
    public void init(EventRatingsResultVO data) {
        results.clear();
        comment = "";
        totalResponses = 0;
        EventRatingsVO event = data != null ? data.results : null;
        if (event != null) {
            totalResponses = (event.artists != null ? event.artists.size() : 0)
                    + (event.questions != null ? event.questions.size() : 0);
        }
    }

    /**
     * Records an answered ArtistRatingVO or QuestionVO, or the comment text (a String).
     */
    public void addResponse(Object payload) {
        if (payload instanceof String) {
            comment = (String) payload;
        } else if ((payload instanceof ArtistRatingVO || payload instanceof QuestionVO)
                && !containsSame(payload)) {
            results.add(payload);
        }
    }

    private boolean containsSame(Object payload) {
        for (Object result : results) {
            if (result == payload) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts "artists": [{"artistid", "response"}].
     */
    public void populateArtistsResults(JSONObject json) {
        JSONArray artists = new JSONArray();
        try {
            for (Object result : results) {
                if (result instanceof ArtistRatingVO) {
                    ArtistRatingVO artist = (ArtistRatingVO) result;
                    artists.put(new JSONObject().put("artistid", artist.artistid).put("response", artist.response));
                }
            }
            json.put("artists", artists);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts "questions": [{"questionid", "response"}].
     */
    public void populateQuestionResponses(JSONObject json) {
        JSONArray questions = new JSONArray();
        try {
            for (Object result : results) {
                if (result instanceof QuestionVO) {
                    QuestionVO question = (QuestionVO) result;
                    questions.put(new JSONObject().put("questionid", question.questionid).put("response", question.response));
                }
            }
            json.put("questions", questions);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts "comment" (empty when none was written).
     */
    public void populateCommentResponse(JSONObject json) {
        try {
            json.put("comment", comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
