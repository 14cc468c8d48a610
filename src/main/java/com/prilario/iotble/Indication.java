/*
 * Enumerates numeric indication codes, each constant carrying its code. getNumVal turns a constant
 * into its code, and fromInt turns a code back into a constant. The codes run without gaps from
 * 0x00 to 0x31, and 0xFF comes last. The two directions agree for every constant except UNDEFINED:
 * fromInt(x.getNumVal()) returns x itself, while fromInt(0x00) returns null. The enum holds no
 * mutable state, so the lookups need no call order.
 */
package com.prilario.iotble;

public enum Indication {
	/**
	 * Code 0x00 is declared here, yet fromInt has no case for it, so this constant is only
	 * reachable by direct reference, never by decoding a code.
	 */
	UNDEFINED(0x00),
	IDENTIFY_VEHICLE(0x01),
	LOG_RECORD_FIRST_INDEX(0x02),
	LOG_RECORD_LAST_INDEX(0x03),
	LOG_RECORD(0x04),
	LOG_RECORD_PURGE(0x05),
	IGN_KEY_STATE(0x06),
	VEH_MOTION_STATE(0x07),
	CLEAR_PARAMETERS(0x08),
 	ADD_PARAMETER(0x09),
	SAVE_PARAMETERS(0x0A),
	SNAPSHOT_INFO(0x0B),
	SNAPSHOT(0x0C),
	VERIFY_SNAPSHOT(0x0D),
	REQUEST_PARAMETER(0x0E),
	FAULT_CODES(0x0F),
	DISCOVER_NAME(0x10),
	FW_PROGRESS(0x11),
	FW_STATUS_DONE(0x12),
	BLE_CONNECT(0x13),
	BLE_DISCONNECT(0x14),
	ADAPTER_UNLOCK(0x15),
	FW_UNLOCK(0x16),
	FW_VERSIONS(0x17),
	SET_PROD_TEST_MODE(0x18),
	BLE_BOND_WITH_DEVICE(0x19),
	BT_MANAGER_STATE(0x1A),
	DISCOVER_ADAPTER_RSSI(0x1B),
	SERVICE_DISCOVERY_DONE(0x1C),
	ADAPTER_FAULT_STATE(0x1D),
	ELD_LAST_POWER_ON(0x1E),
	ODOMETER_UPDATE(0x1F),
	DATA_CAPTURE_TIMEOUT(0x20),
	ODOM_UPDATE_RATE(0x21),
	SET_LOG_RECORD_FORMAT(0x22),
	HARD_DRIVING_EVENT(0x23),
	PRODUCT_ID(0x24),
	HARD_DRIVING_THRESHOLD(0x25),
	SET_ODOM_OFFSET(0x26),
	ACTIVE_PROTOCOLS(0x27),
	MAC_ADDRESS(0x28),
	SET_LOG_RECORD_VERSION(0x29),
	DCT_SET_FORMAT(0x2A),
	DCT_RECOVERY(0x2B),
	SET_LOG_RECORD_INTERVAL(0x2C),
	DISCOVER_ADAPTER_RSSI_MFG(0x2D),
	DISCOVER_ADAPTER_RSSI_ELD2(0x2E),
	SET_CUSTOM_NAME(0x2F),
	GET_CUSTOM_NAME(0x30),
	GET_VEH_ATTACH_METHOD(0x31),
	/**
	 * 0xFF stands alone after 0x31, so codes 0x32 through 0xFE have no constant and decode to
	 * null.
	 */
	ESCAPE_COMMAND(0xFF);

    /**
     * Assigned once in the constructor and never changed afterwards; fromInt matches its cases
     * against these same values.
     */
    private int numVal;

    Indication(int numVal) {
        this.numVal = numVal;
    }

    /**
     * Returns the code as a non-negative int, for example 0x2F for SET_CUSTOM_NAME and 0xFF, that
     * is 255, for ESCAPE_COMMAND.
     */
    public int getNumVal() {
        return numVal;
    }

    // Unknown values, including 0x00, map to null
    public static Indication fromInt(int indication) {
		// The switch compares int values, so a code taken from a signed Java byte must be widened
		// without sign first: byte 0xFF read as -1 matches nothing and returns null, while (b &
		// 0xFF) gives 255 and returns ESCAPE_COMMAND.
		return switch (indication) {
			case 0x01 -> Indication.IDENTIFY_VEHICLE;
			case 0x02 -> Indication.LOG_RECORD_FIRST_INDEX;
			case 0x03 -> Indication.LOG_RECORD_LAST_INDEX;
			case 0x04 -> Indication.LOG_RECORD;
			case 0x05 -> Indication.LOG_RECORD_PURGE;
			case 0x06 -> Indication.IGN_KEY_STATE;
			case 0x07 -> Indication.VEH_MOTION_STATE;
			case 0x08 -> Indication.CLEAR_PARAMETERS;
			case 0x09 -> Indication.ADD_PARAMETER;
			case 0x0A -> Indication.SAVE_PARAMETERS;
			case 0x0B -> Indication.SNAPSHOT_INFO;
			case 0x0C -> Indication.SNAPSHOT;
			case 0x0D -> Indication.VERIFY_SNAPSHOT;
			case 0x0E -> Indication.REQUEST_PARAMETER;
			case 0x0F -> Indication.FAULT_CODES;
			case 0x10 -> Indication.DISCOVER_NAME;
			case 0x11 -> Indication.FW_PROGRESS;
			case 0x12 -> Indication.FW_STATUS_DONE;
			case 0x13 -> Indication.BLE_CONNECT;
			case 0x14 -> Indication.BLE_DISCONNECT;
			case 0x15 -> Indication.ADAPTER_UNLOCK;
			case 0x16 -> Indication.FW_UNLOCK;
			case 0x17 -> Indication.FW_VERSIONS;
			case 0x18 -> Indication.SET_PROD_TEST_MODE;
			case 0x19 -> Indication.BLE_BOND_WITH_DEVICE;
			case 0x1A -> Indication.BT_MANAGER_STATE;
			case 0x1B -> Indication.DISCOVER_ADAPTER_RSSI;
			case 0x1C -> Indication.SERVICE_DISCOVERY_DONE;
			case 0x1D -> Indication.ADAPTER_FAULT_STATE;
			case 0x1E -> Indication.ELD_LAST_POWER_ON;
			case 0x1F -> Indication.ODOMETER_UPDATE;
			case 0x20 -> Indication.DATA_CAPTURE_TIMEOUT;
			case 0x21 -> Indication.ODOM_UPDATE_RATE;
			case 0x22 -> Indication.SET_LOG_RECORD_FORMAT;
			case 0x23 -> Indication.HARD_DRIVING_EVENT;
			case 0x24 -> Indication.PRODUCT_ID;
			case 0x25 -> Indication.HARD_DRIVING_THRESHOLD;
			case 0x26 -> Indication.SET_ODOM_OFFSET;
			case 0x27 -> Indication.ACTIVE_PROTOCOLS;
			case 0x28 -> Indication.MAC_ADDRESS;
			case 0x29 -> Indication.SET_LOG_RECORD_VERSION;
			case 0x2A -> Indication.DCT_SET_FORMAT;
			case 0x2B -> Indication.DCT_RECOVERY;
			case 0x2C -> Indication.SET_LOG_RECORD_INTERVAL;
			case 0x2D -> Indication.DISCOVER_ADAPTER_RSSI_MFG;
			case 0x2E -> Indication.DISCOVER_ADAPTER_RSSI_ELD2;
			case 0x2F -> Indication.SET_CUSTOM_NAME;
			case 0x30 -> Indication.GET_CUSTOM_NAME;
			case 0x31 -> Indication.GET_VEH_ATTACH_METHOD;
			case 0xFF -> Indication.ESCAPE_COMMAND;
			// Any unmatched code yields null rather than an exception, so the result needs a null
			// check before use, for example before calling getNumVal on it.
			default -> null;
		};
    }
}
