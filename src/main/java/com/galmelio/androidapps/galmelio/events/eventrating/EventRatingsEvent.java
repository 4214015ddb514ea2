package com.galmelio.androidapps.galmelio.events.eventrating;

/**
 * EventBus event of the event review flow: type names the step or action (such as
 * "eventratings_step_questions" or "eventratings_add_result"), payload carries its data, if any.
 */
public class EventRatingsEvent {

    public final String type;
    public final Object payload;

    public EventRatingsEvent(String type) {
        this(type, null);
    }

    public EventRatingsEvent(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
