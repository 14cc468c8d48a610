package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.AccountPage;
import com.branetor.mobile.commoncomponents.client.model.AccountsSearch;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface CompaniesApi {
  /**
   * Add units to existing custom group
   * Add units to existing custom group
   * @param pathCompanyId (required)
   * @param body  (optional)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @PUT("companies/{pathCompanyId}/accounts/assign")
  Observable<Response<Void>> addAccountsToGroups(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Body com.branetor.mobile.commoncomponents.client.model.AssignAccountsRequest body
  );

  /**
   * Create custom group
   * Create custom group
   * @param pathCompanyId (required)
   * @param body  (optional)
   * @return Observable&lt;List&lt;GroupDetails&gt;&gt;
   */
  @POST("companies/{pathCompanyId}/groups")
  Observable<List<com.branetor.mobile.commoncomponents.client.model.GroupDetails>> createGroup(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Body List<com.branetor.mobile.commoncomponents.client.model.GroupDetails> body
  );

  /**
   * Delete custom group
   * Delete custom group
   * @param pathCompanyId (required)
   * @param pathGroupId (required)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("companies/{pathCompanyId}/groups/{pathGroupId}")
  Observable<Response<Void>> deleteCustomGroupUsingDELETE(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Path("pathGroupId") Integer pathGroupId
  );

  /**
   * Delete custom groups
   * Delete custom groups
   * @param pathCompanyId (required)
   * @param body  (optional)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @PUT("companies/{pathCompanyId}/groups/delete")
  Observable<Response<Void>> deleteCustomGroups(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Body List<Integer> body
  );

  /**
   * Search for accounts
   * Search for accounts assigned to a company.
   * @param pathCompanyId (required)
   * @param pageNumber The pagination page number (optional)
   * @param pageSize The pagination page size (optional)
   * @param groupId An optional search argument (optional)
   * @param sort An optional sort argument (optional)
   * @param body  (optional)
   * @return Observable&lt;AccountPage&gt;
   */
  @POST("companies/{pathCompanyId}/accounts/search")
  Observable<AccountPage> findAccounts(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Query("pageNumber") Integer pageNumber, @retrofit2.http.Query("pageSize") Integer pageSize, @retrofit2.http.Query("groupId") Integer groupId, @retrofit2.http.Query("sort") String sort, @retrofit2.http.Body AccountsSearch body
  );

  /**
   * Get accounts assigned to group
   * Get accounts assigned to group
   * @param pathCompanyId (required)
   * @param pathGroupId (required)
   * @param pageNumber The pagination page number (optional)
   * @param pageSize The pagination page size (optional)
   * @return Observable&lt;AccountPage&gt;
   */
  @GET("companies/{pathCompanyId}/groups/{pathGroupId}/accounts")
  Observable<AccountPage> getAccountsForGroup(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Path("pathGroupId") Integer pathGroupId, @retrofit2.http.Query("pageNumber") Integer pageNumber, @retrofit2.http.Query("pageSize") Integer pageSize
  );

  /**
   * List company admins
   * List company admins
   * @param pathCompanyId (required)
   * @return Observable&lt;List&lt;UserDetails&gt;&gt;
   */
  @GET("companies/{pathCompanyId}/admins")
  Observable<List<com.branetor.mobile.commoncomponents.client.model.UserDetails>> getAdmins(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId
  );

  /**
   * List company active custom groups
   * List company active custom groups
   * @param pathCompanyId (required)
   * @param accountCode An optional search argument (optional)
   * @return Observable&lt;List&lt;GroupList&gt;&gt;
   */
  @GET("companies/{pathCompanyId}/groups/active")
  Observable<List<com.branetor.mobile.commoncomponents.client.model.GroupList>> getCompanyActiveGroups(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Query("accountCode") String accountCode
  );

  /**
   * List company predefined groups
   * List company predefined groups
   * @param pathCompanyId (required)
   * @return Observable&lt;List&lt;GroupList&gt;&gt;
   */
  @GET("companies/{pathCompanyId}/groups/predefined")
  Observable<List<com.branetor.mobile.commoncomponents.client.model.GroupList>> getCompanyPredefinedGroups(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId
  );

  /**
   * List company unassigned groups
   * List company unassigned groups
   * @param pathCompanyId (required)
   * @return Observable&lt;List&lt;GroupList&gt;&gt;
   */
  @GET("companies/{pathCompanyId}/groups/unassigned")
  Observable<List<com.branetor.mobile.commoncomponents.client.model.GroupList>> getCompanyUnassignedGroups(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId
  );

  /**
   * List countries for company
   * List countries for company
   * @param pathCompanyId (required)
   * @return Observable&lt;List&lt;Country&gt;&gt;
   */
  @GET("companies/{pathCompanyId}/countries")
  Observable<List<com.branetor.mobile.commoncomponents.client.model.Country>> getCountries(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId
  );

  /**
   * List customers for company
   * List customers for company
   * @param pathCompanyId (required)
   * @return Observable&lt;List&lt;CustomerDetails&gt;&gt;
   */
  @GET("companies/{pathCompanyId}/customers")
  Observable<List<com.branetor.mobile.commoncomponents.client.model.CustomerDetails>> getCustomers(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId
  );

  /**
   * Get security metrics for company
   * Get security metrics for company
   * @param pathCompanyId (required)
   * @return Observable&lt;SecurityMetrics&gt;
   */
  @GET("companies/{pathCompanyId}/metrics")
  Observable<com.branetor.mobile.commoncomponents.client.model.SecurityMetrics> getMetrics(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId
  );

  /**
   * Get units for account code
   * Get units for an account code
   * @param pathCompanyId (required)
   * @param accountCode  (required)
   * @return Observable&lt;List&lt;UnitOverview&gt;&gt;
   */
  @GET("companies/{pathCompanyId}/accounts/{accountCode}/units")
  Observable<List<com.branetor.mobile.commoncomponents.client.model.UnitOverview>> getUnitsForAccountCode(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Path("accountCode") String accountCode
  );

  /**
   * Get units for group
   * Get units for group
   * @param pathCompanyId (required)
   * @param pathGroupId (required)
   * @return Observable&lt;List&lt;UnitOverview&gt;&gt;
   */
  @GET("companies/{pathCompanyId}/groups/{pathGroupId}/units")
  Observable<List<com.branetor.mobile.commoncomponents.client.model.UnitOverview>> getUnitsForGroup(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Path("pathGroupId") Integer pathGroupId
  );

  /**
   * List group users
   * List group users
   * @param pathCompanyId (required)
   * @param pathGroupId (required)
   * @return Observable&lt;List&lt;User&gt;&gt;
   */
  @GET("companies/{pathCompanyId}/groups/{pathGroupId}/users")
  Observable<List<com.branetor.mobile.commoncomponents.client.model.User>> getUsersForGroup(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Path("pathGroupId") Integer pathGroupId
  );

  /**
   * Remove units from existing group
   * Remove units from custom group
   * @param pathCompanyId (required)
   * @param pathGroupId (required)
   * @param body  (optional)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @PUT("companies/{pathCompanyId}/groups/{pathGroupId}/accounts/delete")
  Observable<Response<Void>> removeAccountsFromGroup(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Path("pathGroupId") Integer pathGroupId, @retrofit2.http.Body List<String> body
  );

  /**
   * Synchronize a specific company&#x27;s users to Practitioner
   * Synchronize a specific company&#x27;s users to Practitioner
   * @param pathCompanyId (required)
   * @return Observable&lt;Object&gt;
   */
  @PUT("companies/{pathCompanyId}/syncusers")
  Observable<java.lang.Object> synchronizeUsers(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId
  );

  /**
   * Update accounts assigned to group
   * Update accounts assigned to group
   * @param pathCompanyId (required)
   * @param body  (optional)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @PUT("companies/{pathCompanyId}/accounts/update")
  Observable<Response<Void>> updateAccountsAssignmentToGroups(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Body com.branetor.mobile.commoncomponents.client.model.UpdateAccountsAssignmentRequest body
  );

  /**
   * Rename custom group
   * Rename custom group
   * @param pathCompanyId (required)
   * @param pathGroupId (required)
   * @param body  (optional)
   * @return Observable&lt;GroupDetails&gt;
   */
  @PUT("companies/{pathCompanyId}/groups/{pathGroupId}")
  Observable<com.branetor.mobile.commoncomponents.client.model.GroupDetails> updateGroup(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Path("pathGroupId") Integer pathGroupId, @retrofit2.http.Body com.branetor.mobile.commoncomponents.client.model.GroupDetails body
  );

  /**
   * Modify existing custom groups
   * Modify existing custom groups
   * @param pathCompanyId (required)
   * @param body  (optional)
   * @return Observable&lt;List&lt;GroupDetails&gt;&gt;
   */
  @PUT("companies/{pathCompanyId}/groups")
  Observable<List<com.branetor.mobile.commoncomponents.client.model.GroupDetails>> updateGroups(
          @retrofit2.http.Path("pathCompanyId") Integer pathCompanyId, @retrofit2.http.Body List<com.branetor.mobile.commoncomponents.client.model.GroupDetails> body
  );
}
