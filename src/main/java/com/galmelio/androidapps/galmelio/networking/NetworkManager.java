package com.galmelio.androidapps.galmelio.networking;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The app's one Volley request queue. Responses and errors are delivered on the main thread.
 * The queue keeps no cache and needs no Context, so getInstance() works from anywhere.
 * Every request's URL goes through backendUrl, the one place where the "galmelio.backend"
 * setting applies.
 */
public class NetworkManager {

    private static NetworkManager instance;

    private final RequestQueue requestQueue;

    private NetworkManager() {
        requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        requestQueue.start();
    }

    /**
     * The setting "galmelio.backend" (scheme, host and port, e.g. "http://127.0.0.1:8089"), when it
     * is set, replaces the scheme and host of a request's URL; the path and query stay.
     */
    public static String backendUrl(String url) {
        String backend = System.getProperty("galmelio.backend");
        int start = url == null ? -1 : url.indexOf("://");
        if (backend == null || start < 0) {
            return url;
        }
        int end = start + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        return backend + url.substring(end);
    }

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    /**
     * Sends a JSON request (body may be null) and hands the parsed JSON body to listener. Every
     * failure, timeouts included, goes to errorListener.
     */
    public Request<JSONObject> doJsonObjectRequest(String url, int method, @Nullable JSONObject requestData,
                                                   final VolleySingletonListener<JSONObject> listener,
                                                   final VolleySingletonErrorListener errorListener,
                                                   boolean shouldCache) {
        JsonObjectRequest request = new JsonObjectRequest(method, backendUrl(url), requestData,
                listener::onResult, errorListener::onErrorResult);
        request.setShouldCache(shouldCache);
        return requestQueue.add(request);
    }

    /**
     * As doJsonObjectRequest, but an empty response body (as some PUT and DELETE answers have)
     * is delivered to listener as null instead of failing to parse.
     */
    public Request<JSONObject> doJsonObjectRequestWithNull(String url, int method, @Nullable JSONObject requestData,
                                                           final VolleySingletonListener<JSONObject> listener,
                                                           final VolleySingletonErrorListener errorListener,
                                                           boolean shouldCache) {
        JsonObjectRequest request = new JsonObjectRequest(method, backendUrl(url), requestData,
                listener::onResult, errorListener::onErrorResult) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                if (response.data == null || response.data.length == 0
                        || new String(response.data, StandardCharsets.UTF_8).trim().isEmpty()) {
                    return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
                }
                return super.parseNetworkResponse(response);
            }
        };
        request.setShouldCache(shouldCache);
        return requestQueue.add(request);
    }

    /**
     * GET of a JSON object. A timeout goes to timeoutListener, any other failure to errorListener.
     */
    public Request<JSONObject> objectGetRequest(String url, final VolleySingletonListener<JSONObject> listener,
                                                boolean shouldCache,
                                                final VolleySingletonErrorListener errorListener,
                                                final VolleySingletonTimeOutListener timeoutListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, backendUrl(url), null,
                listener::onResult, error -> deliverError(error, errorListener, timeoutListener));
        request.setShouldCache(shouldCache);
        return requestQueue.add(request);
    }

    /**
     * POST of a JSON object. On a failure whose body carries an "errormessage", that message is
     * shown in txtError before errorListener hears of it; a timeout goes to timeoutListener.
     */
    public Request<JSONObject> objectPostRequest(String url, JSONObject requestData,
                                                 final VolleySingletonListener<JSONObject> listener,
                                                 boolean shouldCache,
                                                 @Nullable final TextView txtError, @Nullable final Activity activity,
                                                 final VolleySingletonErrorListener errorListener,
                                                 final VolleySingletonTimeOutListener timeoutListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, backendUrl(url), requestData,
                listener::onResult, error -> {
            showServerMessage(error, txtError, activity);
            deliverError(error, errorListener, timeoutListener);
        });
        request.setShouldCache(shouldCache);
        return requestQueue.add(request);
    }

    /**
     * POSTs {"email", "password"} to the sign-in url. Failures are handled as in
     * objectPostRequest.
     */
    public Request<JSONObject> loginPostRequest(String url, final VolleySingletonListener<JSONObject> listener,
                                                String email, String password,
                                                @Nullable final TextView txtError, @Nullable final Activity activity,
                                                final VolleySingletonErrorListener errorListener,
                                                final VolleySingletonTimeOutListener timeoutListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("email", email);
            body.put("password", password);
        } catch (JSONException e) {
            // put only throws for non-finite numbers
        }
        return objectPostRequest(url, body, listener, false, txtError, activity, errorListener, timeoutListener);
    }

    /**
     * Loads an image scaled down to fit maxWidth x maxHeight (0 means no limit).
     */
    public Request<Bitmap> imageGetRequest(String url, int maxWidth, int maxHeight,
                                           final VolleySingletonListener<Bitmap> listener,
                                           final VolleySingletonErrorListener errorListener,
                                           final VolleySingletonTimeOutListener timeoutListener) {
        ImageRequest request = new ImageRequest(backendUrl(url), listener::onResult, maxWidth, maxHeight,
                ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888,
                error -> deliverError(error, errorListener, timeoutListener));
        return requestQueue.add(request);
    }

    private static void deliverError(VolleyError error, VolleySingletonErrorListener errorListener,
                                     VolleySingletonTimeOutListener timeoutListener) {
        if (error instanceof TimeoutError && timeoutListener != null) {
            timeoutListener.onTimeoutResult(error);
        } else if (errorListener != null) {
            errorListener.onErrorResult(error);
        }
    }

    private static void showServerMessage(VolleyError error, @Nullable final TextView txtError,
                                          @Nullable Activity activity) {
        if (txtError == null || activity == null || error instanceof ParseError
                || error.networkResponse == null || error.networkResponse.data == null) {
            return;
        }
        final String message;
        try {
            message = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8))
                    .optString("errormessage");
        } catch (JSONException e) {
            return;
        }
        if (!message.isEmpty()) {
            activity.runOnUiThread(() -> {
                txtError.setVisibility(View.VISIBLE);
                txtError.setText(message);
            });
        }
    }
}
