/*
 * Declares what a truck adapter connection layer offers: scanning for adapters and collecting the
 * ones found, connecting, reconnecting, bonding, disconnecting and forgetting the connection, and
 * reading the VIN, logs and firmware. State changes reach callers as RxRelay streams they
 * subscribe to. Getters that return a BehaviorRelay give a new subscriber the latest value at
 * once. PublishRelay getters deliver only values emitted after subscribing.
 */
package com.branetor.eldmain.core.truck;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.BluetoothStatus;
import com.branetor.eldmain.core.dutystatus.LogsSyncPrilarioState;
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus;
import com.branetor.eldmain.core.engine.IgnitionKeyState;
import com.branetor.eldmain.core.truck.models.AdapterFirmware;
import com.branetor.eldmain.data.DataCaptureTimeOutEvent;
import com.branetor.eldmain.data.models.EldLogRecord;

import java.util.List;
import java.util.Optional;

import org.joda.time.DateTime;

public interface AdapterInterface {
    void scanForAdapters();
    void stopScan();
    void connect(Adapter adapter);
    void reconnect();
    void forgetConnection();
    void disconnect();
    List<Adapter> getFoundAdapters();
    void foundAdapter(Adapter adapter);
    /**
     * Returns a boxed Boolean rather than a primitive, so a null result is possible; callers
     * should compare with Boolean.TRUE.equals instead of unboxing.
     */
    Boolean isCurrentAdapterV2();
    void resetELD();
    void clearFoundAdapters();
    void bondWithAdapter(Adapter adapter);
    void fetchUnidentifiedLogs();
    PublishRelay<EldLogRecord> getSaveUnidentifiedLogRelay();
    BehaviorRelay<LogsSyncPrilarioState> getUnidentifiedLogsSyncStateRelay();
    PublishRelay<Optional<String>> getAdapterIdRelay();
    BehaviorRelay<TruckConnectionStatus> getPrilarioConnectionRelay();
    BehaviorRelay<AdapterFirmware> getAdapterFirmwareBehaviorRelay();
    PublishRelay<AdapterFirmware> getAdapterFirmwareRelay();
    PublishRelay<BluetoothStatus> getBluetoothStateRelay();
    BehaviorRelay<IgnitionKeyState> getIgnitionStateRelay();
    String fetchVin();
    EldLogRecord fetchLog();
    BehaviorRelay<VehicleMotionStatus> getPrilarioVehicleMotionStatusRelay();
    PublishRelay<DataCaptureTimeOutEvent> getDataCaptureTimeoutRelay();
    PublishRelay<DateTime> getDataCaptureRecoveryRelay();
    boolean isBlueToothOff();
}
