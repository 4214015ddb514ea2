/*
 * Callbacks that a rep area list row uses to reach its host: loading the stored profile picture
 * into a view, showing a one-button dialog, and reporting taps on brand, event, "going" and
 * rep-rate items.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea;

import android.widget.ImageView;

import com.galmelio.androidapps.galmelio.modal.DiscoverCarouselModel;

public interface EventRepAreaAdapterListener {

    void getProfilePicture(ImageView profile_pic_view);
    void showSingleButtonDialog(String button_text, String error_message);

    void brandRepAreaClicked(String brandPercentage, String BrandName, String brandNameId, String brandImageUrl);

    void goingToEventClicked(DiscoverCarouselModel carouselModel);

    void openEventsYouCanRepCategory(String rep_rate);

    void eventRepAreaClicked(String eventName, String eventID);

}
