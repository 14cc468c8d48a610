/*
 * Retrofit endpoints for home terminals and their drivers: create, read, update and delete by id,
 * searches that post a request body, lookups by company and business type, and bulk status and
 * driver-assignment updates. Each call carries the caller's id in the SM_USER header, which
 * Retrofit leaves out if it is null. Calls return cold Observables, so nothing is sent until
 * subscription, and each new subscription sends the request again.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.ChangeHomeTerminalRequest;
import com.branetor.mobile.commoncomponents.client.model.ChangeHomeTerminalResponse;
import com.branetor.mobile.commoncomponents.client.model.ChangeTerminalStatusRequest;
import com.branetor.mobile.commoncomponents.client.model.ChangeTerminalStatusResponse;
import com.branetor.mobile.commoncomponents.client.model.HomeTerminal;
import com.branetor.mobile.commoncomponents.client.model.HomeTerminalCompanyInactiveCustomerNumbersResponse;
import com.branetor.mobile.commoncomponents.client.model.HomeTerminalCountryStatesResponse;
import com.branetor.mobile.commoncomponents.client.model.HomeTerminalDriversResponse;
import com.branetor.mobile.commoncomponents.client.model.HomeTerminalInactiveCustomerNumbersResponse;
import com.branetor.mobile.commoncomponents.client.model.HomeTerminalResponse;
import com.branetor.mobile.commoncomponents.client.model.HomeTerminalSectionedListResponse;
import com.branetor.mobile.commoncomponents.client.model.SearchHomeTerminalDriverRequest;
import com.branetor.mobile.commoncomponents.client.model.SearchHomeTerminalRequest;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface HomeTerminalApi {

    /**
     * Creates a terminal from the body; updates go through updateHomeTerminal, which takes the id
     * in the path instead.
     */
    @POST("hometerminals")
    Observable<HomeTerminalResponse> addHomeTerminal(@Header("SM_USER") String uid, @Body HomeTerminal homeTerminal);

    @POST("hometerminals/search")
    Observable<HomeTerminalSectionedListResponse> searchHomeTerminal(@Body SearchHomeTerminalRequest request,  @Header("SM_USER") String uid);

    /**
     * companyId and businessType are both path segments here, so both must be non-null or Retrofit
     * fails while building the request.
     */
    @GET("hometerminals/{companyId}/{businessType}/countrystates")
    Observable<HomeTerminalCountryStatesResponse> getTerminalsCountryStates(@Path("companyId") String companyId,
                                                                            @Path("businessType") String businessType,
                                                                            @Header("SM_USER") String uid);

    @GET("hometerminals/{companyId}/{businessType}/inactivecutomernumbers")
    Observable<HomeTerminalCompanyInactiveCustomerNumbersResponse> getInactiveCustomerNumbersForCompany(@Path("companyId") String companyId,
                                                                                                        @Path("businessType") String businessType,
                                                                                                        @Header("SM_USER") String uid);

    /**
     * Sits under the batch prefix and takes no company, so it returns inactive customer numbers
     * without the company filter of the call above.
     */
    @GET("batch/hometerminals/inactivecutomernumbers")
    Observable<HomeTerminalInactiveCustomerNumbersResponse> getInactiveCustomerNumbers(@Header("SM_USER") String uid);

    /**
     * The get, update and delete calls share this path, and a null homeTerminalId fails in
     * Retrofit before any request is sent.
     */
    @GET("hometerminals/{homeTerminalId}")
    Observable<HomeTerminalResponse> getHomeTerminalById(@Path("homeTerminalId") Long homeTerminalId,
                                                         @Header("SM_USER") String uid);

    @PUT("hometerminals/{homeTerminalId}")
    Observable<HomeTerminalResponse> updateHomeTerminal(@Path("homeTerminalId") Long homeTerminalId,
                                                        @Header("SM_USER") String uid, @Body HomeTerminal homeTerminal);

    /**
     * Uses DELETE with no body and still returns a HomeTerminalResponse.
     */
    @DELETE("hometerminals/{homeTerminalId}")
    Observable<HomeTerminalResponse> deleteHomeTerminal(@Path("homeTerminalId") Long homeTerminalId,
                                                        @Header("SM_USER") String uid);

    @POST("hometerminals/drivers/search")
    Observable<HomeTerminalDriversResponse> searchHomeTerminalDrivers(@Body SearchHomeTerminalDriverRequest homeTerminalDriverRequest,  @Header("SM_USER") String uid);

    /**
     * Changes status through a request body with no terminal id in the path, so the body alone
     * defines which terminals change.
     */
    @PUT("hometerminals/status")
    Observable<ChangeTerminalStatusResponse> changeTerminalStatus(@Body ChangeTerminalStatusRequest request, @Header("SM_USER") String uid);

    @GET("hometerminals/{homeTerminalId}/drivers")
    Observable<HomeTerminalDriversResponse> getTerminalDrivers(@Path("homeTerminalId") Long homeTerminalId,
                                                         @Header("SM_USER") String uid);

    /**
     * Sends a list body so that several driver reassignments go in one PUT; an empty list still
     * sends a request.
     */
    @PUT("hometerminals/drivers")
    Observable<ChangeHomeTerminalResponse> updateDriversTerminal(@Body List<ChangeHomeTerminalRequest> changeHomeTerminalRequest,  @Header("SM_USER") String uid);

}
