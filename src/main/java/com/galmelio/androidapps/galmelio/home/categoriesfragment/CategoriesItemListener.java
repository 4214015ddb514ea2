package com.galmelio.androidapps.galmelio.home.categoriesfragment;

/**
 * Told which category of the home screen was tapped.
 */
public interface CategoriesItemListener {

    /**
     * category is the category object as JSON text.
     */
    void handleCategoryClick(String category);

    /**
     * title is "Saved" or "Recently Viewed".
     */
    void handleSavedOrRecentlyViewedClick(String title);
}
