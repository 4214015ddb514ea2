/*
 * Sends self-describing analytics events to a Snowplow collector. Each trackX method first checks
 * the user's track_me preference, then rebuilds the tracker with the current user id from shared
 * preferences. It then wraps the given map in a SelfDescribingJson whose schema name comes from
 * the map's "prefix" entry. trackSearchQuery, trackViewEvent, trackAddToBasket and trackPurchase
 * send that event through the tracker, and trackEvent turns an event JSON object into such a map
 * for trackViewEvent. When a RequestCallback listener is set, the emitter reports send results to
 * this object, which forwards them to that listener.
 */
package com.galmelio.androidapps.galmelio.utils;

import android.content.Context;
import android.util.Log;

import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.Subject;
import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback;
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing;
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.HashMap;

import org.json.JSONObject;

/* Snowplow Tracker Class */
public class SnowPlowSingleton implements RequestCallback {
    /**
     * Rebuilt by initAndroidTrackers on every track call, so it carries the user id read at that
     * moment.
     */
    private Tracker tracker;
    /**
     * Created lazily by getInstance, whose Context argument is not used.
     */
    private static SnowPlowSingleton instance = null;
    private String endpointUrl = "collector.analytics.example";
    /**
     * Null by default; while it is null the emitter gets no callback, so onSuccess and onFailure
     * only run with a listener present.
     */
    private RequestCallback listener;
    /**
     * PREFIX_HERE is replaced by the map's "prefix" value, so "ViewEvent" gives
     * ".../ViewEvent/jsonschema/1-0-0".
     */
    private String secondSchema = "iglu:com.snowplowanalytics.snowplow/PREFIX_HERE/jsonschema/1-0-0";

    public static void setUp(){
    }

    private SnowPlowSingleton(){}

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized SnowPlowSingleton getInstance(Context context) {
        if(instance==null){
            instance = new SnowPlowSingleton();
        }
        return instance;
    }

    private String getUserId() {
        String user_id;
        try{
            // A missing key yields 0 through the default, and any failure reading the preferences
            // yields "0" as well.
            user_id = Integer.toString(BaseActivity.prefs.getInt("USER_ID",0));
        } catch (Exception e){
            user_id = "0";
        }
        return user_id;
    }

    private Boolean getTrackingEnabled() {
        // Tracking stays on unless the user has stored false.
        return BaseActivity.prefs.getBoolean("track_me", true);
    }

    /**
     * Closes any previous tracker before building a new emitter and tracker, so a changed listener
     * or user id takes effect on the next track call.
     */
    private void initAndroidTrackers(Context context){

        /* Here we initialise the tracker with the appropiate parameters */
        Tracker.close();
        Emitter emitter = new Emitter.EmitterBuilder(endpointUrl, context).method(HttpMethod.GET).tick(200).callback(listener != null ? this : null).build();
        Subject subject = new Subject.SubjectBuilder().context(context).build();
        /* Add other parameters to the subject: */
        subject.setUserId(getUserId());

        tracker = new Tracker.TrackerBuilder(emitter,"tracker_android", "1", context).base64(false).subject(subject).build();
    }

    //Sets the listener that request callbacks are forwarded to
    public void setRequestCallbackListeners(RequestCallback listener){
        this.listener = listener;
    }

    /* Here onwards we make the usage of the trackers easier */
    public void trackSearchQuery(final HashMap<String,String> map, Context c) {
        if (getTrackingEnabled()){
            initAndroidTrackers(c);
            // The "prefix" entry stays in the map, so it is also sent as part of the event data.
            SelfDescribingJson json = new SelfDescribingJson(getSecondSchema(map.get("prefix")),map);
            tracker.track(SelfDescribing.builder().eventData(json).build());
        }

    }
    public void trackViewArtistOrBrand(final HashMap<String,Object> map, Context c) {
        if (getTrackingEnabled()){
            initAndroidTrackers(c);
            SelfDescribingJson json = new SelfDescribingJson(getSecondSchema((String) map.get("prefix")),map);
            testPrint(json);
        }
    }

    public void trackViewEvent(final HashMap<String,Object> map, Context c) {
        if (getTrackingEnabled()){
            initAndroidTrackers(c);
            SelfDescribingJson json = new SelfDescribingJson(getSecondSchema((String) map.get("prefix")),map);
            tracker.track(SelfDescribing.builder().eventData(json).build());
        }
    }

    public void trackAddToBasket(final HashMap<String,Object> map, Context c) {
        if (getTrackingEnabled()){
            initAndroidTrackers(c);
            SelfDescribingJson json = new SelfDescribingJson(getSecondSchema((String) map.get("prefix")),map);
            tracker.track(SelfDescribing.builder().eventData(json).build());
        }
    }

    public void trackPurchase(final HashMap<String,Object> map, Context c) {
        if (getTrackingEnabled()){
            initAndroidTrackers(c);
            SelfDescribingJson json = new SelfDescribingJson(getSecondSchema((String) map.get("prefix")),map);
            tracker.track(SelfDescribing.builder().eventData(json).build());
        }
    }

    /**
     * Round-trips the JSON string through JSONObject and writes it to the debug log; parse errors
     * are printed, not thrown.
     */
    private void testPrint(SelfDescribingJson json) {
        try {
            JSONObject array = new JSONObject(json.toString());
            Log.d("SELFER",array.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private String getSecondSchema(String prefix) {
        return secondSchema.replace("PREFIX_HERE",prefix);
    }

    /**
     * Forwards the emitter's counts unchanged to the registered listener.
     */
    @Override
    public void onSuccess(int i) {
        listener.onSuccess(i);
        Log.d("SUCCESS SCHEM","SUCCESS");
    }

    @Override
    public void onFailure(int i, int i1) {
        listener.onFailure(i, i1);
        Log.d("FAIL SCHEM","SUCCESS");
    }

    /**
     * All fields are read in order inside one try, so the first missing or malformed field stops
     * the rest, yet the event is still tracked with whatever was gathered. "prefix" is set before
     * the try so the schema name is always present, and "date" is the current time in seconds,
     * where 5000 ms gives 5.
     */
    public void trackEvent(JSONObject eventObject, Context c) {
        HashMap<String,Object> selfDescParams;
        selfDescParams = new HashMap<String, Object>();
        //EVENT TRACKING
        selfDescParams.put("prefix","ViewEvent");
        try {
            // The id arrives as a string and is parsed, so "42" gives 42; a non-numeric id ends
            // field collection here.
            selfDescParams.put("event_id",Integer.parseInt(eventObject.getString("id")));
            selfDescParams.put("ent_id",eventObject.getJSONObject("venue").getInt("id"));
            selfDescParams.put("promoter_id",eventObject.getInt("promotorid"));
            selfDescParams.put("city",eventObject.getJSONObject("venue").getString("postcode"));
            selfDescParams.put("category",eventObject.getString("EventCode"));
            selfDescParams.put("date",System.currentTimeMillis()/1000L);
            selfDescParams.put("event_date", DateUtils.convertDateToUnixTimeStamp(eventObject.getString("startdate")));
            selfDescParams.put("latitude",eventObject.getJSONObject("venue").getDouble("latitude"));
            selfDescParams.put("longitude",eventObject.getJSONObject("venue").getDouble("longitude"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackViewEvent(selfDescParams,c);
    }
}
