package com.prilario.iotble;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Facade over one BleCentral. All state is static, so every instance shares one loaded library and
 * one connection, and loadLib must succeed before any other call does anything.
 */
public class IoTBleAPI {
    public static final String LOGTAG = "IOTBLE";

    /**
     * Created lazily by getInstance and cleared by unloadLib, so the next getInstance after an
     * unload returns a new object.
     */
    private static IoTBleAPI instance = null;
    private static BleCentral bleCentral = null;
    private static Context mParent = null;

    /**
     * Reported unchanged by getLibVersion.
     */
    private static int g_libVersion = 9793;

    protected IoTBleAPI() {}

    /**
     * Returns a single instance of the BLE API
     */
    public static IoTBleAPI getInstance() {
        // The same object is returned until unloadLib sets instance back to null.
        if (instance == null)
            instance = new IoTBleAPI();
        return instance;
    }

    /**
     * Shared precondition for device requests. It reports UNINITIALIZED before checking the link,
     * so a library that is not loaded never yields ERROR_CONNECT.
     */
    private Logger_Result validatePeripheral() {
        Logger_Result rc = Logger_Result.LOGGER_RESULT_OK;
        if (mParent == null || bleCentral == null) {
            rc = Logger_Result.LOGGER_RESULT_UNINITIALIZED;
        } else if (!bleCentral.bleIsConnected()) {
            rc = Logger_Result.LOGGER_RESULT_ERROR_CONNECT;
        }
        return rc;
    }

    /**
     * Null arguments are rejected before any state changes. mParent is set before bleLoadLib runs,
     * so even if that call fails, a second loadLib returns ERROR until unloadLib is called.
     */
    public Logger_Result loadLib(Context context, IOT_CALLBACK Callback) {
        if (context == null || Callback == null) {
            return Logger_Result.LOGGER_RESULT_NULL_PTR;
        }
        if (mParent != null) {
            return Logger_Result.LOGGER_RESULT_ERROR;
        }
        mParent = context;
        bleCentral = new BleCentral(mParent);
        return bleCentral.bleLoadLib(Callback);
    }

    /**
     * bleCentral is left assigned. With mParent null, validatePeripheral and the other load checks
     * still report UNINITIALIZED.
     */
    public Logger_Result unloadLib() {
        Logger_Result rc = Logger_Result.LOGGER_RESULT_OK;

        if (mParent == null) {
            rc = Logger_Result.LOGGER_RESULT_ERROR;
        } else {
            IoTBleAPI.instance = null;
            mParent = null;
            rc = bleCentral.bleUnloadLib();
        }
        return rc;
    }

    /**
     * Used to get IotLibrary version
     *
     * @param version receives the library version in its first element
     * @return '0' if successful else returns error code.
     * */
    public Logger_Result getLibVersion(int [] version) {
        // A non-null array of length zero throws ArrayIndexOutOfBoundsException at the next line
        // rather than returning an error code.
        if (version == null) {
            return Logger_Result.LOGGER_RESULT_NULL_PTR;
        }
        version[0] = g_libVersion;
        return Logger_Result.LOGGER_RESULT_OK;
    }


    /**
     * Used to request the vehicle attached to the IoT device unique vehicle identification.
     *
     * @return 0 if successful else error code.
     * */
    public Logger_Result identifyVehicle() {
        // Nearly every device request follows this pattern: loaded, then connected, then unlocked.
        // OK only means the request was issued, because the BleCentral call returns nothing here.
        Logger_Result rc = validatePeripheral();

        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked()) {
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            }
            else {
                bleCentral.bleGetVehicleIdentification();
            }
        }
        return rc;
    }

    /**
     * This method is used to get the index of oldest log record stored in IoT device logger
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result logRecordGetFirstIndex() {
        Logger_Result rc = validatePeripheral();
        
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleGetLogRecordFirstIndex();
        }

        return rc;
    }

    /**
     *
     * This method is used to get the index of the latest i.e., the most recently
     * recorded log record stored in IoT device logger
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result logRecordGetLastIndex() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleGetLogRecordLastIndex();
        }

        return rc;

    }

    /**
     *
     * This method is used to trigger the library to fetch a single log record from the IoT device
     * logger.
     *
     * @param index - The index to be fetched
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result logRecordGetRecord(int index) {
        Logger_Result rc = validatePeripheral();

        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleGetLogRecord(index);
        }
        return rc;
    }


    /**
     * This method is used to select the Data Record Format that the LOG RECORD commands respond with
     *
     * @param std_format Data Record Format
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result logRecordSetFormat(byte std_format) {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleLogRecordSetFormat(std_format);
        }
        return rc;

    }


    /**
     * This method is used to select the Data Record Format version that the LOG RECORD commands respond with
     *
     * @param version Data Record Format version
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result logRecordSetVersion(byte version) {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleLogRecordSetVersion(version);
        }
        return rc;
    }


    /**
     * This method is used to set the logging interval of IoT device in internal memory.
     *
     * @param interval_ms Logging interval in milliseconds
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result logRecordSetInterval(short interval_ms) {
        // short is signed, so interval_ms cannot exceed 32767.
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleLogRecordSetInterval(interval_ms);
        }
        return rc;
    }

    /**
     *
     * This method is used to set format Data Format that the DATA COLLECTION TABLE GET TABLE 
     * DESCRIPTOR LIST responds with
     *
     * @param std_format Data Collection Descriptor List format
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result DctSetFormat(byte std_format) {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleDctSetFormat(std_format);
        }
        return rc;
    }


    /**
     * This method is used to connect with a scanned IoT bluetooth device
     *
     * @param address scanned device address
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result bleConnect(String address) {
        // Needs only a loaded library, not an existing connection, unlike most methods here.
        Logger_Result rc = Logger_Result.LOGGER_RESULT_UNINITIALIZED;
        if (mParent != null && bleCentral != null) {
            rc = bleCentral.bleConnect(address);
        }
        return rc;
    }

    /**
     * This method is used to disconnect from the connected IoT bluetooth device
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result bleDisconnect() {
        Logger_Result rc = validatePeripheral();
        // ERROR_CONNECT is also accepted, so disconnecting while not connected still calls
        // bleDisconnect and reports OK. UNINITIALIZED is still returned as is.
        if (rc == Logger_Result.LOGGER_RESULT_OK || rc == Logger_Result.LOGGER_RESULT_ERROR_CONNECT) {
            bleCentral.bleDisconnect();
            rc = Logger_Result.LOGGER_RESULT_OK;
        }
        return rc;
    }

    /**
     * This method is used to bond with a scanned IoT bluetooth device
     *
     * @param address scanned device address
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result bleBond(String address) {
        Logger_Result rc = Logger_Result.LOGGER_RESULT_UNINITIALIZED;
        if (mParent != null && bleCentral != null) {
            rc = bleCentral.bleBond(address);
        }
        return rc;
    }

    /**
     * This method is used to remove the bond with a scanned IoT bluetooth device
     *
     * @param address scanned device address
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result bleUnbond(String address) {
        Logger_Result rc = Logger_Result.LOGGER_RESULT_UNINITIALIZED;
        if (mParent != null && bleCentral != null) {
            rc = bleCentral.bleRemoveBond(address);
        }
        return rc;
    }

    /**
     * Returns false both when the library is not loaded and when the device is not bonded, so the
     * two cases cannot be told apart.
     */
    public boolean bleIsDeviceBonded(String address) {
        boolean is_bonded = false;
        if (mParent != null && bleCentral != null) {
            is_bonded = bleCentral.bleIsDeviceBonded(address);
        }
        return is_bonded;
    }

    /**
     * This method is used to get the name of current connected device
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result getConnectedAdapterName(StringBuilder sb) {
        Logger_Result rc = Logger_Result.LOGGER_RESULT_OK;

        // A null builder gives INVALID_PARAMETER rather than NULL_PTR. The name is appended, so
        // existing contents of sb are kept.
        if (sb == null) {
            return Logger_Result.LOGGER_RESULT_INVALID_PARAMETER;
        }

        if (mParent == null || bleCentral == null) {
            rc = Logger_Result.LOGGER_RESULT_UNINITIALIZED;
        } else {
            String device = bleCentral.getConnectedAdapterName();
            if (device != null) {
                sb.append(device);
            } else {
                // A null name from BleCentral is taken to mean no adapter is connected.
                rc = Logger_Result.LOGGER_RESULT_NOT_CONNECTED;
            }
        }
        return rc;
    }


    /**
     *
     * This method is used to get MAC Address of connected iot device
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result bleGetMacAddress() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.getMacAddress();
        }
        return rc;
    }


    /**
     * This method is used to get vehicle attach status of connected device
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result getVehicleAttachMethod() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.getVehicleAttachMethod();
        }

        return rc;
    }

    /**
     * This method is used to get the custom(user) name of connected device
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result bleGetCustomName() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.getCustomName();
        }
        return rc;
    }

    /**
     * This method is used to set the custom(user) name of connected device
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result bleSetCustomName(String name) {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.setCustomName(name);
        }
        return rc;
    }


    /**
     * This method is used to control the auto-reconnect setting of disconnect event.
     *
     * @param value true or false
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result bleReconnectEnable(boolean value) {
        Logger_Result rc = Logger_Result.LOGGER_RESULT_OK;
        // Needs only a loaded library, so the setting can be made before connecting.
        if (mParent == null || bleCentral == null) {
            rc = Logger_Result.LOGGER_RESULT_UNINITIALIZED;
        } else {
            bleCentral.bleReconnectEnable(value);
        }
        return rc;
    }


    /**
     * This method is used to start looking for IoT bluetooth devices around.
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result bleScanStart() {
        Logger_Result rc = Logger_Result.LOGGER_RESULT_UNINITIALIZED;
        if (mParent != null && bleCentral != null) {
            rc = bleCentral.bleScanStart();
        }
        return rc;
    }


    /**
     * This method is used stop the scanning of IoT bluetooth devices around.
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result bleScanStop() {
        Logger_Result rc = Logger_Result.LOGGER_RESULT_UNINITIALIZED;
        if (mParent != null && bleCentral != null) {
            rc = bleCentral.bleScanStop();
        }
        return rc;
    }

    /**
     *
     * This method is used to get firmware versions of currently connected IoT device
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result firmwareVersions() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked()) {
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            } else {

                // Default asset. It is replaced below when the adapter name starts with "PC".
                String file_name = "iot2.bin";

                // Get an handle to assets folder for firmware files
                AssetManager am = mParent.getAssets();
                InputStream  inputStream = null;
                byte[]       fileBuffer  = null;
                try {

                    String device = bleCentral.getConnectedAdapterName();
                    // regionMatches is case-sensitive and returns false for names shorter than two
                    // characters, so those adapters get iot2.bin. setDataPath picks the file the
                    // same way, and the two must stay in step.
                    if ((device != null) && device.regionMatches(0, "PC", 0, 2)) {
                        file_name = "eld2.bin";
                    }

                    // Throws IOException if the asset is absent. The catch block then leaves
                    // fileBuffer null.
                    inputStream = am.open(file_name);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();

                    byte[] buffer = new byte[8192];
                    int bytesRead = 0;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        bos.write(buffer, 0, bytesRead);
                    }
                    fileBuffer = bos.toByteArray();
                } catch (IOException exc) {
                    fileBuffer = null;
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException exc) {
                            exc.printStackTrace();
                        }
                    }
                }

                if (fileBuffer == null) {
                    // A failed read is passed on as "no file" instead of an error code. The
                    // version request below is still sent, and rc stays OK.
                    bleCentral.bleStoreFirmwareFileBuffer(false, null, 0);
                } else {
                    // Copy the firmware buffer and hand it to the device interface
                    byte[] copy = fileBuffer.clone();
                    bleCentral.bleStoreFirmwareFileBuffer(true, copy, copy.length);
                }

                // Issued after the buffer is stored, so BleCentral already holds the file, or
                // knows it has none, when the version request goes out.
                bleCentral.bleGetFirmwareVersions();
            }

        }
        return rc;
    }

    /**
     *
     * This method is used to upgrade firmware of currently connected IoT device
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result firmwareUnifiedDownload() {
        // Uses whatever firmware buffer firmwareVersions or setDataPath stored last. No file is
        // read here.
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleDownloadFirmwareUnified();

        }
        return rc;
    }

    /**
     *
     * This method is used to load the firmware of currently connected IoT device from a directory path
     *
     * @param path Directory path
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result setDataPath(String path) {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked()) {
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            } else {
                // Only checked after the connection and unlock checks, so a null path on a locked
                // adapter reports ADAPTER_LOCKED.
                if (path == null) {
                    rc = Logger_Result.LOGGER_RESULT_INVALID_PARAMETER;
                } else {

                    String file_name = "iot2.bin";
                    String device = bleCentral.getConnectedAdapterName();
                    if ((device != null) && device.regionMatches(0, "PC", 0, 2)) {
                        file_name = "eld2.bin";
                    }

                    // Example: path "/data/fw" with an adapter named "PC..." gives "/data/fw" +
                    // separator + "eld2.bin".
                    String fileName = path + File.separator + file_name;
                    File file = new File(fileName);
                    // The file must exist and must not be a directory. Otherwise the result is
                    // INVALID_PARAMETER and nothing is stored.
                    if (!(file.exists() && !file.isDirectory())) {
                        rc = Logger_Result.LOGGER_RESULT_INVALID_PARAMETER;
                    } else {

                        byte[] fileBuffer = null;
                        InputStream inputStream = null;
                        try {
                            inputStream = new FileInputStream(fileName);
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();

                            byte[] buffer = new byte[8192];
                            int bytesRead = 0;
                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                bos.write(buffer, 0, bytesRead);
                            }
                            fileBuffer = bos.toByteArray();
                            inputStream.close();
                        } catch (IOException exc) {
                            exc.printStackTrace();

                            // Returns before storing anything, so a buffer stored earlier stays in
                            // BleCentral.
                            return Logger_Result.LOGGER_RESULT_ERROR;
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException exc) {
                                    exc.printStackTrace();
                                }
                            }
                        }

                        // Copy the firmware buffer and hand it to the device interface
                        byte[] copy = fileBuffer.clone();
                        // Stores the file only. Unlike firmwareVersions, no version request is
                        // sent.
                        bleCentral.bleStoreFirmwareFileBuffer(true, copy, copy.length);
                    }
                }
            }
        }


        return rc;
    }

    /**
     *
     * This method is used to get product id currently connected IoT device
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result getProductID() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleGetProductID();
        }
        return rc;
    }


    /**
     * This method is used to reset the currently connected IoT bluetooth device.
     *
     * @return '0' if successful, otherwise error code is returned
     * */
    public Logger_Result resetAdapter() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleResetAdapter();
        }
        return rc;
    }

    /**
     * This method is used to provide current Bluetooth antenna status.
     * 
     * returns
     *      BT_STATE_ON      - Bluetooth antenna enabled
     *      BT_STATE_OFF     - Bluetooth antenna disabled
     *      BT_STATE_UNKNOWN - library not loaded
     *      
     * @return Bt_state
     */
    public Bt_Manager_State getBluetoothManagerState() {
        // Only bleCentral is checked, not mParent, so this answers as soon as any loadLib has
        // created a BleCentral.
        Bt_Manager_State btState = Bt_Manager_State.BT_STATE_UNKNOWN;

        if (bleCentral != null) {
            btState = bleCentral.bleGetBluetoothManagerState();
        }
        return btState;
    }
    /**
     * This method is used instruct the connected IoT device to activate and start receiving
     * parameter messages.
     *
     */
    public Logger_Result activeProtocols() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleActiveProtocols();
        }
        return rc;
    }

    /**
     * This method is used to clear the current list of parameters to pass to datalink.
     */
    public Logger_Result clearParameters() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleClearParameterList();
        }
        return rc;
    }

    /**
     * This method is used to add an additional parameter to pass to datalink.
     */
    public Logger_Result addParameter(Param_Protocol protocol, int id, Param_Type type) {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleAddParameter(protocol, id, type);
        }
        return rc;
    }

    /**
     * This method is used to request IoT device to start receiving the listed parameters
     * to pass to datalink
     *
     * @param listName the name of the generate parameter list. listName length cannot be zero.
     * @param version  - parameter list version
     */
    public Logger_Result saveParameters(String listName, int version) {
        // The list-name check runs before validatePeripheral, so an empty name reports
        // INVALID_LIST_NAME even when the library is not loaded or not connected.
        Logger_Result rc = Logger_Result.LOGGER_RESULT_INVALID_LIST_NAME;

        // listName must not be null: length() is called before any other check.
        if (listName.length() == 0) {
            return rc;
        }

        rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                return Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;

            bleCentral.bleSaveParameterList(listName, version);
        }

        return rc;
    }

    /**
     * This method is used to get the active parameter name and version currently being transmitted by the
     * IoT device
     */
    public Logger_Result getParamListNameAndVersion() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleRequestParmListNameAndVersion();
        }

        return rc;
    }


    /**
     * This method is used to request the IoT device to fetch the current
     * vehicle data snapshot as a Verify message
     */
    public Logger_Result verifySnapshot() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleVerifySnapshotData();
        }

        return rc;
    }

    /**
     * This method is used to request the IoT device to fetch the current vehicle data snapshot
     */
    public Logger_Result getCurrentSnapshot() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleRequestSnapshot();
        }

        return rc;
    }


    /**
     * This method is used to request a one-time parameter data from the IoT device
     *
     * @param id       - parameter id
     * @param protocol - parameter protocol
     * @param type     - parameter type
     * @param sa       - parameter source address
     */
    public Logger_Result requestParam(Param_Protocol protocol, int id, Param_Type type, int sa) {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleSendParameterRequest(protocol, id, type, sa);
        }
        return rc;
    }

    /**
     * This method is used to request the IoT device to transmit the fault list
     */
    public Logger_Result getFaults() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleRequestFaults();
        }
        return rc;
    }

    /**
     * This method is used to unlock the IoT device
     */
    public Logger_Result adapterUnlock() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            // The lock check is inverted here. An already unlocked adapter reports
            // ADAPTER_UNLOCKED and no request is sent.
            if (bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_UNLOCKED;
            else {
                // While a response from the adapter is pending, a second unlock request is not
                // sent and RESPONSE_PENDING is returned instead.
                if (bleCentral.isAdapterResponsePending())
                    rc = Logger_Result.LOGGER_RESULT_RESPONSE_PENDING;
                else
                    bleCentral.bleAdapterUnlock();
            }
        }
        return rc;
    }

    public Logger_Result firmwareUnlock() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleFirmwareUnlock();
        }
        return rc;
    }

    /**
     * This method is used to set the rate at which the engine returns its odometer reading
     */
    public Logger_Result odometerUpdateRate(byte param_rate) {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleOdometerUpdateRate(param_rate);
        }
        return rc;
    }

    /**
     * This method is used to set an adapter based odometer offset.
     */
    public Logger_Result odometerSetOffset(double miles) {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else {
                // Accepts 0 to 0xffffffff miles inclusive. NaN fails both comparisons and so also
                // passes this check.
                if ((miles < 0) || (miles > 0xffffffffL))
                    rc = Logger_Result.LOGGER_RESULT_INVALID_PARAMETER;
                else
                    bleCentral.bleSetOdometerOffset((int) (miles * 16.09344));
            }
        }
        return rc;
    }


    /**
     * This method is used to set the hard driving threshold (valid range 3 to 10)
     */
    public Logger_Result hardDrivingThreshold(byte param_rate) {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else {
                // Inclusive range 3 to 10. byte is signed, so negative values are rejected here
                // too.
                if ((param_rate < 3) || (param_rate > 10))
                    rc = Logger_Result.LOGGER_RESULT_INVALID_PARAMETER;
                else
                    bleCentral.bleHardDrivingThreshold(param_rate);
            }
        }
        return rc;
    }


    /**
     * This method is used to get the vehicle's current motion state
     */
    public Logger_Result getVehicleMotionState() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            if (!bleCentral.isAdapterUnlocked())
                rc = Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
            else
                bleCentral.bleGetVehicleMotionState();
        }
        return rc;
    }

    /**
     * This method is used to Enable adapter vehicle specific production test mode
     */
    public Logger_Result setProductionTestMode() {
        Logger_Result rc = validatePeripheral();
        if (rc == Logger_Result.LOGGER_RESULT_OK) {
            // The only device request here with no unlock check. A connected link is enough.
            bleCentral.bleSetProdTestMode();
        }
        return rc;
    }
}
