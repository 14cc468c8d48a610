/*
 * Turns the raw connection statuses reported by the adapter into the status the app publishes, and
 * adds automatic reconnection after a dropped link. The init block subscribes to the adapter's
 * status stream and sends each status to a handler. The handlers share the flags hasConnected and
 * isAutoReconnect and the counter connectionAttempt, then decide whether to call reconnect() or to
 * publish a final status on connectionRelay. Scanning, bonding, log fetching and resets are passed
 * straight through to AdapterInterface.
 */
package com.branetor.eldmain.core.truck

import android.os.Bundle
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.TruckConnectionStatus
import com.branetor.eldmain.core.dutystatus.BluetoothStatus
import com.branetor.eldmain.core.dutystatus.LogsSyncPrilarioState
import com.branetor.eldmain.core.engine.IgnitionKeyState
import com.branetor.eldmain.data.models.EldLogRecord
import com.branetor.eldmain.ui.AnalyticService
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class TruckConnectionController(
    private val adapterInterface: AdapterInterface,
    private val clock: Clock
) {

    /**
     * Starts as DISCONNECTED. Only this class emits CONNECTION_AUTO_RETRY and TROUBLE_SHOOT here,
     * so observers may see statuses the adapter never sent.
     */
    val connectionRelay: BehaviorRelay<TruckConnectionStatus> =
        BehaviorRelay.createDefault(TruckConnectionStatus.DISCONNECTED)

    private var isLocalAutoReconnectOn: Boolean = true
    private var isAutoReconnect: Boolean = false
    /**
     * Set only in truckConnected and cleared by resetAutoConnection. A link that never came up
     * therefore reports FAILED_TO_CONNECT instead of trying to reconnect.
     */
    private var hasConnected: Boolean = false

    /**
     * Counts automatic reconnect attempts. The value 3 ends the retry chain in
     * truckConnectionRetryFailed.
     */
    @Volatile
    var connectionAttempt: Int = 0
        private set

    val eldV2Alert = PublishRelay.create<Boolean>()

    val ignitionStateRelay: BehaviorRelay<IgnitionKeyState>
        get() = adapterInterface.ignitionStateRelay

    /**
     * Follows the raw adapter status. It is updated before the handler runs, so handlers already
     * see the new value.
     */
    private var connected : Boolean = false

    fun isConnected(): Boolean = connected

    val connectionStatus: TruckConnectionStatus?
        get() = connectionRelay.value

    val unidentifiedLogsSyncStateRelay: BehaviorRelay<LogsSyncPrilarioState> get() = adapterInterface.unidentifiedLogsSyncStateRelay

    val saveUnidentifiedLogRelay: PublishRelay<EldLogRecord> get() = adapterInterface.saveUnidentifiedLogRelay

    val bluetoothStateRelay: PublishRelay<BluetoothStatus> get() = adapterInterface.bluetoothStateRelay

    fun connect(adapter: Adapter?) = adapterInterface.connect(adapter)

    fun reconnect() = adapterInterface.reconnect()

    fun disconnect() {
        resetAutoConnection()
        adapterInterface.disconnect()
    }

    fun forgetConnection() {
        AnalyticService.logEvent("eld_forget_connection")
        resetAutoConnection()
        adapterInterface.forgetConnection()
    }

    fun troubleShootingConnection() {
        truckTroubleShoot()
    }

    fun bondWithAdapter(adapter: Adapter?) = adapterInterface.bondWithAdapter(adapter)

    fun scanForAdapters() = adapterInterface.scanForAdapters()

    fun stopScan() = adapterInterface.stopScan()

    fun getFoundAdapters(): List<Adapter>? = adapterInterface.getFoundAdapters()

    fun clearFoundAdapters() = adapterInterface.clearFoundAdapters()

    fun fetchUnidentifiedLogs() = adapterInterface.fetchUnidentifiedLogs()


    /**
     * Statuses with no branch here, such as CONNECTION_AUTO_RETRY, are ignored.
     */
    init {
        adapterInterface.prilarioConnectionRelay
            .doOnNext { connectionStatus ->
                connected = connectionStatus == TruckConnectionStatus.CONNECTED
                when (connectionStatus) {
                    TruckConnectionStatus.CONNECTING -> truckConnecting()
                    TruckConnectionStatus.DISCONNECTED -> truckDisconnected()
                    TruckConnectionStatus.CONNECTED -> truckConnected()
                    TruckConnectionStatus.CONNECTION_LOST -> truckConnectionLost()
                    TruckConnectionStatus.FAILED_TO_CONNECT -> truckFailedToConnect()
                    TruckConnectionStatus.CONNECTION_RETRY_FAILED -> truckConnectionRetryFailed()
                    else -> {}
                }
            }.subscribe()
    }

    /**
     * Logs before resetAutoConnection because the log needs the attempt count that the reset sets
     * to zero.
     */
    private fun truckConnected() {
        logELDAutoReconnectSuccessful()
        AnalyticService.logEvent("eld_connected")
        resetAutoConnection()
        hasConnected = true
        connectionRelay.accept(TruckConnectionStatus.CONNECTED)

        if (isCurrentAdapterV2()) {
            eldV2Alert.accept(true)
        }
    }

    private fun truckConnecting() {
        connectionRelay.accept(TruckConnectionStatus.CONNECTING)
    }

    /**
     * While auto-reconnect is active, a disconnect starts another attempt and publishes nothing.
     */
    private fun truckDisconnected() {
        AnalyticService.logEvent("eld_disconnected")
        if (isAutoReconnect) {
            reconnect()
        } else {
            resetAutoConnection()
            connectionRelay.accept(TruckConnectionStatus.DISCONNECTED)
        }
    }

    private fun resetAutoConnection() {
        hasConnected = false
        isAutoReconnect = false
        connectionAttempt = 0
    }

    /**
     * A Bluetooth-off state is checked first and reports the loss at once. Example: for the first
     * loss after a good connection (attempt 0, hasConnected true), auto-reconnect is turned on,
     * attempt becomes 1, and CONNECTION_AUTO_RETRY is published.
     */
    private fun truckConnectionLost() {

        if (adapterInterface.isBlueToothOff()) {
            AnalyticService.logEvent("eld_connection_lost")
            connectionRelay.accept(TruckConnectionStatus.CONNECTION_LOST)
        } else if (connectionAttempt == 0 && hasConnected && isLocalAutoReconnectOn) {
            isAutoReconnect = true
            connectionAttempt++
            connectionRelay.accept(TruckConnectionStatus.CONNECTION_AUTO_RETRY)
            reconnect()
        } else if (isAutoReconnect) {
            reconnect()
        } else if (!hasConnected) {
            connectionRelay.accept(TruckConnectionStatus.FAILED_TO_CONNECT)
        } else {
            AnalyticService.logEvent("eld_connection_lost")
            connectionRelay.accept(TruckConnectionStatus.CONNECTION_LOST)
        }
    }

    private fun truckFailedToConnect() {
        AnalyticService.logEvent("eld_failed_to_connect")

        // A failure during auto-reconnect of a link that was up before tries again; any other
        // failure is reported.
        if (isAutoReconnect && hasConnected) {
            reconnect()
        } else {
            connectionRelay.accept(TruckConnectionStatus.FAILED_TO_CONNECT)
        }
    }

    /**
     * Setting the attempt to 3 and turning auto-reconnect off means a later retry failure
     * publishes CONNECTION_RETRY_FAILED.
     */
    private fun truckTroubleShoot() {
        isAutoReconnect = false
        connectionAttempt = 3
        connectionRelay.accept(TruckConnectionStatus.TROUBLE_SHOOT)
    }

    /**
     * Trace: with auto-reconnect on, a failure at attempt 1 goes to 2 and retries, then 2 goes to
     * 3 and retries. A failure at 3 publishes CONNECTION_LOST and stops. So one drop leads to
     * three reconnect calls at most.
     */
    private fun truckConnectionRetryFailed() {
        val connectionRelayValue: TruckConnectionStatus?

        if (!isAutoReconnect) {
            connectionRelayValue = TruckConnectionStatus.CONNECTION_RETRY_FAILED
        } else if (connectionAttempt == 3) {
            connectionRelayValue = TruckConnectionStatus.CONNECTION_LOST
        } else {
            connectionRelayValue = TruckConnectionStatus.CONNECTION_AUTO_RETRY
        }

        // Only the retry branch counts up the attempt, logs it and calls reconnect. The other
        // outcomes publish a final status.
        if (connectionRelayValue == TruckConnectionStatus.CONNECTION_AUTO_RETRY) {
            connectionAttempt++
            logELDAutoReconnect()
            connectionRelay.accept(connectionRelayValue)
            reconnect()
        } else {
            // Turning auto-reconnect off here makes later disconnects publish DISCONNECTED instead
            // of calling reconnect.
            if (connectionRelayValue == TruckConnectionStatus.CONNECTION_LOST) {
                AnalyticService.logEvent("eld_connection_lost")
                isAutoReconnect = false
            }
            connectionRelay.accept(connectionRelayValue)
        }
    }

    private fun logELDAutoReconnect() {
        val eventParams = Bundle()
        eventParams.putInt("attempt_number", connectionAttempt)
        AnalyticService.logEvent("eld_auto_reconnect", eventParams)
    }

    private fun logELDAutoReconnectSuccessful() {
        // Reports only when the connection came from an auto-retry (attempt 1 to 3). A manual
        // connection, where the attempt is 0, is not reported.
        if (connectionAttempt > 0 && connectionAttempt <= 3) {
            val eventParams = Bundle()
            eventParams.putInt("attempt_number", connectionAttempt)
            AnalyticService.logEvent("eld_auto_reconnect_successful", eventParams)
        }
    }

    /**
     * disconnect() also clears the auto-reconnect state, so reconnecting does not resume after the
     * reset.
     */
    fun resetELD() {
        adapterInterface.resetELD()
        // Disconnect shortly after requesting the reset
        Observable.timer(500, TimeUnit.MILLISECONDS, clock.getScheduler()).subscribe {
            disconnect()
        }
    }

    fun resetELDWithoutDisconnect() {
        adapterInterface.resetELD()
    }

    /**
     * A null id gives false. Otherwise the result depends only on whether the id starts with "PC".
     */
    fun isAdapterV2(adapterId: String?): Boolean? = adapterId?.startsWith("PC") ?: false

    fun isCurrentAdapterV2(): Boolean = adapterInterface.isCurrentAdapterV2()
}
