package com.galmelio.androidapps.galmelio.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.FilterObject;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.modal.OrderVO;
import com.galmelio.androidapps.galmelio.modal.TicketItemVO;
import com.galmelio.androidapps.galmelio.modal.resell.ReselVO;
import com.galmelio.androidapps.galmelio.networking.NetworkManager;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.news_area.NewsTopic;
import com.galmelio.androidapps.galmelio.reviews_area.ReviewType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * contains all the API calls used for the app
 */
public class ApiService {


    private static final String TAG = "ApiService";

    private static ApiService instance;

    private final String API_URL = "https://www.ticketing.example/api/v1/";
    private final String API_URL2 = "https://www.ticketing.example/api/v2/";

    private final String API_URL3 = "https://www.ticketing.example/api/v3/";
    /**
     * The beta host has v3 directly after the domain, unlike the www hosts.
     */
    private final String BETA_API_URL3 = "https://api-beta.ticketing.example/v3/";

    private final String API_PREFERENCES = "user/preferences/";
    private final String API_LOGIN = "user/authenticate/";
    private final String API_SAVED_CARD = "user/saved-cards/";
    /**
     * Resolves to "user/authenticate/check/".
     */
    private final String API_AUTH_CHECK = API_LOGIN + "check/";
    private final String API_USER = "user/%1$s/";

    private final String API_EVENTS = "events/";
    private final String API_BASKET = "basket/";

    private final String API_ORDERS = "orders/";
    /**
     * The 1 in %1s is a minimum width, not an argument index. A non-empty id is inserted
     * unchanged, and an empty one becomes a single space. The same holds for the other %1s
     * patterns below.
     */
    private final String API_ORDER = "order/%1s/";
    private final String API_USER_ORDERS = "user/orders/";
    private final String API_ARTISTS = "artist/%1$s/";
    private final String API_BRANDS = "brand/%1$s/";

    private final String EVENTS_SEARCH = "events/search";

    private final String API_RATINGS = "reviews/%1s/questions/";
    private final String API_RATINGS_ANSWERS = "reviews/%1s/";
    private final String API_MATCH_ARTISTS = "app/matchartists/";
    private final String API_FAVOURITE_ARTISTS = "user/favouriteartists/";
    private final String API_FAVOURITE_BRANDS = "user/favouritebrands/";
    private final String API_FAVOURITE_VENUES = "user/favouritevenues/";
    private final String API_VENUE = "venues/%1$s/";
    private final String API_ARTIST_ALERTS = "user/artistalerts";
    private final String API_BRAND_ALERTS = "user/brandalerts";
    private final String API_REPPING_BRANDS = "user/repbrands/";
    private final String API_TICKET_STATUS = "events/ticketstatus/";

    private final String API_WAITING_LIST = "events/waitinglist/";

    private final String API_REMIND_ME = "events/remindme/";
    private final String API_MODULES = "events/%1s/modules";
    private final String API_COOL_OFF = "order/%1s/";
    private final String API_RE_SELL = "events/resell/%1s/";
    private final String API_GET_CHECKOUT = "events/%1s/tickets/";

    private final String DISCOVER = "discover/";
    private final String APP_CATEGORIES = "app/categories";
    private final String APP_CONFIG = "app/config";

    // ADDITIONAL V1 API METHODS
    private final String GENRES = "genres/";
    private final String TYPES = "eventtypes/";

    // ENDPOINTS FOR MY EVENTS
    private final String GOING_TO = "user/goingto/";

    /**
     * %1$s is positional. This pattern serves both the GET of the rep area and the POST that
     * requests manual approval.
     */
    private final String EVENT_REP = "events/%1$s/rep/";
    private final String USER_REP = "user/rep/";
    private final String EVENT_VIEWED = "events/%1$s/repview/";

    // ENDPOINTS FOR REMIND ME
    private final String REMIND_ME_NOTIFICATION_VIEWED = "events/%1s/remind-me";

    private final Context _context;

    private ApiService(Context context) {
        _context = context;
    }

    /**
     * Only the first call's context is stored. Later calls return the same instance and ignore
     * their argument. synchronized stops two threads from each creating an instance.
     */
    public static synchronized ApiService getInstance(Context context){

        if(instance == null){
            instance = new ApiService(context);
        }

        return instance;
    }
    /////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// ADDITIONAL V1 API METHODS ////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////

    public void getGenres(VolleySingletonListener<JSONObject> volleySingletonListener, VolleySingletonErrorListener volleySingletonErrorListener){

        String url = getValidUrl(GENRES);

        callApiGet(url, null, volleySingletonListener, volleySingletonErrorListener);

    }

    public void getTypes(VolleySingletonListener<JSONObject> volleySingletonListener, VolleySingletonErrorListener volleySingletonErrorListener){

        String url = getValidUrl(TYPES);

        callApiGet(url, null, volleySingletonListener, volleySingletonErrorListener);
    }

    /**
     * offset comes before limit here. An empty category still adds an empty keyword parameter.
     */
    public void getEvents(String categories,
                          FilterObject filterobject,
                          int offset,
                          int limit,
                          VolleySingletonListener<JSONObject> volleySingletonListener,
                          VolleySingletonErrorListener<Exception> volleySingletonErrorListener){

        callApiGet(getEventsSearchUrl(categories, filterobject, offset, limit), null, volleySingletonListener, volleySingletonErrorListener);
    }

    /**
     * The argument order here is limit then offset, the reverse of getEvents. It is passed on to
     * getSearchUrlWithFilter in that same order.
     */
    public void getEventsWithFilter(FilterObject filterOptions, int limit, int offset, VolleySingletonListener<JSONObject> volleySingletonListener, VolleySingletonErrorListener volleySingletonErrorListener){

        callApiGet(getSearchUrlWithFilter(filterOptions, limit, offset), null, volleySingletonListener, volleySingletonErrorListener);

    }

    public void changeGoingToStatus(JSONObject dataPayload, VolleySingletonListener<JSONObject> volleySingletonListener, VolleySingletonErrorListener volleySingletonErrorListener){

        String url = getValidUrl(GOING_TO);

        callApiPost(url, dataPayload, volleySingletonListener, volleySingletonErrorListener);

    }

    public void getGoingToOrSavedEvents(VolleySingletonListener<JSONObject> volleySingletonListener, VolleySingletonErrorListener volleySingletonErrorListener){

        // EVENTS_SEARCH has no trailing slash, and getValidUrl already adds "?", so this parameter
        // starts with "&". "1,9" is sent as one comma-separated value.
        String url = getValidUrl(EVENTS_SEARCH) + "&imgoing=1,9";

        callApiGet(url, null, volleySingletonListener, volleySingletonErrorListener);

    }

    public void getMyRepArea(VolleySingletonListener<JSONObject> volleySingletonListener, VolleySingletonErrorListener volleySingletonErrorListener){

        String url = getValidUrl(USER_REP);

        callApiGet(url, null, volleySingletonListener, volleySingletonErrorListener);
    }

    public void getEventRepArea(String eventId, VolleySingletonListener<JSONObject> volleySingletonListener, VolleySingletonErrorListener volleySingletonErrorListener){

        String url = getValidUrl(String.format(EVENT_REP, eventId));

        callApiGet(url, null, volleySingletonListener, volleySingletonErrorListener);
    }

    public void requestManualApproval(String eventId, VolleySingletonListener<JSONObject> volleySingletonListener, VolleySingletonErrorListener volleySingletonErrorListener){

        String url = getValidUrl(String.format(EVENT_REP, eventId));

        // POST to the same URL as getEventRepArea, with no body.
        callApiPost(url, null, volleySingletonListener, volleySingletonErrorListener);

    }

    public void eventViewed(String eventId, String eventRepCode, VolleySingletonListener<JSONObject> volleySingletonListener, VolleySingletonErrorListener volleySingletonErrorListener){

        String url = getValidUrl(String.format(EVENT_VIEWED, eventId));

        JSONObject dataPayload = new JSONObject();

        try {
            // If this put fails, the error is printed and the empty payload is still sent.
            dataPayload.put("skrep", eventRepCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        callApiPut(url, dataPayload, volleySingletonListener, volleySingletonErrorListener);

    }

    /**
     * This call goes to the beta v3 host through callApiPutWithNull, so the response's "error"
     * field is not checked. If a put fails, it is ignored and the payload is sent with whatever
     * keys were set.
     */
    public Request remindMeTrackNotificationOpen(String remindMeId,
                           String type,
                           String eventID,
                           VolleySingletonListener<JSONObject> volleySingletonListener,
                           VolleySingletonErrorListener volleySingletonErrorListener) {



        // This already holds accesstoken and platform. pubKey is added to the body as well as to
        // the URL.
        JSONObject dataPayload = getValidPostData();
        String urlPathv3 = String.format(REMIND_ME_NOTIFICATION_VIEWED, eventID);
        try {
            dataPayload.put("opened", 1);
            dataPayload.put("type", type);
            dataPayload.put("pubKey", "YOUR_PUB_KEY");
            dataPayload.put("remindMeId", remindMeId);
            dataPayload.put("referType", "push");
        } catch (JSONException e) {
        }

        // only the path is logged, the full url and payload carry the access token
        System.out.println("remind me url: " + urlPathv3);


         return callApiPutWithNull(getValidBetaUrlV3(urlPathv3), dataPayload, volleySingletonListener, volleySingletonErrorListener);



    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////// END OF ADDITIONAL v1 API /////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /***
     * API for the recommended events
     * @param eventCode - eventCode of the event
     * @param userLatitude
     * @param userLongitude
     * @param listener
     * @param errorListener
     */
    public Request<?> getRecommendedEvents(String eventCode, Double userLatitude, Double userLongitude, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener) {
        // A null eventCode or coordinate is concatenated as the text "null". Results are fixed to
        // 5 trending events within radius 10.0, starting at offset 0.
        String url = getValidUrl(EVENTS_SEARCH);
        url += "&eventcode=" + eventCode;
        url += "&latitude=" + userLatitude + "&longitude=" + userLongitude;
        url += "&radius=10.0&offset=0&limit=5&order=trending";
        url += "&description=1&imagefilter=1&hidecancelled=1";
        url += "&aggs=genreids,eventcode&collapse=uniquelistingidentifier";

        return callApiGet(url, null, listener, errorListener);
    }

    /***
     * API to get the sessions of a listing
     * @param listingID
     * @param totalQty
     * @param startDate
     * @param endDate
     * @param listener
     * @param errorListener
     */
    public Request<?> getEventSessions(String listingID, int totalQty, String startDate, String endDate, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        // listingID, startDate and endDate are appended with no encoding, so they must already be
        // URL-safe.
        String url = getValidBetaUrlV3("ticketbox/sessions/" + listingID);
        url += "&totalTicketQuantity=" + totalQty;
        url += "&startDate=" + startDate;
        url += "&endDate=" + endDate;

        return callApiWithNull(url, Request.Method.GET, null, listener, errorListener);
    }


    /***
     * API to get brands associated with event listing
     * @param listingID
     * @param listener
     * @param errorListener
     */
    public Request<?> getEventBrands(String listingID, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        String url = getValidBetaUrlV3("events/" + listingID);
        return callApiWithNull(url, Request.Method.GET, null, listener, errorListener);
    }


    /***
     * API to get all the artist details from listing
     * @param listingID
     * @param listener
     * @param errorListener
     */
    public Request<?> getEventArtists(String listingID, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        // The listing is selected by query parameter, not by path.
        String url = getValidBetaUrlV3("artists");
        url += "&listingId=" + listingID;

        return callApiWithNull(url, Request.Method.GET, null, listener, errorListener);
    }


    /***
     * API to get full details of a festival
     * @param listingIDOrEventCode
     * @param listener
     * @param errorListener
     */
    public Request<?> getFestivalDetails(String listingIDOrEventCode, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        // listingIDOrEventCode goes into the path as given. The include list decides which related
        // blocks come back.
        String url = getValidBetaUrlV3("festivals/" + listingIDOrEventCode);
        url += "&include=lineUp,artists,mediaJson,reviewsSummary,genres";

        return callApiWithNull(url, Request.Method.GET, null, listener, errorListener);
    }


    /***
     * API to get feedbacks of a festival
     * @param festivalId
     * @param sortAttribute
     * @param filterByStar
     * @param pageNumber
     * @param pageSize
     * @param listener
     * @param errorListener
     */
    public Request<?> getFestivalFeedbacks(String festivalId, String sortAttribute, int filterByStar, int pageNumber, int pageSize, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        // Only the "v3" of the base URL becomes "dev", so the base is .../dev/reviews and the query
        // string, access token included, is left as built.
        String url = BETA_API_URL3.replace("v3", "dev") + getValidBetaUrlV3("reviews").substring(BETA_API_URL3.length());
        url += "&festivalId=" + festivalId;
        url += "&sort=" + sortAttribute;
        // Zero or a negative value adds no star filter. A positive value is sent as both minStars
        // and maxStars.
        if (filterByStar > 0) url += "&minStars=" + filterByStar + "&maxStars=" + filterByStar;
        // The page[...] brackets are appended literally, without encoding.
        url += "&page[number]=" + pageNumber + "&page[size]=" + pageSize;

        return callApiWithNull(url, Request.Method.GET, null, listener, errorListener);
    }

    /***
     * API to get news of a festival
     * @param festivalID
     * @param pageNumber
     * @param pageSize
     * @param listener
     * @param errorListener
     */
    public Request<?> getFestivalNews(String festivalID, int pageNumber, int pageSize, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        String url = getValidBetaUrlV3("news");
        url += "&festivalId=" + festivalID;
        url += "&sort=latest";
        url += "&page[number]=" + pageNumber + "&page[size]=" + pageSize;
        return callApiWithNull(url, Request.Method.GET, null, listener, errorListener);
    }


    /***
     * API to get the latest news of a topic (a venue's), as getFestivalNews does a festival's
     * @param type
     * @param numPage
     * @param pageSize
     * @param listener
     * @param errorListener
     */
    public Request<?> getLatestNews(NewsTopic type, int numPage, int pageSize, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        String url = getValidBetaUrlV3("news");
        if (type instanceof NewsTopic.Venue) url += "&venueId=" + ((NewsTopic.Venue) type).getId();
        url += "&sort=latest";
        url += "&page[number]=" + numPage + "&page[size]=" + pageSize;
        return callApiWithNull(url, Request.Method.GET, null, listener, errorListener);
    }

    /***
     * API to get reviews of a type (a venue's), with the sort and star filter of
     * getFestivalFeedbacks
     * @param type
     * @param sortAttribute
     * @param filterByStar
     * @param pageNumber
     * @param pageSize
     * @param listener
     * @param errorListener
     */
    public Request<?> getReviews(ReviewType type, String sortAttribute, int filterByStar, int pageNumber, int pageSize, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        String url = BETA_API_URL3.replace("v3", "dev") + getValidBetaUrlV3("reviews").substring(BETA_API_URL3.length());
        if (type instanceof ReviewType.Venue) url += "&venueId=" + ((ReviewType.Venue) type).getId();
        url += "&sort=" + sortAttribute;
        if (filterByStar > 0) url += "&minStars=" + filterByStar + "&maxStars=" + filterByStar;
        url += "&page[number]=" + pageNumber + "&page[size]=" + pageSize;
        return callApiWithNull(url, Request.Method.GET, null, listener, errorListener);
    }

    /***
     * API to get a venue's details, with "favourite" 1 when the user follows it
     * @param venueId
     * @param listener
     * @param errorListener
     */
    public Request<?> getVenueDetails(String venueId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        return callApiGet(getValidUrl(String.format(API_VENUE, venueId)), null, listener, errorListener);
    }

    /***
     * API to get a venue's upcoming events, soonest first: page (from 0) of size events in
     * "results", and how many it has in "totalcount"
     * @param venueId
     * @param page
     * @param size
     * @param listener
     * @param errorListener
     */
    public Request<?> getVenueUpcomingEvents(String venueId, int page, int size, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        String url = getValidUrl(String.format(API_VENUE, venueId) + "events/");
        url += "&limit=" + size + "&offset=" + page * size;
        return callApiGet(url, null, listener, errorListener);
    }

    /***
     * API to follow (1) or unfollow (0) a venue; "results" holds the venue's "favourite" after it
     * @param venueId
     * @param fav
     * @param listener
     * @param errorListener
     */
    public Request favouriteVenue(String venueId, int fav, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener) {
        JSONObject data = getValidPostData();
        try {
            data.put("favourite", fav);
            data.put("venueid", venueId);
        } catch (JSONException e) {}
        return callApiPost(getValidUrl(API_FAVOURITE_VENUES), data, listener, errorListener);
    }

    /***
     * API to get FAQ's of festival
     * @param festivalId
     * @param listener
     * @param errorListener
     */
    public Request<?> getFestivalFaqs(String festivalId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        String url = getValidBetaUrlV3("faqs");
        url += "&festivalId=" + festivalId;
        return callApiWithNull(url, Request.Method.GET, null, listener, errorListener);
    }


    /***
     * API to login user with Facebook Token
     * @param fbAccessToken
     * @param listener
     * @param errorListener
     */
    public Request loginAfterFacebook(String fbAccessToken, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        // Login URLs carry no accesstoken. The Facebook token is appended as given, with no
        // encoding.
        String url = getValidUrlNonAccessToken(API_LOGIN) + "&fbaccesstoken=" + fbAccessToken;
        return callApiGet(url, null, listener, errorListener);
    }

    /***
     * API to login user with Regular email-password combination
     * @param email
     * @param password
     * @param listener
     * @param errorListener
     */
    public Request loginEmailPass(String email, String password, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        String url = getValidUrlNonAccessToken(API_LOGIN);
        // The pair goes in the body, never in the URL.
        JSONObject data = new JSONObject();
        try {
            data.put("email", email);
            data.put("password", password);
        } catch (JSONException e) {}
        return callApiPost(url, data, listener, errorListener);
    }


    /***
     * API to login user with the auto login token
     * @param autologintoken
     * @param listener
     * @param errorListener
     */
    public Request loginAuto(String autologintoken, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        // The auto-login token is appended raw to the token-less login URL.
        String url = getValidUrlNonAccessToken(API_LOGIN) + "&autologintoken=" + autologintoken;
        return callApiGet(url, null, listener, errorListener);
    }

    /***
     * API to check the authentication of the user
     * @param listener
     * @param errorListener
     */
    public Request authCheck(VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        // Unlike the login calls, this one sends the stored access token so the server can check
        // it.
        String url = getValidUrl(API_AUTH_CHECK);
        return callApiGet(url, null, listener, errorListener);
    }

    /***
     * API to get full details of events
     * @param eventId
     * @param listener
     * @param errorListener
     */
    public Request getEventDetails(String eventId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        // eventId is appended straight after "events/", with no trailing slash.
        String url = getValidUrl(API_EVENTS + eventId);
        return callApiGet(url, null, listener, errorListener);
    }

    public Request<?> getSavedCardNonce(int savedCardId, String listingID, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        // The saved card id and the listing id follow the access token in the query.
        String param = "&" + "action=get-nonce&savedCardId=" + savedCardId + "&lid=" + listingID;
        return callApiGet(getValidUrl(API_SAVED_CARD) + param, null, listener, errorListener);
    }


    /***
     * API to get the user's saved cards
     * @param listener
     * @param errorListener
     */
    public Request<?> getSavedCards(VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        return callApiGet(getValidUrl(API_SAVED_CARD), null, listener, errorListener);
    }

    /***
     * API to remove a saved card
     * @param payloadData
     * @param listener
     * @param errorListener
     */
    public Request removeSavedCard(JSONObject payloadData, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener){
        // payloadData is sent as the body of a DELETE request.
        return callApiDelete(getValidUrl(API_SAVED_CARD), payloadData, listener, errorListener);
    }

    /*********************************************************************************/
    /**************************************** BASKET *********************************/
    /*********************************************************************************/

    /***
     *  API to add selected tickets to a basket using v2 method
     * @param selectedTickets - arraylist of TicketItemVO
     * @param sessionId - string basket id
     * @param password - password for private tickets
     * @param listingSessionId - id of particular session
     * @param listener - listener for response
     * @param errorListener - listener for error
     */
    public Request<?> reserveTickets(ArrayList<TicketItemVO> selectedTickets, String sessionId, @Nullable String password, @Nullable String listingSessionId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener) {
        JSONArray basketItems = new JSONArray();
        try {
            // If a put fails partway through, the exception is printed and the partly filled array
            // is still sent.
            for (int i =0; i < selectedTickets.size(); i++) {
                JSONObject item = new JSONObject();
                item.put("qty",selectedTickets.get(i).quantity);
                item.put("ticketid",selectedTickets.get(i).ticketid);
                // Each item always carries a password key, sent as an empty string when none was
                // given.
                item.put("password", password == null ? "" : password);
                basketItems.put(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject basketData = new JSONObject();
            // At the top level, password and listingSessionId are added only when non-null, so the
            // server sees them as absent rather than empty.
            if (password != null) basketData.put("password", password);
            if (listingSessionId != null) basketData.put("listingSessionId", listingSessionId);
            basketData.put("basketitems", basketItems);
            // The basket URL ends with the session id and a trailing slash.
            return callApiPost(getValidUrlV2(API_BASKET + sessionId + "/"), basketData, listener, errorListener);
        } catch (JSONException e) {
            // The caller gets null back as well as the error callback, so it must not rely on a
            // Request when this path is taken.
            errorListener.onErrorResult(new VolleyError(e.getMessage()));
            return null;
        }
    }

    /***
     * API to get reserved tickets in the basket
     * @param basketId
     * @param listener
     * @param errorListener
     */
    public Request<?> getReservedTickets(String basketId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception>errorListener) {
        return callApiGet(getValidUrlV2(API_BASKET + basketId), null, listener, errorListener);
    }


    /***
     * Generate SessionID from the current time and the user id
     * @return - the SessionID string
     */
    public  String generateSessionId(){
        // The millisecond clock and the user id are joined with no separator. For example,
        // 1234567890123 and user 42 give "123456789012342". With no stored USER_ID the id is 0, so
        // a trailing "0" is appended. Locale.UK keeps the digits ASCII.
        long now = new Date().getTime();
        int userID = BaseActivity.prefs.getInt("USER_ID", 0);
        return String.format(Locale.UK, "%d%d", now, userID);
    }


    /***
     *  API to convert JSON reservation results to tickets basket
     * @param reservationResults
     * @param sessionId
     * @param listener
     * @param errorListener
     */
    public Request<?> convertReservationToSession(String reservationResults, String sessionId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("action", "convertreservationtobasket");
            // The reservation id is sent under "reservationid", and the action tells the server to
            // turn it into a basket at this session id.
            postData.put("reservationid", reservationResults);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return callApiPut(getValidUrlV2(API_BASKET + sessionId), postData, listener, errorListener);
    }



    /***
     * API to update the waiting list stats
     * @param waitinglistId
     * @param lid
     * @param listener
     * @param errorListener
     */
    public Request<?> updateWaitingListStats(String waitinglistId, String lid, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception>errorListener) {
        // The token goes in the body as well as in the URL built by getValidUrl. An empty string
        // is sent when none is stored.
        String accessToken = BaseActivity.prefs.getString("ACCESS_TOKEN", "");
        JSONObject payload = new JSONObject();
        try {
            payload.put("accesstoken", accessToken);
            payload.put("lid", lid);
            payload.put("waitingListId", waitinglistId);
            payload.put("statSource", "p");
            payload.put("action", "updateStats");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return callApiPut(getValidUrl(API_WAITING_LIST), payload, listener, errorListener);
    }


    /***
     * API to remove the user from the waiting list
     * @param lid
     * @param listener
     * @param errorListener
     */
    public Request<?> deleteWaitingList(String lid, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception>errorListener) {
        // deleting ticket waiting alerts
        String accessToken = BaseActivity.prefs.getString("ACCESS_TOKEN", "");
        JSONObject data = new JSONObject();
        try {
            data.put("lid",lid);
            data.put("accesstoken", accessToken);
            data.put("action", "delete");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Removal is a POST with action "delete", not an HTTP DELETE.
        return callApiPost(getValidUrl(API_WAITING_LIST), data, listener, errorListener);
    }

    /***
     * API to extend the checkout basket
     * @param basketId
     * @param listener
     * @param errorListener
     */
    public Request<?> extendCheckout(String basketId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener) {
        JSONObject data = new JSONObject();
        try {
            // Only the action is sent. The basket is identified by the URL.
            data.put("action", "extendbasket");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return callApiPut(getValidUrlV2(API_BASKET + basketId + "/"), data, listener, errorListener);
    }
    /***
     * API to remove all the remaining tickets in the basket at once
     * @param basketId - basketID of corresponding reservation
     */
    public Request removeTickets(String basketId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {

        // No body. Everything left in the basket is removed in one request.
        return callApiDelete(getValidUrlV2(API_BASKET + basketId + "/"), null, listener, errorListener);

    }

    public Request<?> removeTickets(Context context, String basketId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener) {
        // The token is read from the preferences file named by the app_name string resource, not
        // from BaseActivity.prefs. Apart from that, the URL matches the two-argument
        // removeTickets.
        SharedPreferences prefs = context.getSharedPreferences(context.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
        String accessToken = prefs.getString("ACCESS_TOKEN", "");
        String url = getValidUrlV2(API_BASKET + basketId + "/", accessToken);
        return callApiDelete(url, null, listener, errorListener);
    }




    /***
     * API to complete order by adding all the information required
     * @param data -- Details of Order ( ORDER VO )
     * @param skcampaign
     * @param additionalQuestions
     * @param listener
     * @param errorListener
     */
    public Request completeOrder(OrderVO data, @Nullable String password, JSONArray gdprData, int skrep, String skcampaign, JSONArray additionalQuestions, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        Gson gson = new Gson();
        String orderJson = gson.toJson(data);
        try {

            JSONObject additonalQuestionsObj = new JSONObject();
            // The question array is wrapped under "checkoutQuestions" inside
            // "additionalquestions".
            additonalQuestionsObj.put("checkoutQuestions", additionalQuestions);


            // Gson writes "null" for a null OrderVO, and new JSONObject then throws. The outer
            // catch prints the error and the method returns null without calling either listener.
            JSONObject postData = new JSONObject(orderJson);
            postData.put("additionalquestions", additonalQuestionsObj);
            postData.put("gdpr", gdprData);

            try {
                // The serialized OrderVO must contain an "orderdetails" object. If it doesn't,
                // this inner catch swallows the error, and the order is still posted without
                // skrep, skcampaign or the password change.
                JSONObject orderDetailsJSON = postData.getJSONObject("orderdetails");
                // A zero skrep is sent as an empty string. Any other value is sent as the number.
                orderDetailsJSON.put("skrep", skrep == 0 ? "" : skrep);
                orderDetailsJSON.put("skcampaign", skcampaign);
                if (password != null) {
                    orderDetailsJSON.put("password", password);
                } else {
                    // Any password that came in through the serialized OrderVO is dropped here, so
                    // only the password argument decides whether one is sent.
                    orderDetailsJSON.remove("password");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return callApiPost(getValidUrl(API_ORDERS), postData, listener, errorListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /***
     * API to get the ticket status of particular listing
     */
    public Request getTicketStatus(String lid, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        // lid follows the token in the query string.
        String url = getValidUrl(API_TICKET_STATUS) + "&lid=" + lid;
        return callApiGet(url, null, listener, errorListener);
    }

    /***
     * API to add the corresponding use to the waiting list by passing listing id and quantitiy
     */
    public Request joinWaitingList(String lid, String action, int qty, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener){
        // accesstoken and platform are already set by getValidPostData.
        JSONObject data = getValidPostData();
        try {
            data.put("lid", lid);
            data.put("qty", qty);
            data.put("action", action);
        } catch (JSONException e) {}

        return callApiPost(getValidUrl(API_WAITING_LIST), data, listener, errorListener);
    }

    public Request setRemindMe(String lid, String action, boolean optIn, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        JSONObject data = getValidPostData();
        try {
            data.put("lid", lid);
            data.put("action", action);
            // optIn is sent only with action "add". action must be non-null because equals is
            // called on it.
            if (action.equals("add")) {
                data.put("optIn", optIn);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getValidUrl(API_REMIND_ME);
        return callApiPost(url, data, listener, errorListener);
    }


    /***
     * API to get list of user orders
     * @param previousOrders
     */
    public Request getMyTickets(boolean previousOrders, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        String url = getValidUrl(API_USER_ORDERS);
        // First page only. This is the same as getMyTicketsPagination with offset 0 and limit 10.
        url += "&showRefunded=1&hidevoided=1&limit=10&offset=0&orderby=events&previous=" + (previousOrders ? 1 : 0);
        return callApiGet(url, null, listener, errorListener);
    }


    /***
     * API to get list of user orders
     */
    public Request getMyTicketsPagination(boolean previousOrders, int offset, int limit, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        String url = getValidUrl(API_USER_ORDERS);
        url += "&showRefunded=1&hidevoided=1&limit=" + limit + "&offset=" + offset + "&orderby=events&previous=" + (previousOrders ? 1 : 0);
        return callApiGet(url, null, listener, errorListener);
    }


    /***
     * API to get the tickets of a listing
     * @param listingID - id of the listing
     * @param listener - listener for response
     * @param errorListener - listener for error
     */
    public Request<?> getCheckoutDetails(String listingID, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        // includeSoldOut defaults to false, so no includeSoldOut parameter is sent.
        return getCheckoutDetails(listingID, false, listener, errorListener);
    }

    /***
     * API to get the tickets of a listing including soldout tickets if "includeSoldOut" is true
     * @param listingID - id of the listing
     * @param includeSoldOut - determines whether soldout tickets will send or not
     * @param listener - listener for response
     * @param errorListener - listener for error
     */
    public Request<?> getCheckoutDetails(String listingID, boolean includeSoldOut, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        String url = getValidUrlV2(String.format(API_GET_CHECKOUT, listingID));
        // The parameter is appended only when true. Leaving it out is treated as the default.
        if (includeSoldOut) url += "&includeSoldOut=1";
        return callApiGet(url, null, listener, errorListener);
    }


    /***
     * API to get the list of categories
     */
    public void getCategories(String url, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        callApiGet(url, null, listener, errorListener);
    }


    /***
     * API to update the user contact number
     */
    public Request updateUserPhone(int userId, String mobile, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        JSONObject fields = new JSONObject();
        try {
            fields.put("mobile", mobile);
        } catch (JSONException e) {}
        // Only the mobile field is sent. Other user fields are left as they are.
        return updateUser(userId, fields, listener, errorListener);
    }

    /***
     * API to update the order
     */
    public Request updateOrder(String orderId, JSONObject data, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        return callApiPut(getValidUrl(String.format(API_ORDER, orderId)), data, listener, errorListener);
    }

    /***
     * API to update the user informtion
     * @param userId - stored user Id
     * @param fields - Json containing fields to update
     * @param listener - listener for response
     * @param errorListener - listener for the error
     */
    public Request updateUser(int userId, JSONObject fields, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        JSONObject postData = getValidPostData();
        try {
            // The fields to change are nested under "fields", next to accesstoken and platform.
            postData.put("fields", fields);
        } catch (JSONException e) {}
        // userId fills the positional %1$s as plain decimal digits.
        return callApiPut(getValidUrl(String.format(API_USER, userId)), postData, listener, errorListener);
    }


    /***
     * API to get info of user preferences
     * @param listener - listener for response
     * @param errorListener - listener for the error
     */
    public Request getUserPreferences(VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener){
        return callApiGet(getValidUrl(API_PREFERENCES), null, listener, errorListener);
    }

    /***
     * API to save user preferences
     * @param prefs - JSON Object
     * @param listener - listener for response
     * @param errorListener - listener for the error
     */
    public Request saveUserPreferences(JSONObject prefs, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener){
        JSONObject data = getValidPostData();
        try {
            // The preferences object is nested under "prefs" beside the token.
            data.put("prefs", prefs);
        } catch (JSONException e) {}

        return callApiPost(getValidUrl(API_PREFERENCES), data, listener, errorListener);
    }


    /***
     * API to get the details of artists
     * @param artistId
     * @param listener
     * @param errorListener
     */
    public Request getArtistDetail(String artistId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        // Seconds since the epoch, so the same artist requested in a later second gets a different
        // URL.
        long currentTimeStamp = System.currentTimeMillis()/1000L;
        String url = getValidUrl(String.format(API_ARTISTS, artistId)) + "&striphtml=1&includeGenres=1&includeNews=1&eventcnt=1";
        url += "&t=" + currentTimeStamp;
        return callApiGet(url, null, listener, errorListener);
    }


    public Request matchArtists(ArrayList<String> artists, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        JSONObject data = getValidPostData();
        try {
            // 0 is sent as returnalreadyfollowed, and source is always "Spotify" for this call.
            data.put("returnalreadyfollowed", 0);
            // The list is sent as a JSON array in its original order.
            data.put("artistarray", new JSONArray(artists));
            data.put("source", "Spotify");
        } catch (JSONException e) {}
        return callApiPost(getValidUrl(API_MATCH_ARTISTS), data, listener, errorListener);
    }

    //api to add the clicked artist to favourite list
    public Request favouriteArtists(ArrayList<String> artists, int fav, String source, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        JSONObject data = getValidPostData();
        try {
            data.put("favourite", fav);
            data.put("source", source);
            data.put("artistarray", new JSONArray(artists));
        } catch (JSONException e) {}
        return callApiPost(getValidUrl(API_FAVOURITE_ARTISTS), data, listener, errorListener);
    }

    public Request<?> checkFavouriteStatus(String fBrandOrArtistId, String fType, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener) {
        // The match is exact and case-sensitive, so every value other than "Artists" is treated as
        // a brand. A null fType throws.
        boolean isArtist = fType.equals("Artists");
        // The id is appended raw after the chosen key.
        String url = getValidUrl(isArtist ? API_FAVOURITE_ARTISTS : API_FAVOURITE_BRANDS) + (isArtist ? "&artistid=" : "&brandid=") + fBrandOrArtistId;
        return callApiGet(url, null, listener, errorListener);
    }

    public Request<?> toggleBrandArtistAlerts(String brandArtistId, String type, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener){
        // Same rule as checkFavouriteStatus. The PUT sends no body, only the id in the query.
        boolean isArtist = type.equals("Artists");
        String url = getValidUrl(isArtist ? API_ARTIST_ALERTS : API_BRAND_ALERTS) + (isArtist ? "&artistid=" : "&brandid=") + brandArtistId;
        return callApiPut(url, null, listener, errorListener);
    }

    public Request getBrandsDetail(String brandId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        // Same per-second timestamp as getArtistDetail.
        long currentTimeStamp = System.currentTimeMillis()/1000L;
        String url = getValidUrl(String.format(API_BRANDS, brandId)) + "&striphtml=1&includeGenres=1&includeNews=1&eventcnt=1";
        url += "&t=" + currentTimeStamp;
        return callApiGet(url, null, listener, errorListener);
    }

    public Request searchUpcomingEvents(String type, String id, int limit, int offset, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener){
        // This URL is built on API_URL directly, so the request carries no platform, version or
        // accesstoken parameters.
        String url = API_URL + "events/search";
        url += "?api_key=YOUR_API_KEY" + "&limit=" + limit + "&offset=" + offset;
        url += "&description=1";
        // A null type throws NullPointerException. Only "Artists" and "Brands" add a filter, and
        // any other value searches with none.
        switch (type) {
            case "Artists":
                url += "&a=" + id;
                break;
            case "Brands":
                url += "&b=" + id;
                break;
        }
        return callApiGet(url, null, listener, errorListener);
    }

    public Request favouriteBrands(String brandId, int fav, String source, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        JSONObject data = getValidPostData();
        try {
            data.put("favourite", fav);
            data.put("source", source);
            data.put("brandid", brandId);
        } catch (JSONException e) {}
        return callApiPost(getValidUrl(API_FAVOURITE_BRANDS), data, listener, errorListener);
    }

    public Request getBrandRep(String brandId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        // Per-second timestamp, so repeated checks in different seconds use different URLs.
        long currentTimeStamp = System.currentTimeMillis() / 1000L;
        String url = getValidUrl(API_REPPING_BRANDS + brandId) + "&t=" + currentTimeStamp;
        return callApiGet(url, null, listener, errorListener);
    }

    public Request repOrUnrepBrand(String brandId, int isRepping, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        // The timestamp goes in the URL query while the data goes in the POST body.
        long currentTimeStamp = System.currentTimeMillis() / 1000L;
        JSONObject data = getValidPostData();
        try {
            data.put("isrepping", isRepping);
            data.put("brandid", brandId);
        } catch (JSONException e) {}
        String url = getValidUrl(API_REPPING_BRANDS) + "&t=" + currentTimeStamp;
        return callApiPost(url, data, listener, errorListener);
    }

    /***
     * Track or untrack the selected brand
     * @param brandId
     * @param favourite
     * @param listener
     * @param errorListener
     */
    public void trackOrUntrackBrand(String brandId, String favourite, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        JSONObject data = getValidPostData();
        try {
            data.put("favourite", favourite);
            data.put("brandid", brandId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = getValidUrl(API_FAVOURITE_BRANDS);
        callApiPost(url, data, listener, errorListener);
    }

    /***
     * Check if user is repping the selected brand
     * @param brandId
     * @param listener
     * @param errorListener
     */
    public Request checkBrandsRepping(String brandId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        String url = getValidUrl(API_REPPING_BRANDS) + "&brandid=" + brandId;
        return callApiGet(url, null, listener, errorListener);
    }

    /***
     * Used to get the rating questions
     * @param eventId
     * @param listener
     * @param errorListener
     */
    public Request getRatingQuestions(String eventId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        String url = getValidUrl(String.format(API_RATINGS, eventId));
        return callApiGet(url, null, listener, errorListener);
    }


    public Request sendRatingsResponse(JSONObject data, String eventId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        JSONObject postData = getValidPostData();
        try {
            // The answers object is nested under "reviews". The event goes in the URL only.
            postData.put("reviews", data);
        } catch (JSONException e) {}
        return callApiPost(getValidUrl(String.format(API_RATINGS_ANSWERS, eventId)), postData, listener, errorListener);
    }

    public Request getTicketModules(String eventId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener){
        String url = getValidUrl(String.format(API_MODULES, eventId));
        return callApiGet(url, null, listener, errorListener);
    }

    /**
     * API to submit the cooling off period
     *
     * @param orderId
     * @param ilid
     * @param answer
     * @param listener
     * @param errorListener
     */
    public Request coolOffSubmit(String orderId, String ilid, String answer, String lastCardDigit, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        JSONObject postData = getValidPostData();
        try {
            // The request is a PUT to the order URL with action "cooloff". ilid and the last four
            // card digits are sent as given.
            postData.put("action", "cooloff");
            postData.put("answer", answer);
            postData.put("ilid", ilid);
            postData.put("lastfourcarddigits", lastCardDigit);
        } catch (JSONException e) {}
        return callApiPut(getValidUrl(String.format(API_COOL_OFF, orderId)), postData, listener, errorListener);
    }


    /***
     * API to resell tickets
     * @param eventId
     * @param reSelItemsList
     * @param cardDigitsOrEmail
     * @param withdraw
     * @param listener
     * @param errorListener
     */
    public Request resellSubmit(String eventId, ArrayList<ReselVO>reSelItemsList, String cardDigitsOrEmail, Boolean withdraw, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener){
        JSONObject postData = getValidPostData();
        JSONArray itemsArray = new JSONArray();
        JSONObject reselItem = new JSONObject();
        try {
            for (int i =0; i < reSelItemsList.size(); i++){
                reselItem = new JSONObject();
                reselItem.put("quantity", reSelItemsList.get(i).quantity);
                reselItem.put("ticketid", reSelItemsList.get(i).ticketid);

                itemsArray.put(reselItem);
            }

            // withdraw is a Boolean and is unboxed here, so null throws NullPointerException.
            if (withdraw) {
                postData.put("action", "withdraw");
            } else if (cardDigitsOrEmail.length() == 4) {
                postData.put("lastfourcarddigits", cardDigitsOrEmail);
            } else {
                postData.put("paypalPayerEmail", cardDigitsOrEmail);
            }
            postData.put("tickets", itemsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // Both branches use the same URL. A withdrawal goes by PUT with action "withdraw", and a
        // new resale goes by POST.
        if (!withdraw) {
            return callApiPost(getValidUrl(String.format(API_RE_SELL, eventId)), postData, listener, errorListener);
        } else {
            return callApiPut(getValidUrl(String.format(API_RE_SELL, eventId)), postData, listener, errorListener);
        }
    }

    /**
     * API to get the discovery info
     * @param eventCode - eventcodes associated with listing
     * @param userLatitude - Stored latitude corresponding user
     * @param userLongitude - Stored longitude corresponding user
     * @param includeRenderDate - determines whether the current timestamp is added to the request
     * @param listener - listener for response
     * @param errorListener - listener for error
     */
    public Request<?> getDiscoverInfo(String eventCode, Double userLatitude, Double userLongitude, boolean includeRenderDate, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        // eventCode is skipped when null. includeRenderDate adds the current time in seconds as
        // "time".
        String url = getValidUrl(DISCOVER);
        // adding eventcode to the urlString
        if (eventCode != null) url += "&eventCode=" + eventCode;
        // userLatitude and userLongitude are unboxed for this comparison, so a null Double throws
        // NullPointerException. If either value is exactly 0.0, both coordinates are left out,
        // even when the other one is set.
        if (userLatitude != 0.0 && userLongitude != 0.0) url += "&userlat=" + userLatitude + "&userlong=" + userLongitude;
        // This is a Unix time in seconds, for example 1000000000 for 1000000000000 ms.
        if (includeRenderDate) url += "&time=" + System.currentTimeMillis()/1000L;

        return callApiGet(url, null, listener, errorListener);
    }


    /**
     * API to get list of discover categories
     * @param userLatitude - Stored latitude of the user
     * @param userLongitude - Stored longitude of the user
     * @param listener - listener for response
     * @param errorListener - listener for error
     */
    public Request<?> getDiscoverCategories(Double userLatitude, Double userLongitude, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener){
        String url = getValidUrl(APP_CATEGORIES);
        // Same rule as getDiscoverInfo. Both Doubles must be non-null, and a 0.0 in either one
        // drops both userlat and userlong.
        if (userLatitude != 0.0 && userLongitude != 0.0) url += "&userlat=" + userLatitude + "&userlong=" + userLongitude;
        return callApiGet(url, null, listener, errorListener);
    }


    /**
     * API to get the app's configuration (modal.AppConfig in results: update policy, feature flags)
     */
    public Request<?> getAppConfig(VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener) {
        return callApiGet(getValidUrl(APP_CONFIG), null, listener, errorListener);
    }


    /**
     * API to get the events of selected discover category
     * @param offset - offset of events using pagination
     * @param limit - number of events per page
     * @param selectedCatId - selected category Id
     */
    public Request<?> getDiscoverEvents(int offset, int limit, String selectedCatId, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener<Exception> errorListener) {
        // getting valid url
        String url = getValidUrl(EVENTS_SEARCH);
        url += "&limit=" + limit;
        url += "&offset=" + offset;
        // A null category id searches without an eventcode filter.
        if (selectedCatId != null) url += "&eventcode=" + selectedCatId;
        url += "&order=19";
        url += "&description=1";
        url += "&imagefilter=1";
        url += "&hidecancelled=1";
        url += "&ticketsavailable=1";
        url += "&aggs=genreids,eventcode";
        url += "&collapse=uniquelistingidentifier";

        return callApiGet(url, null, listener, errorListener);
    }


    /*********************************************************************************/
    /***************************************** HELPER METHODS *************************************/
    /*********************************************************************************/


    public Request callApiGet(String url, JSONObject data, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        return callApi(url, Request.Method.GET, data, listener, errorListener);
    }

    public Request callApiPost(String url, JSONObject data, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener) {
        return callApi(url, Request.Method.POST, data, listener, errorListener);
    }

    public Request callApiPut(String url, JSONObject data, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener){
        return callApi(url, Request.Method.PUT, data, listener, errorListener);
    }

    // PUT request whose response is passed on without checking its error field
    public Request callApiPutWithNull(String url, JSONObject data, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener){



        return callApiWithNull(url, Request.Method.PUT, data, listener, errorListener);
    }


    public Request callApiDelete(String url, JSONObject data, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener){

        return callApi(url, Request.Method.DELETE, data, listener, errorListener);
    }

    // DELETE request with a payload

    public Request callApiDeleteWithPayload(String url, JSONObject data, VolleySingletonListener<JSONObject> listener, VolleySingletonErrorListener errorListener){

        return callApi(url, Request.Method.DELETE, data, listener, errorListener);
    }

    /**
     * Sends the request; responses with a non-zero error field go to the error listener
     * @param url
     * @param method
     * @param requestData
     * @param listener
     * @param errorListener
     */
    protected Request callApi(String url, int method, JSONObject requestData, final VolleySingletonListener listener, final VolleySingletonErrorListener errorListener) {

      return   NetworkManager.getInstance().doJsonObjectRequest(url, method, requestData, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject response) {
                try {

                    // A response without an integer "error" field throws JSONException here, and
                    // the error listener is told. The same applies when "error" is non-zero but
                    // "errormessage" is missing. Zero is the only value passed to the success
                    // listener.
                    if (response.getInt("error") == 0) {
                        listener.onResult(response);
                    } else {
                        String errorMessage = response.getString("errormessage");
                        errorListener.onErrorResult(new VolleyError(errorMessage));
                    }
                } catch (JSONException e) { e.printStackTrace(); errorListener.onErrorResult(new VolleyError(e.getMessage())); }
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                int errorCode = -1;
                String errorMessage = "";
                try {
                    // networkResponse is null when no HTTP response arrived, and the body may not
                    // be JSON. In either case the catch leaves errorCode at -1 and the original
                    // VolleyError is passed on below.
                    JSONObject errorResponse = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                    errorCode = errorResponse.getInt("error");
                    errorMessage = errorResponse.getString("errormessage");
                } catch (Exception ex) {}
                // Only a body with error 1 and a non-empty message is replaced by a VolleyError
                // that carries just that message. Every other code keeps the raw error, with its
                // status and body.
                if (errorCode == 1 && !errorMessage.isEmpty()) {
                    errorListener.onErrorResult(new VolleyError(errorMessage));
                } else {
                    errorListener.onErrorResult(error);
                }
            }
        },false);
    }


    /**
     * helper methods to handle the server's api response
     * @param url
     * @param method
     * @param requestData
     * @param listener
     * @param errorListener
     */

    protected Request callApiWithNull(String url, int method, JSONObject requestData, final VolleySingletonListener listener, final VolleySingletonErrorListener errorListener) {

        // The error branch matches callApi. Only the success branch differs.
        return   NetworkManager.getInstance().doJsonObjectRequestWithNull(url, method, requestData, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject response) {

                    // Unlike callApi, the body is handed over without reading its "error" field,
                    // so callers of callApiWithNull must check for server-side errors themselves.
                    listener.onResult(response);

            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                int errorCode = -1;
                String errorMessage = "";
                try {
                    // Same unwrapping as callApi. A missing response or a body that isn't JSON
                    // leaves errorCode at -1, and the raw error is forwarded.
                    JSONObject errorResponse = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));

                    errorCode = errorResponse.getInt("error");
                    errorMessage = errorResponse.getString("errormessage");
                } catch (Exception ex) {}
                if (errorCode == 1 && !errorMessage.isEmpty()) {
                    errorListener.onErrorResult(new VolleyError(errorMessage));
                } else {
                    errorListener.onErrorResult(error);
                }
            }
        },false);
    }


    public String getValidUrl(String path){
        // The result already contains "?", so every caller appends extra parameters with "&". With
        // no stored token, accesstoken is sent empty rather than omitted. For example,
        // getValidUrl("genres/") gives API_URL +
        // "genres/?api_key=...&platform=android&type=mobileapp&version=484&accesstoken=" followed
        // by the token.
        return API_URL + path + "?api_key=YOUR_API_KEY" + "&platform=android&type=mobileapp&version=484" + "&accesstoken=" + BaseActivity.prefs.getString("ACCESS_TOKEN","");
    }

    private String getValidUrlNonAccessToken(String path){
        // Same query as getValidUrl but with no accesstoken parameter at all. The login calls use
        // it.
        return API_URL + path + "?api_key=YOUR_API_KEY" + "&platform=android&type=mobileapp&version=484";
    }

    private String getValidUrlV2(String path){
        return getValidUrlV2(path, BaseActivity.prefs.getString("ACCESS_TOKEN", ""));
    }


    /**
     * Generating the Url String but for V-2
     */
    private String getValidUrlV2(String path, String accessToken){
        // The token is passed in, so a caller can use a token that doesn't come from
        // BaseActivity.prefs.
        String url =  API_URL2 + path + "?api_key=YOUR_API_KEY" + "&platform=android&type=mobileapp&version=484" + "&accesstoken=" + accessToken;

        return url;
    }

    private String getValidUrlV3(String path){return API_URL3 + path + "?api_key=YOUR_API_KEY" + "&platform=android&type=mobileapp&version=484" + "&accesstoken=" + BaseActivity.prefs.getString("ACCESS_TOKEN", "");}

    /**
     * The beta v3 host takes pubKey instead of api_key. The path follows BETA_API_URL3 directly,
     * with no /api/ segment.
     */
    private String getValidBetaUrlV3(String path){return BETA_API_URL3 + path + "?pubKey=YOUR_PUB_KEY" + "&platform=android&type=mobileapp&version=484" + "&accesstoken=" + BaseActivity.prefs.getString("ACCESS_TOKEN", "");}

    /**
     * This method used for generating url string with parameters from filter option
     * @param filterObject
     */
    private String getSearchUrlWithFilter(FilterObject filterObject, int limit, int offset){
        // This URL carries no accesstoken.
        String path = null;
        try {
            path = API_URL + EVENTS_SEARCH + "?api_key=YOUR_API_KEY" + "&platform=android&type=mobileapp&version=484";

            path = API_URL + EVENTS_SEARCH + "?api_key=YOUR_API_KEY" + "&platform=android&type=mobileapp&version=484" +
                    "&limit=" + limit;

            path += "&offset=" +offset;
            path += "&description=1&imagefilter=1&platform=android";

            // If filterObject is null, getFilters throws. The catch prints the error, and the URL
            // returned ends after the description and platform parameters, with no filters and no
            // aggs.
            path += filterObject.getFilters();

            path += "&aggs=genreids,eventcode";
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return path;
    }

    private String getEventsSearchUrl(String category, FilterObject filterObject, int offset, int limit){
        String url = API_URL + "events/search?api_key=YOUR_API_KEY" + "&platform=android&type=mobileapp&version=484" +
                "&limit=" + limit;
        url += "&offset=" +offset;
               // The category is percent-encoded, so spaces and reserved characters reach the
               // server as typed.
               url += "&keyword=" + Uri.encode(category);
               url += "&description=1";
               url += "&imagefilter=1";
               url += "&aggs=genreids,eventcode";
               url += "&collapse=uniquelistingidentifier";
               url += filterObject.getFilters();
               // The token is appended last, after whatever getFilters returned.
               url += "&accesstoken=" + BaseActivity.prefs.getString("ACCESS_TOKEN","");

        return url;
    }

    /**
     * This is the base body for POST and PUT calls: accesstoken, empty if none is stored, and
     * "android". Callers add their own keys on top, and a put with the same key replaces these.
     */
    private JSONObject getValidPostData(){
        JSONObject postData = new JSONObject();

        try {
            postData.put("accesstoken", BaseActivity.prefs.getString("ACCESS_TOKEN", ""));
            postData.put("platform", "android");
        } catch (JSONException e) {}

        return postData;
    }
}
