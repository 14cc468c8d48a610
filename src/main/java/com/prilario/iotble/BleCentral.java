/*
 * bleLoadLib must run first: it wraps the UI callback in a relay, gets the adapter, creates the
 * protocol layer and registers the Bluetooth-state and bond receivers, and bleUnloadLib undoes all
 * of this. A connection runs connect and then the GATT callbacks. Link up starts service
 * discovery, onServicesReady picks the IoT 2 or BT121 service, the command read characteristic is
 * subscribed and then the data read one, and SERVICE_DISCOVERY_DONE reports the end of setup.
 * Incoming frames pass through onFrame, and outgoing ones go through queueWrite into the TxQueue
 * of the current link. closeLink resets all link state, and a drop the user did not ask for can
 * start a background scan that reconnects when the remembered name appears again.
 */
package com.prilario.iotble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The BLE central side of the library: scanning, bonding, the GATT link to one adapter, and the
 * transport between the protocol layer (IoTELDFuncs) and the adapter's characteristics.
 *
 * Commands go out one at a time through a TxQueue on the command characteristic. Each command
 * frame starts with its command id, and the queue waits for the indication BinaryCmds.map gives
 * for that id. Every frame the adapter indicates is handed to the protocol layer, and a response
 * (its first byte the command id | RSP_BIT) whose indication matches the command in flight ends
 * that command's wait.
 */
final class BleCentral {
    public final String LOGTAG = "IOTBLE";

    public enum AutoReconnectState {
        OFF,
        BACKGROUND_SCANNING,
    }

    /** Bit 0: log queue traffic; bit 1: log scan results. */
    int g_debug_mask = 0;

    /** The UI callback, wrapped so the library sees every result first. Null while unloaded. */
    IOT_CALLBACK mUiCallback;

    /** Named adapters seen while scanning, each once. */
    final List<BluetoothDevice> mBluetoothDeviceList = Collections.synchronizedList(new ArrayList<>());

    /** Name of the adapter last connected or being connected. */
    String mDeviceName;

    private final Context mParent;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Kept as a single instance, so stopLeScan receives the same callback that startLeScan
     * registered.
     */
    private final BluetoothAdapter.LeScanCallback mLeScanCallback = new ScanResultCallback();
    private final BroadcastReceiver mBluetoothStateReceiver = new BluetoothStateReceiver();
    private final BroadcastReceiver mBondStateReceiver = new BondStateReceiver();
    /**
     * Guards against registering the receivers twice and against unregistering receivers that were
     * never registered.
     */
    private boolean mReceiversRegistered;

    private IoTELDFuncs mFuncs;
    /**
     * connect replaces this with a new queue for each link, and closeLink stops its thread but
     * keeps the reference.
     */
    private TxQueue mTxQueue;
    private BluetoothGatt mGatt;
    private BluetoothDevice mDevice;
    private BluetoothDevice mBondingDevice;
    private IoTLibType mLibType;

    private BluetoothGattCharacteristic mCmdWriteChar;
    private BluetoothGattCharacteristic mCmdReadChar;
    private BluetoothGattCharacteristic mDataWriteChar;
    private BluetoothGattCharacteristic mDataReadChar;

    /**
     * Set from GATT and receiver callbacks and read by API callers on other threads, hence
     * volatile.
     */
    private volatile boolean mConnected;
    private volatile boolean mAdapterUnlocked;
    /**
     * True from bleAdapterUnlock until the relay sees any ADAPTER_UNLOCK result, a send failure,
     * or the link closing.
     */
    private volatile boolean mAdapterResponsePending;
    private boolean mScanning;
    private boolean mReconnectEnabled = true;
    /**
     * Set when the app asks to disconnect, so onLinkDown does not start the background reconnect.
     */
    private boolean mUserDisconnect;
    private AutoReconnectState mAutoReconnectState = AutoReconnectState.OFF;

    /**
     * The MTU the adapter reported. It stays 0 until set, and while it is 0 data frames are not
     * split.
     */
    private int mFwBleMtuSize;
    private boolean mFwLastTxDataPacket;

    BleCentral(Context context) {
        mParent = context;
    }

    // Library life cycle ==========================================================================

    Logger_Result bleLoadLib(IOT_CALLBACK callback) {
        // Every report made by this class passes through the relay, which watches for the unlock
        // result before the UI sees it.
        mUiCallback = new UiCallbackRelay(callback);
        BluetoothManager manager = (BluetoothManager) mParent.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = manager != null ? manager.getAdapter() : null;
        // Without an adapter nothing else is set up: no queue, no protocol layer, and no
        // receivers.
        if (mBluetoothAdapter == null) {
            return Logger_Result.LOGGER_RESULT_ERROR;
        }
        try {
            System.loadLibrary("iotble");
        } catch (UnsatisfiedLinkError e) {
            // the protocol layer is already linked (or provided by the host)
        }
        mTxQueue = new TxQueue(mUiCallback);
        mFuncs = new IoTELDFuncs(this);
        registerReceivers();
        return Logger_Result.LOGGER_RESULT_OK;
    }

    Logger_Result bleUnloadLib() {
        scanStop();
        setAutoReconnectState(AutoReconnectState.OFF);
        // closeLink runs at once instead of waiting for the callback. Because it nulls mGatt, a
        // later disconnect callback for this GATT only closes it again and reports nothing.
        if (mGatt != null) {
            mUserDisconnect = true;
            mGatt.disconnect();
            closeLink();
        }
        unregisterReceivers();
        if (mTxQueue != null) {
            mTxQueue.stopTxQueueThread();
        }
        if (mFuncs != null) {
            mFuncs.destroy();
            mFuncs = null;
        }
        // From here on report drops every result until bleLoadLib runs again.
        mUiCallback = null;
        return Logger_Result.LOGGER_RESULT_OK;
    }

    private void registerReceivers() {
        if (mReceiversRegistered) {
            return;
        }
        IntentFilter state = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        IntentFilter bond = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // The overload that takes a flag exists from API 33; older releases use the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= 33) {
            mParent.registerReceiver(mBluetoothStateReceiver, state, Context.RECEIVER_EXPORTED);
            mParent.registerReceiver(mBondStateReceiver, bond, Context.RECEIVER_EXPORTED);
        } else {
            mParent.registerReceiver(mBluetoothStateReceiver, state);
            mParent.registerReceiver(mBondStateReceiver, bond);
        }
        mReceiversRegistered = true;
    }

    private void unregisterReceivers() {
        if (!mReceiversRegistered) {
            return;
        }
        try {
            mParent.unregisterReceiver(mBluetoothStateReceiver);
            mParent.unregisterReceiver(mBondStateReceiver);
        } catch (IllegalArgumentException e) {
            // already gone
        }
        // The flag is cleared even if unregistering threw, so a later load registers again.
        mReceiversRegistered = false;
    }

    Bt_Manager_State bleGetBluetoothManagerState() {
        if (mBluetoothAdapter == null) {
            return Bt_Manager_State.BT_STATE_UNSUPPORTED;
        }
        return toManagerState(mBluetoothAdapter.getState());
    }

    /**
     * TURNING_ON and TURNING_OFF both map to RESETTING; any other value, such as ERROR, maps to
     * UNKNOWN.
     */
    private static Bt_Manager_State toManagerState(int state) {
        if (state == BluetoothAdapter.STATE_ON) {
            return Bt_Manager_State.BT_STATE_POWERED_ON;
        } else if (state == BluetoothAdapter.STATE_OFF) {
            return Bt_Manager_State.BT_STATE_POWERED_OFF;
        } else if (state == BluetoothAdapter.STATE_TURNING_ON || state == BluetoothAdapter.STATE_TURNING_OFF) {
            return Bt_Manager_State.BT_STATE_RESETTING;
        }
        return Bt_Manager_State.BT_STATE_UNKNOWN;
    }

    private void report(Indication indication, Logger_Result result, Object data) {
        // The callback is read once, so an unload running at the same time cannot null it between
        // the check and the call.
        IOT_CALLBACK callback = mUiCallback;
        if (callback != null) {
            callback.callback(indication, result, data);
        }
    }

    // Scanning ====================================================================================

    Logger_Result bleScanStart() {
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            return Logger_Result.LOGGER_RESULT_ERROR;
        }
        // A second start while a scan is running returns OK without restarting the scan.
        if (mScanning) {
            return Logger_Result.LOGGER_RESULT_OK;
        }
        // mScanning records whether the stack accepted the scan, so a refused start leaves it
        // false.
        mScanning = mBluetoothAdapter.startLeScan(mLeScanCallback);
        return mScanning ? Logger_Result.LOGGER_RESULT_OK : Logger_Result.LOGGER_RESULT_ERROR;
    }

    Logger_Result bleScanStop() {
        if (mBluetoothAdapter == null) {
            return Logger_Result.LOGGER_RESULT_ERROR;
        }
        scanStop();
        return Logger_Result.LOGGER_RESULT_OK;
    }

    void scanStop() {
        // mScanning is cleared even without an adapter, so afterwards scanning always counts as
        // stopped.
        if (mBluetoothAdapter != null && mScanning) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
        mScanning = false;
    }

    AutoReconnectState getAutoReconnectState() {
        return mAutoReconnectState;
    }

    void setAutoReconnectState(AutoReconnectState state) {
        mAutoReconnectState = state;
    }

    void bleReconnectEnable(boolean value) {
        mReconnectEnabled = value;
        // Disabling also cancels a background reconnect, but a scan already running keeps going
        // until it is stopped.
        if (!value) {
            setAutoReconnectState(AutoReconnectState.OFF);
        }
    }

    /**
     * A device by its advertised name: one seen in a scan, else a bonded one.
     */
    private BluetoothDevice findDevice(String name) {
        // A null name matches nothing. Scanned devices are searched before bonded ones, each by
        // exact advertised name.
        if (name == null) {
            return null;
        }
        // Iterating a synchronizedList needs its lock held, because the scan callback adds to it
        // concurrently.
        synchronized (mBluetoothDeviceList) {
            for (BluetoothDevice device : mBluetoothDeviceList) {
                if (name.equals(device.getName())) {
                    return device;
                }
            }
        }
        if (mBluetoothAdapter != null) {
            Set<BluetoothDevice> bonded = mBluetoothAdapter.getBondedDevices();
            if (bonded != null) {
                for (BluetoothDevice device : bonded) {
                    if (name.equals(device.getName())) {
                        return device;
                    }
                }
            }
        }
        return null;
    }

    // Bonding =====================================================================================

    Logger_Result bleBond(String name) {
        if (name == null) {
            return Logger_Result.LOGGER_RESULT_NULL_PTR;
        }
        BluetoothDevice device = findDevice(name);
        if (device == null) {
            return Logger_Result.LOGGER_RESULT_INVALID_PARAMETER;
        }
        // Recorded first so BondStateReceiver can match broadcasts by address; every outcome
        // except a pending BONDING clears it.
        mBondingDevice = device;
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            mBondingDevice = null;
            report(Indication.BLE_BOND_WITH_DEVICE, Logger_Result.LOGGER_RESULT_OK, Bond_State.BONDED);
            return Logger_Result.LOGGER_RESULT_OK;
        }
        // A false result means pairing could not be started; the error is both reported through
        // the callback and returned.
        if (!device.createBond()) {
            mBondingDevice = null;
            report(Indication.BLE_BOND_WITH_DEVICE, Logger_Result.LOGGER_RESULT_ERROR, Bond_State.NOT_BONDED);
            return Logger_Result.LOGGER_RESULT_ERROR;
        }
        // The stack may finish pairing at once; otherwise BondStateReceiver reports the outcome.
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            mBondingDevice = null;
            report(Indication.BLE_BOND_WITH_DEVICE, Logger_Result.LOGGER_RESULT_OK, Bond_State.BONDED);
        }
        return Logger_Result.LOGGER_RESULT_OK;
    }

    Logger_Result bleRemoveBond(String name) {
        if (name == null) {
            return Logger_Result.LOGGER_RESULT_NULL_PTR;
        }
        BluetoothDevice device = findDevice(name);
        if (device == null) {
            return Logger_Result.LOGGER_RESULT_INVALID_PARAMETER;
        }
        // A device that is not bonded counts as already removed.
        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
            return Logger_Result.LOGGER_RESULT_OK;
        }
        try {
            // removeBond is a hidden platform method, so it is called by reflection. A false or
            // non-Boolean result counts as failure.
            Object removed = device.getClass().getMethod("removeBond").invoke(device);
            return Boolean.TRUE.equals(removed) ? Logger_Result.LOGGER_RESULT_OK : Logger_Result.LOGGER_RESULT_ERROR;
        } catch (ReflectiveOperationException e) {
            return Logger_Result.LOGGER_RESULT_ERROR;
        }
    }

    boolean bleIsDeviceBonded(String name) {
        BluetoothDevice device = findDevice(name);
        return device != null && device.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    // Connection ==================================================================================

    Logger_Result bleConnect(String name) {
        if (name == null) {
            return Logger_Result.LOGGER_RESULT_NULL_PTR;
        }
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            return Logger_Result.LOGGER_RESULT_ERROR_CONNECT;
        }
        // Only one link exists at a time: the same name again returns OK, and any other name
        // returns BUSY until the current link is closed.
        if (mGatt != null) {
            return name.equals(mDeviceName) ? Logger_Result.LOGGER_RESULT_OK : Logger_Result.LOGGER_RESULT_BUSY;
        }
        // An explicit connect cancels any pending background reconnect.
        setAutoReconnectState(AutoReconnectState.OFF);
        return connect(name);
    }

    /**
     * Also called by the scan callback for background reconnects, which is why it skips
     * bleConnect's adapter and busy checks.
     */
    Logger_Result connect(String name) {
        BluetoothDevice device = findDevice(name);
        if (device == null) {
            return Logger_Result.LOGGER_RESULT_INVALID_PARAMETER;
        }
        scanStop();
        mDeviceName = name;
        mDevice = device;
        mUserDisconnect = false;
        // Each link gets a new TxQueue, which is bound to the GATT once connectGatt returns one.
        mTxQueue = new TxQueue(mUiCallback);
        // autoConnect false asks for a direct connection attempt over the LE transport.
        mGatt = device.connectGatt(mParent, false, new GattCallback(), BluetoothDevice.TRANSPORT_LE);
        // On failure the name stays recorded and the new queue stays unbound to any GATT.
        if (mGatt == null) {
            mDevice = null;
            return Logger_Result.LOGGER_RESULT_ERROR_CONNECT;
        }
        mTxQueue.setGatt(mGatt);
        return Logger_Result.LOGGER_RESULT_OK;
    }

    void bleDisconnect() {
        mUserDisconnect = true;
        setAutoReconnectState(AutoReconnectState.OFF);
        BluetoothGatt gatt = mGatt;
        // A connected link is closed in the disconnect callback, which reports BLE_DISCONNECT. A
        // link still connecting, or no link at all, is closed here and reported at once.
        if (gatt != null && mConnected) {
            // onConnectionStateChange reports BLE_DISCONNECT
            gatt.disconnect();
        } else {
            if (gatt != null) {
                gatt.disconnect();
                closeLink();
            }
            // Uses the last recorded name, which is null if nothing was ever connected.
            report(Indication.BLE_DISCONNECT, Logger_Result.LOGGER_RESULT_OK, mDeviceName);
        }
    }

    boolean bleIsConnected() {
        return mConnected;
    }

    String getConnectedAdapterName() {
        return mConnected ? mDeviceName : null;
    }

    boolean isAdapterUnlocked() {
        return mAdapterUnlocked;
    }

    void setAdapterUnlocked(boolean unlocked) {
        mAdapterUnlocked = unlocked;
    }

    boolean isAdapterResponsePending() {
        return mAdapterResponsePending;
    }

    /**
     * Drops everything tied to the link: the queue, the lock state and the protocol layer's state.
     */
    private void closeLink() {
        mConnected = false;
        mAdapterUnlocked = false;
        mAdapterResponsePending = false;
        if (mTxQueue != null) {
            mTxQueue.stopTxQueueThread();
        }
        if (mFuncs != null) {
            mFuncs.onDisconnected();
        }
        if (mGatt != null) {
            mGatt.close();
            mGatt = null;
        }
        mCmdWriteChar = null;
        mCmdReadChar = null;
        mDataWriteChar = null;
        mDataReadChar = null;
        // Clearing mLibType makes bleGetProductID report NOT_CONNECTED until the next discovery.
        mLibType = null;
        mFwBleMtuSize = 0;
        mFwLastTxDataPacket = false;
    }

    /**
     * Success maps to OK and the two security statuses to their own results; any other status maps
     * to ERROR_CONNECT.
     */
    private static Logger_Result gattStatusToResult(int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            return Logger_Result.LOGGER_RESULT_OK;
        } else if (status == BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION) {
            return Logger_Result.LOGGER_RESULT_AUTHENTICATION_ERROR;
        } else if (status == BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION) {
            return Logger_Result.LOGGER_RESULT_INSUFFICIENT_ENCRYPT;
        }
        return Logger_Result.LOGGER_RESULT_ERROR_CONNECT;
    }

    private void onLinkUp(BluetoothGatt gatt) {
        mConnected = true;
        // BLE_CONNECT is reported before discovery. If discovery cannot start, a failed
        // SERVICE_DISCOVERY_DONE is the only further signal.
        report(Indication.BLE_CONNECT, Logger_Result.LOGGER_RESULT_OK, mDeviceName);
        if (!gatt.discoverServices()) {
            report(Indication.SERVICE_DISCOVERY_DONE, Logger_Result.LOGGER_RESULT_ERROR, null);
        }
    }

    private void onLinkDown(BluetoothGatt gatt, int status) {
        // Callbacks from a GATT that is no longer current are only closed, and nothing is
        // reported.
        if (gatt != mGatt) {
            gatt.close();
            return;
        }
        boolean wasConnected = mConnected;
        closeLink();
        Logger_Result result = gattStatusToResult(status);
        // A drop before the link was up is reported as ERROR_CONNECT whatever the status; after
        // link up, the status decides the result.
        report(Indication.BLE_DISCONNECT, wasConnected ? result : Logger_Result.LOGGER_RESULT_ERROR_CONNECT, mDeviceName);
        // A link the user did not close is looked for again, if reconnecting is enabled.
        if (!mUserDisconnect && mReconnectEnabled && mDeviceName != null) {
            setAutoReconnectState(AutoReconnectState.BACKGROUND_SCANNING);
            // The scan callback connects again when it sees mDeviceName. If Bluetooth is off, the
            // scan start fails and its result is ignored.
            bleScanStart();
        }
    }

    private void onServicesReady(BluetoothGatt gatt, int status) {
        BluetoothGattService service = null;
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // The IoT 2 service is preferred and BT121 is the fallback; mLibType records which one
            // was found.
            service = gatt.getService(IoTServices.Service.UUID_IOT_2_SERVICE);
            mLibType = IoTLibType.IOT2;
            if (service == null) {
                service = gatt.getService(IoTServices.Service.UUID_BT121_SERVICE);
                mLibType = IoTLibType.IOT1;
            }
        }
        if (service == null) {
            // A failed discovery, or neither service being present, leaves mLibType null.
            mLibType = null;
            report(Indication.SERVICE_DISCOVERY_DONE, Logger_Result.LOGGER_RESULT_ERROR, null);
            return;
        }
        mCmdWriteChar = service.getCharacteristic(IoTServices.Characteristic.UUID_CMD_WRITE);
        mCmdReadChar = service.getCharacteristic(IoTServices.Characteristic.UUID_CMD_READ);
        mDataWriteChar = service.getCharacteristic(IoTServices.Characteristic.UUID_DATA_WRITE);
        mDataReadChar = service.getCharacteristic(IoTServices.Characteristic.UUID_DATA_READ);
        // Only the command characteristics are required. Without the data ones, data frames use
        // the command write characteristic and only the command channel is subscribed.
        if (mCmdWriteChar == null || mCmdReadChar == null) {
            report(Indication.SERVICE_DISCOVERY_DONE, Logger_Result.LOGGER_RESULT_ERROR, null);
            return;
        }
        // One descriptor write at a time: the command channel first, then the data channel.
        if (!subscribe(gatt, mCmdReadChar)) {
            report(Indication.SERVICE_DISCOVERY_DONE, Logger_Result.LOGGER_RESULT_ERROR, null);
        }
    }

    private boolean subscribe(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (!gatt.setCharacteristicNotification(characteristic, true)) {
            return false;
        }
        BluetoothGattDescriptor ccc = characteristic.getDescriptor(IoTServices.Descriptor.CHAR_CLIENT_CONFIG);
        if (ccc == null) {
            return false;
        }
        // Indications are enabled when the characteristic supports them, notifications otherwise.
        // A missing client configuration descriptor fails the subscription.
        boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
        ccc.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // The result of this write arrives in onDescriptorWrite, which takes the next setup step.
        return gatt.writeDescriptor(ccc);
    }

    private void onSubscribed(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            report(Indication.SERVICE_DISCOVERY_DONE, Logger_Result.LOGGER_RESULT_ERROR, null);
            return;
        }
        BluetoothGattCharacteristic done = descriptor.getCharacteristic();
        // After the command channel, the data channel is subscribed if it exists; any other
        // completed write ends setup with OK.
        if (done == mCmdReadChar && mDataReadChar != null) {
            if (!subscribe(gatt, mDataReadChar)) {
                report(Indication.SERVICE_DISCOVERY_DONE, Logger_Result.LOGGER_RESULT_ERROR, null);
            }
        } else {
            report(Indication.SERVICE_DISCOVERY_DONE, Logger_Result.LOGGER_RESULT_OK, null);
        }
    }

    /**
     * Hands an indicated frame to the protocol layer, then ends the wait of the command in flight
     * if the frame is its response.
     */
    private void onFrame(byte[] value) {
        if (value == null || value.length == 0 || mFuncs == null) {
            return;
        }
        // Every frame goes to the protocol layer first, responses included, before any waiting
        // command is released.
        mFuncs.messageDataHandler(value, value.length);

        TxQueue queue = mTxQueue;
        TxQueue.TxQueueItem current = queue != null ? queue.getCurrentTxQueueItem() : null;
        // Only a response (RSP_BIT set, top bit clear) can end a wait, and only while a command is
        // in flight.
        if (current == null || (value[0] & BinaryCmds.RSP_BIT) == 0 || (value[0] & 0x80) != 0) {
            return;
        }
        // Clearing RSP_BIT gives back the command id. The wait ends only if that id's indication
        // matches the one the in-flight item awaits.
        Indication answered = BinaryCmds.map.get((byte) (value[0] & ~BinaryCmds.RSP_BIT));
        if (answered != null && answered == current.indication) {
            // The notify happens under the item's monitor, which wakes any thread waiting on this
            // item.
            synchronized (current) {
                current.answered = true;
                current.notifyAll();
            }
        }
    }

    // Sending =====================================================================================

    /**
     * Queues one command frame for the command characteristic. The frame's first byte is the
     * command id, which names the indication awaited.
     */
    boolean SendCmdMessage(byte[] data, int length) {
        return queueWrite(mCmdWriteChar, data, length, TxQueue.TxQueueItemType.WriteCharacteristic);
    }

    /**
     * Queues one data frame (firmware blocks) for the data characteristic, split to the MTU the
     * adapter reported, if it reported one.
     */
    boolean SendDataMessage(byte[] data, int length) {
        // Falls back to the command write characteristic when the adapter has no data write
        // characteristic.
        BluetoothGattCharacteristic characteristic = mDataWriteChar != null ? mDataWriteChar : mCmdWriteChar;
        // Chunks are the MTU minus the 3-byte ATT header. Example: MTU 23 gives 20-byte chunks, so
        // a 50-byte frame goes as 20, 20 and 10. With no MTU above 3, the whole frame is one
        // chunk.
        int chunk = mFwBleMtuSize > 3 ? mFwBleMtuSize - 3 : length;
        boolean queued = true;
        // Stops at the first chunk that cannot be queued, and chunks already queued stay queued. A
        // zero length queues nothing and returns true.
        for (int from = 0; from < length && queued; from += chunk) {
            int to = Math.min(length, from + chunk);
            queued = queueWrite(characteristic, Arrays.copyOfRange(data, from, to), to - from,
                    TxQueue.TxQueueItemType.WriteWithoutResponseCharacteristic);
        }
        return queued;
    }

    private boolean queueWrite(BluetoothGattCharacteristic characteristic, byte[] data, int length,
                               TxQueue.TxQueueItemType type) {
        TxQueue queue = mTxQueue;
        // Returns false when not connected, when there is no characteristic or queue, or when the
        // input is empty; nothing is queued then.
        if (!mConnected || characteristic == null || queue == null || data == null || length <= 0) {
            return false;
        }
        // TxQueueItem is an inner class, so it is created through the queue it will join.
        TxQueue.TxQueueItem item = queue.new TxQueueItem();
        item.type = type;
        // The frame is copied so the caller can reuse its buffer. A length larger than the array
        // is clamped to the array's size.
        item.dataToWrite = Arrays.copyOf(data, Math.min(length, data.length));
        item.characteristic = characteristic;
        // The first byte is looked up as a command id, and a byte with no entry gives UNDEFINED.
        Indication indication = BinaryCmds.map.get(item.dataToWrite[0]);
        item.indication = indication != null ? indication : Indication.UNDEFINED;
        item.log = (g_debug_mask & 0x1) != 0;
        // true only means queued; the queue decides when the write happens.
        queue.addToTxQueue(item);
        return true;
    }

    TxQueue.TxQueueItem getCurrentTxQueueItem() {
        TxQueue queue = mTxQueue;
        return queue != null ? queue.getCurrentTxQueueItem() : null;
    }

    TxQueue getCurrentTxQueue() {
        return mTxQueue;
    }

    void setFwBleMtuSize(int size) {
        mFwBleMtuSize = size;
    }

    /**
     * Cleared again when a unified download starts and when the link closes.
     */
    void setFwLastTxDataPacket() {
        mFwLastTxDataPacket = true;
    }

    // Adapter requests ============================================================================

    /**
     * Starts the seed/key exchange. The protocol layer answers the seed with the key, and the
     * adapter's verdict comes back as ADAPTER_UNLOCK; only an OK verdict unlocks.
     */
    void bleAdapterUnlock() {
        // Set before sending, so a fast response that the relay sees cannot be overwritten
        // afterwards. Cleared again if the send fails.
        mAdapterResponsePending = true;
        if (!SendCmdMessage(new byte[]{BinaryCmds.CMD_GET_SEED_FOR_APP}, 1)) {
            mAdapterResponsePending = false;
            report(Indication.ADAPTER_UNLOCK, Logger_Result.LOGGER_RESULT_CHAR_WRITE_ERROR, null);
        }
    }

    void bleFirmwareUnlock() {
        // Unlike the adapter unlock, this exchange keeps no pending flag.
        if (!SendCmdMessage(new byte[]{BinaryCmds.CMD_GET_SEED_FOR_FW}, 1)) {
            report(Indication.FW_UNLOCK, Logger_Result.LOGGER_RESULT_CHAR_WRITE_ERROR, null);
        }
    }

    /**
     * The product id is the adapter family found at service discovery.
     */
    void bleGetProductID() {
        IoTLibType type = mLibType;
        if (type == null) {
            report(Indication.PRODUCT_ID, Logger_Result.LOGGER_RESULT_NOT_CONNECTED, null);
        } else {
            report(Indication.PRODUCT_ID, Logger_Result.LOGGER_RESULT_OK, type.getNumVal());
        }
    }

    /**
     * These delegate to the protocol layer, which bleLoadLib creates and bleUnloadLib clears.
     */
    void bleGetVehicleIdentification() { mFuncs.getVehicleIdentification(); }

    void bleGetLogRecordFirstIndex() { mFuncs.getLogRecordFirstIndex(); }

    void bleGetLogRecordLastIndex() { mFuncs.getLogRecordLastIndex(); }

    void bleGetLogRecord(int index) { mFuncs.getLogRecord(index); }

    void bleLogRecordSetFormat(byte format) { mFuncs.setLogRecordFormat(format); }

    void bleLogRecordSetVersion(byte version) { mFuncs.setLogRecordVersion(version); }

    void bleLogRecordSetInterval(short interval) { mFuncs.SetLogRecordInterval(interval); }

    void bleDctSetFormat(byte format) { mFuncs.SetDCTFormat(format); }

    void getMacAddress() { mFuncs.getMacAddress(); }

    void getVehicleAttachMethod() { mFuncs.getVehicleAttachMethod(); }

    void getCustomName() { mFuncs.getCustomName(); }

    void setCustomName(String name) { mFuncs.setCustomName(name); }

    void bleStoreFirmwareFileBuffer(boolean finalBuffer, byte[] buffer, int length) {
        mFuncs.storeFirmwareFileBuffer(finalBuffer, buffer, length);
    }

    void bleGetFirmwareVersions() { mFuncs.getFirmwareVersions(); }

    void bleDownloadFirmwareUnified() {
        // Cleared before a new download, so the last-packet flag from an earlier download does not
        // carry over.
        mFwLastTxDataPacket = false;
        mFuncs.downloadFirmwareUnified();
    }

    void bleResetAdapter() { mFuncs.executeResetAdapter(); }

    void bleActiveProtocols() { mFuncs.activeProtocols(); }

    void bleClearParameterList() { mFuncs.clearParameterList(); }

    void bleAddParameter(Param_Protocol protocol, int id, Param_Type type) {
        // Enum arguments reach the protocol layer as their numeric values.
        mFuncs.addParameter(protocol.getNumVal(), id, type.getNumVal());
    }

    void bleSaveParameterList(String name, int version) { mFuncs.saveParameterList(name, version); }

    void bleRequestParmListNameAndVersion() { mFuncs.requestParmListNameAndVersion(); }

    void bleVerifySnapshotData() { mFuncs.verifySnapshotData(); }

    void bleRequestSnapshot() { mFuncs.requestSnapshot(); }

    /**
     * The request travels as (id, protocol, type, source address).
     */
    void bleSendParameterRequest(Param_Protocol protocol, int id, Param_Type type, int sa) {
        mFuncs.sendParameterRequest(id, protocol.getNumVal(), type.getNumVal(), sa);
    }

    void bleRequestFaults() { mFuncs.requestFaults(); }

    void bleOdometerUpdateRate(byte rate) { mFuncs.odometerUpdateRate(rate); }

    void bleSetOdometerOffset(int offset) { mFuncs.setOdometerOffset(offset); }

    void bleHardDrivingThreshold(byte value) { mFuncs.hardDrivingThreshold(value); }

    void bleGetVehicleMotionState() { mFuncs.getVehicleMotionState(); }

    void bleSetProdTestMode() { mFuncs.setProdTestMode(); }

    // Callbacks ===================================================================================

    /**
     * Scan callback that reports named devices advertising either IoT service UUID, and may end a
     * background reconnect scan.
     */
    private final class ScanResultCallback implements BluetoothAdapter.LeScanCallback {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            String name = device.getName();
            // Devices without a name are dropped before any parsing.
            if (name == null) {
                return;
            }

            if ((g_debug_mask & 0x2) == 2) {
                BleAdRecord.printAdRecords("IOTBLE", scanRecord);
            }

            // Each advertising record is checked, but only complete 128-bit UUID lists that name
            // one of the two IoT services count.
            java.util.List<BleAdRecord> adRecords = BleAdRecord.parseAdRecords(scanRecord);
            Adapter_Rssi rssi_device;

            for (BleAdRecord record : adRecords) {
                // Type 7 is the BLE advertising type for a complete list of 128-bit service UUIDs.
                if (record.getType() == 7) {
                    String guid = Utils.getGuidFromByteArray(record.getData(), true);
                    if (!guid.equals(IoTServices.Service.UUID_BT121_SERVICE.toString()) && !guid.equals(IoTServices.Service.UUID_IOT_2_SERVICE.toString())) {
                        continue;
                    } else {
                        // Each device is kept in the list only once.
                        if (!mBluetoothDeviceList.contains(device)) {
                            mBluetoothDeviceList.add(device);
                        }
                        if ((g_debug_mask & 0x2) == 2) {
                            String.format("Found %s at RSSI %d", device.getName(), rssi);
                        }
                        rssi_device = new Adapter_Rssi(device.getName(), rssi);

                        // The callback is read once, so an unload running at the same time cannot
                        // null it between the check and the call.
                        IOT_CALLBACK uiCallback = mUiCallback;
                        if (uiCallback != null) {
                            uiCallback.callback(Indication.DISCOVER_ADAPTER_RSSI, Logger_Result.LOGGER_RESULT_OK, rssi_device);
                        }

                        // When background scanning finds the remembered name, the state is set OFF
                        // before stopping, so a later callback does not connect again.
                        if ((getAutoReconnectState() == BleCentral.AutoReconnectState.BACKGROUND_SCANNING) && device.getName().equals(mDeviceName)) {
                            if ((g_debug_mask & 0x2) == 2) {
                                String.format("found %s", device.getName());
                            }
                            setAutoReconnectState(BleCentral.AutoReconnectState.OFF);
                            scanStop();
                            // connect is called directly rather than bleConnect, so the
                            // auto-reconnect state stays OFF as just set.
                            connect(mDeviceName);
                        }
                        // Stops after the first matching record, so each scan result is reported at
                        // most once.
                        return;
                    }
                }
            }


        }
    }

    /**
     * Sees every result before the UI does: an ADAPTER_UNLOCK result, whatever it is, ends the
     * pending unlock exchange.
     */
    private final class UiCallbackRelay implements IOT_CALLBACK {
        private final IOT_CALLBACK target;

        UiCallbackRelay(IOT_CALLBACK target) {
            this.target = target;
        }

        @Override
        public void callback(Indication command, Logger_Result result, Object data) {
            // The flag is cleared before forwarding, so the UI callback already sees no response
            // pending.
            if (command == Indication.ADAPTER_UNLOCK) {
                mAdapterResponsePending = false;
            }
            target.callback(command, result, data);
        }
    }

    private final class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Success with a connected state brings up the current GATT only. Any non-success
            // status, even with a connected state, is handled as a drop.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                if (gatt == mGatt) {
                    onLinkUp(gatt);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED
                    || status != BluetoothGatt.GATT_SUCCESS) {
                onLinkDown(gatt, status);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            onServicesReady(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            onSubscribed(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Both overloads are overridden and both end in onFrame, so frames arrive whichever
            // form the platform calls.
            onFrame(characteristic.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            onFrame(value);
        }
    }

    private final class BluetoothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            // Bluetooth going off closes the link here. A link that was still connecting is closed
            // without reporting BLE_DISCONNECT.
            if (state == BluetoothAdapter.STATE_OFF && mGatt != null) {
                boolean wasConnected = mConnected;
                closeLink();
                if (wasConnected) {
                    report(Indication.BLE_DISCONNECT, Logger_Result.LOGGER_RESULT_NOT_CONNECTED, mDeviceName);
                }
            }
            if (state == BluetoothAdapter.STATE_OFF) {
                // A set mScanning would make bleScanStart return OK without starting, so it is
                // cleared to let a later start begin a new scan.
                mScanning = false;
            }
            // Every state change is reported, including the transitional ones, mapped through
            // toManagerState.
            report(Indication.BT_MANAGER_STATE, Logger_Result.LOGGER_RESULT_OK, toManagerState(state));
        }
    }

    private final class BondStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            BluetoothDevice bonding = mBondingDevice;
            // Only broadcasts for the device bleBond is pairing are handled, matched by address.
            // Others, and any broadcast while nothing is pairing, are ignored.
            if (device == null || bonding == null || !device.getAddress().equals(bonding.getAddress())) {
                return;
            }
            int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            if (state == BluetoothDevice.BOND_BONDED) {
                mBondingDevice = null;
                report(Indication.BLE_BOND_WITH_DEVICE, Logger_Result.LOGGER_RESULT_OK, Bond_State.BONDED);
            } else if (state == BluetoothDevice.BOND_BONDING) {
                report(Indication.BLE_BOND_WITH_DEVICE, Logger_Result.LOGGER_RESULT_OK, Bond_State.BONDING);
            } else {
                mBondingDevice = null;
                report(Indication.BLE_BOND_WITH_DEVICE, Logger_Result.LOGGER_RESULT_ERROR, Bond_State.NOT_BONDED);
            }
        }
    }
}
