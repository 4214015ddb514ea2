// Stand-in for com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback (the maker's event collector can't be had here): only the members this app calls.
package com.snowplowanalytics.snowplow.tracker.emitter;

/** Told how many events were sent, or failed; nothing is sent here, so it is never called. */
public interface RequestCallback {

    void onSuccess(int successCount);

    void onFailure(int successCount, int failureCount);
}
