// Stand-in for com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod (the maker's event collector can't be had here): only the members this app calls.
package com.snowplowanalytics.snowplow.tracker.emitter;

public enum HttpMethod {
    GET, POST
}
