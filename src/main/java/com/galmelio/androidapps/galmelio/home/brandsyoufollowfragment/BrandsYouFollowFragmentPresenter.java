/*
 * Converts a JSON array of brand objects into BrandsModel instances and hands the whole list to
 * the view in one call.
 */
package com.galmelio.androidapps.galmelio.home.brandsyoufollowfragment;

import com.galmelio.androidapps.galmelio.modal.BrandsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the followed brands of the brands list into models for the view.
 */
public class BrandsYouFollowFragmentPresenter implements BrandsYouFollowFragmentContract.Presenter {

    private final BrandsYouFollowFragmentContract.View view;

    public BrandsYouFollowFragmentPresenter(BrandsYouFollowFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void buildBrandsListFromJsonArray(JSONArray results) {
        List<BrandsModel> brands = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) {
            // optJSONObject gives null for entries that are not objects, and those are skipped.
            // For example, [{...}, "x", {...}] yields two brands.
            JSONObject brand = results.optJSONObject(i);
            if (brand != null) {
                brands.add(new BrandsModel(brand));
            }
        }
        // Runs even when nothing was built, so the view then gets an empty list.
        view.handleListAndSetAdapter(brands);
    }
}
