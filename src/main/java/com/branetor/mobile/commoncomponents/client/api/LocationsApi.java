/*
 * Retrofit endpoints for location search. Two POSTs share the LocationSearch body and
 * LocationSearchResult type but call different paths, and a paged GET lists service locations for
 * one customer.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.LocationDetailsPage;
import com.branetor.mobile.commoncomponents.client.model.LocationSearch;
import com.branetor.mobile.commoncomponents.client.model.LocationSearchResult;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LocationsApi {

    @POST("locations/searchWithWeighStation")
    Observable<LocationSearchResult> findLocation(@Body LocationSearch locationSearch);

    @POST("locations/search/customerLocations")
    Observable<LocationSearchResult> findLocationsWithAccountCode(@Body LocationSearch locationSearch);

    /**
     * customerNumber is a path segment and must be non-null, while a null page number or size is
     * left out of the query.
     */
    @GET("locations/customer/{customerNumber}/search")
    Observable<LocationDetailsPage> getPrimaryServiceLocations(@Path("customerNumber") String customerNumber,
            @Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize);

}
