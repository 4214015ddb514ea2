// Stand-in for com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson (the maker's event collector can't be had here): only the members this app calls.
package com.snowplowanalytics.snowplow.tracker.payload;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** Event data with the schema it follows; toString gives {"schema": ..., "data": {...}}. */
public class SelfDescribingJson {

    private final String schema;
    private final Object data;

    public SelfDescribingJson(String schema, Object data) {
        this.schema = schema;
        this.data = data;
    }

    @Override
    public String toString() {
        try {
            Object json = data instanceof Map ? new JSONObject((Map<?, ?>) data) : JSONObject.wrap(data);
            return new JSONObject().put("schema", schema).put("data", json).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
