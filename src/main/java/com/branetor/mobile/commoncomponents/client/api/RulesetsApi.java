/*
 * Reads rulesets by numeric id, by name, or as a filtered page, with each request carrying a uid
 * header.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.RulesetResponse;
import com.branetor.mobile.commoncomponents.client.model.RulesetsResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * getRulesets builds its query from optional values and leaves nulls out, in parameter order:
 * getRulesets(uid, null, null, true, 0, 10) requests
 * rulesets?includeDeactivated=true&pageNumber=0&pageSize=10. rulesetName is percent-encoded into
 * the path, and a null id or name fails before sending.
 */
public interface RulesetsApi {
  /**
   * GET rulesets/{rulesetId}
   *
   * @return Observable&lt;RulesetResponse&gt;
   */
  @GET("rulesets/{rulesetId}")
  Observable<RulesetResponse> getRulesetById(
    @retrofit2.http.Path("rulesetId") Long rulesetId, @retrofit2.http.Header("uid") String uid
  );

  /**
   * GET rulesets/byName/{rulesetName}
   *
   * @return Observable&lt;RulesetResponse&gt;
   */
  @GET("rulesets/byName/{rulesetName}")
  Observable<RulesetResponse> getRulesetByName(
    @retrofit2.http.Path("rulesetName") String rulesetName, @retrofit2.http.Header("uid") String uid
  );

  /**
   * GET rulesets
   *
   * @return Observable&lt;RulesetsResponse&gt;
   */
  @GET("rulesets")
  Observable<RulesetsResponse> getRulesets(
    @retrofit2.http.Header("uid") String uid, @retrofit2.http.Query("startTime") Long startTime, @retrofit2.http.Query("endTime") Long endTime, @retrofit2.http.Query("includeDeactivated") Boolean includeDeactivated, @retrofit2.http.Query("pageNumber") Integer pageNumber, @retrofit2.http.Query("pageSize") Integer pageSize
  );

}
