/*
 * Pairs an empty view interface with a presenter interface whose one method turns a JSON progress
 * array into step items.
 */
package com.galmelio.androidapps.galmelio.home.viewticcketsfragment;

import com.galmelio.androidapps.galmelio.modal.ProgressModuleStepItem;

import java.util.List;

import org.json.JSONArray;

public interface ViewTicketsFragmentContract {

    interface View {

    }

    interface Presenter {

        List<ProgressModuleStepItem> buildProgressModuleInfoList(JSONArray progress);

    }
}
