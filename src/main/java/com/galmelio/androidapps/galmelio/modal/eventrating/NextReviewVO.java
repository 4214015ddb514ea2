package com.galmelio.androidapps.galmelio.modal.eventrating;

/**
 * The next event waiting for the user's review, as the save answer names it (Gson model); its
 * fields are null when there is none.
 */
public class NextReviewVO {

    public String eventid;
    public String name;
}
