package com.galmelio.androidapps.galmelio.modal.eventrating;

/**
 * The answer of the review questions endpoint (Gson model).
 */
public class EventRatingsResultVO {

    public EventRatingsVO results;
}
