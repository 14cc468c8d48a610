/*
 * Implements ProviderRateRepository by forwarding the report number and ratings to RateApi
 * obtained from Service, returning the call's Observable without local handling.
 */
package com.branetor.mobile.roadside.completed

import com.branetor.mobile.commoncomponents.client.api.RateApi
import com.branetor.mobile.commoncomponents.client.model.Rating
import com.branetor.mobile.commoncomponents.client.net.Service

import io.reactivex.rxjava3.core.Observable

class ProviderRateRepoImpl : ProviderRateRepository {
    override fun updateDriverRating(reportNumber: String?, ratings: ArrayList<Rating>): Observable<ArrayList<Rating>> =
        Service.getService(RateApi::class.java).updateDriverRating(reportNumber, ratings)
}
