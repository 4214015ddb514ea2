// Stand-in for com.snowplowanalytics.snowplow.tracker.events.SelfDescribing (the maker's event collector can't be had here): only the members this app calls.
package com.snowplowanalytics.snowplow.tracker.events;

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

/** A custom event: its self-describing data. */
public class SelfDescribing {

    private final SelfDescribingJson eventData;

    private SelfDescribing(SelfDescribingJson eventData) {
        this.eventData = eventData;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return String.valueOf(eventData);
    }

    public static class Builder {

        private SelfDescribingJson eventData;

        public Builder eventData(SelfDescribingJson eventData) {
            this.eventData = eventData;
            return this;
        }

        public SelfDescribing build() {
            return new SelfDescribing(eventData);
        }
    }
}
