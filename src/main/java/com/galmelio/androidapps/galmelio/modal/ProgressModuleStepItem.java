/*
 * Reads one progress step from a JSONObject into fields that only have getters. title, subtitle,
 * stepIndicator and status are read in that order inside one try block. The first missing key
 * throws, the stack trace is printed, and that field and the ones after it stay null. action is
 * optional: if reading it fails, a debug log is written and action stays null, while the four
 * strings are kept.
 */
package com.galmelio.androidapps.galmelio.modal;

import android.util.Log;

import org.json.JSONObject;

public class ProgressModuleStepItem {
    private final String TAG = ProgressModuleStepItem.class.getName();

    private String title;
    private String subtitle;
    private String stepIndicator;
    private String status;
    private JSONObject action;

    public ProgressModuleStepItem(JSONObject result){
        try {
            title = result.getString("title");
            subtitle = result.getString("subtitle");
            stepIndicator = result.getString("stepIndicator");
            status = result.getString("status");
            // The inner try keeps a missing action from reaching the outer catch.
            try {
                action = result.getJSONObject("action");

            }catch (Exception d){
                Log.d(TAG, d.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
    public String getStepIndicator() {
        return stepIndicator;
    }

    public String getStatus() {
        return status;
    }

    public JSONObject getAction() {
        return action;
    }
}
