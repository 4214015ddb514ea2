package com.galmelio.androidapps.galmelio.home.brandsyoufollowfragment;

import com.galmelio.androidapps.galmelio.modal.BrandsModel;

import java.util.List;

import org.json.JSONArray;

/**
 * Contract between the brands-you-follow screen and its presenter.
 */
public interface BrandsYouFollowFragmentContract {

    interface View {

        void handleListAndSetAdapter(List<BrandsModel> brandsModels);
    }

    interface Presenter {

        /**
         * Builds the brands from the results array and hands them to
         * View.handleListAndSetAdapter.
         */
        void buildBrandsListFromJsonArray(JSONArray results);
    }
}
