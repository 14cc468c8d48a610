package com.branetor.mobile.drivers.feature.hosdemo.model

import com.branetor.mobile.commoncomponents.util.UnexpectedException

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

/**
 * Requests hours-of-service access for the signed-in driver. A request the server accepts is
 * remembered and gives the server's answer; a refused one ends in an error carrying the server's
 * message.
 */
class HOSDemoInteractor @Inject constructor(
    private val apiRepository: HOSDemoApiRepository,
    private val localRepository: HOSDemoLocalRepository
) {

    fun requestAccess(): Observable<String> =
        apiRepository.requestAccess(localRepository.userName).map { response ->
            if (response.success == true) {
                val answer = response.data.orEmpty()
                localRepository.saveRequested(answer)
                answer
            } else {
                throw UnexpectedException(response.errorData?.errorMessage ?: "Hours of service request failed")
            }
        }
}
