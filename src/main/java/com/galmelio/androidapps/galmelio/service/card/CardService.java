package com.galmelio.androidapps.galmelio.service.card;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Url;

/**
 * The saved payment cards endpoint.
 */
public interface CardService {

    /**
     * Deletes the saved card named by the body ({"last4", "id"}) at the full url.
     */
    @HTTP(method = "DELETE", hasBody = true)
    Call<JSONObject> removeSavedCardv2(@Url String url, @Body HashMap<String, Object> body);
}
