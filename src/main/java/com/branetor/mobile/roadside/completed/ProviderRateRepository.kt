/*
 * Declares the one operation for sending a report's driver ratings, returning the updated ratings
 * as an Observable.
 */
package com.branetor.mobile.roadside.completed

import com.branetor.mobile.commoncomponents.client.model.Rating

import io.reactivex.rxjava3.core.Observable

interface ProviderRateRepository {
    fun updateDriverRating(reportNumber: String?, ratings: ArrayList<Rating>): Observable<ArrayList<Rating>>
}
