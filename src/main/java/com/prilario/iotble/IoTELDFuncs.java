/*
 * Connects a native protocol layer to BleCentral. Java calls the native methods, which build
 * adapter requests. Native code sends outgoing bytes back through the two send callbacks, which
 * forward them to BleCentral. Results come back through callback(indication, result, data), which
 * decodes the byte payload for each Indication into a typed object and passes it to
 * mBleCentral.mUiCallback. Three format fields are set by the private setters at the bottom and
 * reset on disconnect; they decide how LOG_RECORD and DATA_CAPTURE_TIMEOUT payloads are decoded.
 * The private methods have no callers in this class, so they are reached only from native code.
 */
package com.prilario.iotble;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

final class IoTELDFuncs {

	public final String LOGTAG = "IOTBLE";	
	/**
	 * Fixed width of the padded ASCII VIN field in the IDENTIFY_VEHICLE and LOG_RECORD payloads;
	 * decoded text is trimmed afterwards.
	 */
	private final int VIN_LEN = 64;
	private final int ENGINE_SER_NUM_LEN = 64;
	/**
	 * Width of each of the three back-to-back firmware version strings in a FW_VERSIONS payload,
	 * which therefore occupy bytes 0 to 29.
	 */
	private final int FW_VERSION_LEN = 10;
	/**
	 * Width of the name field at the start of a SNAPSHOT_INFO payload; the 4-byte version follows
	 * at offset 64.
	 */
	private final int NAME_LEN = 64;
	
	/**
	 * Selects the LOG_RECORD layout: 0 decodes integer fields into Log_Record, and any other value
	 * decodes double fields into Scaled_Log_Record.
	 */
	private byte logRecordFormat = 0;
	private byte logRecordVersion = 1;
	/**
	 * Selects the DATA_CAPTURE_TIMEOUT decoding: 2 parses the full 25-byte detail block, 1 reports
	 * only the format, and any other value forwards the raw bytes.
	 */
	private byte dctFormatVersion = 1;
	BleCentral mBleCentral;
	
	
	/**
	 * mBleCentral is assigned before initialize() because every callback below dereferences it
	 * without a null check.
	 */
	public IoTELDFuncs(BleCentral bc)
	{
	    mBleCentral = bc;
	    initialize();
	}
	
	/**
	 * Restores the three format fields to the values they start with, so the next connection
	 * decodes log records as format 0 and DCT data as version 1 until native code sets them again.
	 * Only then does it tear down the native session.
	 */
	public void onDisconnected() {
		logRecordFormat = 0;
		logRecordVersion = 1;
		dctFormatVersion = 1;
		disconnect();
	}
	/************************************************************************************
	 * 
	 * 
	 * Native method declarations
	 * 
	 * 
	 *************************************************************************************/

	public native void initialize();

	public native void destroy();

	public native void disconnect();

	public native void messageDataHandler(byte[] data, int length);

	public native void testFunc();
	
	public native void storeFirmwareFileBuffer(boolean final_buffer, byte[] buffer, int length);

	public native void getMacAddress();

	public native void getVehicleIdentification();

	public native void executeResetAdapter();

	public native void getFirmwareVersions();

	public native void getColdfireFirmwareVersion();
	
	public native void getSpiFirmwareVersion();

	public native void resetDldVars();

	public native void activeProtocols();

	public native void downloadFirmwareUnified();

	public native void clearParameterList();

	public native void setProdTestMode();

	public native void addParameter(int protocol, int id, int type);
	
	public native void requestParmListNameAndVersion();

	public native void sendParameterRequest(int parameter_id, int snapshot,
			int timer_value, int skip_update);
	
	public native void requestFaults();
	
	public native void saveParameterList(String name, int version);
	
	public native void odometerUpdateRate(byte change_in_odom_miles);
	
	public native void getLogRecordFirstIndex();
	
	public native void getLogRecordLastIndex();
	
	public native void getLogRecord(int index);
	
	public native void getVehicleMotionState();

	public native void getGpsShortRecord(String imei);
	
	public native void getGpsLongRecord();
	
	public native void sendNegotiateBleParamsCommand(String adap_serial_num);
	
	public native void hardDrivingThreshold(byte hdt_value);
	
	public native void requestSnapshot();

	public native void setLogRecordFormat(byte log_format);
	
	public native void setLogRecordVersion(byte log_ver);
	
	public native void setOdometerOffset(int odometer_offset);
	
	public native void SetLogRecordInterval(short hb_log_interval);

	public native void verifySnapshotData();
	
	public native void SetDCTFormat(byte dct_format);
	
	public native void setCustomName(String custom_name);
	
	public native void getCustomName();
	
	public native void getVehicleAttachMethod();
	
	
	
	/************************************************************************************
	 * 
	 * 
	 * Callback methods. These are called directly from the JNI layer to notify the
	 * application and/or UI asynchronously that something has happened.
	 * 
	 * 
	 ************************************************************************************/

	private boolean sendDataMessageCallback(byte[] data, int length) {
		// Outgoing data-channel bytes from native code; the length is passed through unchanged and
		// BleCentral's boolean result goes back to the native caller.
		return mBleCentral.SendDataMessage(data, length);
	}

	private boolean sendCmdMessageCallback(byte[] data, int length) {
		// Same as the data path, but routed through BleCentral's command channel.
		return mBleCentral.SendCmdMessage(data, length);
	}
		
		
	/**
	 * Converts the raw indication and result codes to enums, then uses a switch on the indication
	 * to pick the payload layout. Most branches decode only when the result is LOGGER_RESULT_OK.
	 * On any other result they still notify the UI, but with a null or zero payload.
	 */
	private void callback(int indication, byte result, byte[] data) {
		Indication ind = Indication.fromInt(indication);
		Logger_Result res = Logger_Result.fromByte(result);
		// A pending transmit item is expected to be answered by its own indication. Unsolicited
		// indications (escape, ignition, motion, log record, power-on, snapshot) and items waiting
		// on FW_PROGRESS or UNDEFINED are excluded from the comparison.
		if ((mBleCentral.getCurrentTxQueueItem() != null) && 
			(ind != Indication.ESCAPE_COMMAND) &&
			(mBleCentral.getCurrentTxQueueItem().indication != Indication.FW_PROGRESS) &&
			(mBleCentral.getCurrentTxQueueItem().indication != Indication.UNDEFINED) &&
			(ind != Indication.IGN_KEY_STATE) &&
			(ind != Indication.VEH_MOTION_STATE) &&
			(ind != Indication.LOG_RECORD) &&
			(ind != Indication.ELD_LAST_POWER_ON) &&
			(ind != Indication.SNAPSHOT) &&
			(ind != Indication.SNAPSHOT_INFO) &&
			(mBleCentral.getCurrentTxQueueItem().indication != ind)) {
		    String msg = "Indication mismatch: Expected " + mBleCentral.getCurrentTxQueueItem().indication.toString()
			    + ", got " + ind.toString();
		}
		String callbackMsg = String.format("IOT_CALLBACK Indication %s callback result %s (%d)", ind.toString(), res.toString(), ind.getNumVal());
		
		// Offsets below are fixed. A direct data[i] read past the end throws
		// ArrayIndexOutOfBoundsException, as does Arrays.copyOfRange when its start lies beyond
		// the array. A copyOfRange whose end overruns is zero-padded instead of throwing.
		try {
			switch (ind) {
			/* Commands which require no special handling */
			case CLEAR_PARAMETERS:
			case FW_UNLOCK:
			case FW_PROGRESS:
			case FW_STATUS_DONE:
			case SET_PROD_TEST_MODE:
			case ADAPTER_FAULT_STATE:
			case SAVE_PARAMETERS:
			case DCT_SET_FORMAT:
			case DCT_RECOVERY:
			case ODOM_UPDATE_RATE:
			case ACTIVE_PROTOCOLS:
			case IGN_KEY_STATE:
			case VEH_MOTION_STATE:
			case SET_LOG_RECORD_FORMAT:
			case SET_LOG_RECORD_VERSION:
			case SET_LOG_RECORD_INTERVAL:
			case SET_CUSTOM_NAME:
			case GET_CUSTOM_NAME:
			case GET_VEH_ATTACH_METHOD:
			{	if (mBleCentral.mUiCallback != null) {
					mBleCentral.mUiCallback.callback(ind, res, data);
				}
			}
			break;

			// Bytes 0 to 63 hold the VIN and bytes 64 to 127 the engine serial number. On failure
			// the UI still receives the indication, with a null Vehicle_ID.
			case IDENTIFY_VEHICLE: 
			{	Vehicle_ID veh = null;
				if (res == Logger_Result.LOGGER_RESULT_OK) {
					veh = new Vehicle_ID();
					byte vin_ascii[] = Arrays.copyOfRange(data, 0, VIN_LEN);
					veh.vin = Utils.byteArrayToAscii(vin_ascii).trim();
					byte eng_sn_ascii[] = Arrays.copyOfRange(data, VIN_LEN, VIN_LEN + ENGINE_SER_NUM_LEN);
					veh.engine_ser_number = Utils.byteArrayToAscii(eng_sn_ascii).trim();
				}
				if (mBleCentral.mUiCallback != null) {
					mBleCentral.mUiCallback.callback(ind, res, veh);
				}
			}
			break;
				
			// Unknown indications are not forwarded to the UI at all.
			case UNDEFINED:
			default:
			{
				String msg = String.format("IOT_CALLBACK Unhandled Indication (%d)",
						ind.getNumVal());
			}
			break;

			// The first byte selects the sub-response. For 'w', bytes 1 to 4 hold the firmware BLE
			// MTU size, which is pushed into BleCentral. For 'g', BleCentral is told the last
			// firmware data packet went out. This indication is never forwarded to the UI.
			case ESCAPE_COMMAND: 
			{
				if (res == Logger_Result.LOGGER_RESULT_OK) {
					byte rsp_data = data[0];
					if (rsp_data == 'w') {
						byte[] mtuSize = Arrays.copyOfRange(data, 1, 5);
						int fw_ble_mtu_size = Utils.AsciiLE32(mtuSize);
						mBleCentral.setFwBleMtuSize(fw_ble_mtu_size);
					}
					else if (rsp_data == 'g'){
						String msg = String.format("IOT_CALLBACK ESCAPE_COMMAND, rsp_data" + rsp_data);
						mBleCentral.setFwLastTxDataPacket();
					}
					else {
						// No additional action required at this time.
						String msg = String.format("IOT_CALLBACK (%d), rsp_data = %d",
								ind.getNumVal(), rsp_data);
					}
				}
				else {
					byte rsp_data = data[0];
					String msg = String.format("IOT_CALLBACK (%d), result = %d, rsp_data = %d",
							ind.getNumVal(), res.getNumVal(), rsp_data);
				}
				
			}
			break;

			// Layout: byte 0 protocol, bytes 1 to 4 parameter id, byte 5 data length, then the
			// fault bytes. For example, a length byte of 3 copies data[6..9). The length is a
			// signed byte, so values above 127 turn negative, copyField throws, and the catch
			// reports an error.
			case FAULT_CODES: 
			{	Vehicle_Faults res_data = null;
				if (res == Logger_Result.LOGGER_RESULT_OK) {
					res_data = new Vehicle_Faults();
					res_data.prot = Param_Protocol.convert(data[0]);
					byte[] id = Arrays.copyOfRange(data, 1, 5);
					int data_index = 5;
					res_data.faults_param_id = Utils.AsciiLE32(id);
					res_data.fault_data_len = data[data_index++];
					res_data.fault_data = copyField(data, data_index, res_data.fault_data_len);
				}
				if (mBleCentral.mUiCallback != null) {
					mBleCentral.mUiCallback.callback(ind, res, res_data);
				}
			}
			break;

			// Layout: byte 0 protocol, bytes 1 to 3 skipped, bytes 4 to 7 id, bytes 8 to 11 value
			// length, then the value from byte 12. For example, a 20-byte payload that claims
			// length 10 needs bytes 12 to 21, so copyField throws and the UI gets an error.
			case REQUEST_PARAMETER: 
			{
				String msg = String.format("REQUEST_PARAMETER = %s", Utils.hexDump(data));
				
				Param_Data res_data = null;
				if (res == Logger_Result.LOGGER_RESULT_OK) {
					res_data = new Param_Data();
					res_data.prot = Param_Protocol.convert(data[0]);
					byte[] id = Arrays.copyOfRange(data, 4, 8);
					res_data.id = Utils.AsciiLE32(id);
					byte[] len = Arrays.copyOfRange(data, 8, 12);
					res_data.length = Utils.AsciiLE32(len);
					
					res_data.data = copyField(data, 12, res_data.length);
				}
				if (mBleCentral.mUiCallback != null) {
					mBleCentral.mUiCallback.callback(ind, res, res_data);
				}
				
			}
			break;

			// Three 10-byte version strings start at offsets 0, 10 and 20. Bytes 30 and 31 are
			// skipped. The SPI firmware length is at 32 to 35 and the current position at 36 to
			// 39.
			case FW_VERSIONS: {
				Fw_Versions firmware_data = null;
				if (res == Logger_Result.LOGGER_RESULT_OK) {
					firmware_data = new Fw_Versions();

					byte iot_bin_ver_bytes[] = Arrays.copyOfRange(data, 0, FW_VERSION_LEN);
					firmware_data.iot_bin_ver = Utils.byteArrayToAscii(iot_bin_ver_bytes).trim();

					byte coldfire_fw_ver_bytes[] = Arrays.copyOfRange(data, FW_VERSION_LEN, 2*FW_VERSION_LEN);
					firmware_data.coldfire_fw_ver = Utils.byteArrayToAscii(coldfire_fw_ver_bytes).trim();
					
					byte spi_fw_ver_bytes[] = Arrays.copyOfRange(data, 2*FW_VERSION_LEN, 3*FW_VERSION_LEN);
					firmware_data.spi_fw_ver = Utils.byteArrayToAscii(spi_fw_ver_bytes).trim();
					
					int index = 3*FW_VERSION_LEN+2;
					byte[] fw_length = Arrays.copyOfRange(data, index, index+4);
					firmware_data.spi_fw_length = Utils.AsciiLE32(fw_length);
					
					byte[] seq_num = Arrays.copyOfRange(data, index+4, index+8);
					firmware_data.spi_fw_current_position = Utils.AsciiLE32(seq_num);
				}
				if (mBleCentral.mUiCallback != null) {
					mBleCentral.mUiCallback.callback(ind, res, firmware_data);
				}
			}
			break;
				
			// The adapter is marked unlocked only when a UI callback is registered and the result
			// is OK.
			case ADAPTER_UNLOCK: {
				if (mBleCentral.mUiCallback != null) {
					if (res == Logger_Result.LOGGER_RESULT_OK) {
						mBleCentral.setAdapterUnlocked(true);
					}
					mBleCentral.mUiCallback.callback(ind, res, data);
				}			
			}
			break;

			// The UI is always told LOGGER_RESULT_OK here. On failure it receives index 0, so a
			// failed read cannot be told apart from a real index of 0.
			case LOG_RECORD_FIRST_INDEX:
			{
				Integer index = 0;
				if (res == Logger_Result.LOGGER_RESULT_OK) {
					byte[] index_array = Arrays.copyOfRange(data, 0, 4);
					index = Utils.AsciiLE32(index_array);
				}
				if (mBleCentral.mUiCallback!= null)
					mBleCentral.mUiCallback.callback(Indication.LOG_RECORD_FIRST_INDEX, Logger_Result.LOGGER_RESULT_OK, index);
			}
			break;
			
			case LOG_RECORD_LAST_INDEX:
			{
				Integer index = 0;
				if (res == Logger_Result.LOGGER_RESULT_OK) {
					byte[] index_array = Arrays.copyOfRange(data, 0, 4);
					index = Utils.AsciiLE32(index_array);
				}
				if (mBleCentral.mUiCallback!= null)
					mBleCentral.mUiCallback.callback(Indication.LOG_RECORD_LAST_INDEX, Logger_Result.LOGGER_RESULT_OK, index);
			}
			break;

			// Unlike the index cases, the device's own result is forwarded, with id 0 when the
			// request failed.
			case ADD_PARAMETER:
			{
				Integer id = 0;
				if (res == Logger_Result.LOGGER_RESULT_OK) {
					byte[] id_array = Arrays.copyOfRange(data, 0, 4);
					id = Utils.AsciiLE32(id_array);
				}
				if (mBleCentral.mUiCallback != null)
					mBleCentral.mUiCallback.callback(ind, res, id);
			}
			break;

			// Common header for both formats: 4-byte index, latitude and longitude as 8-byte
			// doubles, 8 timestamp bytes, day, month, 2-byte year and 4-byte UTC time. That totals
			// 4+8+8+8+1+1+2+4 = 36, so the format-specific fields start at data_index 36.
			case LOG_RECORD:
			{
				Integer index = 0;
				GPS_Record gps_rec = null;
				int data_index = 0;
				byte[] byte_array;
				if (res == Logger_Result.LOGGER_RESULT_OK) {
					byte[] index_array = Arrays.copyOfRange(data, 0, 4);
					index = Utils.AsciiLE32(index_array);
					data_index += 4;
					gps_rec = new GPS_Record();
					byte_array = Arrays.copyOfRange(data,data_index,data_index+8);
					// ByteBuffer reads big-endian by default, so the 8 bytes are reversed first to
					// decode the little-endian double sent by the device.
					Utils.reverse(byte_array);
					gps_rec.latitude = ByteBuffer.wrap(byte_array).getDouble();
					data_index += 8;
					byte_array = Arrays.copyOfRange(data,data_index,data_index+8);
					Utils.reverse(byte_array);
					gps_rec.longitude = ByteBuffer.wrap(byte_array).getDouble();
					data_index += 8;
					byte_array = Arrays.copyOfRange(data,data_index,data_index+8);
					// The timestamp bytes are only skipped; timestamp is always BigInteger.ZERO.
					gps_rec.timestamp = BigInteger.ZERO;
					data_index += 8;
					gps_rec.day = data[data_index++];
					gps_rec.month = data[data_index++];
					
					byte_array = Arrays.copyOfRange(data,data_index,data_index+2);
					gps_rec.year = Utils.AsciiLE16(byte_array);
					data_index += 2;
					
					byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
					gps_rec.utc_time = Utils.AsciiLE32(byte_array);
					data_index += 4;
				}
				// The layout is decided by the format last reported through
				// sendSetLogRecordFormatCallback, not by anything in this payload.
				if (logRecordFormat == 0) {
					Log_Record log_record = null;
					if (res == Logger_Result.LOGGER_RESULT_OK) {
						log_record = new Log_Record();
						log_record.index = index;
						log_record.gps_rec = gps_rec;
						// After the header come three groups of protocol byte, 4-byte id and
						// 4-byte value (27 bytes), then the 64-byte VIN and 64-byte serial.
						// Together they end at offset 36+27+128 = 191.
						log_record.eng_hours_prot = Param_Protocol.convert(data[data_index++]);
						byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
						log_record.eng_hours_id = Utils.AsciiLE32(byte_array);
						data_index += 4;
						byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
						log_record.engine_hours = Utils.AsciiLE32(byte_array);
						data_index += 4;
						log_record.odom_param_prot = Param_Protocol.convert(data[data_index++]);
						byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
						log_record.odom_param_id = Utils.AsciiLE32(byte_array);
						data_index += 4;
						byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
						log_record.odometer = Utils.AsciiLE32(byte_array);
						data_index += 4;
						log_record.veh_speed_prot = Param_Protocol.convert(data[data_index++]);
						byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
						log_record.veh_speed_id = Utils.AsciiLE32(byte_array);
						data_index += 4;
						byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
						log_record.veh_speed = Utils.AsciiLE32(byte_array);
						data_index += 4;
						byte[] vin = Arrays.copyOfRange(data,data_index,data_index+VIN_LEN);
						log_record.vin = Utils.byteArrayToAscii(vin).trim();
						data_index += VIN_LEN;
						byte[] engine_ser_number = Arrays.copyOfRange(data,data_index,data_index+ENGINE_SER_NUM_LEN);
						log_record.engine_ser_number = Utils.byteArrayToAscii(engine_ser_number).trim();
						data_index += ENGINE_SER_NUM_LEN;
						// The trailing fields are optional. A payload that ends at 191 leaves flag
						// and record_version unset, while longer ones put the flag at 191 and the
						// version at 192.
						if (data.length > data_index) {
							log_record.flag = data[data_index++];
							if (data.length > data_index) {
								log_record.record_version = data[data_index++];
								String msg = String.format("log version = %d", log_record.record_version);
								Utils.hexDump(data);
								// Version 2 and above adds 25 bytes: the rpm group (9), the engine
								// start date (8), and engine hours and odometer since that start
								// (8). Version 3 and above appends another 9-byte engine-hours
								// group recorded at ignition off.
								if (log_record.record_version > 1) {
									log_record.rpm_prot = Param_Protocol.convert(data[data_index++]);
									byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
									log_record.rpm_param_id = Utils.AsciiLE32(byte_array);
									data_index += 4;
									byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
									log_record.rpm = Utils.AsciiLE32(byte_array);
									data_index += 4;	
									log_record.last_eng_start_time = new Eld_Power_On_Event();
									log_record.last_eng_start_time.day = data[data_index++];
									log_record.last_eng_start_time.month = data[data_index++];
									byte_array = Arrays.copyOfRange(data,data_index,data_index+2);
									log_record.last_eng_start_time.year = Utils.AsciiLE16(byte_array);
									data_index += 2;
									byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
									log_record.last_eng_start_time.utc_time = Utils.AsciiLE32(byte_array);
									data_index += 4;
									byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
									log_record.eng_hours_since_last_eng_start = Utils.AsciiLE32(byte_array);
									data_index += 4;
									byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
									log_record.odom_since_last_eng_start = Utils.AsciiLE32(byte_array);
									data_index += 4;
								}
								if (log_record.record_version > 2) {
									log_record.eng_hours_prot_at_ign_off = Param_Protocol.convert(data[data_index++]);
									byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
									log_record.eng_hours_id_at_ign_off = Utils.AsciiLE32(byte_array);
									data_index += 4;
									byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
									log_record.eng_hours_at_ign_off = Utils.AsciiLE32(byte_array);
									data_index += 4;
								}
							}
						}
					}
					if (mBleCentral.mUiCallback != null) {
						mBleCentral.mUiCallback.callback(ind, res, log_record);
					}
				}
				else {
					// Here the five measurements are little-endian doubles (40 bytes) right after
					// the header. The VIN therefore starts at 76 and the serial at 140, ending at
					// 204, where the optional flag and version bytes follow.
					Scaled_Log_Record log_record = null;
					if (res == Logger_Result.LOGGER_RESULT_OK) {
						log_record = new Scaled_Log_Record();
						log_record.index = index;
						log_record.gps_rec = gps_rec;
						byte[] scaled_byte_array = Arrays.copyOfRange(data,data_index,data_index+8);
						Utils.reverse(scaled_byte_array);
						log_record.engine_hours = ByteBuffer.wrap(scaled_byte_array).getDouble();
						data_index += 8;
						scaled_byte_array = Arrays.copyOfRange(data,data_index,data_index+8);
						Utils.reverse(scaled_byte_array);
						log_record.odom_miles = ByteBuffer.wrap(scaled_byte_array).getDouble();
						data_index += 8;
						scaled_byte_array = Arrays.copyOfRange(data,data_index,data_index+8);
						Utils.reverse(scaled_byte_array);
						log_record.odom_km = ByteBuffer.wrap(scaled_byte_array).getDouble();
						data_index += 8;
						scaled_byte_array = Arrays.copyOfRange(data,data_index,data_index+8);
						Utils.reverse(scaled_byte_array);
						log_record.veh_spd_mph = ByteBuffer.wrap(scaled_byte_array).getDouble();
						data_index += 8;
						scaled_byte_array = Arrays.copyOfRange(data,data_index,data_index+8);
						Utils.reverse(scaled_byte_array);
						log_record.veh_spd_kph = ByteBuffer.wrap(scaled_byte_array).getDouble();
						data_index += 8;
						byte[] vin = Arrays.copyOfRange(data,data_index,data_index+VIN_LEN);
						log_record.vin = new String(Utils.byteArrayToAscii(vin)).trim();
						data_index += VIN_LEN;
						byte[] engine_ser_number = Arrays.copyOfRange(data,data_index,data_index+ENGINE_SER_NUM_LEN);
						log_record.engine_ser_number = Utils.byteArrayToAscii(engine_ser_number).trim();
						data_index += ENGINE_SER_NUM_LEN;
						if (data.length > data_index) {
							log_record.flag = data[data_index++];
							if (data.length > data_index) {
								log_record.record_version = data[data_index++];
								String msg = String.format("log version = %d", log_record.record_version);
								// In this layout rpm is a plain 4-byte integer with no protocol or
								// id. It is followed by the 8-byte start date and three doubles:
								// hours, miles and kilometres since engine start.
								if (log_record.record_version > 1) {
									byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
									log_record.rpm = Utils.AsciiLE32(byte_array);
									data_index += 4;	
									log_record.last_eng_start_time = new Eld_Power_On_Event();
									log_record.last_eng_start_time.day = data[data_index++];
									log_record.last_eng_start_time.month = data[data_index++];
									byte_array = Arrays.copyOfRange(data,data_index,data_index+2);
									log_record.last_eng_start_time.year = Utils.AsciiLE16(byte_array);
									data_index += 2;
									byte_array = Arrays.copyOfRange(data,data_index,data_index+4);
									log_record.last_eng_start_time.utc_time = Utils.AsciiLE32(byte_array);
									data_index += 4;
									scaled_byte_array = Arrays.copyOfRange(data,data_index,data_index+8);
									Utils.reverse(scaled_byte_array);
									log_record.eng_hours_since_last_eng_start = ByteBuffer.wrap(scaled_byte_array).getDouble();
									data_index += 8;
									scaled_byte_array = Arrays.copyOfRange(data,data_index,data_index+8);
									Utils.reverse(scaled_byte_array);
									log_record.odom_since_last_eng_start_miles = ByteBuffer.wrap(scaled_byte_array).getDouble();
									data_index += 8;
									scaled_byte_array = Arrays.copyOfRange(data,data_index,data_index+8);
									Utils.reverse(scaled_byte_array);
									log_record.odom_since_last_eng_start_km = ByteBuffer.wrap(scaled_byte_array).getDouble();
									data_index += 8;
								}
								// Version 3 and above adds only the engine-hours double at
								// ignition off, with no protocol or id fields.
								if (log_record.record_version > 2) {
									scaled_byte_array = Arrays.copyOfRange(data,data_index,data_index+8);
									Utils.reverse(scaled_byte_array);
									log_record.eng_hours_at_ign_off = ByteBuffer.wrap(scaled_byte_array).getDouble();
									data_index += 8;
								}
							}
						}
					}
					if (mBleCentral.mUiCallback != null) {
						mBleCentral.mUiCallback.callback(ind, res, log_record);
					}
				}
			}
			break;
				
			// The pending-snapshot flag on the current queue is cleared for every SNAPSHOT
			// indication, whether or not it succeeded, before any parsing can throw.
			case SNAPSHOT: {
				
				TxQueue currentTxQueue = mBleCentral.getCurrentTxQueue();

				if (currentTxQueue != null) {
					currentTxQueue.setSnapshotResponsePendingStatus(false);
				}
				ArrayList<Snapshot_Entry> res_data = null;
				if (res == Logger_Result.LOGGER_RESULT_OK) {
					res_data = new ArrayList<Snapshot_Entry>();
					int data_index = 0;
					// parse out data bytes and copy them into entry
					while (data_index < data.length) {
						Snapshot_Entry sne = new Snapshot_Entry();
						byte[] index_array = Arrays.copyOfRange(data, data_index, data_index + 4);
						sne.index = Utils.AsciiLE32(index_array);
						data_index += 4;
						sne.prot = Param_Protocol.convert(data[data_index++]);
						sne.type = Param_Type.convert(data[data_index++]);
						byte[] id_array = Arrays.copyOfRange(data, data_index, data_index + 4);
						sne.id = Utils.AsciiLE32(id_array);
						data_index += 4;
						byte[] len = Arrays.copyOfRange(data, data_index, data_index + 4);
						sne.len = Utils.AsciiLE32(len);
						data_index += 4;
						sne.value_array = copyField(data, data_index, sne.len);
						// copyField returns an empty array for length 0; it is replaced by null,
						// and the offset does not move past the header.
						if (sne.len == 0) {
							sne.value_array = null;
						} else {
							data_index += sne.len;
						}
						
						res_data.add(sne);
					}

				}
				if (mBleCentral.mUiCallback != null) {
					mBleCentral.mUiCallback.callback(ind, res, res_data);
				}

			}
			break;
			
			// The name occupies bytes 0 to 63 and the version bytes 64 to 67.
			case SNAPSHOT_INFO:
			{	Snapshot_Info res_data = null;
				if (res == Logger_Result.LOGGER_RESULT_OK) {

					int data_index = 0;
					byte[] name = Arrays.copyOfRange(data, data_index, data_index + NAME_LEN); 
					res_data = new Snapshot_Info();
					res_data.name = Utils.byteArrayToAscii(name).trim();
					byte[] ver_array = Arrays.copyOfRange(data, data_index +NAME_LEN, data_index + 4 + NAME_LEN);
					res_data.version = Utils.AsciiLE32(ver_array);
				}
				if (mBleCentral.mUiCallback != null) {
					mBleCentral.mUiCallback.callback(ind, res, res_data);
				}
			}
			break;
				
			// Entries are a fixed 10 bytes: 4 index, 1 protocol, 1 type and 4 id, with no value
			// part.
			case VERIFY_SNAPSHOT: {
				
				ArrayList<Snapshot_Verify_Entry> res_data = null;
				if (res == Logger_Result.LOGGER_RESULT_OK) {
					res_data = new ArrayList<Snapshot_Verify_Entry>();
					int data_index = 0;
					// parse out data bytes and copy them into entry
					while (data_index < data.length) {
						Snapshot_Verify_Entry sne = new Snapshot_Verify_Entry();
						byte[] index_array = Arrays.copyOfRange(data, data_index, data_index + 4);
						sne.index = Utils.AsciiLE32(index_array);
						data_index += 4;
						sne.prot = Param_Protocol.convert(data[data_index++]);
						sne.type = Param_Type.convert(data[data_index++]);
						byte[] id_array = Arrays.copyOfRange(data, data_index, data_index + 4);
						sne.id = Utils.AsciiLE32(id_array);
						data_index += 4;
						res_data.add(sne);
						}
				}
				if (mBleCentral.mUiCallback != null) {
					mBleCentral.mUiCallback.callback(ind, res, res_data);
				}

			}
			break;

			// The payload is reversed in place and read as one double, whatever the result code
			// is. This matches an 8-byte little-endian value.
			case ODOMETER_UPDATE: 
			{	Utils.reverse(data);
				Double  res_data = ByteBuffer.wrap(data).getDouble();
				if (mBleCentral.mUiCallback != null) {
					mBleCentral.mUiCallback.callback(ind, res, res_data);
				}
			}
			break;

			// Layout: starting and ending speeds as little-endian doubles, then a one-byte
			// duration at offset 16. A failed event is not forwarded to the UI.
			case HARD_DRIVING_EVENT: 
			{	if (mBleCentral.mUiCallback != null) {
					if (res == Logger_Result.LOGGER_RESULT_OK) {
						int data_index = 0;
						Hard_Driving_Event hde = new Hard_Driving_Event();
						byte[] starting_mph_bytes = Arrays.copyOfRange(data, data_index, data_index+8); 
						Utils.reverse(starting_mph_bytes);
						hde.starting_mph = ByteBuffer.wrap(starting_mph_bytes).getDouble();
						data_index +=8;
						byte[] ending_mph_bytes = Arrays.copyOfRange(data, data_index, data_index+8); 
						Utils.reverse(ending_mph_bytes);
						hde.ending_mph = ByteBuffer.wrap(ending_mph_bytes).getDouble();
						data_index += 8;
						hde.duration_seconds = data[data_index];
						mBleCentral.mUiCallback.callback(ind, res, hde);
					}
				}
			}
			break;
			
			// The threshold acknowledgement carries no data, so null is sent with the result.
			case HARD_DRIVING_THRESHOLD:
			{	if (mBleCentral.mUiCallback != null) {
					mBleCentral.mUiCallback.callback(ind, res, null);
				}
			}
			break;
				
			// Decoded the same way as ODOMETER_UPDATE, and only when a UI callback exists, so the
			// array is left unreversed otherwise.
			case SET_ODOM_OFFSET: 
			{	if (mBleCentral.mUiCallback != null) {
					Utils.reverse(data);
					Double res_data = ByteBuffer.wrap(data).getDouble();
					mBleCentral.mUiCallback.callback(ind, res, res_data);
				}
			}
			break;

			// The address is the first 6 bytes of the payload, copied as they are.
			case MAC_ADDRESS: 
			{	if (mBleCentral.mUiCallback != null) {
					Bd_Addr addr = new Bd_Addr();
					addr.addr = Arrays.copyOfRange(data, 0, 6);
					mBleCentral.mUiCallback.callback(ind, res, addr);
				}
			}
		    break;
		    
			// In version 2 the format byte is followed by four 6-byte groups of status, protocol
			// and 4-byte id, at offsets 1, 7, 13 and 19, for 25 bytes in all. Version 2 with null
			// data matches no earlier branch and falls through to the raw forward.
			case DATA_CAPTURE_TIMEOUT:
			{	if (mBleCentral.mUiCallback != null) {
					Dct_Details dct_ret = new Dct_Details();
					if (dctFormatVersion == 2 && data != null) {
						dct_ret.dct_format = data[0];
						dct_ret.eng_hours_status = data[1];
						dct_ret.eng_hours_prot = Param_Protocol.convert(data[2]);
						dct_ret.eng_hours_param_id = Utils.AsciiLE32(Arrays.copyOfRange(data, 3 , 7));
						dct_ret.odom_status = data[7];
						dct_ret.odom_prot = Param_Protocol.convert(data[8]);
						dct_ret.odom_param_id = Utils.AsciiLE32(Arrays.copyOfRange(data, 9 , 13));
						dct_ret.veh_spd_status = data[13];
						dct_ret.veh_spd_prot = Param_Protocol.convert(data[14]);
						dct_ret.veh_spd_param_id = Utils.AsciiLE32(Arrays.copyOfRange(data, 15 , 19));
						dct_ret.eng_speed_status = data[19];
						dct_ret.eng_speed_prot = Param_Protocol.convert(data[20]);
						dct_ret.eng_speed_param_id = Utils.AsciiLE32(Arrays.copyOfRange(data, 21 , 25));
						mBleCentral.mUiCallback.callback(ind, res, dct_ret);
					}
					else if (dctFormatVersion == 1) {
						dct_ret.dct_format = 1;
						mBleCentral.mUiCallback.callback(ind, res, dct_ret);						
					}
					else {
						mBleCentral.mUiCallback.callback(ind, res, data);
					}
				}
			}
			break;
			
			// An 8-byte payload: day, month, 2-byte year at offset 2, then 4-byte UTC time at
			// offset 4.
			case ELD_LAST_POWER_ON: 
			{	Eld_Power_On_Event eld_hist_last_pwr_on_evt = null;
				if (res == Logger_Result.LOGGER_RESULT_OK) {
					eld_hist_last_pwr_on_evt = new Eld_Power_On_Event();
					int data_index = 0;
					eld_hist_last_pwr_on_evt.day = data[data_index++];
					eld_hist_last_pwr_on_evt.month = data[data_index++];

					byte[] year_array = Arrays.copyOfRange(data, data_index , data_index + 2);
					eld_hist_last_pwr_on_evt.year = Utils.AsciiLE16(year_array);
					data_index += 2;
					
					byte[] utc_time_array = Arrays.copyOfRange(data, data_index , data_index + 4);
					eld_hist_last_pwr_on_evt.utc_time = Utils.AsciiLE32(utc_time_array);
				}
				if (mBleCentral.mUiCallback != null) {
					mBleCentral.mUiCallback.callback(ind, res, eld_hist_last_pwr_on_evt);
				}
			}
			break;
				
			}// end of switch	
		} 
		catch (ArrayIndexOutOfBoundsException e) {
			String.format("ArrayIndexOutOfBoundsException caught for Indication %d, Logger_Result = %d, data length = %d",
					ind.getNumVal(), res.getNumVal(), data.length);
			if (mBleCentral.mUiCallback != null) {
				mBleCentral.mUiCallback.callback(ind, Logger_Result.LOGGER_RESULT_ERROR, null);
			}
		}
	}
		
	/**
	 * Bounds are checked before copying because Arrays.copyOfRange would silently zero-pad a field
	 * that runs past the end. The check uses data.length - from instead of from + len so a huge
	 * len cannot overflow. For example, from 12 with len Integer.MAX_VALUE is rejected rather than
	 * wrapping negative.
	 */
	private static byte[] copyField(byte[] data, int from, int len) {
		if (len < 0 || from < 0 || from > data.length || len > data.length - from) {
			throw new ArrayIndexOutOfBoundsException("Field length " + len + " at offset " + from
					+ " exceeds data length " + data.length);
		}
		return Arrays.copyOfRange(data, from, from + len);
	}

	/**
	 * Stored for later LOG_RECORD decoding; a nonzero value switches the branch at the top of that
	 * case to the scaled layout.
	 */
	private void sendSetLogRecordFormatCallback(byte log_format) {
		logRecordFormat = log_format; 
	}
	
	/**
	 * Kept alongside the format and reset to 1 by onDisconnected.
	 */
	private void sendSetLogRecordVersionCallback(byte log_ver) {
		logRecordVersion = log_ver; 
	}
	
	/**
	 * Only the values 1 and 2 get dedicated handling in DATA_CAPTURE_TIMEOUT; any other value
	 * makes that case forward raw bytes.
	 */
	private void sendSetDCTFormatVersionCallback(byte dct_format) {
		dctFormatVersion = dct_format; 
	}
	
}
