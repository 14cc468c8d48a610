/*
 * Reads and writes driver ratings attached to a report, keyed by the report number in the path.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.Rating;
import com.branetor.mobile.commoncomponents.client.model.RatingsForReport;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Both calls use the same path. The GET returns a RatingsForReport, while the POST sends a list of
 * Rating and emits the list the server returns. A null reportNumber or ratings list fails the call
 * before it is sent.
 */
public interface RateApi {
  /**
   * GET sosReports/driverRating/{reportNumber}
   *
   * @param reportNumber Report Number
   * @return Observable&lt;RatingsForReport&gt;
   */
  @GET("sosReports/driverRating/{reportNumber}")
  Observable<RatingsForReport> getDriverRating(
    @retrofit2.http.Path("reportNumber") String reportNumber
  );

  /**
   * POST sosReports/driverRating/{reportNumber}
   *
   * @return Observable&lt;ArrayList&lt;Rating&gt;&gt;
   */
  @POST("sosReports/driverRating/{reportNumber}")
  Observable<ArrayList<Rating>> updateDriverRating(
    @retrofit2.http.Path("reportNumber") String reportNumber, @retrofit2.http.Body ArrayList<Rating> ratings
  );

}
