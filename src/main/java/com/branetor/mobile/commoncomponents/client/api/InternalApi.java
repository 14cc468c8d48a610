/*
 * Retrofit endpoints for internal lookups: paged company and user searches, a company summary, and
 * access requests for a chosen company or user. No headers are set on any call in this interface.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.CompaniesPage;
import com.branetor.mobile.commoncomponents.client.model.CompanySummaryInfo;
import com.branetor.mobile.commoncomponents.client.model.FindCompanyRequest;
import com.branetor.mobile.commoncomponents.client.model.FindUsersRequest;
import com.branetor.mobile.commoncomponents.client.model.UsersPage;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InternalApi {

    /**
     * Sort and paging are query parameters, while the filter goes in the body.
     */
    @POST("internal/companies/search")
    Observable<CompaniesPage> findCompaniesForInternalSecurity(@Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize, @Query("sort") String sort,
            @Body FindCompanyRequest request);

    @POST("internal/users/search")
    Observable<UsersPage> findUsersForInternalSecurity(@Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize, @Query("sort") String sort,
            @Body FindUsersRequest request);

    @GET("internal/companies/{pathCompanyId}")
    Observable<CompanySummaryInfo> getCompanyInfo(@Path("pathCompanyId")Integer companyId);

    /**
     * Both access requests return Response<Void>, so the subscriber reads the status code directly
     * instead of receiving an error status as an error signal. Any body is ignored.
     */
    @POST("internal/companies/{pathCompanyId}/requestAccess")
    Observable<Response<Void>> requestAccessToCompany(@Path("pathCompanyId") Integer choosenCompanyId);

    @POST("internal/users/{pathUserId}/requestAccess")
    Observable<Response<Void>> requestAccessToUser(@Path("pathUserId")String userId);
}
