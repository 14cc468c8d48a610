/*
 * Requests one page of rulesets for a carrier from RulesetsApi, using a client from
 * DriverService.createServiceNoOauth.
 */
package com.branetor.eldmain.data.network;

import com.branetor.mobile.commoncomponents.client.api.RulesetsApi;
import com.branetor.mobile.commoncomponents.client.model.RulesetsResponse;
import com.branetor.mobile.commoncomponents.client.net.DriverService;

import io.reactivex.rxjava3.core.Observable;

public class RuleSetNetworkRepo {

    public Observable<RulesetsResponse> getRuleSets(String userName, String authToken, Long carrierId, int page, int pageSize){
        // The third and fourth API arguments are fixed at null and true, and the int page and
        // pageSize values are boxed for the call.
        return DriverService.createServiceNoOauth(RulesetsApi.class).getRulesets(userName,carrierId,null,true, page, pageSize);
    }
}
