/*
 * STAND-IN for the ELD adapter: the BLE device plugged into the truck's diagnostic port. A plain
 * device model for Robolectric: it advertises its service to running LE scans, accepts pairing,
 * accepts a GATT connection (through Robolectric's ShadowBluetoothDevice / ShadowBluetoothGatt),
 * serves the command and data characteristics, and answers each command frame as an adapter would:
 * locked until the seed/key exchange succeeds (every other command is refused with APP_LOCKED),
 * then vehicle identification, live and stored log records, lock-protected firmware update,
 * motion and ignition state, and the small settings. Its wire format is the one
 * com.prilario.iotble.ShadowIoTELDFuncs (the stand-in of the library's native layer) documents.
 *
 * Use: new EldAdapterDevice("PC123456", "00:11:22:33:44:55").powerOn(context), then drive the
 * truck through the setters (ignition, motion, position, odometer...) and recordEvent(...).
 */
package iotble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.prilario.iotble.ShadowIoTELDFuncs;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Models the adapter inside the test process, with no radio, air timing or packet loss. powerOn
 * hooks Robolectric's device shadow so that a GATT connect reaches onNewGattConnection, which
 * wraps the app's callback in a Session. Each write the app makes is copied and handled on the
 * adapter's one daemon scheduler thread after a fixed 50 ms, and every answer is handed straight
 * to the app's onCharacteristicChanged. While no link is up, advertising calls onLeScan on each
 * callback registered with the shadow adapter every 200 ms, passing a scan record built from the
 * flags, the service UUID and the name. Truck state and stored records belong to the outer object
 * and are shared across connections. Lock state, seeds, formats, the live timer and any firmware
 * download belong to one Session and end with it.
 */
public final class EldAdapterDevice {

    // GATT layout ================================================================================
    public static final UUID SERVICE = UUID.fromString("710b5869-24a9-49df-bb49-f8e6da29a760");
    public static final UUID CMD_WRITE = UUID.fromString("699635d2-c2a8-4ebf-8f2d-fe6deb3c9210");
    public static final UUID CMD_READ = UUID.fromString("f1b54294-d123-43a3-b688-cc6c7f579068");
    public static final UUID DATA_WRITE = UUID.fromString("07a56379-9551-4e10-af8a-41542a5adf14");
    public static final UUID DATA_READ = UUID.fromString("95204f57-eb12-40a7-ba71-21e07810009f");
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // Status bytes ===============================================================================
    static final byte OK = 0, GEN_FAILURE = 1, NO_REC_FOUND = 4, INVALID_INDEX = 6, INVALID_PARM = 9,
            INVALID_CMD = 20, APP_LOCKED = 21, FW_LOCKED = 22;

    // Command ids ================================================================================
    static final int ID_VEHICLE = 0x01, CLEAR_PARMS = 0x02, ADD_PARM = 0x03, SAVE_PARMS = 0x04,
            PARM_LIST_ID = 0x05, VERIFY_SNAPSHOT = 0x09, CUR_SNAPSHOT = 0x0A, RQST_PARAM = 0x0B,
            LOG_FIRST = 0x0C, LOG_LAST = 0x0D, LOG_RECORD = 0x0E, LOG_FORMAT = 0x0F, LOG_VERSION = 0x10,
            DCT_FORMAT = 0x11, FAULTS = 0x12, IGN_STATE = 0x13, MOTION = 0x14, RESET = 0x15,
            PROD_TEST = 0x16, SEED_APP = 0x17, KEY_APP = 0x18, SEED_FW = 0x19, KEY_FW = 0x1A,
            FW_START = 0x26, FW_BLOCK = 0x27, FW_VERSIONS = 0x28, ODOM_RATE = 0x2E, LOG_INTERVAL = 0x2F,
            HARD_DRIVING = 0x30, ODOM_OFFSET = 0x31, ACTIVE_PROTO = 0x32, MAC = 0x33, NEGOTIATE = 0x36,
            MTU = 0x37, SET_NAME = 0x38, GET_NAME = 0x39, ATTACH = 0x3A;
    static final int RSP = 0x40;
    /** Time from a write to the adapter's answer: about one BLE connection interval. */
    static final long LATENCY_MS = 50;
    /** Event frames carry 0x80 | indication code. */
    static final int EVENT_FW_DONE = 0x80 | 0x12;

    /** J1939 parameter ids this adapter reports. */
    static final int PGN_ENGINE_HOURS = 65253, PGN_ODOMETER = 65217, PGN_SPEED = 65265, SPN_RPM = 190;
    static final byte J1939 = 1;

    // Identity ===================================================================================
    public final String name;
    public final String mac;
    private int appSecret = ShadowIoTELDFuncs.APP_SECRET;
    private int fwSecret = ShadowIoTELDFuncs.FW_SECRET;

    // Truck state (what the adapter reads from the vehicle bus and its GPS) =======================
    public volatile String vin = "1FUJGLDR3CLBP8834"; // a valid check digit (9th character)
    public volatile String engineSerial = "79887654";
    /** Position as the GPS gives it: degrees * 100 + minutes (ddmm.mmmm). */
    public volatile double latitudeDm = 4045.0, longitudeDm = -7359.4;
    public volatile double odometerKm = 250_000.0;
    public volatile double engineHours = 12_000.0;
    public volatile double speedKph = 0;
    public volatile int rpm = 0;
    public volatile String firmwareVersion = "1.20";
    public volatile String spiVersion = "1.20";
    private volatile int ignition = 0;
    private volatile int motion = 0;
    private volatile String customName = "";

    private final List<byte[]> storedRecords = new ArrayList<>();
    private int readPointer;

    // Radio ======================================================================================
    private final Random random = new Random();
    private ScheduledExecutorService radio;
    private ScheduledFuture<?> advertising;
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    private volatile Session session;
    private volatile int rssi = -60;
    private volatile boolean silent;
    private volatile int framesHeard;

    public EldAdapterDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    /** An adapter provisioned with other secrets than the library's (a foreign adapter). */
    public EldAdapterDevice withSecrets(int appSecret, int fwSecret) {
        this.appSecret = appSecret;
        this.fwSecret = fwSecret;
        return this;
    }

    /** The adapter comes into range: it advertises, accepts pairing and connections. */
    public synchronized EldAdapterDevice powerOn(Context context) {
        if (radio != null) {
            return this;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager.getAdapter();
        device = adapter.getRemoteDevice(mac);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        shadowDevice.setCreatedBond(true);
        shadowDevice.setGattConnectionInterceptor(this::onNewGattConnection);
        radio = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "eld-adapter-" + name);
            t.setDaemon(true);
            return t;
        });
        advertising = radio.scheduleWithFixedDelay(this::advertise, 0, 200, TimeUnit.MILLISECONDS);
        return this;
    }

    /** The adapter loses power: the link drops and it stops advertising. */
    public synchronized void powerOff() {
        if (radio == null) {
            return;
        }
        Session s = session;
        if (s != null) {
            dropLink(s, 8 /* link supervision timeout */);
        }
        advertising.cancel(false);
        ScheduledExecutorService r = radio;
        radio = null;
        r.shutdown();
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setGattConnectionInterceptor(null);
    }

    /** A hung adapter: it still takes frames in (and counts them) but answers none. */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /** Frames written to this adapter over all connections. */
    public int framesHeard() {
        return framesHeard;
    }

    public BluetoothDevice bluetoothDevice() {
        return device;
    }

    public boolean isConnected() {
        return session != null;
    }

    /** True once the current connection passed the seed/key exchange. */
    public boolean isUnlocked() {
        Session s = session;
        return s != null && !s.locked;
    }

    // Driving the truck ===========================================================================

    /** 0 key off, 1 key on engine off, 2 engine running; reported at once to an unlocked link. */
    public void setIgnition(int state) {
        ignition = state;
        rpm = state == 2 ? Math.max(rpm, 650) : 0;
        push(IGN_STATE, new byte[]{(byte) state});
    }

    /** 0 not moving, 1 moving, 2 moving under the threshold; reported at once to an unlocked link. */
    public void setMotion(int state, double speedKph) {
        motion = state;
        this.speedKph = speedKph;
        push(MOTION, new byte[]{(byte) state});
    }

    /**
     * Stores an event record (flag bits: 0x01 periodic, 0x02 ignition on, 0x04 ignition off, 0x08
     * driving, 0x10 not driving, 0x20 capture timeout, 0x40 recovery) taken at the given time from
     * the current truck state; the app reads these as unidentified driving records.
     */
    public synchronized int recordEvent(int flag, ZonedDateTime utc) {
        int index = storedRecords.size() + 1;
        storedRecords.add(new byte[0]);
        storedRecords.set(index - 1, logRecord(index, flag, 3, utc));
        return index;
    }

    private void push(int command, byte[] payload) {
        Session s = session;
        ScheduledExecutorService r = radio;
        if (s != null && !s.locked && r != null) {
            r.execute(() -> s.indicate(response(command, OK, payload)));
        }
    }

    // Advertising and pairing =====================================================================

    private void advertise() {
        try {
            ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
            if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                shadowDevice.setCreatedBond(true); // pairing mode again after an unbond
            }
            if (session != null || !adapter.isEnabled()) {
                return;
            }
            ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
            List<BluetoothAdapter.LeScanCallback> scanners = new ArrayList<>(shadowAdapter.getLeScanCallbacks());
            byte[] record = scanRecord();
            for (BluetoothAdapter.LeScanCallback scanner : scanners) {
                scanner.onLeScan(device, rssi, record);
            }
        } catch (RuntimeException e) {
            // a scan started or stopped meanwhile: next round
        }
    }

    private byte[] scanRecord() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{2, 0x01, 0x06});
        ByteBuffer uuid = ByteBuffer.allocate(16);
        uuid.putLong(SERVICE.getMostSignificantBits()).putLong(SERVICE.getLeastSignificantBits());
        byte[] be = uuid.array();
        out.write(17);
        out.write(0x07);
        for (int i = 15; i >= 0; i--) {
            out.write(be[i]);
        }
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        out.write(n.length + 1);
        out.write(0x09);
        out.writeBytes(n);
        return out.toByteArray();
    }

    // The GATT link ===============================================================================

    private void onNewGattConnection(BluetoothGatt gatt) {
        ScheduledExecutorService r = radio;
        if (r == null || session != null) {
            return; // out of range or busy: the connection never completes
        }
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        Session s = new Session(gatt, shadowGatt, shadowGatt.getGattCallback());
        shadowGatt.setGattCallback(s);
        shadowGatt.addDiscoverableService(s.service);
        shadowGatt.allowCharacteristicNotification(s.cmdRead);
        shadowGatt.allowCharacteristicNotification(s.dataRead);
        session = s;
        r.schedule(() -> shadowGatt.notifyConnection(mac), 40, TimeUnit.MILLISECONDS);
    }

    private void dropLink(Session s, int status) {
        s.end();
        s.app.onConnectionStateChange(s.gatt, status, BluetoothProfile.STATE_DISCONNECTED);
    }

    /** One connection: its characteristics, its lock state and its settings. */
    private final class Session extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final ShadowBluetoothGatt shadowGatt;
        final BluetoothGattCallback app;
        final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        final BluetoothGattCharacteristic cmdWrite = characteristic(CMD_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE);
        final BluetoothGattCharacteristic cmdRead = characteristic(CMD_READ, BluetoothGattCharacteristic.PROPERTY_INDICATE);
        final BluetoothGattCharacteristic dataWrite = characteristic(DATA_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        final BluetoothGattCharacteristic dataRead = characteristic(DATA_READ, BluetoothGattCharacteristic.PROPERTY_INDICATE);

        volatile boolean active = true;
        volatile boolean locked = true;
        boolean fwLocked = true;
        int appSeed, fwSeed;
        int logFormat = 0, logVersion = 1, dctFormat = 1, intervalSeconds = 0;
        ScheduledFuture<?> live;
        ByteArrayOutputStream download;
        int downloadSize;

        Session(BluetoothGatt gatt, ShadowBluetoothGatt shadowGatt, BluetoothGattCallback app) {
            this.gatt = gatt;
            this.shadowGatt = shadowGatt;
            this.app = app;
            service.addCharacteristic(cmdWrite);
            service.addCharacteristic(cmdRead);
            service.addCharacteristic(dataWrite);
            service.addCharacteristic(dataRead);
        }

        private BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            if ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                c.addDescriptor(new BluetoothGattDescriptor(CCC,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            }
            return c;
        }

        void end() {
            active = false;
            locked = true;
            if (live != null) {
                live.cancel(false);
            }
            if (session == this) {
                session = null;
            }
        }

        void indicate(byte[] frame) {
            indicate(cmdRead, frame);
        }

        void indicate(BluetoothGattCharacteristic characteristic, byte[] frame) {
            if (!active) {
                return;
            }
            characteristic.setValue(frame);
            app.onCharacteristicChanged(gatt, characteristic, frame);
        }

        // Forwarding to the app's callback, with the adapter's part in between ----------------

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                end();
                // as a phone's stack does, the drop is reported on the one callback thread, after the
                // indication that may be on its way there
                ScheduledExecutorService r = radio;
                if (r != null) {
                    try {
                        r.execute(() -> app.onConnectionStateChange(g, status, newState));
                        return;
                    } catch (java.util.concurrent.RejectedExecutionException e) {
                        // powered off meanwhile: report it here
                    }
                }
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] frame = c.getValue() == null ? new byte[0] : c.getValue().clone();
            UUID target = c.getUuid();
            ScheduledExecutorService r = radio;
            if (r != null && active) {
                r.schedule(() -> onFrame(this, target, frame), LATENCY_MS, TimeUnit.MILLISECONDS);
            }
            app.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) { app.onServicesDiscovered(g, status); }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) { app.onDescriptorWrite(g, d, status); }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) { app.onDescriptorRead(g, d, status); }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) { app.onCharacteristicRead(g, c, status); }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v, int status) { app.onCharacteristicRead(g, c, v, status); }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) { app.onMtuChanged(g, mtu, status); }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int r, int status) { app.onReadRemoteRssi(g, r, status); }
    }

    // The adapter's command handling =============================================================

    private void onFrame(Session s, UUID target, byte[] frame) {
        if (!s.active || frame.length == 0) {
            return;
        }
        framesHeard++;
        if (silent) {
            return;
        }
        if (DATA_WRITE.equals(target)) {
            onFirmwareBlock(s, frame);
            return;
        }
        int command = frame[0] & 0xFF;
        byte[] args = Arrays.copyOfRange(frame, 1, frame.length);

        if (s.locked && command != SEED_APP && command != KEY_APP && command != NEGOTIATE && command != MTU) {
            if (command != RESET) {
                s.indicate(response(command, APP_LOCKED, new byte[0]));
            }
            return;
        }
        switch (command) {
            case SEED_APP:
                s.appSeed = random.nextInt();
                s.indicate(response(command, OK, le32(s.appSeed)));
                break;
            case KEY_APP: {
                boolean good = args.length >= 4 && le32(args, 0) == ShadowIoTELDFuncs.keyFor(s.appSeed, appSecret);
                s.locked = !good;
                s.appSeed = random.nextInt(); // one key per seed
                s.indicate(response(command, good ? OK : GEN_FAILURE, new byte[0]));
                break;
            }
            case NEGOTIATE:
            case MTU:
                s.indicate(response(command, OK, new byte[0]));
                break;
            case SEED_FW:
                s.fwSeed = random.nextInt();
                s.indicate(response(command, OK, le32(s.fwSeed)));
                break;
            case KEY_FW: {
                boolean good = args.length >= 4 && le32(args, 0) == ShadowIoTELDFuncs.keyFor(s.fwSeed, fwSecret);
                s.fwLocked = !good;
                s.fwSeed = random.nextInt();
                s.indicate(response(command, good ? OK : GEN_FAILURE, new byte[0]));
                break;
            }
            case ID_VEHICLE: {
                byte[] id = new byte[128];
                putAscii(id, 0, 64, vin);
                putAscii(id, 64, 64, engineSerial);
                s.indicate(response(command, OK, id));
                break;
            }
            case LOG_FIRST:
                synchronized (this) {
                    s.indicate(response(command, OK, le32(storedRecords.isEmpty() ? 0 : 1)));
                }
                break;
            case LOG_LAST:
                synchronized (this) {
                    s.indicate(response(command, OK, le32(storedRecords.size())));
                }
                break;
            case LOG_RECORD:
                onLogRecordRequest(s, args.length >= 4 ? le32(args, 0) : -1);
                break;
            case LOG_FORMAT:
                if (args.length < 1 || args[0] < 0 || args[0] > 1) {
                    s.indicate(response(command, INVALID_PARM, new byte[0]));
                } else {
                    s.logFormat = args[0];
                    s.indicate(response(command, OK, new byte[]{args[0]}));
                }
                break;
            case LOG_VERSION:
                if (args.length < 1 || args[0] < 1 || args[0] > 3) {
                    s.indicate(response(command, INVALID_PARM, new byte[0]));
                } else {
                    s.logVersion = args[0];
                    s.indicate(response(command, OK, new byte[]{args[0]}));
                }
                break;
            case DCT_FORMAT:
                if (args.length < 1 || args[0] < 1 || args[0] > 2) {
                    s.indicate(response(command, INVALID_PARM, new byte[0]));
                } else {
                    s.dctFormat = args[0];
                    s.indicate(response(command, OK, new byte[]{args[0]}));
                }
                break;
            case LOG_INTERVAL: {
                int seconds = args.length >= 2 ? ((args[0] & 0xFF) | (args[1] & 0xFF) << 8) : 0;
                s.intervalSeconds = seconds;
                s.indicate(response(command, OK, new byte[0]));
                if (s.live != null) {
                    s.live.cancel(false);
                    s.live = null;
                }
                if (seconds > 0) {
                    s.live = radio.scheduleWithFixedDelay(() -> sendLiveRecord(s), 0, seconds, TimeUnit.SECONDS);
                }
                break;
            }
            case IGN_STATE:
                s.indicate(response(command, OK, new byte[]{(byte) ignition}));
                break;
            case MOTION:
                s.indicate(response(command, OK, new byte[]{(byte) motion}));
                break;
            case MAC: {
                byte[] addr = new byte[6];
                String[] parts = mac.split(":");
                for (int i = 0; i < 6 && i < parts.length; i++) {
                    addr[i] = (byte) Integer.parseInt(parts[i], 16);
                }
                s.indicate(response(command, OK, addr));
                break;
            }
            case SET_NAME:
                customName = new String(args, StandardCharsets.US_ASCII);
                s.indicate(response(command, OK, new byte[0]));
                break;
            case GET_NAME:
                s.indicate(response(command, OK, customName.getBytes(StandardCharsets.US_ASCII)));
                break;
            case ATTACH:
                s.indicate(response(command, OK, new byte[]{1}));
                break;
            case ODOM_OFFSET: {
                double miles = (args.length >= 4 ? le32(args, 0) : 0) / 16.09344;
                s.indicate(response(command, OK, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(miles).array()));
                break;
            }
            case PROD_TEST:
            case ODOM_RATE:
            case HARD_DRIVING:
            case ACTIVE_PROTO:
            case CLEAR_PARMS:
            case SAVE_PARMS:
                s.indicate(response(command, OK, new byte[0]));
                break;
            case ADD_PARM:
                s.indicate(response(command, OK, args.length >= 6 ? Arrays.copyOfRange(args, 2, 6) : le32(0)));
                break;
            case PARM_LIST_ID: {
                byte[] info = new byte[68];
                putAscii(info, 0, 64, "default");
                System.arraycopy(le32(1), 0, info, 64, 4);
                s.indicate(response(command, OK, info));
                break;
            }
            case CUR_SNAPSHOT:
            case VERIFY_SNAPSHOT:
                s.indicate(response(command, OK, new byte[0]));
                break;
            case RQST_PARAM: {
                byte[] value = new byte[12];
                value[0] = args.length > 0 ? args[0] : 0;
                if (args.length >= 6) {
                    System.arraycopy(args, 2, value, 4, 4);
                }
                s.indicate(response(command, OK, value));
                break;
            }
            case FAULTS: {
                byte[] faults = new byte[6];
                faults[0] = J1939;
                s.indicate(response(command, OK, faults));
                break;
            }
            case FW_VERSIONS: {
                byte[] v = new byte[30];
                putAscii(v, 0, 10, firmwareVersion);
                putAscii(v, 10, 10, spiVersion);
                s.indicate(response(command, OK, v));
                break;
            }
            case FW_START:
                if (s.fwLocked) {
                    s.indicate(response(command, FW_LOCKED, new byte[0]));
                } else {
                    s.downloadSize = args.length >= 4 ? le32(args, 0) : 0;
                    s.download = new ByteArrayOutputStream();
                    s.indicate(response(command, s.downloadSize > 0 ? OK : INVALID_PARM, new byte[0]));
                }
                break;
            case RESET:
                radio.schedule(() -> dropLink(s, 19 /* remote terminated */), 100, TimeUnit.MILLISECONDS);
                break;
            default:
                s.indicate(response(command, INVALID_CMD, new byte[0]));
                break;
        }
    }

    private void onFirmwareBlock(Session s, byte[] frame) {
        if ((frame[0] & 0xFF) != FW_BLOCK || frame.length < 5) {
            return;
        }
        if (s.locked || s.fwLocked || s.download == null) {
            s.indicate(s.dataRead, response(FW_BLOCK, s.locked ? APP_LOCKED : FW_LOCKED, new byte[0]));
            return;
        }
        int offset = le32(frame, 1);
        if (offset != s.download.size()) {
            s.indicate(s.dataRead, response(FW_BLOCK, INVALID_INDEX, new byte[0]));
            return;
        }
        s.download.write(frame, 5, frame.length - 5);
        int received = s.download.size();
        byte[] progress = new byte[8];
        System.arraycopy(le32(received), 0, progress, 0, 4);
        System.arraycopy(le32(s.downloadSize), 0, progress, 4, 4);
        s.indicate(s.dataRead, response(FW_BLOCK, OK, progress));
        if (received >= s.downloadSize) {
            byte[] image = s.download.toByteArray();
            s.download = null;
            firmwareVersion = new String(image, 0, Math.min(10, image.length), StandardCharsets.US_ASCII).trim();
            s.indicate(new byte[]{(byte) EVENT_FW_DONE, OK});
            // the new firmware starts: the adapter reboots and the link drops
            radio.schedule(() -> dropLink(s, 19), 200, TimeUnit.MILLISECONDS);
        }
    }

    private void onLogRecordRequest(Session s, int index) {
        byte[] record;
        byte status = OK;
        synchronized (this) {
            if (index == -1) {
                record = logRecord(storedRecords.size(), 0, s.logVersion, ZonedDateTime.now(ZoneOffset.UTC));
            } else if (index == 0) {
                // the oldest record not read yet; reading it moves on
                if (readPointer < storedRecords.size()) {
                    record = storedRecords.get(readPointer++);
                } else {
                    record = new byte[0];
                    status = NO_REC_FOUND;
                }
            } else if (index <= storedRecords.size()) {
                record = storedRecords.get(index - 1);
            } else {
                record = new byte[0];
                status = INVALID_INDEX;
            }
        }
        s.indicate(response(LOG_RECORD, status, record));
    }

    private void sendLiveRecord(Session s) {
        if (!s.active || s.locked) {
            return;
        }
        byte[] record;
        synchronized (this) {
            record = logRecord(storedRecords.size(), 0, s.logVersion, ZonedDateTime.now(ZoneOffset.UTC));
        }
        s.indicate(response(LOG_RECORD, OK, record));
    }

    /**
     * One record in the adapter's raw layout: GPS block (index, latitude, longitude, 8 reserved,
     * day, month, year, hhmmss), engine hours / odometer / speed each as (protocol, id, raw),
     * VIN, engine serial, flag, record version; version 2 adds RPM, last engine start and the
     * counts since it; version 3 adds engine hours at ignition off.
     */
    private byte[] logRecord(int index, int flag, int version, ZonedDateTime utc) {
        ByteBuffer b = ByteBuffer.allocate(260).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(index);
        b.putDouble(latitudeDm);
        b.putDouble(longitudeDm);
        b.putLong(0);
        b.put((byte) utc.getDayOfMonth());
        b.put((byte) utc.getMonthValue());
        b.putShort((short) utc.getYear());
        b.putInt(utc.getHour() * 10000 + utc.getMinute() * 100 + utc.getSecond());
        int rawHours = (int) Math.round(engineHours / 0.05);
        b.put(J1939).putInt(PGN_ENGINE_HOURS).putInt(rawHours);
        b.put(J1939).putInt(PGN_ODOMETER).putInt((int) Math.round(odometerKm * 200));
        b.put(J1939).putInt(PGN_SPEED).putInt((int) Math.round(speedKph * 256));
        byte[] text = new byte[128];
        putAscii(text, 0, 64, vin);
        putAscii(text, 64, 64, engineSerial);
        b.put(text);
        b.put((byte) flag);
        b.put((byte) version);
        if (version > 1) {
            b.put(J1939).putInt(SPN_RPM).putInt(rpm);
            ZonedDateTime start = utc.minusHours(1);
            b.put((byte) start.getDayOfMonth()).put((byte) start.getMonthValue()).putShort((short) start.getYear());
            b.putInt(start.getHour() * 10000 + start.getMinute() * 100 + start.getSecond());
            b.putInt(20);      // one hour in 0.05 h steps
            b.putInt(16_000);  // 80 km in 5 m steps
        }
        if (version > 2) {
            b.put(J1939).putInt(PGN_ENGINE_HOURS).putInt(rawHours);
        }
        return Arrays.copyOf(b.array(), b.position());
    }

    // Framing ====================================================================================

    static byte[] response(int command, byte status, byte[] payload) {
        byte[] frame = new byte[2 + payload.length];
        frame[0] = (byte) (command | RSP);
        frame[1] = status;
        System.arraycopy(payload, 0, frame, 2, payload.length);
        return frame;
    }

    static byte[] le32(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    static int le32(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8 | (b[at + 2] & 0xFF) << 16 | (b[at + 3] & 0xFF) << 24;
    }

    private static void putAscii(byte[] into, int at, int width, String text) {
        byte[] t = (text == null ? "" : text).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(t, 0, into, at, Math.min(width, t.length));
    }
}
