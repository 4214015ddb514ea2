// Stand-in for com.snowplowanalytics.snowplow.tracker.Emitter (the maker's event collector can't be had here): only the members this app calls.
package com.snowplowanalytics.snowplow.tracker;

import android.content.Context;

import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback;

/** Where events would be sent. Nothing is sent here. */
public class Emitter {

    private final String uri;
    private final HttpMethod method;

    private Emitter(EmitterBuilder builder) {
        this.uri = builder.uri;
        this.method = builder.method;
    }

    @Override
    public String toString() {
        return method + " " + uri;
    }

    public static class EmitterBuilder {

        private final String uri;
        private HttpMethod method = HttpMethod.POST;
        private int tick;
        private RequestCallback callback;

        public EmitterBuilder(String uri, Context context) {
            this.uri = uri;
        }

        public EmitterBuilder method(HttpMethod method) {
            this.method = method;
            return this;
        }

        public EmitterBuilder tick(int tick) {
            this.tick = tick;
            return this;
        }

        /** Nothing is sent here, so the callback is kept but never called. */
        public EmitterBuilder callback(RequestCallback callback) {
            this.callback = callback;
            return this;
        }

        public Emitter build() {
            return new Emitter(this);
        }
    }
}
