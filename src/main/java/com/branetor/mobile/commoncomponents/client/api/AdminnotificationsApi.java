package com.branetor.mobile.commoncomponents.client.api;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.PUT;

/**
 * Both methods use the same path and differ only by verb. Retrofit fails the update with
 * IllegalArgumentException when the body is null, so it needs a settings object.
 */
public interface AdminnotificationsApi {
  /**
   * Retrieve current user&#x27;s admin alerts configuration.
   * Retrieve current user&#x27;s admin alerts configuration.
   * @return Observable&lt;AdminNotificationSettings&gt;
   */
  @GET("adminNotifications/settings")
  Observable<com.branetor.mobile.commoncomponents.client.model.AdminNotificationSettings> adminNotificationSettings();

  /**
   * Update admin alerts configuration for user.
   * Update admin alerts configuration for user.
   * @param body  (optional)
   * @return Observable&lt;AdminNotificationSettings&gt;
   */
  @PUT("adminNotifications/settings")
  Observable<com.branetor.mobile.commoncomponents.client.model.AdminNotificationSettings> updateAdminNotificationSettings(
          @retrofit2.http.Body com.branetor.mobile.commoncomponents.client.model.AdminNotificationSettings body
  );
}
