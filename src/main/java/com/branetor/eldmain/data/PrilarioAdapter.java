/*
 * Bridges the IoTBleAPI Bluetooth library to the app's AdapterInterface. The constructor builds a
 * PrilarioCallback and loads the library with it. It then forwards the callback's connection and
 * motion streams into static relays and caches the latest VIN and log record. Connection changes
 * drive a 30-second poll that asks the library for the current log record, until
 * recordIntervalHasBeenSet() is called or the truck disconnects. Connect, scan and reconnect first
 * check Bluetooth permissions and state, and publish a BluetoothStatus instead of calling the
 * callback when either is missing. Most other methods delegate to the callback or return its
 * static relays.
 */
package com.branetor.eldmain.data;

import android.content.Context;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import com.prilario.iotble.IoTBleAPI;
import com.branetor.eldmain.Injector;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.BluetoothStatus;
import com.branetor.eldmain.core.dutystatus.LogsSyncPrilarioState;
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus;
import com.branetor.eldmain.core.engine.IgnitionKeyState;
import com.branetor.eldmain.core.truck.Adapter;
import com.branetor.eldmain.core.truck.AdapterInterface;
import com.branetor.eldmain.core.truck.models.AdapterFirmware;
import com.branetor.eldmain.data.models.EldLogRecord;
import com.branetor.eldmain.ui.AnalyticService;
import com.branetor.eldmain.ui.BluetoothPermissionHelper;
import com.branetor.mobile.commoncomponents.util.Util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class PrilarioAdapter implements AdapterInterface {

    /**
     * Static, so every instance shares one list of discovered adapters.
     */
    private static List<Adapter> adapterList = new ArrayList<>();

    /**
     * Static relays shared by all instances. The behavior relays replay their latest value to new
     * subscribers, while bluetoothStateRelay only delivers statuses published after a subscriber
     * joins.
     */
    private static BehaviorRelay<TruckConnectionStatus> prilarioConnectionRelay = BehaviorRelay.create();
    private static BehaviorRelay<VehicleMotionStatus> prilarioVehicleMotionStatusRelay = BehaviorRelay.create();
    private static PublishRelay<BluetoothStatus> bluetoothStateRelay = PublishRelay.create();

    private final Context context;
    private String vin;
    private EldLogRecord log;
    private Disposable updateDataSubscription;
    /**
     * While true, a CONNECTED status does not start the 30-second poll; stopUpdatingData resets it
     * to false.
     */
    private boolean recordIntervalHasBeenSet = false;
    private Clock clock;

    private PrilarioCallback prilarioCallback;

    /**
     * The callback is built on a computation thread and the constructor waits for that task, so
     * methods that use prilarioCallback can be called as soon as it returns.
     */
    public PrilarioAdapter(Context context, Clock clock) {
        this.clock = clock;
        Injector.get(context).inject(this);
        this.context = context;

        // blockingGet keeps the caller waiting until the callback exists, so the subscriptions
        // below and every delegating method can use prilarioCallback.
        Single.fromCallable(() -> {
            File file = new File(context.getFilesDir(), "firmware");
            if (!file.exists()) {
                file.mkdir();
            }
            prilarioCallback = PrilarioCallback.Builder.build(this, clock, file);

            // Automation builds skip loading the library but still get a callback. On other
            // builds, any Throwable from loading, including Errors, is only logged as an analytics
            // event, so the constructor still completes.
            if (!Util.isAutomationBuild()) {
                try {
                    IoTBleAPI.getInstance().loadLib(context, prilarioCallback);
                    IoTBleAPI.getInstance().bleReconnectEnable(false);
                } catch (Throwable throwable) {
                    AnalyticService.logEvent("firmware_no_firmware");
                }
            }
            return true;
        }).subscribeOn(Schedulers.computation()).blockingGet();

        // distinctUntilChanged drops repeated statuses from the callback, so the shared relay only
        // receives changes.
        PrilarioCallback.getVehicleMotionStatusRelay().distinctUntilChanged()
                .doOnNext(status -> getPrilarioVehicleMotionStatusRelay().accept(status)).subscribe();

        // vin and log hold the latest values the callback emitted. fetchVin and fetchLog return
        // them, or null before the first emission.
        PrilarioCallback.getVinRelay().doOnNext(vin1 -> vin = vin1).subscribe();
        PrilarioCallback.getLiveLogRecordRelay().doOnNext(log1 -> log = log1).subscribe();

        PrilarioCallback.getConnectionRelay().distinctUntilChanged()
                .doOnNext(status -> getPrilarioConnectionRelay().accept(status)).subscribe();


        // Operations to check for truck when it has been connected or disconnected.
        getPrilarioConnectionRelay().doOnNext(mStatus -> {
            // The relay is a static BehaviorRelay, so a status already stored is replayed here at
            // once. CONNECTED starts polling only if no interval was set. DISCONNECTED or
            // CONNECTION_LOST stops polling and clears the flag. Other statuses change nothing.
            if (mStatus.equals(TruckConnectionStatus.CONNECTED) && !recordIntervalHasBeenSet) {
                startUpdatingData();
            } else if (mStatus.equals(TruckConnectionStatus.DISCONNECTED) || mStatus.equals(TruckConnectionStatus.CONNECTION_LOST)) {
                stopUpdatingData();
            }
        }).subscribe();
    }

    private void startUpdatingData() {
        // The guard stops a second interval from stacking when CONNECTED arrives again while
        // polling is live. Ticks come every 30 seconds on the clock's scheduler, the first one
        // after 30 seconds. Each tick asks the library for record -1 on the single-thread
        // scheduler.
        if (updateDataSubscription == null || updateDataSubscription.isDisposed()) {
            updateDataSubscription = Observable.interval(30, TimeUnit.SECONDS, clock.getScheduler())
                    .subscribeOn(Schedulers.single())
                    .observeOn(Schedulers.single())
                    .subscribe((count) -> IoTBleAPI.getInstance().logRecordGetRecord(-1));
        }
    }

    /**
     * Clearing the flag lets the next CONNECTED status start polling again.
     */
    private void stopUpdatingData() {
        if (updateDataSubscription != null) {
            updateDataSubscription.dispose();
            updateDataSubscription = null;
        }
        recordIntervalHasBeenSet = false;
    }

    public Boolean isCurrentAdapterV2() {
        return prilarioCallback.isCurrentAdapterV2();
    }

    public BehaviorRelay<TruckConnectionStatus> getPrilarioConnectionRelay() {
        return prilarioConnectionRelay;
    }

    public BehaviorRelay<VehicleMotionStatus> getPrilarioVehicleMotionStatusRelay() {
        return prilarioVehicleMotionStatusRelay;
    }

    public PublishRelay<BluetoothStatus> getBluetoothStateRelay() {
        return bluetoothStateRelay;
    }

    public void reconnect() {
        // Permission is checked before the adapter state, and the callback is asked to reconnect
        // only when both checks pass; scanForAdapters and connect use the same order.
        if (!BluetoothPermissionHelper.hasPermissions(BluetoothPermissionHelper.getRequiredPermissions(), context)) {
            bluetoothStateRelay.accept(BluetoothStatus.NO_PERMISSIONS);
        } else if (!BluetoothPermissionHelper.isBluetoothEnabled(context)) {
            bluetoothStateRelay.accept(BluetoothStatus.DISABLED);
        } else {
            prilarioCallback.reconnect();
        }
    }

    public void forgetConnection() {
        prilarioCallback.forgetConnection();
        // Pushing DISCONNECTED straight into the shared relay also stops polling, through the
        // constructor's subscription.
        getPrilarioConnectionRelay().accept(TruckConnectionStatus.DISCONNECTED);
    }

    public void scanForAdapters() {
        if (!BluetoothPermissionHelper.hasPermissions(BluetoothPermissionHelper.getRequiredPermissions(), context)) {
            bluetoothStateRelay.accept(BluetoothStatus.NO_PERMISSIONS);
        } else if (!BluetoothPermissionHelper.isBluetoothEnabled(context)) {
            bluetoothStateRelay.accept(BluetoothStatus.DISABLED);
        } else {
            prilarioCallback.startScanning();
        }
    }

    public void stopScan() {
        prilarioCallback.stopScanning();
    }

    public void foundAdapter(Adapter adapter) {
        // Duplicates are judged by Adapter.equals.
        if (!adapterList.contains(adapter)) {
            adapterList.add(adapter);
        }
    }

    public List<Adapter> getFoundAdapters() {
        return adapterList;
    }

    public void clearFoundAdapters() {
        // Replaces the list instead of clearing it, so a list returned earlier by getFoundAdapters
        // keeps its old entries.
        adapterList = new ArrayList<>();
    }

    public void connect(Adapter adapter) {
        if (!BluetoothPermissionHelper.hasPermissions(BluetoothPermissionHelper.getRequiredPermissions(), context)) {
            bluetoothStateRelay.accept(BluetoothStatus.NO_PERMISSIONS);
        } else if (!BluetoothPermissionHelper.isBluetoothEnabled(context)) {
            bluetoothStateRelay.accept(BluetoothStatus.DISABLED);
        } else {
            prilarioCallback.connect(adapter);
        }
    }

    public String fetchVin() {
        return vin;
    }

    public EldLogRecord fetchLog() {
        return log;
    }

    public void disconnect() {
        // Polling stops here directly, without waiting for a DISCONNECTED status.
        stopUpdatingData();
        prilarioCallback.disconnect();
    }

    public void resetELD() {
        prilarioCallback.resetEld();
    }

    public boolean isBlueToothOff() {
        // True when permissions are missing or Bluetooth is disabled, the same two conditions the
        // connect and scan methods check.
        return !BluetoothPermissionHelper.hasPermissions(BluetoothPermissionHelper.getRequiredPermissions(), context)
                || !BluetoothPermissionHelper.isBluetoothEnabled(context);
    }

    public void bondWithAdapter(Adapter adapter) {
        prilarioCallback.bondWithAdapter(adapter);
    }

    @Override
    public PublishRelay<DataCaptureTimeOutEvent> getDataCaptureTimeoutRelay() {
        return PrilarioCallback.getDataCaptureTimeoutRelay();
    }

    @Override
    public PublishRelay<DateTime> getDataCaptureRecoveryRelay() {
        return PrilarioCallback.getDataCaptureRecoveryRelay();
    }

    @Override
    public PublishRelay<Optional<String>> getAdapterIdRelay() {
        return PrilarioCallback.getAdapterIdRelay();
    }

    @Override
    public PublishRelay<AdapterFirmware> getAdapterFirmwareRelay() {
        return PrilarioCallback.getAdapterFirmwareRelay();
    }

    @Override
    public BehaviorRelay<AdapterFirmware> getAdapterFirmwareBehaviorRelay() {
        return PrilarioCallback.getAdapterFirmwareBehaviorRelay();
    }

    @Override
    public PublishRelay<EldLogRecord> getSaveUnidentifiedLogRelay() {
        return PrilarioCallback.getSaveUnidentifiedLogRelay();
    }

    @Override
    public BehaviorRelay<LogsSyncPrilarioState> getUnidentifiedLogsSyncStateRelay() {
        return PrilarioCallback.getUnidentifiedLogsSyncStateRelay();
    }

    @Override
    public BehaviorRelay<IgnitionKeyState> getIgnitionStateRelay() {
        return PrilarioCallback.getIgnitionStateRelay();
    }

    public void fetchUnidentifiedLogs() {
        prilarioCallback.fetchUnidentifiedLogs();
    }

    /**
     * Package-private. It stops any running poll and sets the flag, so later CONNECTED statuses do
     * not restart polling until a disconnect clears the flag.
     */
    void recordIntervalHasBeenSet() {
        if (updateDataSubscription != null) {
            updateDataSubscription.dispose();
            updateDataSubscription = null;
        }
        recordIntervalHasBeenSet = true;
    }

}
