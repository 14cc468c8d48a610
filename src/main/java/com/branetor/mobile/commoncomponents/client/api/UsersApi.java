/*
 * Per-user calls keyed by userId in the path cover favorite locations, groups, settings, details
 * and the push notification token. Favorite locations can be listed around a position, saved by
 * location id, and deleted.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.LocationDetails;
import com.branetor.mobile.commoncomponents.client.model.LocationDetailsPage;
import com.branetor.mobile.commoncomponents.client.model.PushNotificationToken;
import com.branetor.mobile.commoncomponents.client.model.ScopeGroups;
import com.branetor.mobile.commoncomponents.client.model.Settings;
import com.branetor.mobile.commoncomponents.client.model.UserDetails;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UsersApi {
    /**
     * Returns the raw ResponseBody rather than a model. The hand-set Accept-Encoding: identity
     * asks for an uncompressed reply and stops OkHttp from handling gzip itself.
     */
    @DELETE("users/{userId}/favoriteLocations/{locationId}")
    @Headers("Accept-Encoding: identity")
    Observable<ResponseBody> deleteFavoriteLocation(@Path("userId") String userId, @Path("locationId") Integer locationId);

    /**
     * Any of the query values may be null and is then omitted from the URL.
     */
    @GET("users/{userId}/favoriteLocations")
    Observable<LocationDetailsPage> getFavoriteLocations(@Path("userId") String userId, @Query("latitude") BigDecimal latitude,
                                                         @Query("longitude") BigDecimal longitude, @Query("pageNumber") Integer pageNumber,
                                                         @Query("pageSize") Integer pageSize, @Query("customerNumber") String customerNumber);

    @GET("users/{userId}/groups")
    Observable<List<ScopeGroups>> getGroups(@Path("userId") String userId);

    @GET("users/{userId}/settings")
    Observable<Settings> getSettings(@Path("userId") String userId);

    @GET("users/{userId}/details")
    Observable<UserDetails> getUserDetails(@Path("userId") String userId);

    /**
     * This POST has no body, so the two path ids are all it sends; the reply decodes into
     * LocationDetails.
     */
    @POST("users/{userId}/favoriteLocations/{locationId}")
    Observable<LocationDetails> saveFavoriteLocation(@Path("userId") String userId, @Path("locationId") Integer locationId);

    /**
     * Only the status is exposed, and the identity Accept-Encoding header works as it does for
     * deleteFavoriteLocation.
     */
    @Headers({"Accept-Encoding: identity"})
    @POST("users/{userId}/pushNotificationToken")
    Observable<Response<Void>> saveTokenForPushNotification(@Path("userId") String userId, @Body PushNotificationToken pushNotificationToken);

    /**
     * Sends the full Settings by PUT and decodes the reply into Settings.
     */
    @PUT("users/{userId}/settings")
    Observable<Settings> updateSettings(@Path("userId") String userId, @Body Settings settings);
}
