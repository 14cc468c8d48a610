/*
 * Posts a maintenance location search and returns the body as Object, leaving its shape to
 * whatever converter the Retrofit client uses.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocationSearch;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MaintenanceLocationsApi {

    /**
     * Asks the server for an uncompressed body. Because this header is already set, OkHttp does
     * not add its own gzip request and does not decompress the response.
     */
    @Headers({
            "Accept-Encoding: identity"
    })
    @POST("maintenance/maintenanceLocations/search")
    Observable<Object> findMaintenanceLocation(@Body MaintenanceLocationSearch locationSearch);

}
