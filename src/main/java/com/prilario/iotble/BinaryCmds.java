/*
 * Defines one-byte codes for a binary command exchange: status codes, command ids, response ids
 * and firmware download ids, plus a static map from a command byte to its Indication. Each
 * response id is its command id with RSP_BIT set, e.g. CMD_GET_FAULTS 0x12 gives RSP_GET_FAULTS
 * 0x52. The static initializer fills the map once and groups related commands under one
 * Indication. The map also takes keys from DldCmds, so both classes share one byte space.
 */
package com.prilario.iotble;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

final class BinaryCmds
{
    // Response / status codes =========================================================
    public static final byte BR_SUCCESS = 0;
    /**
     * Status values run without gaps from 0 to 22, so each byte in that range names exactly one
     * constant; this class defines none above 22.
     */
    public static final byte BR_GEN_FAILURE = 1;
    public static final byte BR_NO_DEV_CONNECT = 2;
    public static final byte BR_READ_ERROR = 3;
    public static final byte BR_NO_REC_FOUND = 4;
    public static final byte BR_NULL_POINTER = 5;
    public static final byte BR_INVALID_INDEX = 6;
    public static final byte BR_INVALID_PROTOCOL = 7;
    public static final byte BR_LIST_FULL = 8;
    public static final byte BR_INVALID_PARM_ID = 9;
    public static final byte BR_INVALID_PARM_TYPE = 10;
    public static final byte BR_INVALID_LIST_NAME = 11;
    public static final byte BR_LIST_NOT_FOUND = 12;
    public static final byte BR_CMD_TIMEOUT = 13;
    public static final byte BR_LIST_LOCKED = 14;
    public static final byte BR_LIST_NOT_SAVED = 15;
    public static final byte BR_REC_PURGE_FAIL = 16;
    public static final byte BR_FW_UPDATE_FAIL = 17;
    public static final byte BR_INSUF_BUF_LEN = 18;
    public static final byte BR_INVALID_FLOW_CTRL = 19;
    public static final byte BR_INVALID_CMD = 20;
    public static final byte BR_APP_LOCKED = 21;
    public static final byte BR_FW_LOCKED = 22;

    // Commands ========================================================================
    public static final byte CMD_ID_VEHICLE = 0x01;
    /**
     * Command ids span 0x01 to 0x1A, then 0x2E, then 0x30 to 0x3A; 0x20 to 0x29 hold the firmware
     * download ids here and in DldCmds, and 0x2D is the UTC code below.
     */
    public static final byte CMD_CLEAR_PARM_LIST = 0x02;
    public static final byte CMD_ADD_PARM = 0x03;
    public static final byte CMD_SAVE_PARM_LIST = 0x04;
    public static final byte CMD_GET_PARM_LIST_ID = 0x05;
    public static final byte CMD_GET_SNAPSHOT_LEN = 0x06;
    public static final byte CMD_GET_SNAPSHOT = 0x07;
    public static final byte CMD_VERIFY_SNAPSHOT_LEN = 0x08;
    public static final byte CMD_VERIFY_SNAPSHOT = 0x09;
    public static final byte CMD_GET_CUR_SNAPSHOT = 0x0A;
    public static final byte CMD_RQST_PARAM = 0x0B;
    public static final byte CMD_GET_LOG_FIRST_INDEX = 0x0C;
    public static final byte CMD_GET_LOG_LAST_INDEX = 0x0D;
    public static final byte CMD_GET_LOG_RECORD = 0x0E;
    public static final byte CMD_SET_LOG_RECORD_FORMAT = 0x0F;
    public static final byte CMD_SET_LOG_RECORD_VERSION = 0x10;
    public static final byte CMD_SET_DCT_FORMAT = 0x11;
    public static final byte CMD_GET_FAULTS = 0x12;
    public static final byte CMD_GET_IGN_KEY_STATE = 0x13;
    public static final byte CMD_GET_MOTION_STATUS = 0x14;
    public static final byte CMD_RESET_ADAPTER = 0x15;
    public static final byte CMD_SET_PROD_TEST_MODE = 0x16;
    public static final byte CMD_GET_SEED_FOR_APP = 0x17;
    public static final byte CMD_SEND_KEY_FOR_APP = 0x18;
    public static final byte CMD_GET_SEED_FOR_FW = 0x19;
    public static final byte CMD_SEND_KEY_FOR_FW = 0x1A;
    public static final byte CMD_ODOM_UPDATE_RATE = 0x2E;
    public static final byte CMD_HARD_DRIVING_THRESHOLD = 0x30;
    public static final byte CMD_ODOM_OFFSET = 0x31;
    public static final byte CMD_ACTIVE_PROTO = 0x32;
    public static final byte CMD_GET_MAC_ADDR = 0x33;
    public static final byte CMD_SET_CUSTOM_NAME = 0x38;
    public static final byte CMD_GET_CUSTOM_NAME = 0x39;
    public static final byte CMD_GET_VEH_ATTACH_METHOD = 0x3a;
    /**
     * Declared after 0x3a, although its value, like those of the next three, lies between 0x33 and
     * 0x38.
     */
    public static final byte CMD_DCT_RECOVERY = 0x34;
    public static final byte CMD_DELETE_BONDING_AND_RESET = 0x35;
    public static final byte CMD_NEGOTIATE_BLE_PARAMS = 0x36;
    public static final byte CMD_SEND_MTU_VALUE_REQ = 0x37;

    // Response commands ===============================================================
    public static final byte RSP_BIT = 0x40;
    /**
     * Every command id is below 0x40, so OR-ing in RSP_BIT never changes the id bits, and the
     * largest result, 0x3A | 0x40 = 0x7A, still fits a positive byte without a cast. Every command
     * has a response constant except CMD_DCT_RECOVERY and CMD_DELETE_BONDING_AND_RESET.
     */
    public static final byte RSP_ID_VEHICLE = (RSP_BIT | CMD_ID_VEHICLE);
    public static final byte RSP_CLEAR_PARM_LIST = (RSP_BIT | CMD_CLEAR_PARM_LIST);
    public static final byte RSP_ADD_PARM = (RSP_BIT | CMD_ADD_PARM);
    public static final byte RSP_SAVE_PARM_LIST = (RSP_BIT | CMD_SAVE_PARM_LIST);
    public static final byte RSP_GET_PARM_LIST_ID = (RSP_BIT | CMD_GET_PARM_LIST_ID);
    public static final byte RSP_GET_SNAPSHOT_LEN = (RSP_BIT | CMD_GET_SNAPSHOT_LEN);
    public static final byte RSP_GET_SNAPSHOT = (RSP_BIT | CMD_GET_SNAPSHOT);
    public static final byte RSP_VERIFY_SNAPSHOT_LEN = (RSP_BIT | CMD_VERIFY_SNAPSHOT_LEN);
    public static final byte RSP_VERIFY_SNAPSHOT = (RSP_BIT | CMD_VERIFY_SNAPSHOT);
    public static final byte RSP_GET_CUR_SNAPSHOT = (RSP_BIT | CMD_GET_CUR_SNAPSHOT);
    public static final byte RSP_RQST_PARAM = (RSP_BIT | CMD_RQST_PARAM);
    public static final byte RSP_GET_LOG_FIRST_INDEX = (RSP_BIT | CMD_GET_LOG_FIRST_INDEX);
    public static final byte RSP_GET_LOG_LAST_INDEX = (RSP_BIT | CMD_GET_LOG_LAST_INDEX);
    public static final byte RSP_GET_LOG_RECORD = (RSP_BIT | CMD_GET_LOG_RECORD);
    public static final byte RSP_SET_LOG_RECORD_FORMAT = (RSP_BIT | CMD_SET_LOG_RECORD_FORMAT);
    public static final byte RSP_SET_LOG_RECORD_VERSION = (RSP_BIT | CMD_SET_LOG_RECORD_VERSION);
    public static final byte RSP_SET_DCT_FORMAT = (RSP_BIT | CMD_SET_DCT_FORMAT);
    public static final byte RSP_GET_FAULTS = (RSP_BIT | CMD_GET_FAULTS);
    public static final byte RSP_GET_IGN_STATE = (RSP_BIT | CMD_GET_IGN_KEY_STATE);
    public static final byte RSP_GET_MOTION_STATUS = (RSP_BIT | CMD_GET_MOTION_STATUS);
    public static final byte RSP_RESET_ADAPTER = (RSP_BIT | CMD_RESET_ADAPTER);
    public static final byte RSP_SET_PROD_TEST_MODE = (RSP_BIT | CMD_SET_PROD_TEST_MODE);
    public static final byte RSP_GET_SEED_FOR_APP = (RSP_BIT | CMD_GET_SEED_FOR_APP);
    public static final byte RSP_SEND_KEY_FOR_APP = (RSP_BIT | CMD_SEND_KEY_FOR_APP);
    public static final byte RSP_GET_SEED_FOR_FW = (RSP_BIT | CMD_GET_SEED_FOR_FW);
    public static final byte RSP_SEND_KEY_FOR_FW = (RSP_BIT | CMD_SEND_KEY_FOR_FW);
    public static final byte RSP_ODOM_UPDATE_RATE = (RSP_BIT | CMD_ODOM_UPDATE_RATE);
    public static final byte RSP_HARD_DRIVING_THRESHOLD = (RSP_BIT | CMD_HARD_DRIVING_THRESHOLD);
    public static final byte RSP_ODOM_OFFSET = (RSP_BIT | CMD_ODOM_OFFSET);
    public static final byte RSP_ACTIVE_PROTO = (RSP_BIT | CMD_ACTIVE_PROTO);
    public static final byte RSP_GET_MAC_ADDR = (RSP_BIT | CMD_GET_MAC_ADDR);
    public static final byte RSP_NEGOTIATE_BLE_PARAMS = (RSP_BIT | CMD_NEGOTIATE_BLE_PARAMS);
    public static final byte RSP_SEND_MTU_VALUE_REQ = (RSP_BIT | CMD_SEND_MTU_VALUE_REQ);
    public static final byte RSP_SET_CUSTOM_NAME = (RSP_BIT | CMD_SET_CUSTOM_NAME);
    public static final byte RSP_GET_CUSTOM_NAME = (RSP_BIT | CMD_GET_CUSTOM_NAME);
    public static final byte RSP_GET_VEH_ATTACH_METHOD = (RSP_BIT | CMD_GET_VEH_ATTACH_METHOD);

    // Firmware download commands ======================================================
    public static final byte FW_SEND_BLOCK = 0x27;
    /**
     * The FW_SEND_BLOCK above shares 0x27 with DldCmds.FW_SEND_BLOCK, so a lookup with either name
     * finds the same map entry.
     */
    public static final byte FW_FILE_DATA_SIZE = 0x29;
    /**
     * 0x27 | 0x40 = 0x67, the same value as DldCmds.FW_RSP_SEND_BLOCK.
     */
    public static final byte FW_RSP_SEND_BLOCK = (RSP_BIT | FW_SEND_BLOCK);
    /**
     * 0x29 | 0x40 = 0x69; no DldCmds code uses 0x29 or 0x69.
     */
    public static final byte FW_RSP_FILE_DATA_SIZE = (RSP_BIT | FW_FILE_DATA_SIZE);

    /**
     * This code has no map entry and no response constant in this class.
     */
    public static final byte UTC_RESPONSE_FROM_DRVR = 0x2D;

    /**
     * Suppresses the lint hint to use SparseArray; the keys are boxed Byte values, so a lookup
     * must pass a byte or Byte, because an int argument boxes to Integer and finds nothing.
     */
    @SuppressLint("UseSparseArrays")
    public static Map<Byte,Indication> map = new HashMap<Byte,Indication>();
    static {
        // Keys are command bytes only, so a response byte such as 0x52 finds nothing until RSP_BIT
        // is masked off: (byte) (0x52 & ~0x40) = 0x12, which maps to FAULT_CODES. Bytes with no
        // put here, such as CMD_DCT_RECOVERY, UTC_RESPONSE_FROM_DRVR or DldCmds.FW_RQST_SEED, also
        // return null.
        map.put(CMD_ID_VEHICLE,Indication.IDENTIFY_VEHICLE);
        map.put(CMD_CLEAR_PARM_LIST,Indication.CLEAR_PARAMETERS);
        // CMD_ACTIVE_PROTO is put again further down with the same value; a later put replaces an
        // earlier one, so the map keeps a single entry for it.
        map.put(CMD_ACTIVE_PROTO,Indication.ACTIVE_PROTOCOLS);
        map.put(CMD_ADD_PARM,Indication.ADD_PARAMETER);
        map.put(CMD_SAVE_PARM_LIST,Indication.SAVE_PARAMETERS);
        map.put(CMD_GET_PARM_LIST_ID,Indication.SNAPSHOT_INFO);
        // The length query, the fetch and the current-snapshot command all report as SNAPSHOT, so
        // the Indication alone does not tell them apart.
        map.put(CMD_GET_SNAPSHOT_LEN,Indication.SNAPSHOT);
        map.put(CMD_GET_SNAPSHOT,Indication.SNAPSHOT);
        // Both verify commands share VERIFY_SNAPSHOT.
        map.put(CMD_VERIFY_SNAPSHOT_LEN,Indication.VERIFY_SNAPSHOT);
        map.put(CMD_VERIFY_SNAPSHOT,Indication.VERIFY_SNAPSHOT);
        map.put(CMD_GET_CUR_SNAPSHOT,Indication.SNAPSHOT);
        map.put(CMD_RQST_PARAM,Indication.REQUEST_PARAMETER);
        map.put(CMD_GET_LOG_FIRST_INDEX,Indication.LOG_RECORD_FIRST_INDEX);
        map.put(CMD_GET_LOG_LAST_INDEX,Indication.LOG_RECORD_LAST_INDEX);
        map.put(CMD_GET_LOG_RECORD,Indication.LOG_RECORD);
        map.put(CMD_SET_LOG_RECORD_FORMAT,Indication.SET_LOG_RECORD_FORMAT);
        map.put(CMD_SET_LOG_RECORD_VERSION,Indication.SET_LOG_RECORD_VERSION);
        map.put(CMD_SET_DCT_FORMAT,Indication.DCT_SET_FORMAT);
        map.put(CMD_GET_FAULTS,Indication.FAULT_CODES);
        map.put(CMD_GET_IGN_KEY_STATE,Indication.IGN_KEY_STATE);
        map.put(CMD_GET_MOTION_STATUS,Indication.VEH_MOTION_STATE);
        // The reset command has an entry, but only to UNDEFINED.
        map.put(CMD_RESET_ADAPTER,Indication.UNDEFINED);
        map.put(CMD_SET_PROD_TEST_MODE,Indication.SET_PROD_TEST_MODE);
        // Four commands fall under ADAPTER_UNLOCK, including CMD_NEGOTIATE_BLE_PARAMS and
        // CMD_SEND_MTU_VALUE_REQ.
        map.put(CMD_GET_SEED_FOR_APP,Indication.ADAPTER_UNLOCK);
        map.put(CMD_SEND_KEY_FOR_APP,Indication.ADAPTER_UNLOCK);
        map.put(CMD_NEGOTIATE_BLE_PARAMS,Indication.ADAPTER_UNLOCK);
        map.put(CMD_SEND_MTU_VALUE_REQ,Indication.ADAPTER_UNLOCK);
        // FW_UNLOCK is shared by the two seed and key commands here and by
        // DldCmds.FW_RQST_UNLOCK_DLD.
        map.put(CMD_GET_SEED_FOR_FW,Indication.FW_UNLOCK);
        map.put(CMD_SEND_KEY_FOR_FW,Indication.FW_UNLOCK);
        // DldCmds codes share this map: 0x20 and 0x28 both give FW_VERSIONS, while resume 0x25,
        // start 0x26 and send block 0x27 give FW_PROGRESS; FW_SEND_KEY, FW_RQST_SEED and
        // FW_RQST_SPI_FW_VER have no entry.
        map.put(DldCmds.FW_RQST_CF_VER,Indication.FW_VERSIONS);
        map.put(DldCmds.FW_RQST_UNLOCK_DLD,Indication.FW_UNLOCK);
        map.put(DldCmds.FW_RQST_FW_VERSIONS,Indication.FW_VERSIONS);
        map.put(DldCmds.FW_RQST_START,Indication.FW_PROGRESS);
        map.put(DldCmds.FW_RQST_RESUME,Indication.FW_PROGRESS);
        map.put(FW_SEND_BLOCK,Indication.FW_PROGRESS);
        map.put(CMD_ODOM_UPDATE_RATE,Indication.ODOM_UPDATE_RATE);
        map.put(CMD_HARD_DRIVING_THRESHOLD,Indication.HARD_DRIVING_THRESHOLD);
        map.put(CMD_ODOM_OFFSET,Indication.SET_ODOM_OFFSET);
        map.put(CMD_ACTIVE_PROTO,Indication.ACTIVE_PROTOCOLS);
        map.put(CMD_GET_MAC_ADDR,Indication.MAC_ADDRESS);
        map.put(CMD_SET_CUSTOM_NAME,Indication.SET_CUSTOM_NAME);
        map.put(CMD_GET_CUSTOM_NAME,Indication.GET_CUSTOM_NAME);
        map.put(CMD_GET_VEH_ATTACH_METHOD,Indication.GET_VEH_ATTACH_METHOD);
    }

}
