/*
 * Result codes for logger operations, each tied to a one-byte wire value from 0x00 to 0x22 that
 * getNumVal returns. fromByte turns a received byte back into a constant through an explicit
 * switch, so a new constant is not decodable until a case is added for it as well. TxQueue reports
 * COMMAND_TIMEOUT, RESPONSE_PENDING and CHAR_WRITE_ERROR through its callback.
 */
package com.prilario.iotble;

public enum Logger_Result {
    /**
     * Values run without gaps in declaration order, so each numVal here also equals the constant's
     * ordinal; fromByte does not rely on that.
     */
    LOGGER_RESULT_OK(0x00),
    LOGGER_RESULT_ERROR(0x01),
    LOGGER_RESULT_ERROR_CONNECT(0x02),
    LOGGER_RESULT_ERROR_READ(0x03),
    LOGGER_RESULT_ERROR_NO_STORED_LOG_RECORDS(0x04),
    LOGGER_RESULT_NULL_PTR(0x05),
    LOGGER_RESULT_INVALID_INDEX(0x06),
    LOGGER_RESULT_INVALID_PROTOCOL(0x07),
    LOGGER_RESULT_LIST_FULL(0x08),
    LOGGER_RESULT_INVALID_PARAMETER(0x09),
    LOGGER_RESULT_INVALID_PARAM_TYPE(0x0A),
    LOGGER_RESULT_INVALID_LIST_NAME(0x0B),
    LOGGER_RESULT_LIST_NOT_FOUND(0x0C),
    /**
     * TxQueue sends this when no indication response arrives within 7 s of a write, and for
     * SNAPSHOT when the further 60 s run out.
     */
    LOGGER_RESULT_COMMAND_TIMEOUT(0x0D),
    LOGGER_RESULT_LIST_LOCKED(0x0E),
    LOGGER_RESULT_LIST_NOT_SAVED(0x0F),
    LOGGER_RESULT_RECORD_PURGE_FAILED(0x10),
    LOGGER_RESULT_FIRMWARE_UPDATE_FAILED(0x11),
    LOGGER_RESULT_BUFFER_LENGTH_ERROR(0x12),
    LOGGER_RESULT_INVALID_FLOW_CONTROL(0x13),
    LOGGER_RESULT_INVALID_COMMAND(0x14),          //received invalid command or operation
    LOGGER_RESULT_UNINITIALIZED(0x15),            //Tried to call operation without initializing
    LOGGER_RESULT_REQUEST_PENDING(0x16),          //already pending on response from previous request
    LOGGER_RESULT_BUSY(0x17),                     //Locked or something blocking
    /**
     * TxQueue reports this after the fourth consecutive failed writeCharacteristic call for one
     * item, which it then drops from the queue.
     */
    LOGGER_RESULT_CHAR_WRITE_ERROR(0x18),
    LOGGER_RESULT_INVALID_RECORD(0x19),
    LOGGER_RESULT_NOT_CONNECTED(0x1A),
    LOGGER_RESULT_AUTHENTICATION_ERROR(0x1B),
    LOGGER_RESULT_ADAPTER_LOCKED(0x1C),
    /**
     * TxQueue's interim report for a SNAPSHOT that missed its first 7 s; a COMMAND_TIMEOUT follows
     * after 60 s unless the pending status is cleared first.
     */
    LOGGER_RESULT_RESPONSE_PENDING(0x1D),
    LOGGER_RESULT_ADAPTER_UNLOCKED(0x1E),
    LOGGER_RESULT_PEER_PAIRING_REMOVED(0x1F),
    LOGGER_RESULT_INSUFFICIENT_ENCRYPT(0x20),
    LOGGER_RESULT_FW_UPDATE_NOT_SUPPORTED(0x21),
    LOGGER_RESULT_INSUFFICIENT_KEY_SIZE(0x22);
    /**
     * The wire byte; set once by the constructor and never changed.
     */
    private int numVal;
    Logger_Result(int numVal)
    {
        this.numVal = numVal;
    }

    public int getNumVal() {
        return numVal;
    }

    /**
     * Switches on the signed byte, so a case matches only when the bit pattern is equal:
     * fromByte((byte) 0x0D) returns COMMAND_TIMEOUT. Only 0x00 through 0x1D have cases; any other
     * byte, including every negative one, falls to default and yields null, so callers must check
     * for null before using the result.
     */
    public static Logger_Result fromByte(byte value)
    {
        switch(value)
        {
            case 0x00:
                return Logger_Result.LOGGER_RESULT_OK;

            case 0x01:
                return Logger_Result.LOGGER_RESULT_ERROR;

            case 0x02:
                return Logger_Result.LOGGER_RESULT_ERROR_CONNECT;

            case 0x03:
                return Logger_Result.LOGGER_RESULT_ERROR_READ;

            case 0x04:
                return Logger_Result.LOGGER_RESULT_ERROR_NO_STORED_LOG_RECORDS;

            case 0x05:
                return Logger_Result.LOGGER_RESULT_NULL_PTR;

            case 0x06:
                return Logger_Result.LOGGER_RESULT_INVALID_INDEX;

            case 0x07:
                return Logger_Result.LOGGER_RESULT_INVALID_PROTOCOL;

            case 0x08:
                return Logger_Result.LOGGER_RESULT_LIST_FULL;

            case 0x09:
                return Logger_Result.LOGGER_RESULT_INVALID_PARAMETER;

            case 0x0A:
                return Logger_Result.LOGGER_RESULT_INVALID_PARAM_TYPE;

            case 0x0B:
                return Logger_Result.LOGGER_RESULT_INVALID_LIST_NAME;

            case 0x0C:
                return Logger_Result.LOGGER_RESULT_LIST_NOT_FOUND;

            case 0x0D:
                return Logger_Result.LOGGER_RESULT_COMMAND_TIMEOUT;

            case 0x0E:
                return Logger_Result.LOGGER_RESULT_LIST_LOCKED;

            case 0x0F:
                return Logger_Result.LOGGER_RESULT_LIST_NOT_SAVED;

            case 0x10:
                return Logger_Result.LOGGER_RESULT_RECORD_PURGE_FAILED;

            case 0x11:
                return Logger_Result.LOGGER_RESULT_FIRMWARE_UPDATE_FAILED;

            case 0x12:
                return Logger_Result.LOGGER_RESULT_BUFFER_LENGTH_ERROR;

            case 0x13:
                return Logger_Result.LOGGER_RESULT_INVALID_FLOW_CONTROL;

            case 0x14:
                return Logger_Result.LOGGER_RESULT_INVALID_COMMAND;

            case 0x15:
                return Logger_Result.LOGGER_RESULT_UNINITIALIZED;

            case 0x16:
                return Logger_Result.LOGGER_RESULT_REQUEST_PENDING;

            case 0x17:
                return Logger_Result.LOGGER_RESULT_BUSY;

            case 0x18:
                return Logger_Result.LOGGER_RESULT_CHAR_WRITE_ERROR;

            case 0x19:
                return Logger_Result.LOGGER_RESULT_INVALID_RECORD;

            case 0x1A:
                return Logger_Result.LOGGER_RESULT_NOT_CONNECTED;

            case 0x1B:
                return Logger_Result.LOGGER_RESULT_AUTHENTICATION_ERROR;

            case 0x1C:
                return Logger_Result.LOGGER_RESULT_ADAPTER_LOCKED;

            case 0x1D:
                return Logger_Result.LOGGER_RESULT_RESPONSE_PENDING;

            default:
                return null;
        }
    }

}
