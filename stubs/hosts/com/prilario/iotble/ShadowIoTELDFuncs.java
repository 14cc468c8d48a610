/*
 * STAND-IN for the ELD adapter library's native protocol layer (the JNI library behind
 * IoTELDFuncs' native methods, absent from the project); see the class comment.
 */
package com.prilario.iotble;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * STAND-IN for the ELD adapter library's native protocol layer (the JNI library behind
 * IoTELDFuncs' native methods, which is not part of the project). A Robolectric shadow: each
 * native method builds a command frame and hands it to the library's own send path
 * (sendCmdMessageCallback / sendDataMessageCallback), and messageDataHandler decodes what the
 * adapter indicates and calls the library's own callback(indication, result, data).
 *
 * Wire format of this stand-in (EldAdapterDevice speaks the same):
 *   command   [command id][arguments...]
 *   response  [command id | 0x40][status][payload...]
 *   event     [0x80 | indication][status][payload...]   (unsolicited, no command)
 *   firmware  [0x27][offset LE32][bytes...] on the data characteristic, acknowledged on the data
 *             read characteristic as [0x67][status][received LE32][total LE32]
 * Unlock: the adapter answers GET_SEED with a 4-byte seed, this layer answers with the key
 * (keyFor), and the adapter's verdict becomes ADAPTER_UNLOCK (FW_UNLOCK for the firmware pair).
 * The library records "unlocked" only on an OK verdict; nothing here sets it.
 */
@Implements(value = IoTELDFuncs.class, isInAndroidSdk = false)
public class ShadowIoTELDFuncs {

    /** Secrets the library's protocol layer holds for the two seed/key exchanges. */
    public static final int APP_SECRET = 0x2F6A91C3;
    public static final int FW_SECRET = 0x51D04E77;

    /** Command id this layer uses for SetLogRecordInterval (BinaryCmds has none). */
    public static final byte CMD_SET_LOG_RECORD_INTERVAL = 0x2F;
    /** Bytes of firmware in one data frame. */
    public static final int FW_BLOCK = 128;
    /** The first bytes of a firmware file hold its version, ASCII, NUL padded. */
    public static final int FW_VERSION_LEN = 10;

    /** The plain key function of this stand-in: both sides of the exchange use it. */
    public static int keyFor(int seed, int secret) {
        return Integer.rotateLeft(seed ^ secret, 7) + 0x3C1;
    }

    @RealObject
    private IoTELDFuncs realFuncs;

    private byte[] firmware;
    private int firmwareSent;

    // Life cycle ==================================================================================

    @Implementation
    protected void initialize() {
        firmware = null;
        firmwareSent = 0;
    }

    @Implementation
    protected void destroy() {
        firmware = null;
    }

    @Implementation
    protected void disconnect() {
        firmwareSent = 0;
    }

    @Implementation
    protected void testFunc() {
    }

    @Implementation
    protected void resetDldVars() {
        firmwareSent = 0;
    }

    // Commands ====================================================================================

    @Implementation
    protected void getVehicleIdentification() { send(BinaryCmds.CMD_ID_VEHICLE); }

    @Implementation
    protected void getMacAddress() { send(BinaryCmds.CMD_GET_MAC_ADDR); }

    @Implementation
    protected void executeResetAdapter() { send(BinaryCmds.CMD_RESET_ADAPTER); }

    @Implementation
    protected void getFirmwareVersions() { send(DldCmds.FW_RQST_FW_VERSIONS); }

    @Implementation
    protected void getColdfireFirmwareVersion() { send(DldCmds.FW_RQST_FW_VERSIONS); }

    @Implementation
    protected void getSpiFirmwareVersion() { send(DldCmds.FW_RQST_FW_VERSIONS); }

    @Implementation
    protected void activeProtocols() { send(BinaryCmds.CMD_ACTIVE_PROTO); }

    @Implementation
    protected void clearParameterList() { send(BinaryCmds.CMD_CLEAR_PARM_LIST); }

    @Implementation
    protected void setProdTestMode() { send(BinaryCmds.CMD_SET_PROD_TEST_MODE); }

    @Implementation
    protected void addParameter(int protocol, int id, int type) {
        byte[] le = le32(id);
        send(BinaryCmds.CMD_ADD_PARM, (byte) protocol, (byte) type, le[0], le[1], le[2], le[3]);
    }

    @Implementation
    protected void requestParmListNameAndVersion() { send(BinaryCmds.CMD_GET_PARM_LIST_ID); }

    @Implementation
    protected void sendParameterRequest(int parameterId, int protocol, int type, int sourceAddress) {
        byte[] le = le32(parameterId);
        send(BinaryCmds.CMD_RQST_PARAM, (byte) protocol, (byte) type, le[0], le[1], le[2], le[3], (byte) sourceAddress);
    }

    @Implementation
    protected void requestFaults() { send(BinaryCmds.CMD_GET_FAULTS); }

    @Implementation
    protected void saveParameterList(String name, int version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(BinaryCmds.CMD_SAVE_PARM_LIST);
        out.writeBytes(le32(version));
        out.writeBytes(name.getBytes(StandardCharsets.US_ASCII));
        sendFrame(out.toByteArray());
    }

    @Implementation
    protected void odometerUpdateRate(byte rate) { send(BinaryCmds.CMD_ODOM_UPDATE_RATE, rate); }

    @Implementation
    protected void getLogRecordFirstIndex() { send(BinaryCmds.CMD_GET_LOG_FIRST_INDEX); }

    @Implementation
    protected void getLogRecordLastIndex() { send(BinaryCmds.CMD_GET_LOG_LAST_INDEX); }

    @Implementation
    protected void getLogRecord(int index) {
        byte[] le = le32(index);
        send(BinaryCmds.CMD_GET_LOG_RECORD, le[0], le[1], le[2], le[3]);
    }

    @Implementation
    protected void getVehicleMotionState() { send(BinaryCmds.CMD_GET_MOTION_STATUS); }

    @Implementation
    protected void getGpsShortRecord(String imei) {
    }

    @Implementation
    protected void getGpsLongRecord() {
    }

    @Implementation
    protected void sendNegotiateBleParamsCommand(String serial) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(BinaryCmds.CMD_NEGOTIATE_BLE_PARAMS);
        out.writeBytes(serial.getBytes(StandardCharsets.US_ASCII));
        sendFrame(out.toByteArray());
    }

    @Implementation
    protected void hardDrivingThreshold(byte value) { send(BinaryCmds.CMD_HARD_DRIVING_THRESHOLD, value); }

    @Implementation
    protected void requestSnapshot() { send(BinaryCmds.CMD_GET_CUR_SNAPSHOT); }

    @Implementation
    protected void setLogRecordFormat(byte format) { send(BinaryCmds.CMD_SET_LOG_RECORD_FORMAT, format); }

    @Implementation
    protected void setLogRecordVersion(byte version) { send(BinaryCmds.CMD_SET_LOG_RECORD_VERSION, version); }

    @Implementation
    protected void setOdometerOffset(int offset) {
        byte[] le = le32(offset);
        send(BinaryCmds.CMD_ODOM_OFFSET, le[0], le[1], le[2], le[3]);
    }

    @Implementation
    protected void SetLogRecordInterval(short interval) {
        send(CMD_SET_LOG_RECORD_INTERVAL, (byte) interval, (byte) (interval >> 8));
    }

    @Implementation
    protected void verifySnapshotData() { send(BinaryCmds.CMD_VERIFY_SNAPSHOT); }

    @Implementation
    protected void SetDCTFormat(byte format) { send(BinaryCmds.CMD_SET_DCT_FORMAT, format); }

    @Implementation
    protected void setCustomName(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(BinaryCmds.CMD_SET_CUSTOM_NAME);
        out.writeBytes(name == null ? new byte[0] : name.getBytes(StandardCharsets.US_ASCII));
        sendFrame(out.toByteArray());
    }

    @Implementation
    protected void getCustomName() { send(BinaryCmds.CMD_GET_CUSTOM_NAME); }

    @Implementation
    protected void getVehicleAttachMethod() { send(BinaryCmds.CMD_GET_VEH_ATTACH_METHOD); }

    // Firmware ====================================================================================

    @Implementation
    protected void storeFirmwareFileBuffer(boolean finalBuffer, byte[] buffer, int length) {
        firmware = (finalBuffer && buffer != null) ? Arrays.copyOf(buffer, length) : null;
        firmwareSent = 0;
    }

    @Implementation
    protected void downloadFirmwareUnified() {
        if (firmware == null || firmware.length <= FW_VERSION_LEN) {
            deliver(Indication.FW_STATUS_DONE, Logger_Result.LOGGER_RESULT_FIRMWARE_UPDATE_FAILED, new byte[0]);
            return;
        }
        firmwareSent = 0;
        byte[] le = le32(firmware.length);
        send(DldCmds.FW_RQST_START, le[0], le[1], le[2], le[3]);
    }

    private void sendNextBlock() {
        int to = Math.min(firmware.length, firmwareSent + FW_BLOCK);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(DldCmds.FW_SEND_BLOCK);
        out.writeBytes(le32(firmwareSent));
        out.write(firmware, firmwareSent, to - firmwareSent);
        byte[] frame = out.toByteArray();
        firmwareSent = to;
        ReflectionHelpers.callInstanceMethod(realFuncs, "sendDataMessageCallback",
                ClassParameter.from(byte[].class, frame), ClassParameter.from(int.class, frame.length));
    }

    // Incoming ====================================================================================

    @Implementation
    protected void messageDataHandler(byte[] data, int length) {
        if (data == null || length < 2) {
            return;
        }
        int id = data[0] & 0xFF;
        byte status = data[1];
        byte[] payload = Arrays.copyOfRange(data, 2, length);
        Logger_Result result = toResult(status);

        if ((id & 0x80) != 0) {
            Indication event = Indication.fromInt(id == 0xFF ? 0xFF : id & 0x7F);
            if (event != null) {
                deliver(event, result, payload);
            }
            return;
        }
        if ((id & BinaryCmds.RSP_BIT) == 0) {
            return;
        }
        byte command = (byte) (id & ~BinaryCmds.RSP_BIT);
        switch (command) {
            case BinaryCmds.CMD_GET_SEED_FOR_APP:
            case BinaryCmds.CMD_GET_SEED_FOR_FW: {
                boolean app = command == BinaryCmds.CMD_GET_SEED_FOR_APP;
                Indication indication = app ? Indication.ADAPTER_UNLOCK : Indication.FW_UNLOCK;
                if (status != BinaryCmds.BR_SUCCESS || payload.length < 4) {
                    deliver(indication, result, payload);
                } else {
                    int key = keyFor(Utils.AsciiLE32(payload), app ? APP_SECRET : FW_SECRET);
                    byte[] le = le32(key);
                    send(app ? BinaryCmds.CMD_SEND_KEY_FOR_APP : BinaryCmds.CMD_SEND_KEY_FOR_FW,
                            le[0], le[1], le[2], le[3]);
                }
                break;
            }
            case BinaryCmds.CMD_SEND_KEY_FOR_APP:
            case BinaryCmds.CMD_SEND_KEY_FOR_FW: {
                Indication indication = command == BinaryCmds.CMD_SEND_KEY_FOR_APP
                        ? Indication.ADAPTER_UNLOCK : Indication.FW_UNLOCK;
                deliver(indication, status == BinaryCmds.BR_SUCCESS ? Logger_Result.LOGGER_RESULT_OK
                        : status == BinaryCmds.BR_GEN_FAILURE ? Logger_Result.LOGGER_RESULT_AUTHENTICATION_ERROR
                        : result, payload);
                break;
            }
            case BinaryCmds.CMD_NEGOTIATE_BLE_PARAMS:
            case BinaryCmds.CMD_SEND_MTU_VALUE_REQ:
                // steps before the seed/key exchange: only a failure is reported, never an unlock
                if (status != BinaryCmds.BR_SUCCESS) {
                    deliver(Indication.ADAPTER_UNLOCK, result, payload);
                }
                break;
            case BinaryCmds.CMD_SET_LOG_RECORD_FORMAT:
                if (status == BinaryCmds.BR_SUCCESS && payload.length > 0) {
                    callPrivate("sendSetLogRecordFormatCallback", payload[0]);
                }
                deliver(Indication.SET_LOG_RECORD_FORMAT, result, payload);
                break;
            case BinaryCmds.CMD_SET_LOG_RECORD_VERSION:
                if (status == BinaryCmds.BR_SUCCESS && payload.length > 0) {
                    callPrivate("sendSetLogRecordVersionCallback", payload[0]);
                }
                deliver(Indication.SET_LOG_RECORD_VERSION, result, payload);
                break;
            case BinaryCmds.CMD_SET_DCT_FORMAT:
                if (status == BinaryCmds.BR_SUCCESS && payload.length > 0) {
                    callPrivate("sendSetDCTFormatVersionCallback", payload[0]);
                }
                deliver(Indication.DCT_SET_FORMAT, result, payload);
                break;
            case CMD_SET_LOG_RECORD_INTERVAL:
                deliver(Indication.SET_LOG_RECORD_INTERVAL, result, payload);
                break;
            case DldCmds.FW_RQST_FW_VERSIONS: {
                // The bundled file's version leads: [file version 10][adapter's answer]
                byte[] versions = new byte[FW_VERSION_LEN + payload.length];
                if (firmware != null) {
                    System.arraycopy(firmware, 0, versions, 0, Math.min(FW_VERSION_LEN, firmware.length));
                }
                System.arraycopy(payload, 0, versions, FW_VERSION_LEN, payload.length);
                deliver(Indication.FW_VERSIONS, result, versions);
                break;
            }
            case DldCmds.FW_RQST_START:
                if (status == BinaryCmds.BR_SUCCESS && firmware != null) {
                    sendNextBlock();
                } else {
                    deliver(Indication.FW_STATUS_DONE, Logger_Result.LOGGER_RESULT_FIRMWARE_UPDATE_FAILED, payload);
                }
                break;
            case DldCmds.FW_SEND_BLOCK:
                deliver(Indication.FW_PROGRESS, result, payload);
                if (status == BinaryCmds.BR_SUCCESS && firmware != null && firmwareSent < firmware.length) {
                    sendNextBlock();
                }
                break;
            default: {
                Indication indication = BinaryCmds.map.get(command);
                if (indication != null && indication != Indication.UNDEFINED) {
                    deliver(indication, result, payload);
                }
                break;
            }
        }
    }

    /** Adapter status byte to the library's result byte. */
    private static Logger_Result toResult(byte status) {
        if (status == BinaryCmds.BR_APP_LOCKED || status == BinaryCmds.BR_FW_LOCKED) {
            return Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;
        }
        Logger_Result result = Logger_Result.fromByte(status);
        return result != null ? result : Logger_Result.LOGGER_RESULT_ERROR;
    }

    private void deliver(Indication indication, Logger_Result result, byte[] payload) {
        ReflectionHelpers.callInstanceMethod(realFuncs, "callback",
                ClassParameter.from(int.class, indication.getNumVal()),
                ClassParameter.from(byte.class, (byte) result.getNumVal()),
                ClassParameter.from(byte[].class, payload));
    }

    private void callPrivate(String method, byte value) {
        ReflectionHelpers.callInstanceMethod(realFuncs, method, ClassParameter.from(byte.class, value));
    }

    private void send(byte command, byte... args) {
        byte[] frame = new byte[1 + args.length];
        frame[0] = command;
        System.arraycopy(args, 0, frame, 1, args.length);
        sendFrame(frame);
    }

    private void sendFrame(byte[] frame) {
        ReflectionHelpers.callInstanceMethod(realFuncs, "sendCmdMessageCallback",
                ClassParameter.from(byte[].class, frame), ClassParameter.from(int.class, frame.length));
    }

    static byte[] le32(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }
}
