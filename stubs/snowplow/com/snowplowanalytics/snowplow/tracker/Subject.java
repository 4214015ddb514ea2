// Stand-in for com.snowplowanalytics.snowplow.tracker.Subject (the maker's event collector can't be had here): only the members this app calls.
package com.snowplowanalytics.snowplow.tracker;

import android.content.Context;

/** Who the events are about. */
public class Subject {

    private String userId;

    private Subject() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "user " + userId;
    }

    public static class SubjectBuilder {

        public SubjectBuilder context(Context context) {
            return this;
        }

        public Subject build() {
            return new Subject();
        }
    }
}
