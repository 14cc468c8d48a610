/*
 * Retrofit contract for customer notification settings: reading settings through filters, listing
 * notification types and contact methods, copying settings between types, and updating or deleting
 * single settings and sets of them. Five reads are POSTs that carry a Filter or AdvFilter body.
 * Type lists, prime numbers, default contact info and duplication are plain GETs. Every update and
 * delete call returns Response<Void>, so success is read from the status code rather than from an
 * error signal. Calls with a decoded body fail with HttpException on a non-2xx status. Each
 * Observable is cold and sends its request once per subscription.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.AdvFilter;
import com.branetor.mobile.commoncomponents.client.model.AdvancedCustomerNotificationsSettingsPage;
import com.branetor.mobile.commoncomponents.client.model.BasicDetails;
import com.branetor.mobile.commoncomponents.client.model.CustomerNotificationsSettings;
import com.branetor.mobile.commoncomponents.client.model.CustomerNotificationsSettingsBasic;
import com.branetor.mobile.commoncomponents.client.model.CustomerPrime;
import com.branetor.mobile.commoncomponents.client.model.DefaultContactInfo;
import com.branetor.mobile.commoncomponents.client.model.Filter;
import com.branetor.mobile.commoncomponents.client.model.NotificationContactMethod;
import com.branetor.mobile.commoncomponents.client.model.NotificationType;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * deleteCustomerNotificationsSettingsUsingDELETE expands its list into repeated query parameters:
 * settingsIds [3, 7] becomes settingsIds=3&settingsIds=7, and null elements are skipped. Null
 * query arguments such as customerPrime or the paging values are left out of the URL entirely.
 * getBasicDetails is a POST with no parameters, so Retrofit sends an empty request body.
 * duplicateNotificationSettings is a GET driven only by sourceTypeId, targetTypeId and
 * customerPrime. In getCustomerNotificationsSettingsAdvanced the body comes before the page values
 * in the argument list, the reverse of the paged searches in NotificationsApi.
 */
public interface NotificationssettingsApi {
  /**
   * DELETE notificationsSettings/customerNotificationsSettings
   *
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("notificationsSettings/customerNotificationsSettings")
  Observable<Response<Void>> deleteCustomerNotificationSettingsUsingDELETE(
    @retrofit2.http.Query("settingId") Integer settingId
  );

  /**
   * DELETE notificationsSettings/customerNotificationsSettings/set
   *
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("notificationsSettings/customerNotificationsSettings/set")
  Observable<Response<Void>> deleteCustomerNotificationsSettingsUsingDELETE(
    @retrofit2.http.Query("settingsIds") List<Integer> settingsIds
  );

  /**
   * Duplicate Notification Settings
   *
   * @return Observable&lt;List&lt;CustomerNotificationsSettings&gt;&gt;
   */
  @GET("notificationsSettings/duplicate")
  Observable<List<CustomerNotificationsSettings>> duplicateNotificationSettings(
    @retrofit2.http.Query("sourceTypeId") Integer sourceTypeId, @retrofit2.http.Query("targetTypeId") Integer targetTypeId, @retrofit2.http.Query("customerPrime") String customerPrime
  );

  /**
   * POST notificationsSettings/availableBillGroups
   *
   * @return Observable&lt;List&lt;CustomerNotificationsSettings&gt;&gt;
   */
  @POST("notificationsSettings/availableBillGroups")
  Observable<List<CustomerNotificationsSettings>> getAvailableBillGroups(
    @retrofit2.http.Body Filter filter
  );

  /**
   * POST notificationsSettings/basicDetails
   *
   * @return Observable&lt;BasicDetails&gt;
   */
  @POST("notificationsSettings/basicDetails")
  Observable<BasicDetails> getBasicDetails(
  );

  /**
   * POST notificationsSettings/customerNotificationsSettings
   *
   * @return Observable&lt;List&lt;CustomerNotificationsSettings&gt;&gt;
   */
  @POST("notificationsSettings/customerNotificationsSettings")
  Observable<List<CustomerNotificationsSettings>> getCustomerNotificationsSettings(
    @retrofit2.http.Body Filter filter
  );

  /**
   * POST notificationsSettings/customerNotificationsSettingsAdvanced
   *
   * @return Observable&lt;AdvancedCustomerNotificationsSettingsPage&gt;
   */
  @POST("notificationsSettings/customerNotificationsSettingsAdvanced")
  Observable<AdvancedCustomerNotificationsSettingsPage> getCustomerNotificationsSettingsAdvanced(
    @retrofit2.http.Body AdvFilter filter, @retrofit2.http.Query("pageNumber") Integer pageNumber, @retrofit2.http.Query("pageSize") Integer pageSize
  );

  /**
   * POST notificationsSettings/customerNotificationsSettingsBasic
   *
   * @return Observable&lt;List&lt;CustomerNotificationsSettingsBasic&gt;&gt;
   */
  @POST("notificationsSettings/customerNotificationsSettingsBasic")
  Observable<List<CustomerNotificationsSettingsBasic>> getCustomerNotificationsSettingsBasic(
    @retrofit2.http.Body Filter filter
  );

  /**
   * GET notificationsSettings/customerPrimeNumbers
   *
   * @return Observable&lt;List&lt;CustomerPrime&gt;&gt;
   */
  @GET("notificationsSettings/customerPrimeNumbers")
  Observable<List<CustomerPrime>> getCustomerPrimeNumbers(
  );

  /**
   * GET notificationsSettings/defaultContactInfo
   *
   * @return Observable&lt;DefaultContactInfo&gt;
   */
  @GET("notificationsSettings/defaultContactInfo")
  Observable<DefaultContactInfo> getDefaultContactInfo(
  );

  /**
   * GET notificationsSettings/enabledNotificationType
   *
   * @return Observable&lt;List&lt;NotificationType&gt;&gt;
   */
  @GET("notificationsSettings/enabledNotificationType")
  Observable<List<NotificationType>> getEnabledNotificationTypes(
    @retrofit2.http.Query("customerPrime") String customerPrime
  );

  /**
   * POST notificationsSettings/notificationContactMethod
   *
   * @return Observable&lt;List&lt;NotificationContactMethod&gt;&gt;
   */
  @POST("notificationsSettings/notificationContactMethod")
  Observable<List<NotificationContactMethod>> getNotificationContactMethods(
    @retrofit2.http.Body Filter filter
  );

  /**
   * GET notificationsSettings/notificationType
   *
   * @return Observable&lt;List&lt;NotificationType&gt;&gt;
   */
  @GET("notificationsSettings/notificationType")
  Observable<List<NotificationType>> getNotificationTypes(
    @retrofit2.http.Query("customerPrime") String customerPrime
  );

  /**
   * PUT notificationsSettings/customerNotificationsSettings
   *
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @PUT("notificationsSettings/customerNotificationsSettings")
  Observable<Response<Void>> updateCustomerNotificationSettings(
    @retrofit2.http.Body CustomerNotificationsSettings customerNotificationsSettings
  );

  /**
   * PUT notificationsSettings/customerNotificationsSettings/set
   *
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @PUT("notificationsSettings/customerNotificationsSettings/set")
  Observable<Response<Void>> updateCustomerNotificationsSettings(
    @retrofit2.http.Body List<CustomerNotificationsSettings> customerNotificationsSettingsList
  );

  /**
   * PUT notificationsSettings/defaultContactInfo
   *
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @PUT("notificationsSettings/defaultContactInfo")
  Observable<Response<Void>> updateDefaultContactInfo(
    @retrofit2.http.Body DefaultContactInfo defaultContactInfo
  );

  /**
   * PUT notificationsSettings/notificationType
   *
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @PUT("notificationsSettings/notificationType")
  Observable<Response<Void>> updateStateOfNotificationType(
    @retrofit2.http.Query("customerPrime") String customerPrime, @retrofit2.http.Body List<NotificationType> notificationType
  );

}
