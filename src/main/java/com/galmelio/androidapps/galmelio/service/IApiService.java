/*
 * Declares the contract for the app's network calls, which an implementation must satisfy. Nearly
 * every method takes its inputs plus an optional success listener typed to JSONObject and an
 * optional error listener, so results are meant to come back through those callbacks. Most methods
 * are declared to return a Volley Request the caller can keep, the void ones give no handle at
 * all, and only generateSessionId and getValidUrl return a value directly. The interface keeps no
 * state and fixes no order between calls.
 */
package com.galmelio.androidapps.galmelio.service;

import android.content.Context;

import com.android.volley.Request;
import com.galmelio.androidapps.galmelio.arrays.FilterObject;
import com.galmelio.androidapps.galmelio.modal.OrderVO;
import com.galmelio.androidapps.galmelio.modal.TicketItemVO;
import com.galmelio.androidapps.galmelio.modal.resell.ReselVO;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.news_area.NewsTopic;
import com.galmelio.androidapps.galmelio.reviews_area.ReviewType;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IApiService {

    /**
     * Unlike the request methods, this returns its String directly and involves no listener.
     */
    String generateSessionId();

    /**
     * Neither the argument nor the returned String carries a nullability annotation, so the
     * contract promises nothing about null in either direction.
     */
    String getValidUrl(String url);

    /**
     * sortOrder is the only optional input besides the listeners.
     */
    void getCategories(@Nullable String sortOrder, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    void getGenres(@Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    void getTypes(@Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * One method covers both directions, chosen by the action string; the interface fixes no set
     * of allowed action values.
     */
    void trackOrUntrackBrand(@Nonnull String brandId, @Nonnull String action, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * Unlike getEventsWithFilter below, this takes an action string and an error listener
     * parameterised with Exception, whereas the next method takes the raw listener type and loses
     * that generic check.
     */
    void getEvents(@Nonnull String action, @Nullable FilterObject filterObject, @Nonnull int page, @Nonnull int size, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * page and size are primitives and can never be null; whether page counting starts at 0 or 1
     * is left to the implementation.
     */
    void getEventsWithFilter(@Nullable FilterObject filterObject, @Nonnull int page, @Nonnull int size, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * Declared to return the Volley Request, so a caller can hold it and later call Volley's
     * cancel on it; filter may be null.
     */
    Request searchUpcomingEvents(@Nonnull String query, @Nullable String filter, @Nonnull int page, @Nonnull int size, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request getEventDetails(@Nonnull String token, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    void getGoingToOrSavedEvents(@Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request saveUserPreferences(@Nonnull JSONObject jsonObject, @Nonnull VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request getUserPreferences(@Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * The three sign-in methods differ only in credential: email with password here, a single
     * stored password in loginAuto, an fbtoken in loginAfterFacebook; all report through the same
     * JSONObject listener type.
     */
    Request loginEmailPass(@Nonnull String email, @Nonnull String password, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request loginAuto(@Nonnull String galmelioPassword, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request loginAfterFacebook(@Nonnull String fbtoken, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request getTicketModules(@Nonnull String ticketCode, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * artists must be an ArrayList, not any List, so callers holding another List type have to
     * copy it first.
     */
    Request matchArtists(@Nonnull ArrayList<String> artists, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request getTicketStatus(@Nonnull String eventId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * The history flag is the only selector; for fetching the same list in slices use
     * getMyTicketsPagination, which adds page and size.
     */
    Request getMyTickets(@Nonnull boolean history, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request getMyTicketsPagination( @Nonnull boolean history,@Nonnull int page,@Nonnull int size, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request completeOrder(@Nullable OrderVO order, @Nullable String currencyCode, @Nonnull JSONArray jsonArray, @Nullable String gaData, @Nonnull String mParam, @Nonnull JSONArray extraInfo, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request getArtistDetail(@Nullable String artistId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request getBrandsDetail(@Nullable String brandId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request getRatingQuestions(@Nullable String eventId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * jsonObject carries no nullability annotation, unlike most inputs here, so the contract
     * leaves null handling to the implementation.
     */
    Request sendRatingsResponse(JSONObject jsonObject, @Nullable String appVersion, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * Both a String action and a boolean remindMe are passed, so the contract does not tie one to
     * the other.
     */
    Request setRemindMe(@Nonnull String action, @Nonnull String eventid, boolean remindMe, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * action is an int here, as in favouriteBrands, while trackOrUntrackBrand encodes its action
     * as a String; the two are not interchangeable.
     */
    Request favouriteArtists(@Nonnull ArrayList<String> artist, @Nonnull int action, @Nonnull String event, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request favouriteBrands(@Nonnull String brand, @Nonnull int action, @Nonnull String event, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * Request<?> is the wildcard form of the Volley type that other methods return raw; both hand
     * the caller the same kind of object, but the wildcard keeps generic checks on.
     */
    Request<?> getEventArtists(@Nullable String eventid, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> getEventBrands(@Nullable String eventid, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * Overloaded with the four-argument removeTickets that takes a Context and an eventId; Java
     * picks between them by argument count, so this three-argument form is always the order-id
     * variant.
     */
    Request removeTickets(@Nonnull String orderid, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request resellSubmit(@Nonnull String orderid, @Nullable ArrayList<ReselVO> resellItems, @Nonnull String protection, @Nonnull Boolean bool, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request getBrandRep(@Nullable String brandId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * Both count and value are Strings and required; the error listener is parameterised with
     * Exception.
     */
    Request<?> checkFavouriteStatus(@Nonnull String count, @Nonnull String value, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * email is required even though the call also takes an id; num is a primitive int.
     */
    Request joinWaitingList(@Nonnull String id, @Nonnull String email, @Nonnull int num, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * value is an int here while checkFavouriteStatus passes its value as a String.
     */
    Request repOrUnrepBrand(@Nonnull String count, @Nonnull int value, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * Returns nothing, so the caller gets no Request to keep; startTime is passed as a String
     * rather than a numeric time.
     */
    void eventViewed(@Nonnull String startTime, @Nonnull String eventId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    void getEventRepArea(@Nonnull String eventId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    void getMyRepArea(@Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * The query parameters arrive as one required String rather than a map, alongside primitive
     * page and size.
     */
    Request<?> getDiscoverEvents(@Nonnull int page, @Nonnull int size, @Nonnull String queryParams, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> getDiscoverInfo(@Nonnull String discoverId, @Nullable Double lat, @Nullable Double lon, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * Both identifiers are required, one of each kind.
     */
    Request<?> convertReservationToSession(@Nonnull String reservationId, @Nonnull String sessionId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request authCheck(@Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * Three separate ints are passed: numPage, pageSize and count; ReviewType selects the kind of
     * review.
     */
    Request<?> getReviews(@Nonnull ReviewType type, @Nonnull String id, @Nonnull int numPage, @Nonnull int pageSize, @Nonnull int count, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> getFestivalDetails(@Nonnull String festivalId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> getEventsOfSeries(@Nonnull String seriesId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * The ticket list and eventId are required, while reservationId and promoCode may each be
     * null.
     */
    Request<?> reserveTickets(@Nonnull ArrayList<TicketItemVO> ticketItemVOS, @Nonnull String eventId, @Nullable String reservationId, @Nullable String promoCode, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> extendCheckout(@Nonnull String eventId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> getReservedTickets(@Nonnull String eventId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * NewsTopic selects the topic and numPage with pageSize drive paging, matching the shape of
     * getReviews.
     */
    Request<?> getLatestNews(@Nonnull NewsTopic type, @Nonnull int numPage, @Nonnull int pageSize, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> toggleBrandArtistAlerts(@Nonnull String brandId, @Nonnull String value, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * userId is a primitive int while the payload is a free-form JSONObject.
     */
    Request updateUser(@Nonnull int userId, @Nonnull JSONObject mParam, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request<?> getFestivalFaqs(@Nonnull String festivalId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> getSessionAddOns(@Nonnull String sessionId, @Nonnull String eventId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * All three Strings are required, including value.
     */
    Request remindMeTrackNotificationOpen(@Nonnull String sessionId, @Nonnull String eventId, @Nonnull String value, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request checkBrandsRepping(@Nonnull String brandId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request<?> getRecommendedEvents(@Nonnull String eventId, @Nonnull Double lat, @Nonnull Double lon, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * Returns nothing; the status travels as a JSONObject.
     */
    void changeGoingToStatus(@Nonnull JSONObject orderStatus, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request<?> getAppConfig(@Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * lat and lng may be null, like the coordinates of getDiscoverInfo.
     */
    Request<?> getDiscoverCategories(@Nullable Double lat, @Nullable Double lng, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> deleteWaitingList(@Nonnull String token, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * currencyCode is optional; only the token is required.
     */
    Request<?> updateWaitingListStats(@Nonnull String token, @Nullable String currencyCode, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * id, limit, momentCreated and date are required, while retailerId and brands may each be
     * null; brands accepts any List, unlike the ArrayList parameters of matchArtists and
     * favouriteArtists.
     */
    Request<?> getEventSessions(@Nonnull String id, @Nonnull int limit, @Nonnull String momentCreated, @Nonnull String date, @Nullable String retailerId, @Nullable List<String> brands, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * The only method taking an Android Context, and that Context may be null.
     */
    Request<?> removeTickets(@Nullable Context context, @Nonnull String eventId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> getVenueDetails(@Nonnull String venueId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> getVenueUpcomingEvents(@Nonnull String venueId, @Nonnull int page, @Nonnull int size, @Nullable VolleySingletonListener<JSONObject> listener,
                                      @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> getVenueReviewsSummary(String venueId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * Primitive doubles: a null literal fails to compile, and a null Double variable throws
     * NullPointerException on unboxing at the call site before the method runs.
     */
    Request<?> getNearestVenues(double latitude, double longitude, @Nullable VolleySingletonListener<JSONObject> listener,
                                @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * token is an unannotated primitive int while orderId is a required String.
     */
    Request<?> getSavedCardNonce(int token, @Nonnull String orderId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * The card to remove is described entirely by the JSONObject.
     */
    Request removeSavedCard(@Nonnull JSONObject json, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * Two inputs are passed, an int number and a String mobileNumber, both required.
     */
    Request updateUserPhone(@Nonnull int number, @Nonnull String mobileNumber, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * All four Strings are required, including both appVersion and buildVersion.
     */
    Request coolOffSubmit(@Nonnull String appVersion, @Nonnull String coolOffType, @Nonnull String coolOffName, @Nonnull String buildVersion,
                          @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    Request updateOrder(@Nonnull String orderId, @Nonnull JSONObject orderedItems, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * Takes only the codes; validateDiscountCodes below also needs the orderId they apply to.
     */
    Request<?> checkForDiscounts(@Nonnull List<String> codes, @Nullable VolleySingletonListener<JSONObject> listener,
                                 @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> validateDiscountCodes(@Nonnull String orderId, @Nonnull List<String> codes, @Nullable VolleySingletonListener<JSONObject> listener,
                                     @Nullable VolleySingletonErrorListener<Exception> errorListener);

    Request<?> getCheckoutDetails(@Nonnull String orderId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * Overload resolution by the second argument: getCheckoutDetails(id, null, l, e) resolves
     * here, because null fits String but not boolean, while getCheckoutDetails(id, true, l, e)
     * picks the boolean overload below.
     */
    Request<?> getCheckoutDetails(@Nonnull String orderId, @Nullable String appVersion, @Nullable VolleySingletonListener<JSONObject> listener,
                                  @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * password is a primitive boolean and takes part in overload selection against the String
     * appVersion variant.
     */
    Request<?> getCheckoutDetails(@Nonnull String orderId, boolean password, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener<Exception> errorListener);

    /**
     * Returns nothing, so unlike the getCheckoutDetails overloads the caller gets no Request to
     * keep.
     */
    void requestManualApproval(@Nonnull String orderId, @Nullable VolleySingletonListener<JSONObject> listener, @Nullable VolleySingletonErrorListener errorListener);

    /**
     * Takes no listeners, so this signature offers no callback; the returned Request is the
     * caller's only handle.
     */
    Request<?> updateQueueStageToCheckout(@Nonnull String queueId);

    /**
     * Shaped like updateQueueStageToCheckout: only the queueId is passed and no listeners.
     */
    Request<?> updateQueueStageToComplete(@Nonnull String queueId);
}
