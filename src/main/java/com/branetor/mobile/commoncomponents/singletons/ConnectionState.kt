/*
 * Tracks whether the device has a network: a callback registered once at construction updates
 * state and pushes each new value to stateSubject. The single instance comes from the companion's
 * getInstance, which uses the Context only on the first call.
 */
package com.branetor.mobile.commoncomponents.singletons

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.branetor.mobile.commoncomponents.FirebaseLogger
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ConnectionState private constructor(appContext: Context) {
    companion object : SingletonHolder<ConnectionState, Context>(::ConnectionState)

    private val connectivityManager: ConnectivityManager =
        appContext.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var state = true
        private set

    //region Updating network State section
    val stateSubject = BehaviorSubject.create<Boolean>()

    /**
     * Networks reported available and not yet lost; with N1 and N2 available, losing N1 keeps
     * state true, and losing both makes it false.
     */
    private val availableNetworks = mutableSetOf<Network>()

    init {
        try {
            // The default request matches any network, and the state stays true while any matched
            // network is available.
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(),
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        availableNetworks.add(network)
                        state = true
                        stateSubject.onNext(state)
                    }

                    // Sets false without clearing availableNetworks, so a later onAvailable is
                    // what turns it true again.
                    override fun onUnavailable() {
                        state = false
                        stateSubject.onNext(state)
                    }

                    override fun onLost(network: Network) {
                        availableNetworks.remove(network)
                        state = availableNetworks.isNotEmpty()
                        stateSubject.onNext(state)
                    }
                })
        } catch (e: Exception) {
            // If registration throws, the exception is logged, and state stays true with nothing
            // emitted.
            FirebaseLogger.logException(e)
        }
    }
    //endregion
}
