/*
 * Retrofit contract for notification lists and their state: paged searches, global emergency and
 * system feeds, a cache-invalidation notice, and dismiss, undo and bulk-update calls. Each method
 * returns a cold Observable that issues its request on subscription. Calls typed Response<Void>
 * emit the raw Response for any status, so callers must check isSuccessful(). Calls with a decoded
 * body type signal an HttpException error on a non-2xx status instead.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.GlobalNotification;
import com.branetor.mobile.commoncomponents.client.model.Notification;
import com.branetor.mobile.commoncomponents.client.model.NotificationSearch;
import com.branetor.mobile.commoncomponents.client.model.NotificationUpdateRequest;
import com.branetor.mobile.commoncomponents.client.model.NotificationsPage;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * pageNumber, pageSize and isOrderedByTimestamp are optional query values, and passing null drops
 * the parameter: findNotifications(0, 20, null, search) sends only pageNumber=0&pageSize=20.
 * findNotificationsForFleet and findDeletedNotificationsForFleet post to the same path with the
 * same parameters, so the server sees identical requests and any difference must come from the
 * NotificationSearch body. dismissNotification and undoDismissNotification address one
 * notification by a Long id in the path; a null id fails before sending. updateNotification sends
 * the path id and the body Notification independently, so callers must keep them consistent.
 */
public interface NotificationsApi {
  /**
   * DELETE notifications/{notificationId}
   *
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("notifications/{notificationId}")
  Observable<Response<Void>> dismissNotification(
    @retrofit2.http.Path("notificationId") Long notificationId
  );

  /**
   * POST notifications/fleet/search
   *
   * @return Observable&lt;NotificationsPage&gt;
   */
  @POST("notifications/fleet/search")
  Observable<NotificationsPage> findDeletedNotificationsForFleet(
    @retrofit2.http.Query("pageNumber") Integer pageNumber, @retrofit2.http.Query("pageSize") Integer pageSize, @retrofit2.http.Body NotificationSearch notificationSearch
  );

  /**
   * POST notifications/search
   *
   * @return Observable&lt;NotificationsPage&gt;
   */
  @POST("notifications/search")
  Observable<NotificationsPage> findNotifications(
    @retrofit2.http.Query("pageNumber") Integer pageNumber, @retrofit2.http.Query("pageSize") Integer pageSize, @retrofit2.http.Query("isOrderedByTimestamp") Boolean isOrderedByTimestamp, @retrofit2.http.Body NotificationSearch notificationSearch
  );

  /**
   * POST notifications/fleet/search
   *
   * @return Observable&lt;NotificationsPage&gt;
   */
  @POST("notifications/fleet/search")
  Observable<NotificationsPage> findNotificationsForFleet(
    @retrofit2.http.Query("pageNumber") Integer pageNumber, @retrofit2.http.Query("pageSize") Integer pageSize, @retrofit2.http.Body NotificationSearch notificationSearch
  );

  /**
   * GET notifications/emergency
   * 
   * @return Observable&lt;List&lt;GlobalNotification&gt;&gt;
   */
  @GET("notifications/emergency")
  Observable<List<GlobalNotification>> getEmergencyNotifications(
  );

  /**
   * GET notifications/invalidateCache
   * 
   * @return Observable&lt;GlobalNotification&gt;
   */
  @GET("notifications/invalidateCache")
  Observable<GlobalNotification> getInvalidateCacheNotification(
  );

  /**
   * GET notifications/system
   * 
   * @return Observable&lt;List&lt;GlobalNotification&gt;&gt;
   */
  @GET("notifications/system")
  Observable<List<GlobalNotification>> getSystemNotifications(
  );

  /**
   * PUT notifications/{notificationId}/undoDismiss
   *
   * @return Observable&lt;Notification&gt;
   */
  @PUT("notifications/{notificationId}/undoDismiss")
  Observable<Notification> undoDismissNotification(
    @retrofit2.http.Path("notificationId") Long notificationId
  );

  /**
   * PUT notifications/updateByDateRange
   *
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @PUT("notifications/updateByDateRange")
  Observable<Response<Void>> updateByDateRange(
    @retrofit2.http.Body NotificationUpdateRequest body
  );

  /**
   * PUT notifications/{notificationId}
   *
   * @return Observable&lt;Notification&gt;
   */
  @PUT("notifications/{notificationId}")
  Observable<Notification> updateNotification(
    @retrofit2.http.Path("notificationId") Long notificationId, @retrofit2.http.Body Notification notification
  );

  /**
   * PUT notifications
   *
   * @return Observable&lt;List&lt;Notification&gt;&gt;
   */
  @PUT("notifications")
  Observable<List<Notification>> updateNotifications(
    @retrofit2.http.Body List<Notification> notification
  );

}
