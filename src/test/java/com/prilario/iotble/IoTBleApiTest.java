/*
 * Exercises the shared IoTBleAPI end to end against an EldAdapterDevice under Robolectric's
 * Bluetooth shadows. Results queues every callback, and its next method waits up to 20 s for one
 * indication while setting the others aside, so tests read replies in order whatever else is
 * reported in between. connect runs load, scan, bond and connect, unlock opens the adapter, and
 * each test builds on these before checking a command. tearDown unloads the library and powers the
 * device off, since the API instance carries over from test to test.
 */
package com.prilario.iotble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import iotble.EldAdapterDevice;

/** The ELD adapter API against the adapter stand-in (stubs/hosts/iotble, stubs/hosts/com/prilario/iotble). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class) // the library alone, without the app
public class IoTBleApiTest {

    /**
     * The adapter's advertised name, expected back from the scan and used to bond and connect.
     */
    private static final String NAME = "PC100200";

    /** What the library reports through IOT_CALLBACK, in order. */
    static final class Results implements IOT_CALLBACK {
        /**
         * The test thread waits on this queue with a timeout; each entry holds the indication, the
         * result and the data, in that order.
         */
        final LinkedBlockingQueue<Object[]> seen = new LinkedBlockingQueue<>();

        @Override
        public void callback(Indication command, Logger_Result result, Object data) {
            seen.add(new Object[]{command, result, data});
        }

        /** The next report of this indication; the ones skipped go to passed. Fails after 20 s. */
        Object[] next(Indication wanted, List<Object[]> passed) throws InterruptedException {
            // The deadline is fixed once, so skipped reports do not extend the 20 s. poll returns
            // null when time runs out, which ends the loop with an AssertionError.
            long end = System.currentTimeMillis() + 20_000;
            for (Object[] r; (r = seen.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
                if (r[0] == wanted) {
                    return r;
                }
                // Reports for other indications leave the queue and are kept here for the caller
                // to inspect.
                passed.add(r);
            }
            throw new AssertionError("no " + wanted);
        }

        Object[] next(Indication wanted) throws InterruptedException {
            // Skipped reports are dropped, so a later call cannot see them.
            return next(wanted, new ArrayList<>());
        }

        Object ok(Indication wanted) throws InterruptedException {
            Object[] r = next(wanted);
            // Fails with the indication's name unless the result is LOGGER_RESULT_OK, then returns
            // the data part.
            assertEquals(wanted.toString(), Logger_Result.LOGGER_RESULT_OK, r[1]);
            return r[2];
        }
    }

    private final IoTBleAPI api = IoTBleAPI.getInstance();
    private final Results results = new Results();
    private Application app;
    private EldAdapterDevice truck;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Enables the shadow of the default Bluetooth adapter before the library scans or
        // connects.
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        truck = new EldAdapterDevice(NAME, "00:11:22:33:44:55");
    }

    @After
    public void tearDown() {
        IoTBleAPI.getInstance().unloadLib();
        truck.powerOff();
    }

    /** Load, scan, bond, connect: the adapter is connected and still locked. */
    private void connect() throws InterruptedException {
        // The device is powered on before loadLib, so the scan can find it.
        truck.powerOn(app);
        assertEquals(Logger_Result.LOGGER_RESULT_OK, api.loadLib(app, results));
        assertEquals(Logger_Result.LOGGER_RESULT_OK, api.bleScanStart());
        assertEquals(NAME, ((Adapter_Rssi) results.ok(Indication.DISCOVER_ADAPTER_RSSI)).adapter_name);
        api.bleScanStop();
        // Not bonded before bleBond; bonded once BLE_BOND_WITH_DEVICE reports BONDED.
        assertFalse(api.bleIsDeviceBonded(NAME));
        assertEquals(Logger_Result.LOGGER_RESULT_OK, api.bleBond(NAME));
        assertEquals(Bond_State.BONDED, results.ok(Indication.BLE_BOND_WITH_DEVICE));
        assertTrue(api.bleIsDeviceBonded(NAME));
        assertEquals(Logger_Result.LOGGER_RESULT_OK, api.bleConnect(NAME));
        results.ok(Indication.BLE_CONNECT);
        // connect returns only after service discovery is reported, so commands can be written
        // right after it.
        results.ok(Indication.SERVICE_DISCOVERY_DONE);
    }

    private void unlock() throws InterruptedException {
        assertEquals(Logger_Result.LOGGER_RESULT_OK, api.adapterUnlock());
        results.ok(Indication.ADAPTER_UNLOCK);
        // Checked on the device as well as through the callback.
        assertTrue(truck.isUnlocked());
    }

    @Test
    public void scanBondConnectUnlockReadLogsDisconnect() throws InterruptedException {
        ZonedDateTime drove = ZonedDateTime.of(2026, 3, 14, 15, 9, 26, 0, ZoneOffset.UTC);
        truck.speedKph = 88;
        // One stored event with flag 0x08 at 15:09:26 UTC while driving at 88 kph, which record 0
        // must carry.
        truck.recordEvent(0x08, drove);
        connect();
        unlock();

        assertEquals(Logger_Result.LOGGER_RESULT_OK, api.logRecordSetVersion((byte) 3));
        results.ok(Indication.SET_LOG_RECORD_VERSION);
        api.identifyVehicle();
        assertEquals(truck.vin, ((Vehicle_ID) results.ok(Indication.IDENTIFY_VEHICLE)).vin);
        api.logRecordGetLastIndex();
        // The single recorded event gives last index 1.
        assertEquals(1, results.ok(Indication.LOG_RECORD_LAST_INDEX));

        api.logRecordGetRecord(0);
        Log_Record stored = (Log_Record) results.ok(Indication.LOG_RECORD);
        assertEquals(0x08, stored.flag);
        assertEquals(3, stored.record_version);
        assertEquals(truck.vin, stored.vin);
        assertEquals(2026, stored.gps_rec.year);
        // 15:09:26 comes back as the digits 150926.
        assertEquals(150926, stored.gps_rec.utc_time);
        assertEquals(Param_Protocol.PARAM_PROT_J1939, stored.veh_speed_prot);
        // 88 kph comes back as 88 * 256 = 22528.
        assertEquals(88 * 256, stored.veh_speed);
        assertEquals(Param_Protocol.PARAM_PROT_J1939, stored.eng_hours_prot_at_ign_off);
        api.logRecordGetRecord(0);
        // The second read of index 0 finds no stored records.
        assertEquals(Logger_Result.LOGGER_RESULT_ERROR_NO_STORED_LOG_RECORDS, results.next(Indication.LOG_RECORD)[1]);

        // the adapter sends live records itself once the interval is set
        api.logRecordSetInterval((short) 30);
        results.ok(Indication.SET_LOG_RECORD_INTERVAL);
        // After the interval is set, a live record with flag 0 arrives without a request.
        assertEquals(0, ((Log_Record) results.ok(Indication.LOG_RECORD)).flag);

        assertEquals(Logger_Result.LOGGER_RESULT_OK, api.bleDisconnect());
        results.ok(Indication.BLE_DISCONNECT);
        assertFalse(truck.isConnected());
        // After disconnect, commands fail at once with LOGGER_RESULT_ERROR_CONNECT.
        assertEquals(Logger_Result.LOGGER_RESULT_ERROR_CONNECT, api.identifyVehicle());
    }

    @Test
    public void lockedAdapterRefusesUntilItsOwnKeyUnlocksIt() throws InterruptedException {
        connect();
        // An unchanged count afterwards shows that none of the three refused calls reached the
        // adapter.
        int heard = truck.framesHeard();
        // the library refuses before anything is sent
        assertEquals(Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED, api.identifyVehicle());
        // Even with index -1, the answer is ADAPTER_LOCKED.
        assertEquals(Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED, api.logRecordGetRecord(-1));
        assertEquals(Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED, api.firmwareUnlock());
        assertEquals(heard, truck.framesHeard());
        // the one request without the library's check is refused by the adapter
        assertEquals(Logger_Result.LOGGER_RESULT_OK, api.setProductionTestMode());
        // The call itself returns OK; the refusal only comes back as the SET_PROD_TEST_MODE
        // report.
        assertEquals(Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED, results.next(Indication.SET_PROD_TEST_MODE)[1]);

        unlock();
        // A second unlock on an unlocked adapter returns ADAPTER_UNLOCKED and starts no exchange.
        assertEquals(Logger_Result.LOGGER_RESULT_ADAPTER_UNLOCKED, api.adapterUnlock());
        api.setProductionTestMode();
        results.ok(Indication.SET_PROD_TEST_MODE);
    }

    @Test
    public void foreignAdapterRejectsTheKeyAndStaysLocked() throws InterruptedException {
        truck = new EldAdapterDevice(NAME, "00:11:22:33:44:56").withSecrets(0x0BADC0DE, 0x0BADC0DE);
        connect();
        assertEquals(Logger_Result.LOGGER_RESULT_OK, api.adapterUnlock());
        // While the first unlock's exchange is open, a second call returns RESPONSE_PENDING.
        assertEquals(Logger_Result.LOGGER_RESULT_RESPONSE_PENDING, api.adapterUnlock());
        assertEquals(Logger_Result.LOGGER_RESULT_AUTHENTICATION_ERROR, results.next(Indication.ADAPTER_UNLOCK)[1]);
        assertFalse(truck.isUnlocked());
        assertEquals(Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED, api.identifyVehicle());
        // the exchange is over: a new one may start
        assertEquals(Logger_Result.LOGGER_RESULT_OK, api.adapterUnlock());
    }

    @Test
    public void firmwareGoesInOnlyAfterTheFirmwareUnlock() throws Exception {
        connect();
        unlock();
        File dir = new File(app.getFilesDir(), "fw");
        assertTrue(dir.mkdirs());
        // A 300-byte image whose first four bytes read "1.30", the version the adapter must report
        // after the update; the rest is zeros.
        byte[] image = new byte[300];
        System.arraycopy("1.30".getBytes(StandardCharsets.US_ASCII), 0, image, 0, 4);
        Files.write(new File(dir, "eld2.bin").toPath(), image); // the file for "PC" adapters
        assertEquals(Logger_Result.LOGGER_RESULT_OK, api.setDataPath(dir.getPath()));

        api.firmwareUnifiedDownload();
        // Without FW_UNLOCK the download ends in FIRMWARE_UPDATE_FAILED, and the device keeps
        // version 1.20.
        assertEquals(Logger_Result.LOGGER_RESULT_FIRMWARE_UPDATE_FAILED, results.next(Indication.FW_STATUS_DONE)[1]);
        assertEquals("1.20", truck.firmwareVersion);

        api.firmwareUnlock();
        results.ok(Indication.FW_UNLOCK);
        api.firmwareUnifiedDownload();
        byte[] progress;
        // Reads FW_PROGRESS reports until the count from Utils.AsciiLE32 reaches 300, the image's
        // length.
        do {
            progress = (byte[]) results.ok(Indication.FW_PROGRESS);
        } while (Utils.AsciiLE32(progress) < 300);
        results.ok(Indication.FW_STATUS_DONE);
        assertEquals("1.30", truck.firmwareVersion);
        // the adapter restarts on its new firmware
        assertEquals(Logger_Result.LOGGER_RESULT_ERROR_CONNECT, results.next(Indication.BLE_DISCONNECT)[1]);
    }

    @Test
    public void onlyTheMatchingResponseEndsACommandsWait() throws InterruptedException {
        connect();
        unlock();
        // A silent adapter hears frames but answers none of them.
        truck.setSilent(true);
        int heard = truck.framesHeard();
        long sent = System.currentTimeMillis();
        api.identifyVehicle();
        // Two commands queued back to back; only the first may go out while its answer is awaited.
        api.logRecordGetLastIndex();
        // Waits until the first command's frame has been heard.
        while (truck.framesHeard() == heard) {
            Thread.sleep(10);
        }
        // an indication for another command is delivered but does not release the queue
        truck.setSilent(false);
        truck.setIgnition(2);
        assertEquals(2, ((byte[]) results.ok(Indication.IGN_KEY_STATE))[0]);
        // The ignition report with state 2 was delivered, yet only one frame has been heard, so
        // the second command is still held.
        assertEquals(heard + 1, truck.framesHeard());
        // the unanswered command times out after 7 s; only then the next one goes out and is answered
        List<Object[]> passed = new ArrayList<>();
        Object[] last;
        // Keeps every skipped report, including the first command's timeout, until a
        // LOG_RECORD_LAST_INDEX report is OK.
        do {
            last = results.next(Indication.LOG_RECORD_LAST_INDEX, passed);
            passed.add(last);
        } while (last[1] != Logger_Result.LOGGER_RESULT_OK);
        assertTrue(System.currentTimeMillis() - sent >= 7_000);
        assertTrue(passed.stream().anyMatch(r -> r[1] == Logger_Result.LOGGER_RESULT_COMMAND_TIMEOUT && r[2] == null));
        // At least 7000 ms have passed since the first send, a COMMAND_TIMEOUT with no data is
        // among the skipped reports, and exactly two frames were heard.
        assertEquals(heard + 2, truck.framesHeard());
    }

    @Test
    public void anAnswerBeforeTheWaitStillEndsIt() throws InterruptedException {
        connect();
        unlock();
        // a slow phone: the worker is held up after each write, so the answer comes before it waits
        List<BluetoothGatt> links = shadowOf(truck.bluetoothDevice()).getBluetoothGatts();
        ShadowBluetoothGatt link = shadowOf(links.get(links.size() - 1));
        BluetoothGattCallback adapter = link.getGattCallback();
        link.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                adapter.onCharacteristicWrite(g, c, status);
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the thread's owner still sees it.
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                adapter.onConnectionStateChange(g, status, newState);
            }
        });
        long sent = System.currentTimeMillis();
        api.identifyVehicle();
        api.logRecordGetLastIndex();
        // the first answer ended its command's wait, so the second command went out at once
        results.ok(Indication.LOG_RECORD_LAST_INDEX);
        // An answer within 7000 ms shows that the second command did not wait out the first one's
        // 7 s timeout.
        assertTrue(System.currentTimeMillis() - sent < 7_000);
    }
}
