/*
 * Turns indications from the BLE adapter library into RxJava relay emissions (connection status,
 * ignition, motion, VIN, live and unidentified log records, data-capture timeouts, firmware offers
 * and progress) and drives the adapter through its connect, bond, unlock and firmware-update
 * steps. A connection runs as a chain of library requests whose replies come back through
 * callback(): bond or connect, then unlock, then log configuration, then a delayed
 * firmware-version query, product id, a web-service version check and possibly an update. The
 * flags isTryingToConnect, isTryingToBond, isTryingToDisconnect, isConnectionLost and
 * shouldReconnectAfterDisconnect, plus the shared connectionDelay timer, decide which status a
 * BLE_DISCONNECT reports. All relays, the connect/bond flags and the timer are static, so every
 * subscriber and the single instance handed out by Builder share them. Library calls are pushed
 * onto RxJava's single-thread scheduler through threadedCall and delayedThreadedCall.
 */
package com.branetor.eldmain.data;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import com.prilario.iotble.Adapter_Rssi;
import com.prilario.iotble.Adapter_Rssi_Eld2;
import com.prilario.iotble.Bond_State;
import com.prilario.iotble.Bt_Manager_State;
import com.prilario.iotble.Dct_Details;
import com.prilario.iotble.Fw_Versions;
import com.prilario.iotble.GPS_Record;
import com.prilario.iotble.IOT_CALLBACK;
import com.prilario.iotble.Indication;
import com.prilario.iotble.IoTBleAPI;
import com.prilario.iotble.Log_Record;
import com.prilario.iotble.Logger_Result;
import com.prilario.iotble.Param_Protocol;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.LogsSyncPrilarioState;
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus;
import com.branetor.eldmain.core.engine.AdapterLogRecordEventType;
import com.branetor.eldmain.core.engine.IgnitionKeyState;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.core.truck.Adapter;
import com.branetor.eldmain.core.truck.models.AdapterFirmware;
import com.branetor.eldmain.data.models.EldLogRecord;
import com.branetor.eldmain.data.models.PrilarioFirmwareDownloadRequest;
import com.branetor.eldmain.data.network.PrilarioApi;
import com.branetor.eldmain.data.network.PrilarioService;
import com.branetor.eldmain.ui.AnalyticService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import static com.prilario.iotble.Logger_Result.LOGGER_RESULT_ERROR_NO_STORED_LOG_RECORDS;
import static com.prilario.iotble.Logger_Result.LOGGER_RESULT_ERROR_READ;
import static com.prilario.iotble.Logger_Result.LOGGER_RESULT_INVALID_RECORD;
import static com.prilario.iotble.Param_Protocol.PARAM_PROT_NONE;
import static com.branetor.eldmain.core.Clock.nowUtc;
import static com.branetor.eldmain.core.Constants.BOND_DELAY;
import static com.branetor.eldmain.core.Constants.DCT_FORMAT_V2;
import static com.branetor.eldmain.core.Constants.LOG_RECORD_V2;
import static com.branetor.eldmain.core.Constants.LOG_RECORD_V3;
import static com.branetor.eldmain.core.Constants.RECONNECTION_WAIT_DELAY_SEC;
import static com.branetor.eldmain.core.Constants.RECONNECT_AFTER_DISCONNECT_DELAY_SEC;
import static com.branetor.eldmain.core.dutystatus.LogsSyncPrilarioState.FINISHED;
import static com.branetor.eldmain.core.dutystatus.LogsSyncPrilarioState.STARTED;
import static com.branetor.eldmain.core.engine.AdapterLogRecordEventType.DEFAULT_LIVE_EVENT;
import static com.branetor.eldmain.core.engine.AdapterLogRecordEventType.UNIDENTIFIED_CAPTURE_TIMEOUT;
import static com.branetor.eldmain.core.engine.AdapterLogRecordEventType.UNIDENTIFIED_CAPTURE_TIMEOUT_RECOVERY;
import static com.branetor.eldmain.core.engine.AdapterLogRecordEventType.UNIDENTIFIED_DRIVING;
import static com.branetor.eldmain.core.engine.AdapterLogRecordEventType.UNIDENTIFIED_EMPTY_DATETIME_EVENT;
import static com.branetor.eldmain.core.engine.AdapterLogRecordEventType.UNIDENTIFIED_IGNITION_OFF;
import static com.branetor.eldmain.core.engine.AdapterLogRecordEventType.UNIDENTIFIED_IGNITION_ON;
import static com.branetor.eldmain.core.engine.AdapterLogRecordEventType.UNIDENTIFIED_NOT_DRIVING;
import static com.branetor.eldmain.core.engine.AdapterLogRecordEventType.UNIDENTIFIED_PERIODIC_EVENT;
import static com.branetor.eldmain.core.engine.AdapterLogRecordEventType.UNIDENTIFIED_UNDEFINED_EVENT;
import static java.math.BigDecimal.valueOf;
import static java.util.Optional.ofNullable;
import static org.apache.commons.lang3.StringUtils.isNoneEmpty;
import static org.apache.commons.lang3.StringUtils.isNotEmpty;

/**
 * Implements the library's callback interface; callback() is the only entry point for replies,
 * while the public and package methods start requests whose outcome arrives there later.
 */
public class PrilarioCallback implements IOT_CALLBACK {

    private static final PublishRelay<VehicleMotionStatus> vehicleMotionStatusRelay = PublishRelay.create();
    /**
     * A BehaviorRelay, so late subscribers and getValue() see the latest status; the
     * BT_MANAGER_STATE branch reads it to check whether a connection is currently up.
     */
    private static final BehaviorRelay<TruckConnectionStatus> prilarioConnectionRelay = BehaviorRelay.create();
    private static final PublishRelay<Integer> prilarioRpmRelay = PublishRelay.create();
    private static final PublishRelay<String> vinRelay = PublishRelay.create();
    private static final PublishRelay<EldLogRecord> saveUnidentifiedLogRelay = PublishRelay.create();
    private static final PublishRelay<EldLogRecord> liveLogRecordRelay = PublishRelay.create();
    private static final PublishRelay<DataCaptureTimeOutEvent> dataCaptureTimeoutRelay = PublishRelay.create();
    private static final PublishRelay<DateTime> dataCaptureRecoveryRelay = PublishRelay.create();
    private static final PublishRelay<Boolean> bluetoothStateChange = PublishRelay.create();
    private static final PublishRelay<Optional<String>> adapterIdRelay = PublishRelay.create();
    private static final PublishRelay<AdapterFirmware> adapterFirmwareRelay = PublishRelay.create();
    /**
     * Holds the latest AdapterFirmware, which the FW_PROGRESS and FW_STATUS_DONE handlers read and
     * mutate in place before pushing it again, so it must already hold a value when an update
     * starts.
     */
    private static final BehaviorRelay<AdapterFirmware> adapterFirmwareBehaviorRelay = BehaviorRelay.create();
    /**
     * Pushed only through pushUnidentifiedLogsSyncStateRelay, which drops repeats, so subscribers
     * see each state change once per sync.
     */
    private static final BehaviorRelay<LogsSyncPrilarioState> unidentifiedLogsSyncStateRelay = BehaviorRelay.create();
    private static final BehaviorRelay<IgnitionKeyState> ignitionStateRelay = BehaviorRelay.create();

    private final PrilarioAdapter adapterController;
    private final Clock clock;
    private final IoTBleAPI instance;
    private final File firmwareDir;

    /**
     * 1 while the last ignition flag was 2 (engine running), otherwise 0; it is republished with
     * every live record and reset to 0 when the link drops.
     */
    private Integer scaledRpm = 0;
    /**
     * Set by onConnectionLost and cleared by a live record or by disconnect(); it selects
     * CONNECTION_RETRY_FAILED over FAILED_TO_CONNECT and makes disconnect() skip the library call.
     */
    private boolean isConnectionLost;
    /**
     * The adapter from the latest connect() or bondWithAdapter(); reconnect(), unlock success and
     * the firmware handlers all read it, and the FW_VERSIONS handler writes its version fields.
     */
    private Adapter myAdapter;
    /**
     * Counts unlock failures: a failure with the count at 0..5 retries and increments it, a
     * failure at 6 gives up, so the adapter gets six retries after the first failure.
     */
    private int attemptsToUnlock;
    /**
     * Same counting as attemptsToUnlock, but for bond replies that are not BONDED.
     */
    private int attemptsToBond;

    /**
     * Static so the static getters isTryingToConnect() and isTryingToBond() can be read without a
     * reference to the instance.
     */
    private static boolean isTryingToConnect;
    private static boolean isTryingToBond;
    private boolean isTryingToDisconnect;
    /**
     * Set when a connect fails with an insufficient key size; the next BLE_DISCONNECT consumes it
     * and schedules a reconnect instead of reporting failure.
     */
    private boolean shouldReconnectAfterDisconnect;
    /**
     * Null until a version 2+ live record arrives with rpm above zero; from then on the
     * since-last-start odometer is reported even when rpm drops to 0, until
     * resetValuesWhenNotConnected clears it.
     */
    private BigDecimal accumulatedMiles;
    private Double elapsedEngineHours;
    /**
     * The single pending connect or reconnect timeout; connect() and reconnect() only start a new
     * one when this is null or disposed, and disposeConnectionDelay nulls it.
     */
    private static Disposable connectionDelay;
    public PrilarioCallback(PrilarioAdapter adapterController, Clock clock, IoTBleAPI instance, File files) {
        this.adapterController = adapterController;
        this.clock = clock;
        this.instance = instance;
        this.firmwareDir = files;

        // Seeds the connection BehaviorRelay so getValue() is not null before the first
        // indication; because the relay is static, building another instance would reset the
        // shared status.
        pushToConnectionRelay(TruckConnectionStatus.DISCONNECTED);
    }

    @Override
    public void callback(Indication indication, Logger_Result loggerResult, Object o) {
        switch (indication) {
            case BLE_CONNECT:
                // Insufficient key size: remember to reconnect, then drop the link; the
                // BLE_DISCONNECT reply takes the shouldReconnectAfterDisconnect branch and retries
                // after RECONNECT_AFTER_DISCONNECT_DELAY_SEC.
                if (loggerResult.equals(Logger_Result.LOGGER_RESULT_INSUFFICIENT_KEY_SIZE)) {
                    shouldReconnectAfterDisconnect = true;
                    threadedCall(instance::bleDisconnect);
                } else if (isTryingToDisconnect) {
                    // a disconnect was requested meanwhile
                    disconnect();
                }
                break;

            case BLE_BOND_WITH_DEVICE:
                // A bond reply counts only while a bond was requested; on success the counter
                // resets and the connect step starts for the same adapter.
                if (loggerResult == Logger_Result.LOGGER_RESULT_OK && o != null && o == Bond_State.BONDED && isTryingToBond) {
                    isTryingToBond = false;
                    attemptsToBond = 0;
                    connectToAdapter(myAdapter);
                } else if (isTryingToBond) {
                    // After the retry budget is used up the attempt stops with FAILED_TO_CONNECT;
                    // the connectionDelay timer, if any, is left running.
                    if (attemptsToBond > 5) {
                        attemptsToBond = 0;
                        isTryingToBond = false;
                        pushToConnectionRelay(TruckConnectionStatus.FAILED_TO_CONNECT);
                    } else {
                        attemptsToBond = attemptsToBond + 1;
                        bondWithAdapter(myAdapter);
                    }
                }
                break;

            case BLE_DISCONNECT:
                // after failed authentication: unbond the adapter and reconnect
                if (loggerResult == Logger_Result.LOGGER_RESULT_AUTHENTICATION_ERROR && myAdapter != null && myAdapter.isBonded) {
                    threadedCall(() -> {
                        if (IoTBleAPI.getInstance().bleUnbond(myAdapter.adapterName) == Logger_Result.LOGGER_RESULT_OK) {
                            isTryingToBond = true;
                            myAdapter.isBonded = false;
                            disposeConnectionDelay();
                            delayedThreadedCall(1000, TimeUnit.MILLISECONDS, () -> {
                                reconnect();
                                return null;
                            });
                        }
                        return null;
                    });
                    break;
                } else if (isTryingToConnect()  && myAdapter != null && myAdapter.isBonded
                        && !instance.bleIsDeviceBonded(myAdapter.adapterName)) {
                            // we're out of sync, should be unbonded, but we think we're bonded with it
                            myAdapter.isBonded = false;
                            bondWithAdapter(myAdapter);
                            break;
                } else if (isTryingToConnect && myAdapter != null && shouldReconnectAfterDisconnect) {
                    // disconnect was forced while connecting - now lets reconnect
                    shouldReconnectAfterDisconnect = false;
                    // The old timeout is cancelled so reconnect() can start a fresh
                    // RECONNECTION_WAIT_DELAY_SEC timer.
                    disposeConnectionDelay();
                    Observable.timer(RECONNECT_AFTER_DISCONNECT_DELAY_SEC, TimeUnit.SECONDS, clock.getScheduler()).subscribe(ignored -> reconnect());
                    break;
                } else if (isTryingToDisconnect) { // disconnect requested and exec
                    // A requested disconnect has completed; this is where disconnect() gets its
                    // DISCONNECTED status when the library call itself returned OK.
                    isTryingToDisconnect = false;
                    pushToConnectionRelay(TruckConnectionStatus.DISCONNECTED);
                } else if (isTryingToConnect) {
                    // A connect attempt ended in a disconnect; the timeout is cancelled and the
                    // failure kind depends on whether this attempt followed a lost connection.
                    disposeConnectionDelay();
                    if (isConnectionLost) {
                        pushToConnectionRelay(TruckConnectionStatus.CONNECTION_RETRY_FAILED);
                    } else {
                        pushToConnectionRelay(TruckConnectionStatus.FAILED_TO_CONNECT);
                    }
                } else if (!isConnectionLost) {
                    onConnectionLost();
                }
                // Runs for the last four branches only; the earlier branches break out so their
                // retry keeps its flags.
                resetValuesWhenNotConnected();
                break;

            case SERVICE_DISCOVERY_DONE:
                if (loggerResult == Logger_Result.LOGGER_RESULT_OK) {
                    // Unlock is sent after a 500 ms delay; its reply arrives as ADAPTER_UNLOCK.
                    unlockAdapter();
                } else {
                    disconnect();
                }
                break;

            case BT_MANAGER_STATE:
                // Power on is only announced; power off is treated as a connection loss only if
                // the shared status was CONNECTED, and every other state is ignored.
                if (o.equals(Bt_Manager_State.BT_STATE_POWERED_ON)) {
                    bluetoothStateChange.accept(true);
                    AnalyticService.logEvent("eld_bluetooth_on");
                } else {
                    if (o.equals(Bt_Manager_State.BT_STATE_POWERED_OFF)
                            && TruckConnectionStatus.CONNECTED == getConnectionRelay().getValue()) {
                        AnalyticService.logEvent("eld_bluetooth_off");
                        onConnectionLost();
                        resetValuesWhenNotConnected();
                    }
                }
                break;

            case DISCOVER_ADAPTER_RSSI:
                // Each scan result with a non-empty name becomes a fresh Adapter whose bonded flag
                // is queried from the library before it is handed to the controller.
                if (loggerResult == Logger_Result.LOGGER_RESULT_OK) {
                    Adapter_Rssi rssi = (Adapter_Rssi) o;
                    if (rssi != null && isNoneEmpty(rssi.adapter_name)) {
                        Adapter adapter = new Adapter();
                        adapter.adapterName = rssi.adapter_name;
                        adapter.rssiValue = rssi.rssi;
                        adapter.isBonded = instance.bleIsDeviceBonded(adapter.adapterName);
                        adapterController.foundAdapter(adapter);
                    }
                }
                break;

            case DISCOVER_ADAPTER_RSSI_ELD2:
                if (loggerResult == Logger_Result.LOGGER_RESULT_OK) {
                    // Same as the plain scan result, plus the custom name reported by this adapter
                    // type.
                    Adapter_Rssi_Eld2 rssi = (Adapter_Rssi_Eld2) o;
                    if(rssi != null && isNoneEmpty(rssi.adapter_name)){
                        Adapter adapter = new Adapter();
                        adapter.adapterName = rssi.adapter_name;
                        adapter.customAdapterName = rssi.custom_name;
                        adapter.rssiValue = rssi.rssi;
                        adapter.isBonded = instance.bleIsDeviceBonded(adapter.adapterName);
                        adapterController.foundAdapter(adapter);
                    }
                }
                break;

            case ADAPTER_UNLOCK:
                // A failed unlock is retried with the same 500 ms delay until the counter limit is
                // reached.
                if (!loggerResult.equals(Logger_Result.LOGGER_RESULT_OK)) {
                    if (attemptsToUnlock > 5) {
                        attemptsToUnlock = 0;
                        pushToConnectionRelay(TruckConnectionStatus.FAILED_TO_CONNECT);
                    } else {
                        attemptsToUnlock++;
                        unlockAdapter();
                    }
                } else {
                    // Unlock success ends the connecting phase: log record version 3, DCT format 2
                    // and a record interval of 30 are set, the adapter id is published, and the
                    // firmware query follows 10 s later. The connection timeout is not cancelled
                    // here; the first live record does that.
                    attemptsToUnlock = 0;
                    isTryingToConnect = false;
                    instance.logRecordSetVersion(LOG_RECORD_V3);
                    instance.DctSetFormat(DCT_FORMAT_V2);
                    instance.logRecordSetInterval(new Short("30"));
                    pushToAdapterIdRelay(myAdapter.adapterName);
                    firmwareVersion();
                }
                break;

            case IGN_KEY_STATE:
                if (loggerResult.equals(Logger_Result.LOGGER_RESULT_OK)) {
                    byte[] ignitionState = (byte[]) o;
                    // We get the flag:  0 = key off, 1 = key in engine off, 2 = key in and engine on
                    scaledRpm = scaleIgnKeyState(ignitionState[0]);
                    pushToIgnitionStateRelay(handleIgnitionLogFlag(ignitionState[0]));
                }
                break;

            case VEH_MOTION_STATE:
                if (loggerResult.equals(Logger_Result.LOGGER_RESULT_OK)) {
                    byte[] vehicleMotionState = (byte[]) o;
                    // Only the first byte is read; handleVehicleMotionStatusFlag maps it.
                    pushToVehicleMotionStatusRelay(handleVehicleMotionStatusFlag(vehicleMotionState[0]));
                }
                break;

            case SET_LOG_RECORD_INTERVAL:
                if (loggerResult != null && loggerResult.equals(Logger_Result.LOGGER_RESULT_OK)) {
                    adapterController.recordIntervalHasBeenSet();
                }
                break;

            case LOG_RECORD:
                // Flag 0 gives a live record; a known unidentified flag is stored and marks the
                // sync STARTED; a flag with none of the known bits set maps to
                // UNIDENTIFIED_UNDEFINED_EVENT and is dropped without fetching another record.
                if (loggerResult != null && loggerResult.equals(Logger_Result.LOGGER_RESULT_OK)) {
                    if(o != null) {
                        Log_Record logRecord = (Log_Record) o;
                        AdapterLogRecordEventType eventType = handleLogRecordFlag(logRecord.flag);
                        // flag 0 = live log

                        if (eventType.equals(DEFAULT_LIVE_EVENT)) {
                            pushLiveLogEvent(logRecord);
                        } else if (!eventType.equals(UNIDENTIFIED_UNDEFINED_EVENT)) {
                            pushUnidentifiedLogEvent(logRecord, eventType);
                            pushUnidentifiedLogsSyncStateRelay(STARTED);
                        }
                    }
                } else if (LOGGER_RESULT_ERROR_NO_STORED_LOG_RECORDS == loggerResult) {
                    // The adapter has no more stored records, which ends the unidentified sync.
                    pushUnidentifiedLogsSyncStateRelay(FINISHED);
                } else if (LOGGER_RESULT_ERROR_READ == loggerResult || LOGGER_RESULT_INVALID_RECORD == loggerResult) {
                    // continue fetching unidentified logs unless the sync has finished
                    if(!FINISHED.equals(getUnidentifiedLogsSyncStateRelay().getValue())) {
                        adapterController.fetchUnidentifiedLogs();
                    }
                } else {
                    pushToConnectionRelay(TruckConnectionStatus.CONNECTION_LOST);
                    pushToVehicleMotionStatusRelay(VehicleMotionStatus.NOT_IN_MOTION);
                    pushUnidentifiedLogsSyncStateRelay(LogsSyncPrilarioState.NONE);
                }
                break;

            case DATA_CAPTURE_TIMEOUT:
                // The DCT payload carries only parameter ids, statuses and protocols, so the event
                // time is the phone's current UTC time.
                if(loggerResult == Logger_Result.LOGGER_RESULT_OK && o != null) {
                    Dct_Details dct_details = (Dct_Details) o;
                    EldLogRecord eldLogRecord = mapDctDetailsToLogEvent(dct_details);
                    dataCaptureTimeoutRelay.accept(new DataCaptureTimeOutEvent(eldLogRecord, nowUtc()));
                }
                break;
            case DCT_RECOVERY:
                if(loggerResult == Logger_Result.LOGGER_RESULT_OK) {
                    // Only the moment of recovery is published, taken from the phone clock.
                    dataCaptureRecoveryRelay.accept(nowUtc());
                }
                break;

            case FW_VERSIONS:
                // Stores the bundled, device and upload firmware versions on myAdapter, then asks
                // for the product id; the PRODUCT_ID reply continues the firmware check with these
                // versions.
                if (loggerResult.equals(Logger_Result.LOGGER_RESULT_OK)) {
                    AnalyticService.logEvent("firmware_connected");
                    Fw_Versions fw_versions = (Fw_Versions) o;
                    myAdapter.bundledFirmwareVersion = fw_versions.iot_bin_ver;

                    myAdapter.deviceFirmwareVersion = fw_versions.coldfire_fw_ver;
                    myAdapter.deviceUploadFirmwareVersion = fw_versions.spi_fw_ver;

                    instance.getProductID();
                }
                break;

            case PRODUCT_ID:
                if (loggerResult.equals(Logger_Result.LOGGER_RESULT_OK)) {
                    // The payload is the product id as an Integer, passed to the web-service
                    // version lookup.
                    getFirmwareVersionFromWebService((Integer)o);
                }
                break;

            case FW_UNLOCK:
                // Unlock for firmware succeeded, so the library is told to start the unified
                // download on its thread; progress arrives as FW_PROGRESS.
                if (loggerResult.equals(Logger_Result.LOGGER_RESULT_OK)) {
                    AnalyticService.logEvent("firmware_start_update");
                    firmwareUnifiedDownload();
                }
                break;

            case FW_PROGRESS:
                if (loggerResult.equals(Logger_Result.LOGGER_RESULT_OK)) {
                    onFirmwareUpdateProgress((byte[])o);
                }
                break;

            case FW_STATUS_DONE:
                if (loggerResult.equals(Logger_Result.LOGGER_RESULT_OK)) {
                    AnalyticService.logEvent("firmware_finish_update");
                    // Mutates the firmware object held by the behavior relay and pushes it again
                    // so subscribers see 100%.
                    AdapterFirmware adapterFirmware = getAdapterFirmwareBehaviorRelay().getValue();
                    adapterFirmware.setUpdatePercent("100%");
                    pushFirmwareUpdatePercent(adapterFirmware);
                }
                break;

            default:
                break;
        }
    }

    /**
     * The first four bytes are the amount sent and the next four the total, both little-endian;
     * e.g. 00 10 00 00 gives 4096 and 00 40 00 00 gives 16384, so 100.0 * 4096 / 16384 formats as
     * "25.0 %". Payloads shorter than eight bytes are ignored.
     */
    private void onFirmwareUpdateProgress(byte[] progress) {
        if (progress.length >= 8) {
            long size = (progress[0] & 0xFF) | ((progress[1] & 0xFF) << 8) | ((progress[2] & 0xFF) << 16) | ((progress[3] & 0xFF) << 24);
            long total = ((progress[4] & 0xFF)) | ((progress[5] & 0xFF) << 8)| (((progress[6] & 0xFF)) << 16) | ((progress[7] & 0xFF) << 24);
            double per = (100.0 * size / total);
            String status = String.format(Locale.US, "%02.1f %%", per);
            AdapterFirmware firmware = getAdapterFirmwareBehaviorRelay().getValue();
            firmware.setUpdatePercent(status);
            pushFirmwareUpdatePercent(firmware);
        }
    }

    /**
     * Marks the link as lost and reports the truck as not moving, because motion data stops
     * arriving.
     */
    private void onConnectionLost() {
        isConnectionLost = true;
        pushToVehicleMotionStatusRelay(VehicleMotionStatus.NOT_IN_MOTION);
        pushToConnectionRelay(TruckConnectionStatus.CONNECTION_LOST);
    }

    /**
     * Clears the per-connection flags and accumulators and publishes rpm 0, no adapter id and a
     * blank firmware state; isConnectionLost and isTryingToDisconnect are left for their own
     * handlers.
     */
    private void resetValuesWhenNotConnected() {
        isTryingToConnect = false;
        isTryingToBond = false;
        shouldReconnectAfterDisconnect = false;
        scaledRpm = 0;
        accumulatedMiles = null;
        elapsedEngineHours = null;
        pushUnidentifiedLogsSyncStateRelay(LogsSyncPrilarioState.NONE);
        pushToRpmRelay(scaledRpm);
        pushToAdapterIdRelay(null);
        pushFirmwareUpdatePercent(new AdapterFirmware("",""));
    }

    /**
     * Copies the DCT parameter ids and statuses into a record; protocol names are set only for the
     * protocols that are non-null.
     */
    private EldLogRecord mapDctDetailsToLogEvent(Dct_Details dct_details) {
        EldLogRecord.Builder builder =  new EldLogRecord.Builder()
                .dctFormat(dct_details.dct_format)
                .engHoursStatus(dct_details.eng_hours_status)
                .engineHoursParamId(dct_details.eng_hours_param_id)
                .odomStatus(dct_details.odom_status)
                .odometerParamId(dct_details.odom_param_id)
                .vehicleSpeedStatus(dct_details.veh_spd_status)
                .vehicleSpeedParamId(dct_details.veh_spd_param_id)
                .rpmParamId(dct_details.eng_speed_param_id)
                .rpmStatus(dct_details.eng_speed_status);

        if(dct_details.odom_prot != null) {
            builder.odometerParamProtocol(dct_details.odom_prot.toString());
        }
        if(dct_details.eng_hours_prot != null) {
            builder.engineHoursParamProtocol(dct_details.eng_hours_prot.toString());
        }
        if(dct_details.veh_spd_prot != null) {
            builder.vehicleSpeedParamProtocol(dct_details.veh_spd_prot.toString());
        }
        if(dct_details.eng_speed_prot != null) {
            builder.rpmParamProtocol(dct_details.eng_speed_prot.toString());
        }

        return builder.build();
    }

    private AdapterLogRecordEventType checkForEmptyDateTimeEvent(Log_Record logRecord, AdapterLogRecordEventType eventType) {
        // Year, month and day all zero mark a record without a GPS date; getUTCTimeStamp could not
        // build a DateTime from it, because Joda rejects month 0.
        if(logRecord.gps_rec.year == 0 && logRecord.gps_rec.month == 0 && logRecord.gps_rec.day == 0) {
            return UNIDENTIFIED_EMPTY_DATETIME_EVENT;
        }
        return eventType;
    }

    /**
     * Builds a live record: odometer, engine hours and speed are scaled per protocol and latitude
     * and longitude converted by scaleLocation. The timestamp is set only when the GPS time and
     * date are all non-zero; otherwise it stays unset.
     */
    private EldLogRecord getLogRecord(Log_Record logRecord) {
        EldLogRecord.Builder builder = new EldLogRecord.Builder();
        builder.recordVersion(new Byte(logRecord.record_version).intValue());
        builder.odometer(scaleOdometer(logRecord.odometer, logRecord.odom_param_prot, logRecord.odom_param_id))
                .engineHours(scaleEngineHours(logRecord.engine_hours, logRecord.eng_hours_prot))
                .vin(logRecord.vin)
                .latLong(new LatLong(scaleLocation(BigDecimal.valueOf(logRecord.gps_rec.latitude)), scaleLocation(BigDecimal.valueOf(logRecord.gps_rec.longitude)), null))
                .eventType(DEFAULT_LIVE_EVENT);

        if(logRecord.gps_rec.utc_time != 0 && logRecord.gps_rec.year != 0 && logRecord.gps_rec.month != 0 && logRecord.gps_rec.day != 0) {
            builder.timeStamp(getUTCTimeStamp(logRecord.gps_rec));
        }

        if(logRecord.odom_param_prot != null) {
            builder.odometerParamProtocol(logRecord.odom_param_prot.toString());
        }

        if(logRecord.eng_hours_prot != null) {
            builder.engineHoursParamProtocol(logRecord.eng_hours_prot.toString());
        }

        if(logRecord.rpm_prot != null) {
            builder.rpmParamProtocol(logRecord.rpm_prot.toString());
        }

        if(logRecord.record_version > 1) {
            // The since-last-start values latch: a first record at rpm 0 reports 0, a record at
            // rpm 800 reports the scaled value and stores it, and later records at rpm 0 keep
            // reporting scaled values because the stored value is no longer null. A null from
            // scaleOdometer clears the latch again.
            if (logRecord.rpm > 0 || accumulatedMiles != null) {
                BigDecimal miles = scaleOdometer(logRecord.odom_since_last_eng_start, logRecord.odom_param_prot, logRecord.odom_param_id);
                builder.accumulatedOdometer(miles);
                accumulatedMiles = miles;
            } else {
                builder.accumulatedOdometer(BigDecimal.valueOf(0));
            }
            if (logRecord.rpm > 0 || elapsedEngineHours != null) {
                Double hours = scaleEngineHours(logRecord.eng_hours_since_last_eng_start, logRecord.eng_hours_prot);
                builder.elapsedEngineHours(hours);
                elapsedEngineHours = hours;
            } else {
                builder.elapsedEngineHours(0.0);
            }
        }

        // Engine hours at ignition off exist only in record versions above LOG_RECORD_V2.
        if(logRecord.record_version > LOG_RECORD_V2) {
            builder.engineHoursAtIgnitionOff(scaleEngineHours(logRecord.eng_hours_at_ign_off, logRecord.eng_hours_prot_at_ign_off));
        }

        builder.vehicleSpeed(scaleVehicleSpeed(logRecord.veh_speed, logRecord.veh_speed_prot, logRecord.veh_speed_id));

        return builder.build();
    }

    /**
     * Unlike the live record, this always sets a timestamp from the GPS fields, stores the raw rpm
     * as the rpm status, and reports since-last-start values without the rpm latch.
     */
    private EldLogRecord getUnidentifiedLogRecord(Log_Record logRecord, AdapterLogRecordEventType eventType) {
        EldLogRecord.Builder builder = new EldLogRecord.Builder();
        builder.eventType(eventType)
                .odometer(scaleOdometer(logRecord.odometer, logRecord.odom_param_prot, logRecord.odom_param_id))
                .engineHours(scaleEngineHours(logRecord.engine_hours, logRecord.eng_hours_prot))
                .recordVersion(new Byte(logRecord.record_version).intValue())
                .odometerParamId(logRecord.odom_param_id)
                .engineHoursParamId(logRecord.eng_hours_id)
                .vehicleSpeedParamId(logRecord.veh_speed_id)
                .rpmParamId(logRecord.rpm_param_id)
                .rpmStatus(logRecord.rpm)
                .timeStamp(getUTCTimeStamp(logRecord.gps_rec))
                .vin(logRecord.vin)
                .latLong(new LatLong(scaleLocation(BigDecimal.valueOf(logRecord.gps_rec.latitude)), scaleLocation(BigDecimal.valueOf(logRecord.gps_rec.longitude)), null));
        if(logRecord.record_version > 1) {
            builder.accumulatedOdometer(scaleOdometer(logRecord.odom_since_last_eng_start, logRecord.odom_param_prot, logRecord.odom_param_id))
                    .elapsedEngineHours(scaleEngineHours(logRecord.eng_hours_since_last_eng_start, logRecord.eng_hours_prot));
        }
        if(logRecord.record_version > LOG_RECORD_V2) {
            builder.engineHoursAtIgnitionOff(scaleEngineHours(logRecord.eng_hours_at_ign_off, logRecord.eng_hours_prot_at_ign_off));
        }

        if(logRecord.odom_param_prot != null) {
            builder.odometerParamProtocol(logRecord.odom_param_prot.toString());
        }
        if(logRecord.eng_hours_prot != null) {
            builder.engineHoursParamProtocol(logRecord.eng_hours_prot.toString());
        }
        if(logRecord.veh_speed_prot != null) {
            builder.vehicleSpeedParamProtocol(logRecord.veh_speed_prot.toString());
        }
        if(logRecord.rpm_prot != null) {
            builder.rpmParamProtocol(logRecord.rpm_prot.toString());
        }

        return builder.build();
    }

    /**
     * Example: utc_time 143005 gives hh 14 and leaves 3005, then mm 30 and leaves 5, then ss 5,
     * i.e. 14:30:05 UTC on the GPS date.
     */
    private DateTime getUTCTimeStamp(GPS_Record gp_rec) {
        //GPS record time is encoded as HHmmss
        int time = gp_rec.utc_time;
        byte hh = (byte) (time / 10000);
        time -= hh * 10000;

        byte mm = (byte) (time / 100);
        time -= mm * 100;

        byte ss = (byte) (time);

        //GPS time is always UTC
        return new DateTime(gp_rec.year, gp_rec.month, gp_rec.day, hh, mm, ss, DateTimeZone.UTC);
    }

    /**
     * Bits are tested from the lowest up and the first match wins, so flag 0x06 gives
     * UNIDENTIFIED_IGNITION_ON; a flag with only 0x80 set matches nothing and gives
     * UNIDENTIFIED_UNDEFINED_EVENT.
     */
    private AdapterLogRecordEventType handleLogRecordFlag(byte flag) {
        if (flag == 0) {
            return DEFAULT_LIVE_EVENT;
        } else if ((flag & 0x01) == 0x01) {
            return UNIDENTIFIED_PERIODIC_EVENT;
        } else if ((flag & 0x02) == 0x02) {
            return UNIDENTIFIED_IGNITION_ON;
        } else if ((flag & 0x04) == 0x04) {
            return UNIDENTIFIED_IGNITION_OFF;
        } else if ((flag & 0x08) == 0x08) {
            return UNIDENTIFIED_DRIVING;
        } else if ((flag & 0x10) == 0x10) {
            return UNIDENTIFIED_NOT_DRIVING;
        } else if ((flag & 0x20) == 0x20) {
            return UNIDENTIFIED_CAPTURE_TIMEOUT;
        } else if ((flag & 0x40) == 0x40) {
            return UNIDENTIFIED_CAPTURE_TIMEOUT_RECOVERY;
        }

        return UNIDENTIFIED_UNDEFINED_EVENT;
    }

    /**
     * Needs both versions on myAdapter; an empty bundled version counts as 0.0, and a version that
     * does not parse as a number ends the check without pushing anything.
     */
    private void getFirmwareVersionFromWebService(Integer product_id) {
        if(myAdapter.bundledFirmwareVersion != null && myAdapter.deviceFirmwareVersion != null) {
            try {
                Double bundleVersion = Double.parseDouble(isNotEmpty(myAdapter.bundledFirmwareVersion) ? myAdapter.bundledFirmwareVersion : "0.0");
                Double deviceVersion = Double.parseDouble(myAdapter.deviceFirmwareVersion);

                // Remote firmware is used only when the response has code 0, a version and a link,
                // and that version is newer than both the bundled and the device versions.
                // Example: device 1.2, bundled 1.5, remote 1.4 falls to the else branch and
                // unlocks the bundled update, while remote 1.6 is downloaded.
                PrilarioService.getDriverPrilario(PrilarioApi.class).getFirmwareVersion(product_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(prilarioFirmwareResponse -> {

                            if (prilarioFirmwareResponse.responseCode != null && prilarioFirmwareResponse.responseCode == 0 && prilarioFirmwareResponse.version != null && prilarioFirmwareResponse.link != null && bundleVersion.compareTo(prilarioFirmwareResponse.version) < 0 && deviceVersion.compareTo(prilarioFirmwareResponse.version) < 0) {

                                pushToAdapterFirmwareRelay(new AdapterFirmware(myAdapter.deviceFirmwareVersion, prilarioFirmwareResponse.version.toString()));
                                PrilarioService.getDriverPrilario(PrilarioApi.class).getFirmware(new PrilarioFirmwareDownloadRequest(prilarioFirmwareResponse.link))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(responseBody -> {
                                            // The file is named after the last path segment of the
                                            // link and written into firmwareDir.
                                            String file_name = prilarioFirmwareResponse.link.substring(prilarioFirmwareResponse.link.lastIndexOf("/") + 1);
                                            File fileWithinMyDir = new File(firmwareDir + File.separator + file_name);
                                            try (Source source = Okio.buffer(Okio.source(responseBody.byteStream()));
                                                 BufferedSink sink = Okio.buffer(Okio.sink(fileWithinMyDir))) {
                                                sink.writeAll(source);

                                                // Flushed and closed before the library is pointed
                                                // at firmwareDir, so the file is complete when
                                                // firmwareUnlock starts the update.
                                                sink.flush();
                                                sink.close();
                                                source.close();

                                                IoTBleAPI.getInstance().setDataPath(firmwareDir.toString());
                                                instance.firmwareUnlock();
                                            } catch (FileNotFoundException e) {
                                                e.printStackTrace();
                                                fileWithinMyDir.delete();
                                                fallBackToBundledFirmware(deviceVersion, bundleVersion);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                fileWithinMyDir.delete();
                                                fallBackToBundledFirmware(deviceVersion, bundleVersion);
                                            }
                                        }, error -> {
                                            fallBackToBundledFirmware(deviceVersion, bundleVersion);
                                        });
                            } else {
                                // No newer remote firmware: the bundled one is installed only if
                                // it is newer than what the device runs.
                                if (deviceVersion.compareTo(bundleVersion) < 0) {
                                    instance.firmwareUnlock();
                                }
                            }
                        },error -> {
                            if (deviceVersion.compareTo(bundleVersion) < 0) {
                                instance.firmwareUnlock();
                            }
                        });
                // Runs right after subscribing, before the asynchronous response, so subscribers
                // first see the device and bundled pair and later the remote version if one is
                // offered.
                pushToAdapterFirmwareRelay(new AdapterFirmware(myAdapter.deviceFirmwareVersion, myAdapter.bundledFirmwareVersion));
            } catch (NumberFormatException e) {
                //do nothing
            }
        }
    }

    /**
     * Reverts the published offer to the bundled version and starts the update only when the
     * bundle is newer than the device firmware.
     */
    private void fallBackToBundledFirmware(Double deviceVersion, Double bundleVersion) {
        pushToAdapterFirmwareRelay(new AdapterFirmware(myAdapter.deviceFirmwareVersion, myAdapter.bundledFirmwareVersion));
        if (deviceVersion.compareTo(bundleVersion) < 0) {
            instance.firmwareUnlock();
        }
    }

    /**
     * Returns null for a missing, NONE or unmatched protocol. The product is rounded to one
     * decimal through the formatted string, e.g. J1939 raw 20000 × 0.05 gives 1000.0 and OBD raw
     * 36000 × 0.000278 = 10.008 gives 10.0.
     */
    private Double scaleEngineHours(int engineHours, Param_Protocol protocol) {
        if(protocol == null || PARAM_PROT_NONE == protocol) {
            return null;
        }

        double scaleFactor = 0;

        switch (protocol) {
            case PARAM_PROT_OBD:
                scaleFactor =  0.000278;
                break;
            case PARAM_PROT_CALC:
                scaleFactor =  0.000278;
                break;
            case PARAM_PROT_J1708:
                scaleFactor =  0.05;
                break;

            case PARAM_PROT_J1939:
                scaleFactor =  0.05;
                break;

            default:
                break;
        }

        if(scaleFactor != 0.0) {
            return Double.valueOf(String.format(Locale.US, "%02.1f", engineHours * scaleFactor));
        }

        return null;
    }

    static PublishRelay<VehicleMotionStatus> getVehicleMotionStatusRelay() {
        return vehicleMotionStatusRelay;
    }

    static BehaviorRelay<IgnitionKeyState> getIgnitionStateRelay() {
        return ignitionStateRelay;
    }

    static PublishRelay<String> getVinRelay() {
        return vinRelay;
    }

    static PublishRelay<Optional<String>> getAdapterIdRelay() {
        return adapterIdRelay;
    }

    static PublishRelay<AdapterFirmware> getAdapterFirmwareRelay() {
        return adapterFirmwareRelay;
    }

    public static PublishRelay<EldLogRecord> getLiveLogRecordRelay() {
        return liveLogRecordRelay;
    }

    public static PublishRelay<EldLogRecord> getSaveUnidentifiedLogRelay() {
        return saveUnidentifiedLogRelay;
    }

    /**
     * Marks the disconnect as requested so the BLE_DISCONNECT reply reports DISCONNECTED, and
     * clears published adapter state right away.
     */
    public void disconnect() {
        isTryingToDisconnect = true;
        isTryingToConnect = false;
        isTryingToBond = false;
        disposeConnectionDelay();
        pushUnidentifiedLogsSyncStateRelay(LogsSyncPrilarioState.NONE);
        pushToAdapterIdRelay(null);
        pushFirmwareUpdatePercent(new AdapterFirmware("",""));
        // When the link is already lost the library call is skipped, since no connected session
        // remains to close.
        if (!isConnectionLost) {
            disconnectFromAdapter();
        }
        // resetting here so the value could be checked before disconnect call
        isConnectionLost = false;
        pushToVehicleMotionStatusRelay(VehicleMotionStatus.NOT_IN_MOTION);
    }

    /**
     * Zero-dated records are relabelled first; a type not in unidentifiedLogsList is not saved,
     * and the next record is requested at once so the sync continues.
     */
    private void pushUnidentifiedLogEvent(Log_Record logRecord, AdapterLogRecordEventType eventType) {
        eventType = checkForEmptyDateTimeEvent(logRecord, eventType);

        if(AdapterLogRecordEventType.unidentifiedLogsList.contains(eventType)) {
            pushToSaveUnidentifiedLogRelay(getUnidentifiedLogRecord(logRecord, eventType));
        } else { // not saved, fetch the next record
            adapterController.fetchUnidentifiedLogs();
        }
    }

    /**
     * A live record proves the link works: the connect timeout is cancelled, a lost connection
     * counts as recovered, and CONNECTED is pushed again with every record.
     */
    private void pushLiveLogEvent(Log_Record logRecord) {
        disposeConnectionDelay();
        pushToAdapterIdRelay(myAdapter == null ? null : myAdapter.adapterName);
        pushToVinRelay(logRecord.vin);
        pushToLiveLogRelay(getLogRecord(logRecord));
        isConnectionLost = false;
        pushToRpmRelay(scaledRpm);
        pushToConnectionRelay(TruckConnectionStatus.CONNECTED);
    }

    private void pushToLiveLogRelay(EldLogRecord record) {
        liveLogRecordRelay.accept(record);
    }

    private void pushToVinRelay(String vin) {
        // Null VINs are skipped; other characters than ASCII letters and digits are removed, e.g.
        // "AB-12 3" becomes "AB123".
        if (vin != null) {
            vinRelay.accept(vin.replaceAll("[^A-Za-z0-9]", ""));
        }
    }

    private void pushToSaveUnidentifiedLogRelay(EldLogRecord record) {
        if (record != null) {
            saveUnidentifiedLogRelay.accept(record);
        }
    }

    private void pushUnidentifiedLogsSyncStateRelay(LogsSyncPrilarioState state) {
        // Null and repeated states are ignored, so the STARTED pushed for every unidentified
        // record reaches subscribers once per sync.
        if (state != null && !state.equals(unidentifiedLogsSyncStateRelay.getValue())) {
            unidentifiedLogsSyncStateRelay.accept(state);
        }
    }

    private void pushToRpmRelay(Integer rpm) {
        if (rpm != null) {
            prilarioRpmRelay.accept(rpm);
        }
    }

    private void pushToConnectionRelay(TruckConnectionStatus status) {
        prilarioConnectionRelay.accept(status);
    }

    private void pushToIgnitionStateRelay(IgnitionKeyState status) {
        ignitionStateRelay.accept(status);
    }

    public static BehaviorRelay<TruckConnectionStatus> getConnectionRelay() {
        return prilarioConnectionRelay;
    }

    private void pushToVehicleMotionStatusRelay(VehicleMotionStatus status) {
        vehicleMotionStatusRelay.accept(status);
    }

    private void pushToAdapterIdRelay(String adapterId) {
            // A null id is published as Optional.empty() to mean no adapter.
            adapterIdRelay.accept(ofNullable(adapterId));
    }

    private void pushToAdapterFirmwareRelay(AdapterFirmware firmware) {
        // Firmware offers go to both relays: the publish relay announces the offer, while the
        // behavior relay keeps it as the object that progress updates mutate.
        adapterFirmwareRelay.accept(firmware);
        adapterFirmwareBehaviorRelay.accept(firmware);
    }

    private void pushFirmwareUpdatePercent(AdapterFirmware firmware){
        adapterFirmwareBehaviorRelay.accept(firmware);
    }

    /**
     * Returns 0 rather than null for a missing or NONE protocol, and 0 for CALC or an unmatched
     * J1939 id. The raw value is scaled, divided by 1.61 and rounded half-up, e.g. J1939 id 65265
     * raw 25600 gives 100.0 and then 62; J1708 raw 200 gives 161.0 and then 100.
     */
    private static Integer scaleVehicleSpeed(int veh_speed, Param_Protocol protocol, int parameterIdentifier) {
        if(protocol == null || Param_Protocol.PARAM_PROT_NONE == protocol) {
            return 0;
        }

        double km = 0.0, mis = 0.0;
        switch (protocol) {
            case PARAM_PROT_OBD:
                km = veh_speed * 1;
                mis = km / 1.61;
                break;
            case PARAM_PROT_J1708:
                km =  veh_speed * 0.805;
                mis = km / 1.61;
                break;

            case PARAM_PROT_J1939:
                if(parameterIdentifier == 65265) {
                    km =  veh_speed / 256.0;
                    mis = km / 1.61;
                }
                break;

            default:
                break;
        }

        return BigDecimal.valueOf(mis).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * Returns null for a missing, NONE or unmatched protocol, including a J1939 id other than the
     * two handled. Examples: OBD raw 123456 gives 123.456, J1939 id 65217 raw 200000 gives 1000,
     * J1939 id 65248 raw 8000 gives 1000.
     */
    private BigDecimal scaleOdometer(int odometer, Param_Protocol protocol, int parameterIdentifier) {

        if(protocol == null || Param_Protocol.PARAM_PROT_NONE == protocol) {
            return null;
        }

        // negative odometer values are reported as they are
        if(odometer < 0) {
            return BigDecimal.valueOf(odometer);
        }

        double scaleFactor = 0.0;

        switch (protocol) {
            case PARAM_PROT_OBD:
                scaleFactor =  0.001;
                break;
            case PARAM_PROT_CALC:
                scaleFactor =  0.001;
                break;
            case PARAM_PROT_J1708:
                scaleFactor =  0.1609344;
                break;

            case PARAM_PROT_J1939:
                if(parameterIdentifier == 65217){
                    /*
                    * Total vehicle distance (PGN 65217, SPN 917), 5 m per bit.
                    */
                    scaleFactor =  1 / 200.0;
                }else if(parameterIdentifier == 65248){
                    /*
                    * Trip distance (PGN 65248), 1/8 km per bit.
                    */
                    scaleFactor = 0.125;
                }

                break;

            default:
                break;
        }

        if(scaleFactor != 0.0) {
            return BigDecimal.valueOf(odometer * scaleFactor);
        }

        return null;

    }

    /**
     * Turns the ignition flag into 1 only for value 2; every other flag gives 0.
     */
    private Integer scaleIgnKeyState(byte ignState) {
        if (ignState == 2) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Any value other than 1 or 2, including a negative byte, maps to KEY_OFF.
     */
    private IgnitionKeyState handleIgnitionLogFlag(int flag) {
        switch (flag) {
            case 1:
                return IgnitionKeyState.KEY_ON_ENGINE_OFF;
            case 2:
                return IgnitionKeyState.KEY_ON_ENGINE_RUNNING;
            default:
                return IgnitionKeyState.KEY_OFF;
        }
    }

    /**
     * Values other than 1 and 2 all map to NOT_IN_MOTION.
     */
    private VehicleMotionStatus handleVehicleMotionStatusFlag(int flag) {
        switch (flag) {
            case 1:
                return VehicleMotionStatus.IN_MOTION;
            case 2:
                return VehicleMotionStatus.MOVING_UNDER_THRESHOLD;
            case 0:
            default:
                return VehicleMotionStatus.NOT_IN_MOTION;
        }
    }

    /**
     * Splits the raw value into whole hundreds and remainder, then adds the remainder divided by
     * 60 to six decimals; e.g. 4807.038 gives 48 + 7.038/60 = 48.117300. Both parts keep the sign
     * of a negative input, and null or zero gives 0.
     */
    private BigDecimal scaleLocation(BigDecimal rawX) {

        BigDecimal absoluteX = valueOf(0);

        if(rawX != null && rawX.compareTo(valueOf(0)) != 0) {
            try {
                BigDecimal[] d = rawX.divideAndRemainder(new BigDecimal(100));
                BigDecimal deg = d[0];
                BigDecimal min = d[1];

                if(deg != null && min != null) {
                    min = min.divide(new BigDecimal(60), 6, RoundingMode.HALF_UP);
                    absoluteX = deg.add(min);
                }
            } catch (ArithmeticException e) {
                e.getMessage();
            }
        }

        return absoluteX;
    }

    private void firmwareUnifiedDownload() {
        threadedCall(instance::firmwareUnifiedDownload);
    }

    /**
     * Remembers the adapter and bonds after BOND_DELAY milliseconds; the reply arrives as
     * BLE_BOND_WITH_DEVICE, where success moves on to connecting.
     */
    void bondWithAdapter(Adapter adapter) {
        isTryingToBond = true;
        myAdapter = adapter;
        delayedThreadedCall(BOND_DELAY, TimeUnit.MILLISECONDS, () -> instance.bleBond(adapter.adapterName));
    }

    private void unlockAdapter() {
        delayedThreadedCall(500, TimeUnit.MILLISECONDS, instance::adapterUnlock);
    }


    /**
     * The outcome arrives later as BLE_CONNECT or BLE_DISCONNECT, not from this call.
     */
    private void connectToAdapter(Adapter adapter) {
        threadedCall(() -> {
            instance.bleConnect(adapter.adapterName);
            return null;
        });
    }

    /**
     * Every library call made through here runs on RxJava's shared single-thread scheduler, so
     * calls run one at a time in the order they were submitted; the result is not used.
     */
    private void threadedCall(Callable c) {
        Single.fromCallable(c)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * The wait runs on the clock's scheduler and the call itself on the single-thread scheduler,
     * so delayed calls queue behind any other library work already waiting.
     */
    private void delayedThreadedCall(long delay, TimeUnit timeUnit, Callable c) {
        Single.timer(delay, timeUnit, clock.getScheduler())
                .flatMap(ignored -> Single.fromCallable(c)
                        .subscribeOn(Schedulers.single()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public void fetchUnidentifiedLogs() {
        // Asks the library for a stored record with argument 0; each reply arrives as a LOG_RECORD
        // indication.
        threadedCall(() -> instance.logRecordGetRecord(0));
    }

    public void resetEld() {
        threadedCall(instance::resetAdapter);
    }

    public void startScanning() {
        threadedCall(instance::bleScanStart);
    }

    public void stopScanning() {
        threadedCall(instance::bleScanStop);
    }

    private void firmwareVersion() {
        // Waits 10 seconds after unlock before asking for versions; the reply arrives as
        // FW_VERSIONS.
        delayedThreadedCall(10, TimeUnit.SECONDS, instance::firmwareVersions);
    }

    private void disconnectFromAdapter() {
        threadedCall(() -> {
            // When the call returns OK on a live link, DISCONNECTED is left to the BLE_DISCONNECT
            // handler, which sees isTryingToDisconnect.
            Logger_Result disconnectResult = instance.bleDisconnect();
            if (disconnectResult == null
                    || !disconnectResult.equals(Logger_Result.LOGGER_RESULT_OK)
                    || isConnectionLost) {
                // force the disconnected state when the disconnect call fails or the connection is already lost
                pushToConnectionRelay(TruckConnectionStatus.DISCONNECTED);
            }
            return null;
        });
    }

    /**
     * Starts a 30 s timeout unless one is already pending; on expiry it clears the attempt flags
     * and pushes FAILED_TO_CONNECT. The timeout is cancelled by the first live record, by
     * disconnect(), or by the failure paths in callback().
     */
    public void connect(Adapter adapter) {
        myAdapter = adapter;
        isTryingToDisconnect = false;
        if(connectionDelay == null || connectionDelay.isDisposed()) {
            connectionDelay = Observable.timer(30, TimeUnit.SECONDS, clock.getScheduler())
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ignored -> {
                        disposeConnectionDelay();
                        isTryingToConnect = false;
                        isTryingToBond = false;
                        pushToConnectionRelay(TruckConnectionStatus.FAILED_TO_CONNECT);
                    });
        }
        pushToConnectionRelay(TruckConnectionStatus.CONNECTING);
        // A bonded adapter is connected directly; otherwise bonding comes first and its success
        // callback connects.
        if (instance.bleIsDeviceBonded(adapter.adapterName)) {
            isTryingToConnect = true;
            connectToAdapter(adapter);
        } else {
            isTryingToBond = true;
            bondWithAdapter(adapter);
        }

    }


    /**
     * Uses RECONNECTION_WAIT_DELAY_SEC and CONNECTION_RETRY_FAILED instead of connect()'s values;
     * its timeout has no observeOn, so the failure status is pushed from the timer's thread.
     */
    public void reconnect() {
        isTryingToConnect = true;
        if(connectionDelay == null || connectionDelay.isDisposed()) {
            connectionDelay = Observable.timer(RECONNECTION_WAIT_DELAY_SEC, TimeUnit.SECONDS, clock.getScheduler())
                    .subscribeOn(Schedulers.single())
                    .subscribe(ignored -> {
                        disposeConnectionDelay();
                        isTryingToConnect = false;
                        pushToConnectionRelay(TruckConnectionStatus.CONNECTION_RETRY_FAILED);
                    });
        }
        // Nothing is attempted while a requested disconnect is still pending, or before any
        // adapter was chosen; only connect() clears isTryingToDisconnect.
        if (myAdapter != null && !isTryingToDisconnect) {
            pushToConnectionRelay(TruckConnectionStatus.CONNECTING);
            if (instance.bleIsDeviceBonded(myAdapter.adapterName)) {
                isTryingToConnect = true;
                connectToAdapter(myAdapter);
            } else {
                isTryingToBond = true;
                bondWithAdapter(myAdapter);
            }
        }
    }

    public void forgetConnection() {
        // disconnect() cancels the timer too, so this first call only makes sure it is gone before
        // the disconnect starts.
        disposeConnectionDelay();
        disconnect();
    }

    private void disposeConnectionDelay() {
        if(connectionDelay != null) {
            connectionDelay.dispose();
            connectionDelay = null;
        }
    }

    /**
     * Keeps one shared instance; the first build() creates it, and later calls return it and
     * ignore their arguments.
     */
    static public class Builder {
        static private PrilarioCallback callback = null;

        static public PrilarioCallback build(PrilarioAdapter adapterController, Clock clock, File files) {
            if (callback == null) {
                callback = new PrilarioCallback(adapterController, clock, IoTBleAPI.getInstance(), files);
            }
            return callback;
        }
    }


    public static PublishRelay<DataCaptureTimeOutEvent> getDataCaptureTimeoutRelay() {
        return dataCaptureTimeoutRelay;
    }

    static PublishRelay<DateTime> getDataCaptureRecoveryRelay() {
        return dataCaptureRecoveryRelay;
    }

    static BehaviorRelay<AdapterFirmware> getAdapterFirmwareBehaviorRelay(){
        return adapterFirmwareBehaviorRelay;
    }

    public Boolean isCurrentAdapterV2() {
        // True only when a remembered adapter's name starts with "PC"; false when there is no
        // adapter or no name.
        return myAdapter != null && myAdapter.adapterName != null ? myAdapter.adapterName.startsWith("PC") : false;
    }

    /**
     * Reads the static flag shared by the instance, so it reflects the current connect attempt of
     * the single callback.
     */
    public static boolean isTryingToConnect() {
        return isTryingToConnect;
    }

    public static boolean isTryingToBond() {
        return isTryingToBond;
    }

    public static PublishRelay<Boolean> getBluetoothStateChange() {
        return bluetoothStateChange;
    }

    public static BehaviorRelay<LogsSyncPrilarioState> getUnidentifiedLogsSyncStateRelay() {
        return unidentifiedLogsSyncStateRelay;
    }
}
