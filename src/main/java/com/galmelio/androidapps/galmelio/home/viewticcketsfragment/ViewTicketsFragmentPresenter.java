/*
 * Presenter that converts each JSON object of a progress array into a ProgressModuleStepItem; it
 * stores the view reference but never calls it.
 */
package com.galmelio.androidapps.galmelio.home.viewticcketsfragment;

import com.galmelio.androidapps.galmelio.modal.ProgressModuleStepItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ViewTicketsFragmentPresenter implements ViewTicketsFragmentContract.Presenter{

    private ViewTicketsFragmentContract.View view;

    ViewTicketsFragmentPresenter(ViewTicketsFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public List<ProgressModuleStepItem> buildProgressModuleInfoList(JSONArray progress) {
        List<ProgressModuleStepItem> items = new ArrayList<>();
        // Any exception, such as a non-object element or a null array, ends the loop and returns
        // the items built so far, which may be none.
        try {
            for (int i = 0; i < progress.length(); i++) {
                items.add(new ProgressModuleStepItem(progress.getJSONObject(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }
}
