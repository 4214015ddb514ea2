package com.galmelio.androidapps.galmelio.modal.models;

import org.json.JSONObject;

/**
 * A consent question shown at checkout (an entry of the basket's gdpr.questions). A hard question
 * must be answered before paying; info is the text behind its info button.
 */
public class GdprQuestions {

    private final String id;
    private final String question;
    private final String info;
    private final boolean hard;

    public GdprQuestions(JSONObject json) {
        id = json.optString("id");
        question = json.optString("question");
        info = json.optString("info");
        hard = json.optBoolean("hard");
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getInfo() {
        return info;
    }

    public boolean isHard() {
        return hard;
    }
}
