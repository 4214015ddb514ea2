// Stand-in for com.snowplowanalytics.snowplow.tracker.Tracker (the maker's event collector can't be had here): only the members this app calls.
package com.snowplowanalytics.snowplow.tracker;

import android.content.Context;
import android.util.Log;

import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing;

/** Tracks events by writing them to the log; there is no collector to send them to. */
public class Tracker {

    private static final String TAG = "SnowplowTracker";

    private final Emitter emitter;
    private final String namespace;
    private final String appId;
    private final Subject subject;

    private Tracker(TrackerBuilder builder) {
        this.emitter = builder.emitter;
        this.namespace = builder.namespace;
        this.appId = builder.appId;
        this.subject = builder.subject;
    }

    /** Closes the current tracker; nothing is kept between trackers here. */
    public static void close() {
    }

    public void track(SelfDescribing event) {
        Log.d(TAG, namespace + "/" + appId + " (" + subject + ", " + emitter + "): " + event);
    }

    public static class TrackerBuilder {

        private final Emitter emitter;
        private final String namespace;
        private final String appId;
        private Subject subject;
        private boolean base64 = true;

        public TrackerBuilder(Emitter emitter, String namespace, String appId, Context context) {
            this.emitter = emitter;
            this.namespace = namespace;
            this.appId = appId;
        }

        public TrackerBuilder base64(boolean base64) {
            this.base64 = base64;
            return this;
        }

        public TrackerBuilder subject(Subject subject) {
            this.subject = subject;
            return this;
        }

        public Tracker build() {
            return new Tracker(this);
        }
    }
}
